/*
 * Reflective accessor pair for MoneyOut.lastModifiedByName: get returns the current value typed as
 * Any?, and set stores a String or null into it.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields14 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "lastModifiedByName",
    "getLastModifiedByName()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).lastModifiedByName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).lastModifiedByName = value as kotlin.String?
    }
}
