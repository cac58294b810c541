/*
 * Property reference reading and writing Sale's cashDiscount as a nullable Double.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleCashDiscountField : MutablePropertyReference1Impl(Sale::class.java, "cashDiscount", "getCashDiscount()Ljava/lang/Double;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).cashDiscount

    /**
     * An Int or Float value is not converted and fails the Double? cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).cashDiscount = value as Double?
    }
}
