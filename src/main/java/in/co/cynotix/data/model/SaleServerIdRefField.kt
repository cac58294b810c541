/*
 * Property reference for Sale's _serverIdRef string, leaving _localId and _localUUID untouched
 * when it sets a value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleServerIdRefField : MutablePropertyReference1Impl(Sale::class.java, "_serverIdRef", "get_serverIdRef()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale)._serverIdRef

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale)._serverIdRef = saleFieldValue(value)
    }
}
