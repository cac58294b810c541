/*
 * When invoked with true, marks the bill as cash, blanks the reference field hint, clears the
 * save-enabled and received flags, then applies the mode; false does nothing.
 */
package `in`.co.cynotix.ui.view

class PaymentCashObserver(private val formSaleReturn: FormSaleReturn) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        if (aBoolean) {
            val viewModel = formSaleReturn.viewModel
            viewModel.billNoText = "cash"
            formSaleReturn.binding.tilPaymentMethodIdMain.hint = ""
            viewModel.isSaveEnabledLive.postValue(false)
            viewModel.isReceivedLive.postValue(false)
            viewModel.applyPaymentMode()
        }
    }
}
