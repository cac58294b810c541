/*
 * Switches the form to cheque payment when the cheque button was checked programmatically. It sets
 * the method and both field hints, clears the cash and bank flags, and notifies the view model.
 */
package `in`.co.cynotix.ui.view

internal class InitializeListenersCallback10(private val expense: FormExpense) : (Boolean) -> Unit {
    override fun invoke(isChequeButtonCheckedProgrammatically: Boolean) {
        if (isChequeButtonCheckedProgrammatically) {
            expense.viewModel.paymentMethod = "cheque"
            expense.binding.tilPaymentMethodId.hint = "Cheque Number"
            expense.binding.containerPaymentMethodIdMain.hint = "Cheque Number"
            // postValue applies these LiveData changes later on the main thread, not at once.
            expense.viewModel.isCashSelected.postValue(false)
            expense.viewModel.isBankSelected.postValue(false)
            expense.viewModel.onPaymentMethodChanged()
        }
    }
}
