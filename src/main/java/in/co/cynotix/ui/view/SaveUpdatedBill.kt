/*
 * Finalizes an edited sale from the FormSale screen. It stamps the completion time, rebuilds the
 * payments, bill items and staff attribution on the sale, and then persists the sale through
 * saleRepo. Held bills keep their existing payments and add the one from getMoneyIn, while other
 * bills replace their payments with every entry of moneyInMap. After a successful update, the sale
 * is turned into print JSON, which feeds an analytics event for held bills and then
 * redirectAfterPrint. Any exception is logged and reported with a generic toast.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.extension.getTrimmedText

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

import org.json.JSONArray

internal suspend fun FormSale.saveUpdatedBill() {
        try {
            // The flag is set before the repository update, so any later call returns here.
            if (viewModel.isBillSaved)
                return

            with(sale) {
                billCompleteStamp = System.currentTimeMillis()
                if (viewModel.isHold.value == true) {
                    // The previous balance is looked up by the party's local UUID only when the
                    // checkbox is ticked. A missing party or entry gives 0.0.
                    partyPreviousBalance = if (binding.cbPreviousBalance.isChecked) (viewModel.party?._localUUID?.let { viewModel.monthWisePartyCreditRepo[it] } ?: 0.0) else 0.0
                    val moneyIn = getMoneyIn()
                    moneyIn?.let {
                        moneyIns.add(it)
                        amountReceived = it.totalAmount ?: 0.0
                    }
                } else {
                    // Every payment in moneyInMap is summed, with a null total counting as 0.0.
                    // For example, totals of 200.0 and 150.0 give amountReceived 350.0.
                    moneyIns.clear()
                    var money = 0.0
                    viewModel.moneyInMap.forEach { moneyIn ->
                        money += (moneyIn.value.totalAmount ?: 0.0)
                        moneyIns.add(moneyIn.value)
                    }
                    amountReceived = money
                }
                kotItems = realmListOf()
                // Only items whose quantity is above zero are kept, and a null quantity counts as
                // zero. Calculator mode keeps the map's order, while other modes sort by item
                // name, with null names sorted as empty strings.
                billItems = if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING)
                    viewModel.billItemMap.values.filter { (it.quantity ?: 0.0) > 0 }.toRealmList()
                else
                    viewModel.billItemMap
                        .filter { (it.value.quantity ?: 0.0) > 0 }
                        .values
                        .sortedBy { it.item?.itemName ?: "" }
                        .toRealmList()
                // Attribution is set only when a non-empty selected name differs from the current
                // user identifier and sameUser holds. Matching is by name or userId, and the last
                // match wins. If nothing matches, the earlier values stay.
                if (viewModel.isStaffTracked){
                    val selectedStaffName = binding.tvSelectStaffName.getTrimmedText()
                    if (selectedStaffName != viewModel.preferenceRepo.getUserIdentifier() && selectedStaffName.isNotEmpty() && viewModel.sameUser) {
                        viewModel.profile?.accessTo?.forEach {
                            if (it.name == selectedStaffName || it.userId == selectedStaffName) {
                                lastModifiedBy = it.userId
                                lastModifiedByName = it.name
                            }
                        }
                    } else {
                        lastModifiedBy = null
                        lastModifiedByName = null
                    }
                } else {
                    lastModifiedBy = null
                    lastModifiedByName = null
                }
            }
            viewModel.isBillSaved = true
            // A null result from the update ends the function with no toast and no redirect.
            val updatedSale = viewModel.saleRepo.update(sale) ?: return
            // The same JSON is used for the analytics properties and for redirectAfterPrint.
            val result = viewModel.saleToPrintJson(updatedSale, viewModel.profile, true)

            // Analytics event for the updated invoice
            if (viewModel.isHold.value == true) {
                // A missing calculations or partyPrimary object gives an empty string.
                val amountCgst = result.optJSONObject("calculations")?.optString("cgst") ?: ""
                val amountSgst = result.optJSONObject("calculations")?.optString("sgst") ?: ""
                val amountIgst = result.optJSONObject("calculations")?.optString("igst") ?: ""
                val partyGstIn = result.optJSONObject("partyPrimary")?.optString("gstNo") ?: ""
                val discountAmount = viewModel.cashDiscountAmount
                val itemArray = result.optJSONArray("items") ?: JSONArray()
                // An empty or missing items array is reported as the string "null" rather than 0.
                val itemCount = if (itemArray.length() == 0) "null" else itemArray.length().toString()
                val buttonName = if ((viewModel.isItemSelectorVisible.value == true)) "ItemSelectorPage" else "ParcelPage"
                // A loyalty percent takes precedence. Cash discount is reported only for an amount
                // above zero.
                val discountType = when {
                    viewModel.appliedDiscountPercent.isNotEmpty() -> "Loyalty Discount"
                    viewModel.cashDiscountAmount > 0 && viewModel.appliedDiscountPercent.isEmpty() -> "Cash Discount"
                    else -> ""
                }
                val props = mapOf(
                    "Hold Invoice" to true,
                    "Button Position" to buttonName,
                    "Item count" to itemCount,
                    "Invoice Amount" to viewModel.totalAmount,
                    "CGST Amount" to amountCgst,
                    "CESS Amount" to (viewModel.sale?.cessAmount ?: 0),
                    "SGST Amount" to amountSgst,
                    "IGST Amount" to amountIgst,
                    "party GSTIN" to partyGstIn,
                    "Discount Amount" to discountAmount,
                    "Discount Type" to discountType
                )
                (application as Ezo).logEvent(EzoEvent.InvoiceCreated, props)
            }
            BaseActivity.showToast(this@saveUpdatedBill, "Bill updated successfully!")
            redirectAfterPrint(result)
        } catch (e : Exception) {
            Utils.logError(e, "FormSale : ", " updateBill : ")
            BaseActivity.showToast(this, "Something went wrong. Please try again.")
        }
    }
