package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Sale

class HomePaymentModeSalesListener(val home: Home) : Function1<Map<*, *>, Unit> {
    override fun invoke(saleMap: Map<*, *>) {
        // Keys are ignored and values that are not Sale are dropped before the adapter redraws.
        home.paymentModeAdapter.saleList = saleMap.values.filterIsInstance<Sale>()
        home.paymentModeAdapter.notifyDataSetChanged()
        if (!home.viewModel.preferenceRepo.isProActive()) {
            home.nonProUserUi()
        }
    }
}
