/*
 * Property reference for Sale's previousBillNo string, separate from billNo and read or written on
 * its own.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SalePreviousBillNoField : MutablePropertyReference1Impl(Sale::class.java, "previousBillNo", "getPreviousBillNo()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).previousBillNo

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).previousBillNo = saleFieldValue(value)
    }
}
