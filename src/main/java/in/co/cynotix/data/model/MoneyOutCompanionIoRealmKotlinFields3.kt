/*
 * Reflective get and set for MoneyOut._serverIdRef, a nullable String; the signature string uses
 * get_serverIdRef, matching the JVM getter name.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields3 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "_serverIdRef",
    "get_serverIdRef()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut)._serverIdRef

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut)._serverIdRef = value as kotlin.String?
    }
}
