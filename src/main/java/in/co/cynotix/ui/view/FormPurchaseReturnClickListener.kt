/*
 * Handles the clicks on the purchase return form, with `action` choosing which control this
 * instance serves. Most branches only switch views in `screen.binding` or flags in
 * `screen.viewModel`. Saving a reconciliation and loading form details run suspend blocks inside
 * coroutines started with `screen.launch`. Creating a party or an item goes through
 * BaseActivity.performAuthorized with a callback. The confirmation dialog for clearing items is
 * built once and kept in `screen.alertDialog`, so later clicks show the same instance. Any action
 * without its own branch, such as 12, falls through to goBack.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.extension.readDoubleFromInput
import kotlinx.coroutines.launch

class FormPurchaseReturnClickListener(val screen: FormPurchaseReturn, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Toggle the reconciliation container
            0 -> {
                if (screen.binding.containerAddMoneyOutReconciliation.visibility == View.VISIBLE) {
                    screen.binding.containerAddMoneyOutReconciliation.visibility = View.GONE
                } else {
                    screen.binding.containerAddMoneyOutReconciliation.visibility = View.VISIBLE
                }
            }
            // Save reconciliation only when an amount was entered
            1 -> {
                // Only a positive amount starts the save, so zero or a negative entry leaves the
                // form untouched.
                if (screen.binding.etMoneyOutReconciliation.readDoubleFromInput() > 0.0) {
                    screen.launch {
                        // ReconciliationMoneyOutBlock runs inside the coroutine started on the
                        // screen's scope, so it runs after onClick has returned.
                        ReconciliationMoneyOutBlock(screen)
                    }
                }
            }
            // Reset reconciliation form
            2 -> {
                // A failure while resetting is logged through Utils.logError and not rethrown, so
                // the click never crashes the screen.
                try {
                    screen.binding.etMoneyOutReconciliation.setText("")
                    screen.binding.etPaymentMethodIdReconciliation.setText("")

                    // Reset to Cash
                    screen.binding.cbBankReconciliation.isChecked = false
                    screen.binding.cbCashReconciliation.isChecked = true
                    screen.binding.cbChequeReconciliation.isChecked = false

                    // Hide Reconciliation Layout
                    screen.binding.containerAddMoneyOutReconciliation.visibility = View.GONE
                } catch (ex: Exception) {
                    Utils.logError(ex, "PurchaseReturn:", " resetAddMoneyInReconciliation : ")
                }
            }
            3 -> {
                // Barcode mode is switched off only when containerIF is showing; it is cleared
                // before showFormDetails runs.
                if (screen.binding.containerIF.visibility == View.VISIBLE) {
                    screen.viewModel.isBarcodeMode = false
                }
                screen.showFormDetails()
            }
            // Create party after authorization
            4 -> {
                BaseActivity.performAuthorized(screen, AuthAction.PartyCreate,
                        PartyCreateCallback(screen)
                )
            }
            // Create item after authorization
            5 -> {
                BaseActivity.performAuthorized(screen, AuthAction.ItemCreate,
                        ItemCreateCallback(screen)
                )
            }
            // Confirm clearing all selected items
            6 -> {
                try {
                    // The dialog is created only on the first click; after that the cached dialog,
                    // with its original button listeners, is shown again.
                    if (screen.alertDialog == null) {
                        val builder = MaterialAlertDialogBuilder(screen)
                            .setBackgroundInsetBottom(10)
                            .setTitle("ALERT!")
                            .setMessage("Are you sure you want to remove all selected " +
                                    "items?")
                            .setPositiveButton(
                                "YES",
                                ConfirmDialogListener(screen, 9)
                            )
                            .setNegativeButton(
                                "CANCEL",
                                DialogDismissListener(22)
                            )
                        screen.alertDialog = builder.create()
                    }
                    screen.alertDialog?.show()
                } catch (ex: Exception) {
                    Utils.logError(
                        ex, "PurchaseReturn:",
                        " showClearSelectedItemsDialog : "
                    )
                }
            }
            8 -> {
                // A null value counts as not enabled, so the party selector still opens.
                if (screen.viewModel.moneyInEnabled.value == true) {
                    BaseActivity.showToast(screen, "You can't modify Party once selected.")
                } else {
                    screen.showPartySelector()
                }
            }
            9 -> {
                // Any non-blank search text blocks the item selector and shows a toast instead.
                if (!screen.viewModel.searchQuery.isBlank()) {
                    BaseActivity.showToast(screen, "Restricted")
                } else {
                    screen.viewModel.isBarcodeMode = false
                    screen.showItemSelector()
                }
            }
            10 -> {
                // The tapped button hides itself as it reveals the transport section, so this
                // action can run only once per showing of that button.
                view!!.visibility = View.GONE
                screen.binding.containerTransportDetails.visibility = View.VISIBLE
            }
            11 -> {
                view!!.visibility = View.GONE
                screen.binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }
            7 -> {
                // The form details are shown first, and FormDetailsBlock then runs inside a
                // coroutine on the screen's scope.
                screen.showFormDetails()
                screen.launch {
                    FormDetailsBlock(screen)
                }
            }
            else -> {
                screen.goBack()
            }
        }
    }
}
