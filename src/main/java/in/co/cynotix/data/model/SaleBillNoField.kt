/*
 * Property reference for Sale's billNo string; a receiver that is not a Sale throws
 * ClassCastException in either method.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleBillNoField : MutablePropertyReference1Impl(Sale::class.java, "billNo", "getBillNo()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).billNo

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).billNo = saleFieldValue(value)
    }
}
