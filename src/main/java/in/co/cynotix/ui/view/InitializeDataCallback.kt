/*
 * A function object that, once data is ready, shows the expense form details and then builds the
 * money-out reconciliation view; a false flag does nothing.
 */
package `in`.co.cynotix.ui.view

internal class InitializeDataCallback(private val expense: FormExpense) : (Boolean) -> Unit {
    override fun invoke(isDataReady: Boolean) {
        if (isDataReady) {
            expense.showFormDetails()
            expense.generateMoneyOutReconciliationView()
        }
    }
}
