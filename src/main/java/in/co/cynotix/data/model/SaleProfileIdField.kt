/*
 * Untyped get and set for Sale's profileId string, matched to the property by name and getter
 * signature.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleProfileIdField : MutablePropertyReference1Impl(Sale::class.java, "profileId", "getProfileId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).profileId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).profileId = saleFieldValue(value)
    }
}
