/*
 * Sums a list of received payments into cash, bank and cheque totals and posts each, plus their
 * grand total, to the home view model's LiveData as rupee text. The class only holds the list and
 * the view model, and invoke does the whole pass in one call. Because it uses postValue, invoke
 * can run off the main thread.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

import java.util.concurrent.CancellationException

/**
 * Totals the money received in the window, by payment mode.
 */
class HomeVMProcessMoneyInsListener(
    private val moneyIns: List<MoneyIn>,
    private val viewModel: HomeVM,
) {
    /**
     * A null totalAmount counts as 0, so the entry changes no total. Example: cash 100, bank 50
     * and an entry with no mode of 20 give cash 120, bank 50, cheque 0 and a total of 170.
     */
    operator fun invoke() {
        try {
            var cash = 0.0
            var bank = 0.0
            var cheque = 0.0
            moneyIns.forEach { moneyIn ->
                val amount = moneyIn.totalAmount ?: 0.0
                // Any mode other than "bank" or "cheque", including none, counts as cash.
                when (moneyIn.paymentMode) {
                    "bank" -> bank += amount
                    "cheque" -> cheque += amount
                    else -> cash += amount
                }
            }
            viewModel.totalMoneyIn.postValue((cash + bank + cheque).doubleToDisplayString().withRupeeSymbol())
            viewModel.totalMoneyInCash.postValue(cash.doubleToDisplayString().withRupeeSymbol())
            viewModel.totalMoneyInBank.postValue(bank.doubleToDisplayString().withRupeeSymbol())
            viewModel.totalMoneyInCheque.postValue(cheque.doubleToDisplayString().withRupeeSymbol())
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            // Cancellation is dropped without logging. Other exceptions are logged, and any totals
            // already posted stay as they are.
            Utils.logError(e, "HomeVM :  ", " processMoneyInsListener : ")
        }
    }
}
