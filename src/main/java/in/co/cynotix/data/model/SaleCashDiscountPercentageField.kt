/*
 * Property reference for Sale's nullable Double cashDiscountPercentage; get returns the boxed
 * value or null unchanged.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleCashDiscountPercentageField : MutablePropertyReference1Impl(Sale::class.java, "cashDiscountPercentage", "getCashDiscountPercentage()Ljava/lang/Double;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).cashDiscountPercentage

    /**
     * Null is stored as is; any other non-Double value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).cashDiscountPercentage = value as Double?
    }
}
