/*
 * Posts purchase enabled only when the value is true and preferences allow purchase.
 */
package `in`.co.cynotix.ui.view

private class PurchaseEnabler(val home: Home) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        home.viewModel.purchaseEnabledLiveData.postValue(p1 == true && home.viewModel.preferences.isPurchaseAllowed())
    }
}
