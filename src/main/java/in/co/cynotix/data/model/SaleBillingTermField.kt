/*
 * Untyped get and set access to Sale's billingTerm string, located by property name and JVM getter
 * signature.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleBillingTermField : MutablePropertyReference1Impl(Sale::class.java, "billingTerm", "getBillingTerm()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).billingTerm

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).billingTerm = saleFieldValue(value)
    }
}
