/*
 * On true, sets search query "cash", blanks both payment id hints, posts false to the card and
 * cheque flags, then calls applyPaymentMode.
 */
package `in`.co.cynotix.ui.view

internal class FormPurchasePaymentCashListener(private val formPurchase: FormPurchase) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { if (value) { val activity = formPurchase; activity.viewModel.searchQuery = "cash"; activity.binding.tilPaymentMethodId.hint = ""; activity.binding.containerPaymentMethodIdMain.hint = ""; activity.viewModel.isCardModeLive.postValue(false); activity.viewModel.isChequeModeLive.postValue(false); activity.viewModel.applyPaymentMode() } }
}
