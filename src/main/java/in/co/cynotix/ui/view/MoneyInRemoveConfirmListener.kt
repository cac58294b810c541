/*
 * On a true value, opens a yes/cancel alert about removing one money-in entry; the Yes button
 * hands the entry to MultiDialogClickListener.
 */
package `in`.co.cynotix.ui.view

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyInLocal

/**
 * Asks for confirmation before removing a money-in entry
 */
internal class MoneyInRemoveConfirmListener(
    private val sale: FormSale,
    private val entry: Map.Entry<String, MoneyInLocal>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        val saleActivity: Activity = sale
        // A dialog cannot be shown on a finishing or destroyed activity, so this check comes
        // before anything else.
        if (saleActivity.isFinishing || saleActivity.isDestroyed) return
        if (!confirm) return

        // Nothing is removed here; removal waits for the Yes button.
        MaterialAlertDialogBuilder(saleActivity)
            .setBackgroundInsetBottom(10)
            .setTitle(R.string.str_alert)
            .setMessage(R.string.str_are_you_sure_remove_money_in_question)
            .setPositiveButton(
                R.string.str_btn_yes,
                MultiDialogClickListener(
                    saleActivity,
                    entry,
                    3
                )
            )
            .setNegativeButton(R.string.str_btn_cancel_cap, DismissClickListener(5))
            .show()
    }
}
