/*
 * Reflective read-write handle on MoneyOut.createdBy; set accepts null because the cast targets
 * String?, but any non-String value throws ClassCastException before the field is written.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields11 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "createdBy",
    "getCreatedBy()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).createdBy

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).createdBy = value as kotlin.String?
    }
}
