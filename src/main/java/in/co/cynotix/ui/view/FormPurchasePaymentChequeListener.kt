/*
 * On true, sets search query "cheque", labels both payment id fields Cheque Number, posts false to
 * the card and cash flags, then calls applyPaymentMode.
 */
package `in`.co.cynotix.ui.view

internal class FormPurchasePaymentChequeListener(private val formPurchase: FormPurchase) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { if (value) { val activity = formPurchase; activity.viewModel.searchQuery = "cheque"; activity.binding.tilPaymentMethodId.hint = "Cheque Number"; activity.binding.containerPaymentMethodIdMain.hint = "Cheque Number"; activity.viewModel.isCardModeLive.postValue(false); activity.viewModel.isCashModeLive.postValue(false); activity.viewModel.applyPaymentMode() } }
}
