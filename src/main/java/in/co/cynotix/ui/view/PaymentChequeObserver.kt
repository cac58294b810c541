/*
 * When invoked with true, marks the bill as a cheque payment, labels the reference field as a
 * cheque number, clears the save-enabled and payment-required flags, then applies the mode.
 */
package `in`.co.cynotix.ui.view

class PaymentChequeObserver(private val formSaleReturn: FormSaleReturn) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        if (aBoolean) {
            val viewModel = formSaleReturn.viewModel
            viewModel.billNoText = "cheque"
            formSaleReturn.binding.tilPaymentMethodIdMain.hint = "Cheque Number"
            viewModel.isSaveEnabledLive.postValue(false)
            viewModel.isPaymentRequired.postValue(false)
            viewModel.applyPaymentMode()
        }
    }
}
