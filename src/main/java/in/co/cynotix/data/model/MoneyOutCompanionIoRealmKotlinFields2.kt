/*
 * Reflective getter and setter for MoneyOut._localUUID, matching the JVM accessor name
 * get_localUUID, which keeps the leading underscore of the property.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields2 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "_localUUID",
    "get_localUUID()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut)._localUUID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut)._localUUID = value as kotlin.String?
    }
}
