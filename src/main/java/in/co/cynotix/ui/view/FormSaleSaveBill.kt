/*
 * Finalises the current sale by stamping it, attaching previous balance, received money,
 * positive-quantity items and optional staff attribution, then saving it through the sale
 * repository. After the save it builds a print JSON from the bill, logs an invoice event from
 * those figures, may speak the total, and passes the JSON to redirectAfterPrint. The view model's
 * isBillSaved flag stops a second save.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.extension.getTrimmedText
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

@Suppress("unused")
internal suspend fun FormSale.saveBill() {
    if (viewModel.isBillSaved) return
    val bill = sale
    bill.billCompleteStamp = System.currentTimeMillis()
    // The balance is looked up by the party's local UUID. An unchecked box, no party or no map
    // entry each give 0.0.
    bill.partyPreviousBalance = if (binding.cbPreviousBalance.isChecked) (viewModel.party?._localUUID?.let { viewModel.monthWisePartyCreditRepo[it] } ?: 0.0) else 0.0
    getMoneyIn()?.let {
        bill.moneyIns.add(it)
        bill.amountReceived = it.totalAmount ?: 0.0
    }
    bill.kotItems = realmListOf()
    // Calculator billing keeps the map's own order, while other modes sort by item name. Both drop
    // null, zero or negative quantities.
    bill.billItems = when (viewModel.billingMode) {
        BillingMode.CALCULATOR_BILLING -> viewModel.billItemMap.values.filter { (it.quantity ?: 0.0) > 0.0 }.toRealmList() // NOSONAR
        else -> viewModel.billItemMap.filterValues { (it.quantity ?: 0.0) > 0.0 }.values.sortedBy { it.item?.itemName ?: "" }.toRealmList() // NOSONAR
    }
    if (viewModel.isStaffTracked) {
        val name = binding.tvSelectStaffName.getTrimmedText()
        if (name.isNotEmpty()) {
            viewModel.profile?.accessTo?.forEach {
                // Either the display name or the user id may match. If several entries match, the
                // last one overwrites the earlier ones.
                if (it.name == name || it.userId == name) {
                    bill.createdBy = it.userId
                    bill.lastModifiedBy = it.userId
                    bill.createdByName = it.name
                    bill.lastModifiedByName = it.name
                }
            }
        }
    }
    viewModel.isBillSaved = true
    viewModel.saleRepo.save(bill)
    var params: MutableMap<String, Any> = mutableMapOf()
    val billJson = viewModel.saleToPrintJson(bill, viewModel.profile, true)
    val items = billJson.optJSONArray("items") ?: JSONArray()
    params["Button Position"] = if (viewModel.isItemSelectorVisible.value == true) "ItemSelectorPage" else "ParcelPage"
    // An empty items array is reported as the string "null" rather than "0".
    params["Item count"] = if (items.length() == 0) "null" else items.length().toString()
    params["Invoice Amount"] = viewModel.totalAmount
    params["CGST Amount"] = billJson.optJSONObject("calculations")?.optString("cgst") ?: ""
    params["CESS Amount"] = viewModel.sale?.cessAmount ?: 0
    params["SGST Amount"] = billJson.optJSONObject("calculations")?.optString("sgst") ?: ""
    params["IGST Amount"] = billJson.optJSONObject("calculations")?.optString("igst") ?: ""
    params["party GSTIN"] = billJson.optJSONObject("partyPrimary")?.optString("gstNo") ?: ""
    params["Discount Amount"] = viewModel.cashDiscountAmount
    // A loyalty percent takes precedence. Otherwise a positive cash discount is labelled cash, and
    // anything else is blank.
    params["Discount Type"] = when {
        viewModel.appliedDiscountPercent.isNotEmpty() -> "Loyalty Discount"
        viewModel.cashDiscountAmount > 0 && viewModel.appliedDiscountPercent.isEmpty() -> "Cash Discount"
        else -> ""
    }
    showToast("Bill saved successfully!")
    (application as Ezo).logEvent(EzoEvent.InvoiceCreated, params)
    if (viewModel.preferenceRepo.getBillAmountSoundStatus()) {
        // Speech runs on the IO dispatcher, and only when the total string is non-empty.
        withContext(Dispatchers.IO) {
            val billTotal = billJson.optJSONObject("calculations")?.optString("total") ?: ""
            if (billTotal.isNotEmpty()) {
                Utils.playAmountSpeech(this@saveBill, billTotal)
            }
        }
    }
    redirectAfterPrint(billJson)
}
