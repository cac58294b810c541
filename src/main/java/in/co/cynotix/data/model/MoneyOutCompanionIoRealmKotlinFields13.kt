/*
 * Read-write property reference to MoneyOut.lastModifiedBy, whose signature string names the JVM
 * getter returning String so it lines up with the real accessor.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields13 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "lastModifiedBy",
    "getLastModifiedBy()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).lastModifiedBy

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).lastModifiedBy = value as kotlin.String?
    }
}
