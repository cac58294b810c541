/*
 * Provides an Android view model base whose helpers turn catalogue items into invoice lines and
 * flatten money-in, money-out, estimate, sale and purchase records, plus the business profile,
 * into JSONObject trees with fixed keys. Each serializer follows the same path: top-level record
 * fields, then a user object built from the profile, then one or two party objects, then
 * record-specific parts such as items, payment links or a calculations block. Sale and purchase
 * totals come from XEzoCalculations, while estimate totals, savings and the per-HSN tax table are
 * computed inline here. The repository, taken from the Ezo application, supplies the round-off
 * setting, new document ids, item saving and cached staff lists, and asynchronous work runs in
 * viewModelScope.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.local.model.XHSNTableRaw
import `in`.co.cynotix.xapp.data.local.model.XHSNTableRawData
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositoryItem
import `in`.co.cynotix.xapp.util.XEzoCalculations
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.toDoubleSafe
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

/**
 * Open so screen view models can extend it and share these helpers; its own fields are all
 * read-only, so each helper depends on its arguments, the repository and the preference read at
 * construction.
 */
open class XBaseViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField val repository: XRepository = (app as Ezo).getXRepository()
    /**
     * Refers to the XEzoCalculations singleton object, kept as a field so subclasses can reach it;
     * sale, purchase and invoice line totals are delegated to it.
     */
    val calculations: XEzoCalculations = XEzoCalculations

    /**
     * Read once when the view model is built, so a changed preference is seen only by view models
     * created afterwards. The value is a comma-separated list with the given default when the key
     * is absent, and entries are split without trimming, so a space next to a comma stays part of
     * that name and an exact match must include it.
     */
    val knownBluetoothPrinters: List<String> =
        repository.localDataSource.preferenceProvider
            .readString(
                XPreferenceKey.FirebaseConfigKnownBluetoothPrinters.value,
                "BlueTooth Printer,DP-HT202,KP206B-UB,MPT-II,MPT-III ,ZCSPrint"
            )
            .split(",")

    /**
     * Maps a stored billing type string back to its enum by comparing it with each enum's value
     * string; null, an empty string and any unknown name all fall to SELL_PRICE, so a caller
     * cannot tell a missing value from an explicit plain sell price.
     */
    fun billingTypeFromString(name: String?): XBillingType {
        return when (name) {
            XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> XBillingType.ONLINE_DELIVERY_SELL_PRICE
            XBillingType.AC_SELL_PRICE.value -> XBillingType.AC_SELL_PRICE
            XBillingType.NON_AC_SELL_PRICE.value -> XBillingType.NON_AC_SELL_PRICE
            else -> XBillingType.SELL_PRICE // default fallback
        }
    }

    // Helper function to convert XItem to XInvoiceItem
    fun toInvoiceItem(item: XItem): XInvoiceItem {
        // Fills a fresh invoice line from the catalogue item, replacing each null with an empty
        // string, 0.0, 0L or false, and keeps a reference to the source item. Quantity and every
        // computed total start at zero, so the result is not priced yet: a caller sets quantity
        // and then runs calculations.calculateInvoiceItem, as handleGlobalRepositoryItem does.
        val invoiceItem = XInvoiceItem()
        invoiceItem.item = item
        invoiceItem.itemIdLocal = item.localId
        invoiceItem.itemName = item.itemName ?: ""
        invoiceItem.itemDes = item.itemDes ?: ""
        invoiceItem.itemCode = item.itemCode ?: ""
        invoiceItem.barCode = item.barCode ?: ""
        invoiceItem.tag = item.tag ?: ""
        invoiceItem.hsn = item.hsn ?: ""
        invoiceItem.unit = item.unit ?: ""
        invoiceItem.primaryUnit = item.primaryUnit ?: ""
        invoiceItem.secondaryUnit = item.secondaryUnit ?: ""
        invoiceItem.convertRatio = item.convertRatio ?: 0.0
        invoiceItem.quantity = 0.0
        invoiceItem.sellPrice = item.sellPrice ?: 0.0
        invoiceItem.onlineDeliverySellPrice = item.onlineDeliverySellPrice ?: 0.0
        invoiceItem.acSellPrice = item.acSellPrice ?: 0.0
        invoiceItem.nonAcSellPrice = item.nonAcSellPrice ?: 0.0
        invoiceItem.previousSellPrice = item.previousSellPrice ?: 0.0
        invoiceItem.purchasePrice = item.purchasePrice ?: 0.0
        invoiceItem.mrp = item.mrp ?: 0.0
        invoiceItem.spIncTax = item.spIncTax ?: 0L
        invoiceItem.isTaxExempted = item.isTaxExempted ?: 0L
        invoiceItem.isTaxZero = item.isTaxZero ?: 0L
        invoiceItem.taxPercentage = item.taxPercentage ?: 0.0
        // The item's cessPercentage goes into the line's cess field; the line's totalCess is the
        // computed amount and starts at zero with the other totals.
        invoiceItem.cess = item.cessPercentage ?: 0.0
        invoiceItem.discountPercent = item.discountPercent ?: 0.0
        invoiceItem.discountFlat = item.discountFlat ?: 0.0
        invoiceItem.totalTax = 0.0
        invoiceItem.totalCess = 0.0
        invoiceItem.totalDiscount = 0.0
        invoiceItem.totalAmount = 0.0
        invoiceItem.additionalInputFieldTitle = item.additionalInputFieldTitle ?: ""
        invoiceItem.additionalInputFieldValue = item.additionalInputFieldValue ?: ""
        invoiceItem.additionalDateFieldTitle = item.additionalDateFieldTitle ?: ""
        invoiceItem.additionalDateFieldValue = item.additionalDateFieldValue ?: ""
        invoiceItem.isHeader = item.isHeader ?: false
        return invoiceItem
    }

    // JSON Conversion Helpers
    fun moneyInToJson(moneyIn: XMoneyIn, profile: XProfile?): JSONObject {
        // Builds the receipt JSON in three parts: top-level receipt fields, a user object for the
        // business taken from the profile, and a partyPrimary object for the party on the receipt.
        // A null profile yields a user object whose values are empty strings rather than missing
        // keys, so the consumer sees the same keys either way.
        val json = JSONObject()
        json.put("localId", moneyIn.localId ?: "")
        json.put("receiptNo", moneyIn.receiptNo ?: "")
        // The JSON key txnNo carries the record's bank transaction number; txnMode is the payment
        // mode as stored.
        json.put("txnNo", moneyIn.bankTxnNo ?: "")
        json.put("txnMode", moneyIn.txnMode ?: "")
        json.put("createdStamp", moneyIn.createdStamp ?: 0L)
        json.put("dateStamp", moneyIn.dateStamp ?: 0L)
        // domainName comes from profile.onlineDukanData.domain and is empty when the profile or
        // that data is null.
        json.put("domainName", profile?.onlineDukanData?.domain ?: "")
        json.put("totalAmount", moneyIn.amount ?: 0.0)

        // User Object
        val userJson = JSONObject()
        // uid and profileId are passed through toString() so the JSON holds text whatever their
        // stored type; null becomes an empty string.
        userJson.put("userId", (moneyIn.uid ?: "").toString())
        userJson.put("profileId", (moneyIn.profileId ?: "").toString())
        // Business name prefers the legal name, then the contact person's name, then empty; a
        // profile with only a contact name therefore gets that name as businessName as well as
        // name.
        userJson.put("businessName", profile?.profileData?.legalName ?: profile?.profileData?.contactPersonName ?: "")
        userJson.put("name", profile?.profileData?.contactPersonName ?: "")
        userJson.put("phone", profile?.profileData?.contactPersonPhone ?: "")
        userJson.put("email", profile?.profileData?.contactPersonEmail ?: "")
        userJson.put("state", profile?.profileData?.addressState ?: "")
        userJson.put("address", XUtils.formatAddress(profile?.profileData?.addressLine1 ?: "", profile?.profileData?.addressState ?: "", (profile?.profileData?.addressPincode ?: "").toString()))
        userJson.put("gstNo", profile?.profileData?.gstNumber ?: "")
        userJson.put("extraTitle", profile?.profileData?.additionalInputFieldTitle ?: "")
        userJson.put("extraValue", profile?.profileData?.additionalInputFieldValue ?: "")
        userJson.put("bankName", profile?.profileData?.bankName ?: "")
        userJson.put("bankAccountNo", profile?.profileData?.bankAccountNo ?: "")
        userJson.put("accountType", profile?.profileData?.accountType ?: "")
        userJson.put("ifscCode", profile?.profileData?.ifscCode ?: "")
        userJson.put("upi", profile?.profileData?.upi ?: "")
        json.put("user", userJson)

        // Party Primary Object
        val partyJson = JSONObject()
        // partyData is the party linked to the receipt; when it is null, every field of
        // partyPrimary is an empty string.
        val party = moneyIn.partyData
        partyJson.put("localId", party?.localId ?: "")
        partyJson.put("businessName", party?.profileData?.legalName ?: party?.profileData?.contactPersonName ?: "")
        partyJson.put("name", party?.profileData?.contactPersonName ?: "")
        partyJson.put("phone", party?.profileData?.contactPersonPhone ?: "")
        partyJson.put("email", party?.profileData?.contactPersonEmail ?: "")
        partyJson.put("gstNo", party?.profileData?.gstNumber ?: "")
        partyJson.put("state", party?.profileData?.addressState ?: "")
        partyJson.put("address", XUtils.formatAddress(party?.profileData?.addressLine1 ?: "", party?.profileData?.addressState ?: "", (party?.profileData?.addressPincode ?: "").toString()))
        // addressDelivery uses the party's second address set (the addressOne fields), kept apart
        // from the main address written just above.
        partyJson.put("addressDelivery", XUtils.formatAddress(party?.profileData?.addressOneLine1 ?: "", party?.profileData?.addressOneState ?: "", (party?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partyPrimary", partyJson)

        return json
    }

    fun moneyOutToJson(moneyOut: XMoneyOut, profile: XProfile?): JSONObject {
        // Same JSON shape and fallbacks as moneyInToJson, key for key, so a consumer can read
        // receipts and payments with one parser; only the source record type differs.
        val json = JSONObject()
        json.put("localId", moneyOut.localId ?: "")
        json.put("receiptNo", moneyOut.receiptNo ?: "")
        json.put("txnNo", moneyOut.bankTxnNo ?: "")
        json.put("txnMode", moneyOut.txnMode ?: "")
        json.put("createdStamp", moneyOut.createdStamp ?: 0L)
        json.put("dateStamp", moneyOut.dateStamp ?: 0L)
        json.put("domainName", profile?.onlineDukanData?.domain ?: "")
        json.put("totalAmount", moneyOut.amount ?: 0.0)

        // User Object
        val userJson = JSONObject()
        userJson.put("userId", (moneyOut.uid ?: "").toString())
        userJson.put("profileId", (moneyOut.profileId ?: "").toString())
        userJson.put("businessName", profile?.profileData?.legalName ?: profile?.profileData?.contactPersonName ?: "")
        userJson.put("name", profile?.profileData?.contactPersonName ?: "")
        userJson.put("phone", profile?.profileData?.contactPersonPhone ?: "")
        userJson.put("email", profile?.profileData?.contactPersonEmail ?: "")
        userJson.put("state", profile?.profileData?.addressState ?: "")
        userJson.put("address", XUtils.formatAddress(profile?.profileData?.addressLine1 ?: "", profile?.profileData?.addressState ?: "", (profile?.profileData?.addressPincode ?: "").toString()))
        userJson.put("gstNo", profile?.profileData?.gstNumber ?: "")
        userJson.put("extraTitle", profile?.profileData?.additionalInputFieldTitle ?: "")
        userJson.put("extraValue", profile?.profileData?.additionalInputFieldValue ?: "")
        userJson.put("bankName", profile?.profileData?.bankName ?: "")
        userJson.put("bankAccountNo", profile?.profileData?.bankAccountNo ?: "")
        userJson.put("accountType", profile?.profileData?.accountType ?: "")
        userJson.put("ifscCode", profile?.profileData?.ifscCode ?: "")
        userJson.put("upi", profile?.profileData?.upi ?: "")
        json.put("user", userJson)

        // Party Primary Object
        val partyJson = JSONObject()
        val party = moneyOut.partyData
        partyJson.put("localId", party?.localId ?: "")
        partyJson.put("businessName", party?.profileData?.legalName ?: party?.profileData?.contactPersonName ?: "")
        partyJson.put("name", party?.profileData?.contactPersonName ?: "")
        partyJson.put("phone", party?.profileData?.contactPersonPhone ?: "")
        partyJson.put("email", party?.profileData?.contactPersonEmail ?: "")
        partyJson.put("gstNo", party?.profileData?.gstNumber ?: "")
        partyJson.put("state", party?.profileData?.addressState ?: "")
        partyJson.put("address", XUtils.formatAddress(party?.profileData?.addressLine1 ?: "", party?.profileData?.addressState ?: "", (party?.profileData?.addressPincode ?: "").toString()))
        partyJson.put("addressDelivery", XUtils.formatAddress(party?.profileData?.addressOneLine1 ?: "", party?.profileData?.addressOneState ?: "", (party?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partyPrimary", partyJson)

        return json
    }

    fun estimateToJson(estimate: XEstimate, profile: XProfile?): JSONObject {
        // Builds the estimate JSON: header fields, an items array, user and two party objects,
        // then a calculations block computed here rather than in XEzoCalculations. The
        // calculations part makes two passes over invoiceItems, one for savings, quantity and cess
        // and one for the HSN tax table, and then a pass over the collected table to emit JSON.
        val json = JSONObject()
        json.put("localId", estimate.localId ?: "")
        json.put("invoiceNo", estimate.invoiceNo ?: "")
        json.put("purOrderNo", estimate.purOrderNo ?: "")
        json.put("eWayNo", estimate.eWayBillNo ?: "")
        json.put("createdStamp", estimate.createdStamp ?: 0L)
        json.put("billDateStamp", estimate.billDateStamp ?: 0L)
        json.put("invoiceDateStamp", estimate.invoiceDateStamp ?: 0L)
        json.put("dueDateStamp", estimate.dueDateStamp ?: 0L)
        json.put("eWayDateStamp", estimate.eWayBillDate ?: 0L)
        json.put("deliveryDateStamp", estimate.deliveryDate ?: 0L)
        json.put("domainName", profile?.onlineDukanData?.domain ?: "")
        json.put("vehicleNumber", estimate.vehicleNumber ?: "")
        json.put("transporterName", estimate.transporterName ?: "")
        json.put("note", estimate.note ?: "")
        json.put("additionalAmount", estimate.additionalAmount ?: 0.0)
        json.put("cessAmount", estimate.cessAmount ?: 0.0)
        // The JSON key discountAmount holds the estimate-level flatDiscount; line discounts appear
        // per item instead.
        json.put("discountAmount", estimate.flatDiscount ?: 0.0)
        json.put("totalAmount", estimate.totalAmount ?: 0.0)

        // Items
        val itemsArray = JSONArray()
        // A null item list yields an empty items array, not a missing key. Each entry uses short
        // keys: sp for sell price, qty, tax for tax percentage and discount for discount percent,
        // while extraValue1 and extraValue2 carry the item's extra text and date field values.
        estimate.invoiceItems?.forEach { item ->
            val itemJson = JSONObject()
            itemJson.put("localId", item.itemIdLocal ?: "")
            itemJson.put("no", item.itemSrl ?: "")
            itemJson.put("hsn", item.hsn ?: "")
            itemJson.put("name", item.itemName ?: "")
            itemJson.put("qty", item.quantity ?: 0.0)
            itemJson.put("sp", item.sellPrice ?: 0.0)
            itemJson.put("mrp", item.mrp ?: 0.0)
            itemJson.put("discount", item.discountPercent ?: 0.0)
            itemJson.put("total", item.totalAmount ?: 0.0)
            itemJson.put("tax", item.taxPercentage ?: 0.0)
            itemJson.put("extraValue1", item.additionalInputFieldValue ?: "")
            itemJson.put("extraValue2", item.additionalDateFieldValue ?: "")
            itemsArray.put(itemJson)
        }
        json.put("items", itemsArray)

        // User
        val userJson = JSONObject()
        json.put("userId", (estimate.uid ?: "").toString())
        json.put("profileId", (estimate.profileId ?: "").toString())
        userJson.put("businessName", profile?.profileData?.legalName ?: profile?.profileData?.contactPersonName ?: "")
        userJson.put("name", profile?.profileData?.contactPersonName ?: "")
        userJson.put("phone", profile?.profileData?.contactPersonPhone ?: "")
        userJson.put("email", profile?.profileData?.contactPersonEmail ?: "")
        userJson.put("state", profile?.profileData?.addressState ?: "")
        userJson.put("address", XUtils.formatAddress(profile?.profileData?.addressLine1 ?: "", profile?.profileData?.addressState ?: "", (profile?.profileData?.addressPincode ?: "").toString()))
        userJson.put("gstNo", profile?.profileData?.gstNumber ?: "")
        userJson.put("extraTitle", profile?.profileData?.additionalInputFieldTitle ?: "")
        userJson.put("extraValue", profile?.profileData?.additionalInputFieldValue ?: "")
        userJson.put("bankName", profile?.profileData?.bankName ?: "")
        userJson.put("bankAccountNo", profile?.profileData?.bankAccountNo ?: "")
        userJson.put("accountType", profile?.profileData?.accountType ?: "")
        userJson.put("ifscCode", profile?.profileData?.ifscCode ?: "")
        userJson.put("upi", profile?.profileData?.upi ?: "")
        json.put("user", userJson)

        // Party 1st
        val partyJson = JSONObject()
        val party = estimate.partyData
        partyJson.put("localId", party?.localId ?: "")
        partyJson.put("businessName", party?.profileData?.legalName ?: party?.profileData?.contactPersonName ?: "")
        partyJson.put("name", party?.profileData?.contactPersonName ?: "")
        partyJson.put("phone", party?.profileData?.contactPersonPhone ?: "")
        partyJson.put("email", party?.profileData?.contactPersonEmail ?: "")
        partyJson.put("gstNo", party?.profileData?.gstNumber ?: "")
        partyJson.put("state", party?.profileData?.addressState ?: "")
        partyJson.put("address", XUtils.formatAddress(party?.profileData?.addressLine1 ?: "", party?.profileData?.addressState ?: "", (party?.profileData?.addressPincode ?: "").toString()))
        partyJson.put("addressDelivery", XUtils.formatAddress(party?.profileData?.addressOneLine1 ?: "", party?.profileData?.addressOneState ?: "", (party?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partyPrimary", partyJson)

        // Party 2nd
        val partySecondaryJson = JSONObject()
        // partyDataSecondary fills a second party object with the same keys as partyPrimary; a
        // null second party still produces the object, with empty strings.
        val party2 = estimate.partyDataSecondary
        partySecondaryJson.put("localId", party2?.localId ?: "")
        partySecondaryJson.put("businessName", party2?.profileData?.legalName ?: party2?.profileData?.contactPersonName ?: "")
        partySecondaryJson.put("name", party2?.profileData?.contactPersonName ?: "")
        partySecondaryJson.put("phone", party2?.profileData?.contactPersonPhone ?: "")
        partySecondaryJson.put("email", party2?.profileData?.contactPersonEmail ?: "")
        partySecondaryJson.put("gstNo", party2?.profileData?.gstNumber ?: "")
        partySecondaryJson.put("state", party2?.profileData?.addressState ?: "")
        partySecondaryJson.put("address", XUtils.formatAddress(party2?.profileData?.addressLine1 ?: "", party2?.profileData?.addressState ?: "", (party2?.profileData?.addressPincode ?: "").toString()))
        partySecondaryJson.put("addressDelivery", XUtils.formatAddress(party2?.profileData?.addressOneLine1 ?: "", party2?.profileData?.addressOneState ?: "", (party2?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partySecondary", partySecondaryJson)

        // Read from the repository once per call and applied at the end to totalSaving and
        // calculations.totalAmount only, which are rounded up with ceil when it is on.
        val roundOffSale = repository.isRoundOffTotalAmount()
        val inTotalGST = estimate.gstAmount.toDoubleSafe()
        val inTotalCess = estimate.cessAmount.toDoubleSafe()
        val isSGST_CGST = inTotalGST > -1 || inTotalCess > -1
        val profileState = profile?.profileData?.addressState ?: ""
        val partyState = estimate.partyData?.profileData?.addressState ?: ""
        // IGST applies only when both states are known and differ: a business in Kerala billing a
        // party in Tamil Nadu gives IGST, while matching states or either state blank give the
        // CGST/SGST split.
        val isIGST = !(profileState.isEmpty() || partyState.isEmpty() || profileState == partyState)
        // Accumulators for the first pass: totalSaving is clamped at zero after each line, while
        // totalQty and totalCess are plain sums.
        var totalSaving = 0.0
        var totalQty = 0.0
        var totalCess = 0.0

        // Savings pass: each line's price, flat discount, cess and tax are clamped so negative
        // values count as zero before use.
        estimate.invoiceItems?.forEach {
            val sellPrice = if ((it.sellPrice ?: 0.0) < 0) 0.0 else (it.sellPrice ?: 0.0)
            val flatDiscount = if ((it.discountFlat ?: 0.0) < 0) 0.0 else (it.discountFlat ?: 0.0)
            val cessTotal = if ((it.totalCess ?: 0.0) < 0) 0.0 else (it.totalCess ?: 0.0)
            val taxTotal = if ((it.totalTax ?: 0.0) < 0) 0.0 else (it.totalTax ?: 0.0)
            // MRP is taken from the line's mrp, then the linked item's mrp, then the sell price; a
            // result of zero or less falls back to the sell price, so such a line adds no
            // price-gap saving.
            val finalMRP = if ((it.mrp ?: it.item?.mrp ?: sellPrice) <= 0) sellPrice else it.mrp ?: it.item?.mrp ?: sellPrice

            // A saving is counted only when the line keeps its source item and an MRP exists on
            // the line or on that item; other lines still add to quantity and cess below.
            if (!(it.item == null || (it.mrp == null && it.item?.mrp == null))) {
                val quantity = it.quantity ?: 0.0
                // When the sell price includes tax, saving is (MRP - price + flat discount) x
                // quantity; otherwise the line's tax and cess totals are also taken off. Example:
                // MRP 120, price 100, flat 0, quantity 2 gives 40 with tax included, or 40 - 18 =
                // 22 when the price excludes tax and totalTax is 18.
                val saving = if ((it.spIncTax ?: 0) > 0)
                    ((finalMRP - sellPrice + flatDiscount) * quantity) else
                    ((finalMRP - sellPrice + flatDiscount) * quantity - (cessTotal + taxTotal))
                totalSaving += saving
            }
            // The clamp acts on the running total, not the line: a line saving -30 after a total
            // of 20 gives -10, which is reset to 0, and the next line starts from there.
            if (totalSaving < 0) totalSaving = 0.0
            totalQty += (it.quantity ?: 0.0)
            totalCess += cessTotal
        }
        // The estimate-level flat discount is added after the last clamp, so it counts in full
        // toward totalSaving.
        totalSaving += (estimate.flatDiscount ?: 0.0)

        // Maps HSN code to an inner map of tax percentage string to summed tax amount and taxable
        // value; keys use Double.toString, so a rate of 18.0 is keyed as "18.0".
        val hsnTaxTable = HashMap<String, XHSNTableRaw>()
        // Tax table calculations and grouping
        val gstAmountDouble = estimate.gstAmount.toDoubleSafe()
        // The whole GST amount goes to IGST or is halved into SGST and CGST, each formatted with
        // XUtils.formatAmount and parsed back; for example gstAmount 36 gives IGST 36, or SGST 18
        // and CGST 18.
        val igstAmtRounded = if (isIGST) XUtils.formatAmount(gstAmountDouble.toString()).toDoubleSafe() else 0.0
        val sgstAmtRounded = if (!isIGST) XUtils.formatAmount((gstAmountDouble / 2).toString()).toDoubleSafe() else 0.0
        val cgstAmtRounded = if (!isIGST) XUtils.formatAmount((gstAmountDouble / 2).toString()).toDoubleSafe() else 0.0

        // Total tax is GST plus the summed line cess from the first pass, not the estimate's
        // cessAmount field, passed through XUtils.parseAmount; a sum of zero or below becomes 0.0.
        val TotalTax = if ((estimate.gstAmount.toDoubleSafe() + totalCess) > 0) XUtils.parseAmount(estimate.gstAmount.toDoubleSafe() + totalCess).toDouble() else 0.0
        // Pre-tax row total: total minus additional charges minus tax, with the flat discount and
        // round-off value added back. Example: total 1180, additional 0, tax 180, discount 0,
        // round-off 0 gives 1000.
        val TotalRoundOff = (estimate.totalAmount.toDoubleSafe() - estimate.additionalAmount.toDoubleSafe() - TotalTax + estimate.flatDiscount.toDoubleSafe() + estimate.roundOffValue.toDoubleSafe())
        // A result of zero or below becomes 0.0; this value is emitted as subTotal.
        val TotalRowsAmount = if (TotalRoundOff > 0) XUtils.parseAmount(TotalRoundOff).toDouble() else 0.0
        // Total before additional charges and the flat discount, emitted as rowsTotal; with the
        // numbers above it is 1180.
        val GrandTotal = XUtils.parseAmount(estimate.totalAmount.toDoubleSafe() - estimate.additionalAmount.toDoubleSafe() + estimate.flatDiscount.toDoubleSafe())

        // HSN pass: lines with a tax percentage of zero or less are skipped; the rest are grouped
        // first by HSN code, with blank codes under "noHsn", then by tax rate.
        estimate.invoiceItems?.forEach { item ->
            val taxAmount = XUtils.parseAmount(item.totalTax ?: 0.0).toDouble()
            val sellPriceFinal = XUtils.parseAmount(item.sellPrice ?: 0.0).toDouble()
            val taxPercentage = XUtils.parseAmount(item.taxPercentage ?: 0.0).toDouble()
            val itemQty = XUtils.parseAmount(item.quantity ?: 0.0).toDouble()
            val itemDis = XUtils.parseAmount(item.totalDiscount ?: 0.0).toDouble()
            if (taxPercentage > 0) {
                val hsn = if (item.hsn.isNullOrEmpty()) "noHsn" else item.hsn ?: ""
                // Tax is taken out of the price only when the price includes it; otherwise price
                // times quantity is already the taxable base.
                val taxAmt = if ((item.spIncTax ?: 0L) > 0) taxAmount else 0.toDoubleSafe()
                // Taxable value = price x quantity - included tax - line discount. Example: price
                // 118 including tax, quantity 1, tax 18, discount 0 gives 100.
                val taxableVal = XUtils.parseAmount((sellPriceFinal * itemQty) - taxAmt - itemDis).toDouble()
                // The first line for an HSN creates its inner map; a new rate under a known HSN
                // gets its own entry, and a repeated HSN and rate adds to the stored entry.
                if (hsnTaxTable[hsn] == null) {
                    val map = HashMap<String, XHSNTableRawData>()
                    val rawData = XHSNTableRawData(hsn, taxPercentage, taxAmount, taxableVal)
                    map[taxPercentage.toString()] = rawData
                    hsnTaxTable[hsn] = XHSNTableRaw(map)
                } else {
                    val hsnTaxTableTaxVal = hsnTaxTable[hsn]?.hsnTableRawTax
                    if (hsnTaxTableTaxVal != null) {
                        if (hsnTaxTableTaxVal[taxPercentage.toString()] == null) {
                            hsnTaxTableTaxVal[taxPercentage.toString()] = XHSNTableRawData(hsn, taxPercentage, taxAmount, taxableVal)
                        } else {
                            val oldTaxValue = hsnTaxTableTaxVal[taxPercentage.toString()]
                            // Sums are rebuilt as a new XHSNTableRawData, each through
                            // XUtils.parseAmount; two 18% lines under one HSN with tax 18 and 9
                            // store tax 27.
                            val newTaxAmount = XUtils.parseAmount((oldTaxValue?.taxAmount ?: 0.0) + taxAmount).toDouble()
                            val newTaxableValue = XUtils.parseAmount((oldTaxValue?.taxableValue ?: 0.0) + taxableVal).toDouble()
                            hsnTaxTableTaxVal[taxPercentage.toString()] = XHSNTableRawData(hsn, taxPercentage, newTaxAmount, newTaxableValue)
                        }
                    }
                }
            }
        }

        val hsnTableObj = JSONObject()
        // The table is emitted only when isSGST_CGST holds and the device runs API 24 (Nougat) or
        // later; otherwise hsnTableObj stays an empty object.
        if (isSGST_CGST && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hsnTaxTable.forEach { (hsn, value) ->
                val taxArray = JSONArray()
                // Each HSN key maps to an array with one object per tax rate; the three numeric
                // keys are written every time, then either IGST or split CGST/SGST fields as
                // strings.
                value.hsnTableRawTax.values.forEach { j ->
                    val taxObj = JSONObject()
                    taxObj.put("taxPercentage", j.taxPercentage.toDouble())
                    taxObj.put("taxAmount", j.taxAmount.toDouble())
                    taxObj.put("taxableValue", j.taxableValue.toDouble())
                    if (isIGST) {
                        taxObj.put("igstPercentage", (j.taxPercentage).toString())
                        taxObj.put("igstAmt", (j.taxAmount).toString())
                    } else {
                        // Rate and amount are halved for each of CGST and SGST and formatted with
                        // XUtils.formatAmount; 18% with tax 36 gives a rate of 9 and an amount of
                        // 18 for both.
                        val cgstSgstPercentage = XUtils.formatAmount((j.taxPercentage / 2).toString())
                        val cgstSgstAmt = XUtils.formatAmount((j.taxAmount / 2).toString())
                        taxObj.put("cgstPercentage", cgstSgstPercentage)
                        taxObj.put("cgstAmt", cgstSgstAmt)
                        taxObj.put("sgstPercentage", cgstSgstPercentage)
                        taxObj.put("sgstAmt", cgstSgstAmt)
                    }
                    taxArray.put(taxObj)
                }
                hsnTableObj.put(hsn, taxArray)
            }
        }

        val calculationsObj = JSONObject()
        // totalQty sums line quantities as they are, whatever unit each line uses.
        calculationsObj.put("totalQty", totalQty.toDouble())
        calculationsObj.put("totalTax", TotalTax)
        // rowsTotal carries GrandTotal, and subTotal carries the pre-tax amount computed above.
        calculationsObj.put("rowsTotal", GrandTotal.toDouble())
        calculationsObj.put("subTotal", TotalRowsAmount)
        // With round-off on, savings are rounded up, so 12.2 becomes 13.0.
        calculationsObj.put("totalSaving", if (roundOffSale) kotlin.math.ceil(totalSaving) else totalSaving)
        // For estimates, balance is fixed at 0.0 and finalGstTableObj is an empty object.
        calculationsObj.put("balance", 0.0)
        calculationsObj.put("SGST", sgstAmtRounded.toDouble())
        calculationsObj.put("CGST", cgstAmtRounded.toDouble())
        calculationsObj.put("IGST", igstAmtRounded.toDouble())
        calculationsObj.put("hsnTableObj", hsnTableObj)
        calculationsObj.put("finalGstTableObj", JSONObject())
        // totalAmount is rounded up the same way when round-off is on, for example 1179.4 to
        // 1180.0; the top-level totalAmount written earlier stays unrounded.
        calculationsObj.put("totalAmount", if (roundOffSale) kotlin.math.ceil(
            estimate.totalAmount.toDoubleSafe()
        ) else estimate.totalAmount.toDoubleSafe())

        json.put("calculations", calculationsObj)

        return json
    }

    fun saleToJson(sale: XSale, profile: XProfile?): JSONObject {
        // Builds sale JSON like estimateToJson for header, items, user and parties, adding
        // additionalDiscountAmount, countKOT and each item's note, plus a moneyInOut object
        // linking payments. Totals are not computed here: XEzoCalculations.saleToJson supplies the
        // calculations block, using the repository's round-off setting.
        val json = JSONObject()
        json.put("localId", sale.localId ?: "")
        json.put("invoiceNo", sale.invoiceNo ?: "")
        json.put("purOrderNo", sale.purOrderNo ?: "")
        json.put("eWayNo", sale.eWayBillNo ?: "")
        json.put("createdStamp", sale.createdStamp ?: 0L)
        json.put("billDateStamp", sale.billDateStamp ?: 0L)
        json.put("invoiceDateStamp", sale.invoiceDateStamp ?: 0L)
        json.put("dueDateStamp", sale.dueDateStamp ?: 0L)
        json.put("eWayDateStamp", sale.eWayBillDate ?: 0L)
        json.put("deliveryDateStamp", sale.deliveryDate ?: 0L)
        json.put("domainName", profile?.onlineDukanData?.domain ?: "")
        json.put("vehicleNumber", sale.vehicleNumber ?: "")
        json.put("transporterName", sale.transporterName ?: "")
        json.put("note", sale.note ?: "")
        json.put("additionalAmount", sale.additionalAmount ?: 0.0)
        json.put("cessAmount", sale.cessAmount ?: 0.0)
        json.put("discountAmount", sale.flatDiscount ?: 0.0)
        json.put("additionalDiscountAmount", sale.additionalDiscount ?: 0.0)
        json.put("totalAmount", sale.totalAmount ?: 0.0)
        // countKOT defaults to 0L when the sale has no count.
        json.put("countKOT", sale.countKOT ?: 0L)
        // Items
        val itemsArray = JSONArray()
        sale.invoiceItems?.forEach { item ->
            val itemJson = JSONObject()
            itemJson.put("localId", item.itemIdLocal ?: "")
            itemJson.put("no", item.itemSrl ?: "")
            itemJson.put("hsn", item.hsn ?: "")
            itemJson.put("name", item.itemName ?: "")
            itemJson.put("qty", item.quantity ?: 0.0)
            itemJson.put("sp", item.sellPrice ?: 0.0)
            itemJson.put("mrp", item.mrp ?: 0.0)
            itemJson.put("discount", item.discountPercent ?: 0.0)
            itemJson.put("total", item.totalAmount ?: 0.0)
            itemJson.put("tax", item.taxPercentage ?: 0.0)
            itemJson.put("extraValue1", item.additionalInputFieldValue ?: "")
            itemJson.put("extraValue2", item.additionalDateFieldValue ?: "")
            itemJson.put("note", item.note ?: "")
            itemsArray.put(itemJson)
        }
        json.put("items", itemsArray)

        // User Object
        val userJson = JSONObject()
        userJson.put("userId", (sale.uid ?: "").toString())
        userJson.put("profileId", (sale.profileId ?: "").toString())
        userJson.put("businessName", profile?.profileData?.legalName ?: profile?.profileData?.contactPersonName ?: "")
        userJson.put("name", profile?.profileData?.contactPersonName ?: "")
        userJson.put("phone", profile?.profileData?.contactPersonPhone ?: "")
        userJson.put("email", profile?.profileData?.contactPersonEmail ?: "")
        userJson.put("state", profile?.profileData?.addressState ?: "")
        userJson.put("address", XUtils.formatAddress(profile?.profileData?.addressLine1 ?: "", profile?.profileData?.addressState ?: "", (profile?.profileData?.addressPincode ?: "").toString()))
        userJson.put("gstNo", profile?.profileData?.gstNumber ?: "")
        userJson.put("extraTitle", profile?.profileData?.additionalInputFieldTitle ?: "")
        userJson.put("extraValue", profile?.profileData?.additionalInputFieldValue ?: "")
        userJson.put("bankName", profile?.profileData?.bankName ?: "")
        userJson.put("bankAccountNo", profile?.profileData?.bankAccountNo ?: "")
        userJson.put("accountType", profile?.profileData?.accountType ?: "")
        userJson.put("ifscCode", profile?.profileData?.ifscCode ?: "")
        userJson.put("upi", profile?.profileData?.upi ?: "")
        json.put("user", userJson)

        // Party Primary Object
        val partyJson = JSONObject()
        val party = sale.partyData
        partyJson.put("localId", party?.localId ?: "")
        partyJson.put("businessName", party?.profileData?.legalName ?: party?.profileData?.contactPersonName ?: "")
        partyJson.put("name", party?.profileData?.contactPersonName ?: "")
        partyJson.put("phone", party?.profileData?.contactPersonPhone ?: "")
        partyJson.put("email", party?.profileData?.contactPersonEmail ?: "")
        partyJson.put("gstNo", party?.profileData?.gstNumber ?: "")
        partyJson.put("state", party?.profileData?.addressState ?: "")
        partyJson.put("address", XUtils.formatAddress(party?.profileData?.addressLine1 ?: "", party?.profileData?.addressState ?: "", (party?.profileData?.addressPincode ?: "").toString()))
        partyJson.put("addressDelivery", XUtils.formatAddress(party?.profileData?.addressOneLine1 ?: "", party?.profileData?.addressOneState ?: "", (party?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partyPrimary", partyJson)

        // Party Secondary Object
        val partySecondaryJson = JSONObject()
        val partySecondary = sale.partyDataSecondary
        partySecondaryJson.put("localId", partySecondary?.localId ?: "")
        partySecondaryJson.put("businessName", partySecondary?.profileData?.legalName ?: partySecondary?.profileData?.contactPersonName ?: "")
        partySecondaryJson.put("name", partySecondary?.profileData?.contactPersonName ?: "")
        partySecondaryJson.put("phone", partySecondary?.profileData?.contactPersonPhone ?: "")
        partySecondaryJson.put("email", partySecondary?.profileData?.contactPersonEmail ?: "")
        partySecondaryJson.put("gstNo", partySecondary?.profileData?.gstNumber ?: "")
        partySecondaryJson.put("state", partySecondary?.profileData?.addressState ?: "")
        partySecondaryJson.put("address", XUtils.formatAddress(partySecondary?.profileData?.addressLine1 ?: "", partySecondary?.profileData?.addressState ?: "", (partySecondary?.profileData?.addressPincode ?: "").toString()))
        partySecondaryJson.put("addressDelivery", XUtils.formatAddress(partySecondary?.profileData?.addressOneLine1 ?: "", partySecondary?.profileData?.addressOneState ?: "", (partySecondary?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partySecondary", partySecondaryJson)

        // MoneyIn/Out Object
        val moneyInOutJson = JSONObject()
        // moneyIn is the payment recorded with the sale; its id, transaction number and mode
        // become empty strings when there is none.
        val moneyIn = sale.moneyIn
        moneyInOutJson.put("localId", moneyIn?.localId ?: "")
        moneyInOutJson.put("txnNo", sale.moneyIn?.bankTxnNo ?: "")
        moneyInOutJson.put("txnMode", sale.moneyIn?.txnMode ?: "")
        val reconciledMoneyInOutsArray = JSONArray()
        // Reconciled receipts are listed by localId only; a null list gives an empty array under
        // reconciledMoneyInOuts.
        sale.reconciledMoneyIns?.forEach { moneyIn ->
            reconciledMoneyInOutsArray.put(moneyIn.localId)
        }
        moneyInOutJson.put("reconciledMoneyInOuts", reconciledMoneyInOutsArray)
        json.put("moneyInOut", moneyInOutJson)

        // The round-off flag is read at call time, so a changed setting applies from the next
        // serialization.
        json.put("calculations", calculations.saleToJson(sale, profile, repository.isRoundOffTotalAmount()))

        return json
    }

    fun purchaseToJson(purchase: XPurchase, profile: XProfile?): JSONObject {
        // Mirrors saleToJson for purchases: items come from purchaseItems, the payment link from
        // moneyOut, and the calculations block from XEzoCalculations.purchaseToJson. It writes no
        // additionalDiscountAmount or countKOT keys.
        val json = JSONObject()
        json.put("localId", purchase.localId ?: "")
        json.put("invoiceNo", purchase.invoiceNo ?: "")
        json.put("purOrderNo", purchase.purOrderNo ?: "")
        json.put("eWayNo", purchase.eWayBillNo ?: "")
        json.put("createdStamp", purchase.createdStamp ?: 0L)
        json.put("billDateStamp", purchase.billDateStamp ?: 0L)
        json.put("invoiceDateStamp", purchase.invoiceDateStamp ?: 0L)
        json.put("dueDateStamp", purchase.dueDateStamp ?: 0L)
        json.put("eWayDateStamp", purchase.eWayBillDate ?: 0L)
        json.put("deliveryDateStamp", purchase.deliveryDate ?: 0L)
        json.put("domainName", profile?.onlineDukanData?.domain ?: "")
        json.put("vehicleNumber", purchase.vehicleNumber ?: "")
        json.put("transporterName", purchase.transporterName ?: "")
        json.put("note", purchase.note ?: "")
        json.put("additionalAmount", purchase.additionalAmount ?: 0.0)
        json.put("cessAmount", purchase.cessAmount ?: 0.0)
        json.put("discountAmount", purchase.flatDiscount ?: 0.0)
        json.put("totalAmount", purchase.totalAmount ?: 0.0)

        // Items
        val itemsArray = JSONArray()
        purchase.purchaseItems?.forEach { item ->
            val itemJson = JSONObject()
            itemJson.put("localId", item.itemIdLocal ?: "")
            itemJson.put("no", item.itemSrl ?: "")
            itemJson.put("hsn", item.hsn ?: "")
            itemJson.put("name", item.itemName ?: "")
            itemJson.put("qty", item.quantity ?: 0.0)
            itemJson.put("sp", item.sellPrice ?: 0.0)
            itemJson.put("mrp", item.mrp ?: 0.0)
            itemJson.put("discount", item.discountPercent ?: 0.0)
            itemJson.put("total", item.totalAmount ?: 0.0)
            itemJson.put("tax", item.taxPercentage ?: 0.0)
            itemJson.put("extraValue1", item.additionalInputFieldValue ?: "")
            itemJson.put("extraValue2", item.additionalDateFieldValue ?: "")
            itemJson.put("note", item.note ?: "")
            itemsArray.put(itemJson)
        }
        json.put("items", itemsArray)

        // User Object
        val userJson = JSONObject()
        userJson.put("userId", (purchase.uid ?: "").toString())
        userJson.put("profileId", (purchase.profileId ?: "").toString())
        userJson.put("businessName", profile?.profileData?.legalName ?: profile?.profileData?.contactPersonName ?: "")
        userJson.put("name", profile?.profileData?.contactPersonName ?: "")
        userJson.put("phone", profile?.profileData?.contactPersonPhone ?: "")
        userJson.put("email", profile?.profileData?.contactPersonEmail ?: "")
        userJson.put("state", profile?.profileData?.addressState ?: "")
        userJson.put("address", XUtils.formatAddress(profile?.profileData?.addressLine1 ?: "", profile?.profileData?.addressState ?: "", (profile?.profileData?.addressPincode ?: "").toString()))
        userJson.put("gstNo", profile?.profileData?.gstNumber ?: "")
        userJson.put("extraTitle", profile?.profileData?.additionalInputFieldTitle ?: "")
        userJson.put("extraValue", profile?.profileData?.additionalInputFieldValue ?: "")
        userJson.put("bankName", profile?.profileData?.bankName ?: "")
        userJson.put("bankAccountNo", profile?.profileData?.bankAccountNo ?: "")
        userJson.put("accountType", profile?.profileData?.accountType ?: "")
        userJson.put("ifscCode", profile?.profileData?.ifscCode ?: "")
        userJson.put("upi", profile?.profileData?.upi ?: "")
        json.put("user", userJson)

        // Party Primary Object
        val partyJson = JSONObject()
        val party = purchase.partyData
        partyJson.put("localId", party?.localId ?: "")
        partyJson.put("businessName", party?.profileData?.legalName ?: party?.profileData?.contactPersonName ?: "")
        partyJson.put("name", party?.profileData?.contactPersonName ?: "")
        partyJson.put("phone", party?.profileData?.contactPersonPhone ?: "")
        partyJson.put("email", party?.profileData?.contactPersonEmail ?: "")
        partyJson.put("gstNo", party?.profileData?.gstNumber ?: "")
        partyJson.put("state", party?.profileData?.addressState ?: "")
        partyJson.put("address", XUtils.formatAddress(party?.profileData?.addressLine1 ?: "", party?.profileData?.addressState ?: "", (party?.profileData?.addressPincode ?: "").toString()))
        partyJson.put("addressDelivery", XUtils.formatAddress(party?.profileData?.addressOneLine1 ?: "", party?.profileData?.addressOneState ?: "", (party?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partyPrimary", partyJson)

        // Party Secondary Object
        val partySecondaryJson = JSONObject()
        val partySecondary = purchase.partyDataSecondary
        partySecondaryJson.put("localId", partySecondary?.localId ?: "")
        partySecondaryJson.put("businessName", partySecondary?.profileData?.legalName ?: partySecondary?.profileData?.contactPersonName ?: "")
        partySecondaryJson.put("name", partySecondary?.profileData?.contactPersonName ?: "")
        partySecondaryJson.put("phone", partySecondary?.profileData?.contactPersonPhone ?: "")
        partySecondaryJson.put("email", partySecondary?.profileData?.contactPersonEmail ?: "")
        partySecondaryJson.put("gstNo", partySecondary?.profileData?.gstNumber ?: "")
        partySecondaryJson.put("state", partySecondary?.profileData?.addressState ?: "")
        partySecondaryJson.put("address", XUtils.formatAddress(partySecondary?.profileData?.addressLine1 ?: "", partySecondary?.profileData?.addressState ?: "", (partySecondary?.profileData?.addressPincode ?: "").toString()))
        partySecondaryJson.put("addressDelivery", XUtils.formatAddress(partySecondary?.profileData?.addressOneLine1 ?: "", partySecondary?.profileData?.addressOneState ?: "", (partySecondary?.profileData?.addressOnePincode ?: "").toString()))
        json.put("partySecondary", partySecondaryJson)

        // MoneyIn/Out Object
        val moneyInOutJson = JSONObject()
        // moneyOut is the payment made with the purchase; empty strings are written when it is
        // null.
        val moneyOut = purchase.moneyOut
        moneyInOutJson.put("localId", moneyOut?.localId ?: "")
        moneyInOutJson.put("txnNo", purchase.moneyOut?.bankTxnNo ?: "")
        moneyInOutJson.put("txnMode", purchase.moneyOut?.txnMode ?: "")
        val reconciledMoneyInOutsArray = JSONArray()
        // Reconciled payments are listed by localId under reconciledMoneyOuts, a different key
        // from the sale's reconciledMoneyInOuts, so readers must choose the key by record type.
        purchase.reconciledMoneyOuts?.forEach { moneyOut ->
            reconciledMoneyInOutsArray.put(moneyOut.localId)
        }
        moneyInOutJson.put("reconciledMoneyOuts", reconciledMoneyInOutsArray)
        json.put("moneyInOut", moneyInOutJson)

        json.put("calculations", calculations.purchaseToJson(purchase, profile, repository.isRoundOffTotalAmount()))

        return json
    }

    /**
     * Orders items for a category list. With showByPrice, items whose sortingString contains " | "
     * come first, sorted by itemCode as plain text, and the rest follow sorted by sortingString;
     * without it, all items are sorted by sortingString alone. A new list is returned and the
     * input is not changed.
     */
    fun getSortedCategoryItems(items: List<XItem>, showByPrice: Boolean): List<XItem> {

        val specialItems = if (showByPrice) {
            items.filter { (it.sortingString ?: "").contains(" | ") }
        } else emptyList()

        val remainingItems = if (showByPrice) {
            items.filterNot { (it.sortingString ?: "").contains(" | ") }
        } else {
            items
        }

        val finalList = mutableListOf<XItem>()

        if (specialItems.isNotEmpty()) {
            // itemCode comparison is lexicographic and case-sensitive with null treated as empty,
            // so codes A10, A9 and B1 sort as A10, A9, B1 because '1' comes before '9'.
            val sortedItemCodeList = { first: XItem, second: XItem ->
                (first.itemCode ?: "").compareTo(second.itemCode ?: "")
            }
            finalList += specialItems.sortedWith(Comparator(sortedItemCodeList))
        }

        if (remainingItems.isNotEmpty()) {
            // sortedBy with a nullable key puts items with a null sortingString first, then the
            // rest in string order; the sort is stable, so equal keys keep their input order.
            finalList += remainingItems.sortedBy { it.sortingString }
        }

        return finalList
    }

    fun handleGlobalRepositoryItem(globalRepositoryItem: XGlobalRepositoryItem): XInvoiceItem? {
        // Turns a global catalogue entry into a new local product, saves it and returns a priced
        // invoice line with quantity 1. Returns null if the repository gives no document reference
        // or id, or if building the item throws.
        return try {
            val item = XItem()
            item.itemName = globalRepositoryItem.itemName ?: ""
            item.brandName = globalRepositoryItem.brandName ?: ""
            item.mrp = globalRepositoryItem.mrp ?: 0.0
            // Sell price is set to the MRP and marked as including tax (spIncTax = 1), so the line
            // is priced at MRP with tax inside it.
            item.sellPrice = globalRepositoryItem.mrp ?: 0.0
            item.spIncTax = 1
            item.category = globalRepositoryItem.category ?: ""
            item.itemDes = globalRepositoryItem.itemDes ?: ""
            item.barCode = globalRepositoryItem.barCode ?: ""
            item.hsn = globalRepositoryItem.hsn ?: ""
            item.taxPercentage = globalRepositoryItem.taxPercentage ?: 0.0
            item.cessPercentage = globalRepositoryItem.cessPercentage ?: 0.0
            item.itemType = "product"
            item.image = globalRepositoryItem.image ?: ""
            item.image1 = globalRepositoryItem.image1 ?: ""
            item.image2 = globalRepositoryItem.image2 ?: ""
            item.image3 = globalRepositoryItem.image3 ?: ""
            item.image4 = globalRepositoryItem.image4 ?: ""

            // Search index is the name followed by the barcode, trimmed, lowercased and with
            // spaces removed; name Milk 1L with barcode 890 gives milk1l890.
            val allData = ("" + (globalRepositoryItem.itemName ?: "") + (globalRepositoryItem.barCode ?: "")).trim().lowercase().replace(" ", "")
            item.searchIndex = allData

            // The new document's id becomes the item's localId, so the saved item and the returned
            // line share one id.
            val docRef = repository.getDocumentReference()
            docRef?.id?.let { id ->
                item.localId = id
                // The save is launched in viewModelScope and not awaited, so the line is returned
                // before the save finishes and exceptions thrown inside the coroutine are not
                // caught by the try here.
                viewModelScope.launch {
                    repository.saveItem(item)
                }
                val invoiceItem = toInvoiceItem(item)
                invoiceItem.quantity = 1.0
                // Prices the line through XEzoCalculations, filling the totals that toInvoiceItem
                // left at zero.
                calculations.calculateInvoiceItem(invoiceItem)
                invoiceItem
            }

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fills the map with each staff member's user id and name, for the lists that label who made
     * an entry; an id missing from it is shown as it is.
     */
    protected fun loadStaffNames(staffNames: MutableMap<String, String>) {
        // Launches and returns at once; the map is filled later on viewModelScope's main
        // dispatcher, so code that reads it right after this call may find it empty.
        viewModelScope.launch {
            // Source.CACHE reads only Firestore's local cache, so staff not yet cached are absent;
            // a null result adds nothing, a staff with no id is skipped, and one with no name is
            // stored under its own id as the name.
            repository.getStaffs(Source.CACHE)?.forEach { staff ->
                staff.staffId?.let { id -> staffNames[id.toString()] = staff.contactPersonName ?: id.toString() }
            }
        }
    }
}
