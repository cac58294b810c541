/*
 * When called with true, flips the add money-in container between VISIBLE and GONE. Called with
 * false, it leaves the container as it is.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class ToggleMoneyInReconciliationListener(private val sale: FormSale): Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if(it) {
            // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
            if(sale.binding.containerAddMoneyInReconciliation.visibility == View.VISIBLE) {
                sale.binding.containerAddMoneyInReconciliation.visibility = View.GONE
            } else {
                sale.binding.containerAddMoneyInReconciliation.visibility = View.VISIBLE
            }
        }
    }
}
