/*
 * Handles clicks on a receipt viewer by clickId: 0 hands the receipt to ViewReceiptPDF, 1 opens
 * more operations, 2 finishes, 3 asks to delete and any other id asks to edit. Delete and edit
 * both pick their auth action from receiptType, money in or money out. Each passes its app bar
 * setup as the callback to BaseActivity.performAuthorized.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ReceiptType

/**
 * On click listener for view receipt
 * @param owner the owner activity
 * @param clickId the click action id
 * */
class ViewReceiptClickListener(val owner: ViewReceipt,
                               val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // Opens the receipt as PDF
                val intent = Intent(/* packageContext = */ owner, /* cls = */ ViewReceiptPDF::class.java)
                // All five view model values are passed as extras so ViewReceiptPDF can rebuild
                // the receipt on its own once this activity closes.
                intent.putExtra(/* name = */ "RECEIPT_JSON", /* value = */ owner.viewModel.receiptJson)
                // The enum's value is sent rather than the enum, so the receiver must read it with
                // that value's type.
                intent.putExtra(/* name = */ "RECEIPT_TYPE", /* value = */ owner.viewModel.receiptType.value)
                intent.putExtra(/* name = */ "PHONE", /* value = */ owner.viewModel.phone)
                intent.putExtra(/* name = */ "VIEW_STATUS", /* value = */ owner.viewModel.viewStatus)
                intent.putExtra(/* name = */ "ACTION", /* value = */ owner.viewModel.action)
                owner.startActivity(/* intent = */ intent)
                // Finishing right after startActivity replaces this screen with the PDF one, so
                // back does not return here.
                owner.finish()
            }
            1 -> {
                owner.handleMoreOperations()
            }
            2 -> {
                owner.finish()
            }
            3 -> {
                BaseActivity.performAuthorized(
                    activity = owner,
                    action = when (owner.viewModel.receiptType) {
                        // The when has no else branch, so it must cover every ReceiptType
                        // constant; a new constant will not compile until it is mapped here and in
                        // the edit branch.
                        ReceiptType.MONEY_IN -> AuthAction.MoneyInDelete
                        ReceiptType.MONEY_OUT -> AuthAction.MoneyOutDelete
                    },
                    doOnAuthorized = { viewReceiptConfigureAppBarDelete(owner) }
                )
            }
            else -> {
                BaseActivity.performAuthorized(
                    activity = owner,
                    action = when (owner.viewModel.receiptType) {
                        ReceiptType.MONEY_IN -> AuthAction.MoneyInEdit
                        ReceiptType.MONEY_OUT -> AuthAction.MoneyOutEdit
                    },
                    doOnAuthorized = { viewReceiptConfigureAppBarEdit(owner) }
                )
            }
        }
    }
}
