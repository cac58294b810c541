/*
 * When invoked with true, marks the bill as a bank payment, labels the reference field as a
 * transaction number, clears the payment-required and received flags, then applies the mode.
 */
package `in`.co.cynotix.ui.view

class PaymentBankObserver(private val formSaleReturn: FormSaleReturn) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        if (aBoolean) {
            val viewModel = formSaleReturn.viewModel
            viewModel.billNoText = "bank"
            formSaleReturn.binding.tilPaymentMethodIdMain.hint = "Transaction Number"
            viewModel.isPaymentRequired.postValue(false)
            viewModel.isReceivedLive.postValue(false)
            viewModel.applyPaymentMode()
        }
    }
}
