/*
 * When called with true, asks the user to confirm removing the money-out entry this object was
 * built with. Yes passes that entry to MultiDialogClickListener, and Cancel goes to
 * DialogDismissListener. False shows nothing.
 */
package `in`.co.cynotix.ui.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyOutLocal

internal class MoneyOutRemoveLambda(private val formPurchase: FormPurchase, private val entry: Map.Entry<String, MoneyOutLocal>) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            MaterialAlertDialogBuilder(formPurchase).apply {

                setBackgroundInsetBottom(10)
                setTitle(R.string.str_alert)
                setMessage(R.string.str_are_you_sure_remove_money_out_question)
                setPositiveButton(R.string.str_btn_yes, MultiDialogClickListener(formPurchase, entry, 2))
                setNegativeButton(R.string.str_btn_cancel_cap, DialogDismissListener(4))
            }.show()
        }
    }

}
