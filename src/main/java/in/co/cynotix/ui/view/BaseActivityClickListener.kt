/*
 * Turns a delete tap on one of four form screens into the matching confirmation or authorization
 * step, picked by int. Mode 0 treats the activity as FormItem and the payload as an image view,
 * and opens a confirm dialog. Modes 1 and 2 send a map entry from FormExpense or FormPurchase, and
 * any other value sends one from FormSale, into performAuthorized with a money-out or money-in
 * delete action. Each branch casts the activity and payload, so types that don't match the mode
 * throw ClassCastException on click.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.MoneyOutLocal
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction

class BaseActivityClickListener(val activity: BaseActivity, val payload: Any, val int: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (int) {
            0 -> { deleteItemImageActionPerform(activity as FormItem, payload as AppCompatImageView) }
            // Modes 1 and 2 both call deleteMoneyOutActionPerform, and Kotlin picks the overload
            // from the cast type. FormExpense gets GenerateMoneyOutReconciliationCallback and
            // FormPurchase gets MoneyOutRemoveLambda.
            1 -> { deleteMoneyOutActionPerform(activity as FormExpense, payload as MutableMap.MutableEntry<String, Int>) }
            2 -> { deleteMoneyOutActionPerform(activity as FormPurchase, payload as MutableMap.MutableEntry<String, Int>) }
            else -> { deleteMoneyInActionPerform(activity as FormSale, payload as MutableMap.MutableEntry<String, Int>) }
        }
    }


    private fun deleteItemImageActionPerform(activity: FormItem, view: AppCompatImageView) {
        activity.apply {
            MaterialAlertDialogBuilder(activity).apply {
                setBackgroundInsetBottom(10)
                setTitle(R.string.str_alert)
                setMessage(R.string.str_are_you_sure_delete_image_question)
                // Yes hands the image view to MultiDialogClickListener with mode 1, and cancel
                // uses DismissClickListener mode 3.
                setPositiveButton(R.string.str_btn_yes, MultiDialogClickListener(activity, view, 1))
                setNegativeButton(R.string.str_btn_cancel_cap, DismissClickListener(3))
                create().show()
            }
        }
    }

    private fun deleteMoneyOutActionPerform(activity: FormPurchase, list: MutableMap.MutableEntry<String, Int>) {
        activity.apply { performAuthorized(AuthAction.MoneyOutDelete, MoneyOutRemoveLambda(activity, list as Map.Entry<String, MoneyOutLocal>)) }
    }

    private fun deleteMoneyInActionPerform(activity: FormSale, list: MutableMap.MutableEntry<String, Int>) {
        activity.apply { performAuthorized(AuthAction.MoneyInDelete, MoneyInRemoveConfirmListener(activity, list as Map.Entry<String, MoneyInLocal>)) }
    }

    private fun deleteMoneyOutActionPerform(activity: FormExpense, list: MutableMap.MutableEntry<String, Int>) {
        activity.apply { performAuthorized(AuthAction.MoneyOutDelete, GenerateMoneyOutReconciliationCallback(activity, list as Map.Entry<String, MoneyOutLocal>)) }
    }

}
