/*
 * A single click handler is shared by many controls on the sale form. Each instance holds the form
 * and an action index, and onClick branches on that index to open pickers, toggle app bar panels,
 * refresh the item list, request permissions, open other screens, print kitchen tickets, save the
 * sale or apply a discount. Almost every branch reads or changes the view-model and bindings owned
 * by XFormSale, so this class keeps no state of its own beyond its two constructor values. Indices
 * 0 to 27 each have a branch, and any other index saves before exit.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Source
import com.permissionx.guolindev.PermissionX
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import kotlinx.coroutines.launch

/**
 * One listener is built per control, and actionIndex picks which branch of onClick runs when that
 * control is tapped.
 */
class FormSaleClickListener(
    val formSale: XFormSale,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> formSale.showPartyPicker()
            1 -> {
                // The isSaving flag is set to true before updateTotals runs, so that call sees it;
                // branch 14 sets it to false before calling updateSaleState instead.
                formSale.vm.preferences.isSaving = true
                formSale.updateTotals()
            }
            2 -> {
                // A GONE search container means search is closed, so this branch opens it. The
                // else branch closes it and puts the heading back.
                if (formSale.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    formSale.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    formSale.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    formSale.bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                        ContextCompat.getDrawable(formSale.context, R.drawable.outline_close_24)
                    )
                    // Focus is requested first so the soft keyboard opened next attaches to the
                    // search field.
                    formSale.bindingAppBarSecondary.etSearch.requestFocus()
                    val inputMethodManager =
                        formSale.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(
                        formSale.bindingAppBarSecondary.etSearch,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else {
                    formSale.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    formSale.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    formSale.bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                        ContextCompat.getDrawable(formSale.context, R.drawable.outline_search_24)
                    )
                    // Closing search passes an empty query to filterItems.
                    formSale.filterItems("", false)
                    val inputMethodManager =
                        formSale.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden through the root container's window token, because
                    // the search field has just been hidden.
                    inputMethodManager.hideSoftInputFromWindow(
                        formSale.binding.containerRoot.windowToken,
                        0
                    )
                }
            }

            // This toggles the "more" panel between shown and hidden on each tap.
            3 -> formSale.bindingAppBarSecondary.containerAppBarMore.visibility =
                if (formSale.bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE

            4 -> {
                Toast.makeText(formSale.context, "Refreshing items...", Toast.LENGTH_SHORT).show()
                // Only the three listed selector styles rebuild their adapter. Any other style
                // shows the toast and changes nothing.
                when (formSale.vm.style) {
                    XItemSelectorStyle.Default -> {
                        // The adapter gets the current party and a snapshot list of selected
                        // quantities, and notifyDataSetChanged then redraws every row.
                        formSale.itemSelectorDefaultAdapter.updateItems(
                            formSale.vm.party,
                            formSale.selectedQuantities.values.toList()
                        )
                        formSale.itemSelectorDefaultAdapter.notifyDataSetChanged()
                    }

                    XItemSelectorStyle.Restaurant -> {
                        formSale.itemSelectorRestaurantAdapter.setPartyAndItems(
                            formSale.vm.party,
                            formSale.selectedQuantities.values.toList(),
                        )
                        formSale.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    XItemSelectorStyle.RestaurantImage -> {
                        formSale.itemSelectorRestaurantImageAdapter.setPartyAndItems(
                            formSale.vm.party,
                            formSale.selectedQuantities.values.toList(),
                        )
                        formSale.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }

                    else -> {
                    }
                }
            }

            5 -> {
                // PermissionX asks for Ezo.requiredPermissions. Denied ones bring up the
                // explanation dialog, and the final result goes to FormSaleCallback.
                PermissionX.init(formSale)
                    .permissions(Ezo.requiredPermissions)
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "PLEASE ALLOW BLUETOOTH PERMISSION TO DETECT DEVICES.",
                            "Okay"
                        )
                    }
                    .request(FormSaleCallback(formSale))
            }

            6 -> {
                // The sale is saved before the form finishes, and finish removes the form from the
                // back stack after Settings starts.
                formSale.saveBeforeExit()
                formSale.apply {
                    startActivity(Intent(context, XSettings::class.java))
                    finish()
                }
            }

            // The party form opens through the form's activityResult, and FormPartyResultCallback
            // receives its result.
            7 -> formSale.activityResult.launch(
                Intent(formSale.context, XFormParty::class.java),
                FormPartyResultCallback(formSale)
            )

            // Source.SERVER makes Firestore read from the server instead of its local cache.
            8 -> formSale.vm.refreshFrom(Source.SERVER)
            9 -> formSale.showDatePicker("BILL_DATE")
            10 -> formSale.showDatePicker("BILL_DUE_DATE")
            11 -> {
                // The bill state is refreshed only when the bill fails isValidBill.
                if (!formSale.vm.isValidBill()) {
                    formSale.refreshBillState(false)
                }
            }

            12 -> {
                // The tapped view hides itself and reveals its section. Branches 15, 17 and 19
                // follow the same pattern for their own containers.
                view.visibility = View.GONE
                formSale.binding.containerDeliveryState.visibility = View.VISIBLE
            }

            13 -> formSale.showAdditionalCharges()
            14 -> {
                formSale.vm.preferences.isSaving = false
                formSale.updateSaleState()
            }

            15 -> {
                view.visibility = View.GONE
                formSale.binding.containerTransportDetails.visibility = View.VISIBLE
            }

            16 -> formSale.showDatePicker("E_WAY_BILL_DATE")
            17 -> {
                view.visibility = View.GONE
                formSale.binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }

            18 -> formSale.showDatePicker("DELIVERY_DATE")
            19 -> {
                view.visibility = View.GONE
                formSale.binding.containerInvoiceNote.visibility = View.VISIBLE
            }

            20 -> {
                formSale.binding.tvSpokenWords.text = "Listening..."
                // With no assistant manager the label still reads "Listening..." but no
                // recognition starts.
                formSale.assistantManager?.let { manager ->
                    manager.speechRecognizer().startListening(manager.recognizerIntent)
                }
            }

            21 -> formSale.startVoiceInput()
            22 -> formSale.activityResult.launch(
                Intent(formSale.context, XFormItem::class.java),
                FormItemResultCallback(formSale)
            )

            23 -> {
                // The item-form flags are cleared only while the item form container is visible.
                // Totals are updated in both cases.
                if (formSale.binding.containerIF.visibility == View.VISIBLE) {
                    formSale.vm.preferences.isSaving = false
                    formSale.vm.isItemFormOpen = false
                }
                formSale.updateTotals()
            }

            24 -> {
                // Copies of the printed-quantity map and the ticket count are taken so the catch
                // block can restore them if building the ticket fails.
                val printedBefore = formSale.vm.invoiceItemMap.toMap()
                val kotCountBefore = formSale.vm.kotCount
                try {
                    val invoiceDate = System.currentTimeMillis()
                    // The bill date is cut to the start of its day before the money-in and the
                    // sale are created from it.
                    val billDate = XUtils.startOfDay(formSale.vm.billDate)
                    val newMoneyIn = formSale.createMoneyIn(billDate, "")
                    val invoice = formSale.createSale(invoiceDate, billDate)

                    invoice.moneyIn = newMoneyIn
                    invoice.amountReceived = newMoneyIn?.amount ?: 0.0
                    invoice.printedItemList = formSale.vm.invoiceItemMap
                    val invoiceItems = mutableListOf<XInvoiceItem>()
                    formSale.vm.selectedItems.forEach {
                        val invoiceItem = XInvoiceItem()
                        invoiceItem.itemName = it.value.itemName
                        invoiceItem.note = it.value.note
                        // The ticket carries only what is new since the last print. For example, 5
                        // selected with 3 already printed gives 2 on the ticket. An item never
                        // printed carries its full quantity.
                        formSale.vm.invoiceItemMap[it.key]?.let { quantity ->
                            invoiceItem.quantity = (it.value.quantity ?: 0.0) - quantity
                        } ?: run { invoiceItem.quantity = it.value.quantity }
                        // The map then records the full selected quantity, with null stored as
                        // 0.0, so the next ticket is measured from here.
                        formSale.vm.invoiceItemMap[it.key] = it.value.quantity ?: 0.0
                        // Only positive amounts go on the ticket. Selecting 3 after 5 were printed
                        // gives -2, which is left off, while the map now holds 3.
                        if ((invoiceItem.quantity ?: 0.0) > 0) invoiceItems.add(invoiceItem)
                    }
                    // Everything on the bill was already printed
                    if (invoiceItems.isEmpty()) {
                        formSale.vm.isPrinting = true
                        XUtils.showToast(formSale.context, "You have already printed the items currently on this bill.")
                        return
                    }

                    // The count goes up only when the ticket has items, and the new count is
                    // stamped on the invoice as countKOT.
                    formSale.vm.kotCount++

                    formSale.vm.isPrinting = true
                    invoice.countKOT = formSale.vm.kotCount
                    invoice.invoiceItems = invoiceItems
                    val saleJson = formSale.vm.saleToJson(invoice, formSale.vm.profile)
                    // Online, the sale JSON is passed to XViewKot as a string extra. Offline, it
                    // is printed directly with the STOP redirect action.
                    if (formSale.vm.preferences.isOnline()) {
                        val intent = Intent(formSale.context, XViewKot::class.java).apply {
                            putExtra("BILL_JSON", saleJson.toString())
                        }
                        formSale.startActivity(intent)
                    } else {
                        formSale.printBill(saleJson, XViewRedirectAction.STOP, true)
                    }
                } catch (e: Exception) {
                    // Any failure while building the ticket clears the printing flag so a later
                    // press is not held back by it, and puts back the printed quantities and count.
                    formSale.vm.isPrinting = false
                    // The map is cleared and refilled in place from the snapshot, so every holder
                    // of this map sees the restored values.
                    formSale.vm.invoiceItemMap.clear()
                    formSale.vm.invoiceItemMap.putAll(printedBefore)
                    formSale.vm.kotCount = kotCountBefore
                    XUtils.showToast(
                        formSale.context,
                        "Something went wrong. Please try again."
                    )
                }
            }

            25 -> {
                try {
                    // A valid bill without invoiceData stops here with a toast.
                    if (formSale.vm.isValidBill()) {
                        if (formSale.vm.invoiceData == null) {
                            XUtils.showToast(
                                formSale.context,
                                "Invalid Invoice Data! Please try again."
                            )
                            return
                        }
                    }

                    // A non-null but empty invoice number means it is still being generated.
                    // validateInvoice is launched in the form's coroutine scope, and the click
                    // returns without saving.
                    if (formSale.vm.invoiceNoState.value != null && formSale.vm.invoiceNoState.value!!.isEmpty()) {
                        XUtils.showToast(
                            formSale.context,
                            "Invoice No is being generated! Please make sure you are connected to good internet."
                        )
                        formSale.launch {
                            validateInvoice(formSale)
                        }
                        return
                    }

                    // An empty money-in number with an amount due only shows a toast. Execution
                    // continues to the save checks below.
                    if (formSale.vm.amountDue > 0) {
                        if (formSale.vm.moneyInNo.isEmpty()) {
                            XUtils.showToast(
                                formSale.context,
                                "MoneyIn No is being generated! Please make sure you are connected to good internet."
                            )
                        }
                    }

                    // Saving needs a party that has a localId and at least one selected item. A
                    // valid bill is saved and printed, and any other bill is only saved.
                    if (formSale.vm.party != null && formSale.vm.party?.localId != null) {
                        if (formSale.vm.selectedItems.values.isNotEmpty()) {
                            if (formSale.vm.isValidBill()) {
                                formSale.saveAndPrint()
                            } else formSale.saveSale()
                        } else XUtils.showToast(formSale.context, "Please add Items to Invoice!")
                    } else {
                        XUtils.showToast(formSale.context, "Please select the Party!")
                        // Without a party the bill state is refreshed with false after the toast.
                        formSale.refreshBillState(false)
                    }
                } catch (e: Exception) {
                    XUtils.showToast(
                        formSale.context,
                        "Something went wrong. Please try again."
                    )
                }
            }

            26 -> {
                // Checks run in order: permissions, then Bluetooth, then location. Only the first
                // missing one is acted on. A null value fails the == false test, so it counts as
                // not blocking and the next check runs.
                if (Ezo.permissionsGranted.value == false) {
                    Toast.makeText(formSale.context, "Checking permissions...", Toast.LENGTH_SHORT)
                        .show()
                    formSale.requestPermissions()
                } else if (Ezo.bluetoothEnabled.value == false) {
                    Toast.makeText(
                        formSale.context,
                        "Turning on Bluetooth...",
                        Toast.LENGTH_SHORT
                    ).show()
                    formSale.enableBluetooth()
                } else if (Ezo.locationEnabled.value == false) {
                    Toast.makeText(formSale.context, "Turning on Location...", Toast.LENGTH_SHORT)
                        .show()
                    formSale.enableLocation()
                } else {
                    // The printer connection screen opens only when none of the three checks
                    // failed.
                    formSale.startActivity(Intent(formSale.context, XConnectPrinter::class.java))
                }
            }

            27 -> {
                // The typed discount is committed, the discount panel is hidden and the money-in
                // checkbox is cleared before applyDiscount runs.
                formSale.vm.discount = formSale.vm.discountInput
                formSale.binding.containerAdditionalDiscount.visibility = View.GONE
                formSale.binding.cbMoneyInMain.isChecked = false
                formSale.applyDiscount()
                // Totals are recalculated and refreshed only while the view-model reports the
                // discount as pending.
                if (formSale.vm.isDiscountPending) {
                    formSale.recalculateTotals()
                    formSale.refreshTotals(true)
                }
            }

            else -> formSale.saveBeforeExit()
        }
    }
}
