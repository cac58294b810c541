/*
 * When checked, caches the cash mode on the view model, clears both payment-reference hints and
 * has the view model apply the mode; an unchecked call does nothing.
 */
package `in`.co.cynotix.ui.view

/**
 * Handles cash payment selection on the form.
 */
internal class CashPaymentSelectedHandler(
    private val activity: FormPurchaseReturn
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.billNoCache = "cash"
            activity.binding.tilPaymentMethodId.hint = ""
            activity.binding.containerPaymentMethodIdMain.hint = ""
            activity.viewModel.isCashSelected.postValue(false)
            activity.viewModel.isBankSelected.postValue(false)
            activity.viewModel.applyPaymentMode()
        }
    }
}
