/*
 * Routes a confirm-dialog button click to the action of the screen that opened the dialog, using
 * the integer action id given at construction. Each id casts the activity to the one screen type
 * that id expects. Each handler dismisses the dialog and then does one of four things: starts a
 * coroutine on that screen (a delete or a report), opens another activity, links payments and
 * finishes, or resets the bill's item selection. The estimate, purchase and purchase-return
 * handlers share one reset sequence, and the sale-return handler runs part of it.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The actionId must match the concrete type of activity, because each branch casts the activity
 * and a mismatch throws ClassCastException when the button is pressed.
 */
class ConfirmDialogListener(
    val activity: BaseActivity, val actionId: Int
) : DialogInterface.OnClickListener {

    /**
     * The which argument is never read, so the selected action runs for whichever dialog button
     * this listener is attached to.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Ids 17 and 19 go to private helpers instead of extension functions. The else branch
        // takes every id not listed, including unknown ones, and casts the activity to
        // ViewReceiptPDF.
        when (actionId) {
            /** Home Activity */
            12 -> (activity as Home).dialogCode(dialogInterface)
            /** Item Category Activity */
            3 -> (activity as FormItemCategory).dialogCode(dialogInterface)
            /** Party Category Activity */
            7 -> (activity as FormPartyCategory).dialogCode(dialogInterface)
            /** Staff Activity */
            11 -> (activity as FormStaff).dialogCode(dialogInterface)
            /** Party Activity */
            6 -> (activity as FormParty).dialogCode(dialogInterface)
            /** Auth Guard Activity */
            0 -> (activity as AuthGuard).dialogCode(dialogInterface)
            /** Logout Activity */
            15 -> (activity as Logout).dialogCode(dialogInterface)
            /** Verification Activity */
            16 -> (activity as Verification).dialogCode(dialogInterface)
            /** Ledger Party Activity */
            14 -> (activity as LedgerParty).dialogCode(dialogInterface)
            /** Ledger Item Activity */
            13 -> (activity as LedgerItem).dialogCode(dialogInterface)

            /** Form Sale Return Activity */
            10 -> (activity as FormSaleReturn).dialogCode(dialogInterface)
            /** Form Purchase Activity */
            8 -> (activity as FormPurchase).dialogCode(dialogInterface)
            /** Form Estimate Activity */
            2 -> (activity as FormEstimate).dialogCode(dialogInterface)
            /** Purchase Return Activity */
            9 -> (activity as FormPurchaseReturn).dialogCode(dialogInterface)
            /** View Bill PDF Activity */
            18 -> (activity as ViewBillPDF).dialogCode(dialogInterface)
            /** View Bill Activity */
            17 -> deleteViewBill(dialogInterface)

            /** View Receipt Activity */
            19 -> deleteReceipt(dialogInterface)

            /** Form MoneyIn Activity */
            4 -> (activity as FormMoneyIn).dialogCode(dialogInterface)
            /** Form MoneyOut Activity */
            5 -> (activity as FormMoneyOut).dialogCode(dialogInterface)


            /** Base Printer Activity */
            1 -> (activity as BasePrinterActivity).dialogCode(dialogInterface)
            /** View Receipt PDF Activity */
            else -> deleteReceiptPdf(dialogInterface)
        }
    }

    /** Extension Function */
    private fun Home.dialogCode(dialogInterface: DialogInterface) {
        // If the field is not found, the safe call gives null and toString() turns that into the
        // literal text "null" rather than an empty string.
        val confirmText =
            madTimeCutView.findViewById<TextInputEditText>(R.id.etConfirmTimeCut)?.text.toString()
        // The cut-off save runs in a coroutine started by the screen's launch, and the dialog is
        // dismissed at once without waiting for it.
        launch { saveCutOffDayAndOpenReport(confirmText) }
        dialogInterface.dismiss()
    }

    /**
     * Dismisses first, then resets the estimate to no selected items: category marks, quantities,
     * the selected-item map, the subtotal and every list that shows them.
     */
    private fun FormEstimate.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        try {
            // Clear all selected items
            val updatedSelectedItems = formEstimateVM.itemCategories.mapValues { (_, category) ->
                category.selectedIds.clear()
                category
            }.toMutableMap()
            itemCategoryBookmarkAdapter.setItemCategories(updatedSelectedItems.values.toMutableList())
            itemCategoryBookmarkAdapter.notifyDataSetChanged()
            // toMutableMap copies only the map, not the items, so setting quantity below changes
            // the same item objects that billItemsLive holds and that the selector adapters read
            // later.
            val selectedItems = formEstimateVM.billItemsLive.value?.toMutableMap() ?: mutableMapOf()
            // Only items that are currently selected are zeroed. A uuid with no entry in the live
            // map is skipped by the safe call.
            formEstimateVM.billItemsByUuid.forEach { (itemUUID, _) ->
                selectedItems[itemUUID]?.quantity = 0.toDouble()
            }
            // Must come after the loop above, which iterates these keys. Clearing first would
            // leave every quantity untouched.
            formEstimateVM.billItemsByUuid.clear()
            // The subtotal is recalculated from the now-empty selection, so it reflects zero
            // items.
            formEstimateVM.calculateSubTotalAmount()
            // Only the adapter for the active selector style is refreshed. Any style other than
            // List and Restaurant falls to the image adapter.
            when (formEstimateVM.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    // Update ItemSelectorListAdapter
                    itemSelectorListAdapter.setItems(
                        formEstimateVM.party,
                        formEstimateVM.billItemsLive.value?.values?.toList() ?: emptyList()
                    )
                    itemSelectorListAdapter.notifyDataSetChanged()
                }

                ItemSelectorStyle.Restaurant -> {
                    // Update ItemSelectorRestaurantAdapter
                    itemSelectorRestaurantAdapter.updateItems(
                        formEstimateVM.party, formEstimateVM.billItemsLive.value?.values?.toList() ?: emptyList()
                    )
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }

                else -> {
                    // Update ItemSelectorRestaurantImageAdapter
                    itemSelectorRestaurantImageAdapter.updateItems(
                        formEstimateVM.party, formEstimateVM.billItemsLive.value?.values?.toList() ?: emptyList()
                    )
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            // billItemsByUuid was cleared above, so this always passes an empty list and the
            // selected-items panel empties.
            itemSelectedAdapter.updateItems(
                formEstimateVM.party,
                formEstimateVM.billItemsByUuid.values.toList().sortedByDescending { it.timeStamp }
            )
            itemSelectedAdapter.notifyDataSetChanged()
            showPartySelector()

        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " clearSelectedItems : ")
        }
    }

    /**
     * Runs the same reset sequence as the estimate handler, using this screen's viewModel and
     * calculateSubTotal.
     */
    private fun FormPurchase.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        try {
            // Clear all selected items
            val updatedSelectedItems = viewModel.itemCategories.mapValues { (_, category) ->
                category.selectedIds.clear()
                category
            }.toMutableMap()
            itemCategoryBookmarkAdapter.setItemCategories(updatedSelectedItems.values.toMutableList())
            itemCategoryBookmarkAdapter.notifyDataSetChanged()

            val selectedItems = viewModel.billItemsLive.value?.toMutableMap() ?: mutableMapOf()
            viewModel.billItemsByUuid.forEach { (itemUUID, _) ->
                selectedItems[itemUUID]?.quantity = 0.toDouble()
            }

            viewModel.billItemsByUuid.clear()
            viewModel.calculateSubTotal()

            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    // Update ItemSelectorListAdapter
                    itemSelectorListAdapter.setItems(
                        viewModel.party,
                        viewModel.billItemsLive.value?.values?.toList() ?: emptyList()
                    )
                    itemSelectorListAdapter.notifyDataSetChanged()
                }

                ItemSelectorStyle.Restaurant -> {
                    // Update ItemSelectorRestaurantAdapter
                    itemSelectorRestaurantAdapter.updateItems(
                        viewModel.party, viewModel.billItemsLive.value?.values?.toList() ?: emptyList()
                    )
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }

                else -> {
                    // Update ItemSelectorRestaurantImageAdapter
                    itemSelectorRestaurantImageAdapter.updateItems(
                        viewModel.party, viewModel.billItemsLive.value?.values?.toList() ?: emptyList()
                    )
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            itemSelectedAdapter.updateItems(
                viewModel.party,
                viewModel.billItemsByUuid.values.sortedByDescending { it.timeStamp }
            )
            itemSelectedAdapter.notifyDataSetChanged()
            showPartySelector()
        } catch (e: Exception) {
            Utils.logError(e, "FormPurchase : ", " clearSelectedItems : ")
        }
    }

    private fun FormParty.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // Re-runs party validation with true after the user confirms.
        validateParty(true)
    }

    /**
     * Runs the same reset as the estimate handler, but it shows the selectedParty, and
     * filterNotNull drops null entries from the live item map before they reach the adapters.
     */
    private fun FormPurchaseReturn.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        try {
            // Clear all selected items
            val updatedSelectedItems = viewModel.itemCategories.mapValues { (_, category) ->
                category.selectedIds.clear()
                category
            }.toMutableMap()
            itemCategoryBookmarkAdapter.setItemCategories(updatedSelectedItems.values.toMutableList())
            itemCategoryBookmarkAdapter.notifyDataSetChanged()

            val selectedItems = viewModel.billItemsLive.value?.toMutableMap() ?: mutableMapOf()
            viewModel.billItemsByUuid.forEach { (itemId, _) ->
                selectedItems[itemId]?.quantity = 0.0
            }

            viewModel.billItemsByUuid.clear()
            viewModel.calculateSubTotalAmount()

            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter.setItems(
                        viewModel.selectedParty, viewModel.billItemsLive.value?.values?.filterNotNull() ?: emptyList()
                    )
                    itemSelectorListAdapter.notifyDataSetChanged()
                }

                ItemSelectorStyle.Restaurant -> {
                    itemSelectorRestaurantAdapter.updateItems(
                        viewModel.selectedParty, viewModel.billItemsLive.value?.values?.filterNotNull() ?: emptyList()
                    )
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }

                else -> {
                    itemSelectorRestaurantImageAdapter.updateItems(
                        viewModel.selectedParty, viewModel.billItemsLive.value?.values?.filterNotNull() ?: emptyList()
                    )
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            itemSelectedAdapter.updateItems(
                viewModel.selectedParty,
                viewModel.billItemsByUuid.values.sortedByDescending { it.timeStamp }
            )
            itemSelectedAdapter.notifyDataSetChanged()
            showPartySelector()
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturn:", " clearSelectedItems : ")
        }
    }

    private fun FormPartyCategory.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // Deletes the party category in a coroutine after the dialog closes.
        launch { deleteItem() }
    }

    private fun FormStaff.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        launch { deleteStaff() }
    }

    private fun FormItemCategory.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        launch { deleteItem() }
    }

    private fun Verification.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // Opens Logout with SOURCE_FROM set to 1, and this screen stays in the back stack.
        startActivity(Intent(this, Logout::class.java).apply { putExtra("SOURCE_FROM", 1) })
    }

    private fun AuthGuard.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // Only acts when a PIN is stored. With an empty PIN, confirming just closes the dialog.
        if (viewModel.preferenceRepo.getPin().isNotEmpty()) {
            val intent = Intent(this, FormCode::class.java)
            intent.putExtra("WHAT_TO_DO", "REMOVE_PIN")
            // this@dialogCode passes the AuthGuard activity, because a bare this inside the launch
            // block would refer to the coroutine scope. The OTP request runs while FormCode opens,
            // and the code does not wait for it.
            launch { sendPinResetOtp(this@dialogCode) }
            activityLauncherForResult.launch(intent) {}
        }
    }

    /**
     * Opens the system details page for this app's own package, where permissions can be changed.
     * It then finishes the printer screen.
     */
    private fun BasePrinterActivity.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // Open this app's system settings page so permissions can be granted
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.fromParts("package", packageName, null)
        )
        // FLAG_ACTIVITY_NEW_TASK puts the settings page in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun ViewBillPDF.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        launch { deleteBill() }
    }

    private fun Logout.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        finish()
    }

    /**
     * Links every cached money-in record to the sale in viewModel.partyUuid. Only if all updates
     * succeed does it open a follow-up money-in for any unpaid balance and close the screen.
     */
    private fun FormMoneyIn.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // map, unlike all, updates every record even after one fails. An update counts as
        // successful when the repository returns non-null.
        val result = viewModel.partyCategoryMap.values.toList().map { moneyIn ->
            // Update linkedSaleUUID in the MoneyIn object
            moneyIn.linkedSaleUUID = viewModel.partyUuid
            // Save the updated MoneyIn object
            viewModel.moneyInRepo.update(moneyIn) != null
        }
        // On an empty map, result is empty and all returns true, so the success path runs with
        // nothing linked.
        if (result.all { it }) {
            showToast("MoneyIn attached successfully.")
            // A null message.value counts as 0.0. For example, with 300 linked against a total of
            // 500, balance is 200 and a new money-in screen opens for it. If the linked amount is
            // 500 or more, no new screen opens.
            if ((viewModel.message.value
                    ?: 0.0) < viewModel.totalAmount
            ) {
                val balance = viewModel.totalAmount - (viewModel.message.value ?: 0.0)
                val moneyInIntent = Intent(this, FormMoneyIn::class.java)
                moneyInIntent.putExtra("PARTY_ID", viewModel.billSuffix)
                moneyInIntent.putExtra("SALE_ID", viewModel.partyUuid)
                moneyInIntent.putExtra("BALANCE_AMOUNT", balance)
                startActivity(moneyInIntent)
            }
            // Reached for both full and partial payment, so this screen always closes after a
            // successful link.
            finish()
        } else {
            // On any failed update the screen stays open, but the records that did update keep
            // their new link.
            showToast("Failed to attach MoneyIn's !")
        }
    }

    /**
     * Mirrors the money-in handler for money-out records, linking each one to a purchase, an
     * expense, or both.
     */
    private fun FormMoneyOut.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        val result = viewModel.partyCache.values.toList().map { moneyOut ->
            if (!viewModel.note.isNullOrEmpty()) {
                moneyOut.linkedPurchaseUUID = viewModel.note
            }
            if (!viewModel.remarks.isNullOrEmpty()) {
                moneyOut.linkedExpenseUUID = viewModel.remarks
            }
            viewModel.moneyOutRepo.updateMoneyOut(moneyOut) != null
        }
        if (result.all { it }) {
            showToast("MoneyOut attached successfully.")
            // Same balance rule as money-in: a null messages.value counts as 0.0, and only a
            // positive remainder opens a new money-out screen.
            if ((viewModel.messages.value
                    ?: 0.0) < viewModel.totalAmount
            ) {
                val balance = viewModel.totalAmount - (viewModel.messages.value ?: 0.0)
                val moneyOutIntent = Intent(this, FormMoneyOut::class.java)
                moneyOutIntent.putExtra("PURCHASE_ID", viewModel.note)
                moneyOutIntent.putExtra("EXPENSE_ID", viewModel.remarks)
                // The extras pass the note, remarks and searchQuery values through unchanged to
                // the follow-up screen.
                moneyOutIntent.putExtra("PARTY_ID", viewModel.searchQuery)
                moneyOutIntent.putExtra("BALANCE_AMOUNT", balance)
                startActivity(moneyOutIntent)
            }
            finish()
        } else {
            showToast("Failed to attach MoneyOut's!")
        }
    }

    private fun LedgerItem.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // The item ledger's delete runs in a coroutine after the dialog closes.
        launch { deleteItem() }
    }

    private fun LedgerParty.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // The party ledger's delete runs the same way.
        launch { deleteItem() }
    }

    /**
     * Clears category selections only, leaving bill items untouched, then leaves for the
     * sale-return list.
     */
    private fun FormSaleReturn.dialogCode(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        try {
            // Clear all selected items
            val updatedSelectedItems = viewModel.itemCategories.mapValues { (_, category) ->
                category.selectedIds.clear()
                category
            }.toMutableMap()
            // Assigns the rebuilt map back to the view model, which the estimate and purchase
            // handlers don't do. The category objects inside it are the same ones that were
            // cleared.
            viewModel.itemCategories = updatedSelectedItems
            itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())
            itemCategoryBookmarkAdapter.notifyDataSetChanged()
            // Opens the list and then finishes this form, so Back from the list does not return to
            // it.
            startActivity(Intent(this, ListSaleReturn::class.java))
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " clearSelectedItems : ")
        }

    }

    private fun deleteViewBill(dialogInterface: DialogInterface) {
        // The cast happens before dismissing, so a wrong activity type throws while the dialog is
        // still showing.
        val viewBill = activity as ViewBill
        dialogInterface.dismiss()
        try {
            // The delete runs on the IO dispatcher in the screen's lifecycle scope. Exceptions
            // thrown inside that coroutine are not caught by the surrounding try.
            viewBill.lifecycleScope.launch(Dispatchers.IO) {
                deleteBill(viewBill)
            }
            // finish is called right after launch, without waiting for the delete to complete.
            viewBill.finish()
        } catch (e: Exception) {
            Utils.logError(e, "ViewBill : ", " createThermalView : deleteBill ")
        }

    }

    private fun deleteReceipt(dialogInterface: DialogInterface) {
        val viewReceipt = activity as ViewReceipt
        dialogInterface.dismiss()
        // The receipt delete runs through the screen's launch, and nothing happens after it here.
        viewReceipt.launch { viewReceipt.deleteReceipt() }
    }

    private fun deleteReceiptPdf(dialogInterface: DialogInterface) {
        val viewReceiptPdf = activity as ViewReceiptPDF
        dialogInterface.dismiss()
        // Same as deleteReceipt, but for the PDF receipt screen, which the else branch reaches for
        // any unlisted id.
        viewReceiptPdf.launch { viewReceiptPdf.deleteReceipt() }
    }
}
