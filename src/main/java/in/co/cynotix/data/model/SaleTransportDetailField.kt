/*
 * Property reference to Sale's transportDetail, a TransportDetail object, read and replaced as a
 * whole on a Sale receiver.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleTransportDetailField : MutablePropertyReference1Impl(Sale::class.java, "transportDetail", "getTransportDetail()Lin/co/cynotix/data/model/TransportDetail;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).transportDetail

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).transportDetail = saleFieldValue(value)
    }
}
