/*
 * Shows or hides the money-out reconciliation container each time it receives true.
 */
package `in`.co.cynotix.ui.view

import android.view.View

internal class FormPurchaseReconciliationToggleListener(private val formPurchase: FormPurchase) : (Boolean) -> Unit {
    /**
     * VISIBLE becomes GONE, and any other state, INVISIBLE included, becomes VISIBLE.
     */
    override fun invoke(value: Boolean) { if (value) { val activity = formPurchase; if (activity.binding.containerAddMoneyOutReconciliation.visibility == View.VISIBLE) activity.binding.containerAddMoneyOutReconciliation.visibility = View.GONE else activity.binding.containerAddMoneyOutReconciliation.visibility = View.VISIBLE } }
}
