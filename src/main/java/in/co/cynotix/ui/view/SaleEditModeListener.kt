/*
 * On a true value, refreshes the sale form in a coroutine and swaps the money-in add controls for
 * the edit controls.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.launch

/**
 * Switches the form to edit mode when the value is true
 */
internal class SaleEditModeListener(private val sale: FormSale) : (Boolean) -> Unit {
    override fun invoke(isBillComplete: Boolean) {
        if (isBillComplete) {
            sale.launch {
                FormSale.updateView(sale)

                // Previous balance is recomputed only while that preference is on.
                if (sale.viewModel.preferenceRepo.getShowPreviousBalanceStatus()) {
                    sale.updatePartyPreviousBalance()
                }

                // Add and edit containers flip as pairs, each with its shortcut.
                sale.binding.containerMoneyInAdd.visibility = View.GONE
                sale.binding.containerMoneyInAddShortcut.visibility = View.GONE
                sale.binding.containerMoneyInEdit.visibility = View.VISIBLE
                sale.binding.containerMoneyInEditShortcut.visibility = View.VISIBLE
                sale.binding.btnSaleHold.visibility = View.GONE
                // Runs last, after the edit containers are visible.
                sale.generateMoneyInReconciliationView()
            }
        }
    }
}
