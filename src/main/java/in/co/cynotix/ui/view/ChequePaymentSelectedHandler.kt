/*
 * When checked, caches the cheque mode, labels both payment-reference fields as a cheque number
 * and has the view model apply the mode; an unchecked call does nothing.
 */
package `in`.co.cynotix.ui.view

/**
 * Handles cheque payment selection on the form.
 */
internal class ChequePaymentSelectedHandler(
    private val activity: FormPurchaseReturn
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.billNoCache = "cheque"
            activity.binding.tilPaymentMethodId.hint = "Cheque Number"
            activity.binding.containerPaymentMethodIdMain.hint = "Cheque Number"
            activity.viewModel.isCashSelected.postValue(false)
            activity.viewModel.isPaymentModeEnabled.postValue(false)
            // Runs after billNoCache is set to cheque above.
            activity.viewModel.applyPaymentMode()
        }
    }
}
