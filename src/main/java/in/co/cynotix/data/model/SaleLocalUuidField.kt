/*
 * Property reference for Sale's _localUUID string, with the underscore kept in both the property
 * name and the getter signature.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleLocalUuidField : MutablePropertyReference1Impl(Sale::class.java, "_localUUID", "get_localUUID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale)._localUUID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale)._localUUID = saleFieldValue(value)
    }
}
