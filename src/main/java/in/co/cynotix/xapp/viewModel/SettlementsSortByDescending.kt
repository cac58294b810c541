package `in`.co.cynotix.xapp.viewModel

import `in`.co.cynotix.xapp.data.remote.model.XQRPayment

/**
 * Newest settlement first, by the stamp the payment was transferred; untransferred ones come last.
 */
class SettlementsSortByDescending : Comparator<XQRPayment> {
    override fun compare(o1: XQRPayment, o2: XQRPayment): Int = compareValues(o2.transferStamp, o1.transferStamp)
}
