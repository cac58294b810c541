/*
 * On true, sets search query "bank", labels both payment id fields Transaction Number, posts false
 * to the cash and cheque flags, then calls applyPaymentMode.
 */
package `in`.co.cynotix.ui.view

internal class FormPurchasePaymentBankListener(private val formPurchase: FormPurchase) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { if (value) { val activity = formPurchase; activity.viewModel.searchQuery = "bank"; activity.binding.tilPaymentMethodId.hint = "Transaction Number"; activity.binding.containerPaymentMethodIdMain.hint = "Transaction Number"; activity.viewModel.isCashModeLive.postValue(false); activity.viewModel.isChequeModeLive.postValue(false); activity.viewModel.applyPaymentMode() } }
}
