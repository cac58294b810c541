package `in`.co.cynotix.xapp.viewModel

import `in`.co.cynotix.xapp.data.remote.model.XQRPayment

/**
 * Newest payment first, by the stamp the payment was made; payments without one come last.
 */
class PaymentsSortByDescending : Comparator<XQRPayment> {
    override fun compare(o1: XQRPayment, o2: XQRPayment): Int = compareValues(o2.paymentStamp, o1.paymentStamp)
}
