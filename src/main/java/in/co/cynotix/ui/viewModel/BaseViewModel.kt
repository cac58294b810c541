/*
 * Builds the org.json payloads that the print and PDF screens read for expenses, money-in and
 * money-out receipts, estimates, purchases, purchase returns, sales and sale returns, and holds
 * companion helpers for bill items, category grouping, tax type and place of supply. Each print
 * builder fills the same "user" block from the Profile and a "partyPrimary" block from the bill's
 * party, then adds bill-specific keys. Where calculations are printed, they come from the matching
 * calculation object's calculateBill. On the item and party side, getItemCategoriesMap must run
 * first to create empty, ordered category buckets, which getCategoryWiseItemsMap then fills and
 * getSortedCategoryItems or resolveCategoryForSortingChip flatten or count. Every builder catches
 * its own exceptions, logs them through Utils.logError and returns whatever it built so far.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.omodel.ItemsAndCategories
import `in`.co.cynotix.data.omodel.PartiesAndCategories
import `in`.co.cynotix.network.response.GlobalRepositoryItem
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.EstimateCalculation
import `in`.co.cynotix.util.calculation.PurchaseCalculation
import `in`.co.cynotix.util.calculation.PurchaseReturnCalculation
import `in`.co.cynotix.util.calculation.SaleCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.TaxType
import io.realm.kotlin.ext.realmListOf
import java.util.Locale
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Open, so screen-specific view models can extend it and inherit the print builders; the companion
 * helpers can be called without an instance.
 */
open class BaseViewModel : ViewModel() {

    /**
     * These six fields refer to the calculation objects by name so subclasses can reach them. The
     * print builders below call calculateBill on the one that matches their bill type and store
     * the result under "calculations".
     */
    val billCalculation = BillCalculation
    val saleCalculation = SaleCalculation
    val estimateCalculation = EstimateCalculation
    val purchaseCalculation = PurchaseCalculation
    val saleReturnCalculation = SaleReturnCalculation
    val purchaseReturnCalculation = PurchaseReturnCalculation


    /**
     * Builds a JSONObject structure for Expense
     */
    fun buildExpenseJson(data: Expense, profile: Profile?): JSONObject {
        // Created outside the try so that a failure part-way through still returns an object
        // holding every key written before the exception.
        val result = JSONObject()

        // Any exception in this block is only logged. A NaN or infinite amount makes org.json's
        // put throw, so the caller then gets a partly filled object with no "calculations" key.
        try {
            result.put("uuid", data._localUUID ?: "")
            result.put("billNo", data.billNo ?: "")
            result.put("createdStamp", data.createdStamp ?: 0L)
            result.put("billDateStamp", data.billDateStamp ?: 0L)
            result.put("note", data.note ?: "")
            result.put("totalAmount", data.totalAmount ?: 0.0)
            result.put("domainName", "")
            result.put("expenseCategory", data.category ?: "")
            // Expense JSON carries no "billTypeName". Instead it sets a boolean key named after
            // BillType.EXPENSE.value to true, which is how a reader of this payload can tell the
            // bill kind.
            result.put(BillType.EXPENSE.value, true)

            // User object
            val user = JSONObject()
            user.put("profileId", data.profileId ?: "")
            // Kotlin's ?: only falls through on null, so an empty legalName stays empty rather
            // than falling back to contactPersonName. For example, legalName null and
            // contactPersonName "Ravi" gives businessName "Ravi", while legalName "" gives "".
            user.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")
            user.put("gstNo", profile?.gstin ?: "")
            user.put("fssaiNo", profile?.fssaiNumber ?: "")
            user.put("licenseNo", profile?.licenseNumber ?: "")
            user.put("name", profile?.contactPersonName ?: "")
            user.put("phone", profile?.contactPersonPhone ?: "")
            user.put("email", profile?.contactPersonEmail ?: "")
            user.put("state", profile?.addressProvience ?: "")
            // The address string is whatever Utils.getAddress makes of the line, the state and the
            // postal code. Each part is passed as "" when the profile is null, so a missing
            // profile never reaches that call as null.
            user.put(
                "address",
                Utils.getAddress(
                    profile?.addressLine1 ?: "",
                    profile?.addressProvience ?: "",
                    profile?.addressPostalCode ?: ""
                )
            )
            user.put("bankName", profile?.bankName ?: "")
            user.put("bankAccountHolderName", profile?.bankAccountHolderName ?: "")
            user.put("bankAccountNo", profile?.bankAccountNo ?: "")
            user.put("bankAccountType", profile?.bankAccountType ?: "")
            user.put("bankIfscCode", profile?.bankIFSC ?: "")
            user.put("bankUpi", profile?.bankUPI ?: "")
            user.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1 ?: "")
            user.put("additionalInputFieldValue1", profile?.additionalInputFieldValue1 ?: "")
            user.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
            user.put("additionalInputFieldValue2", profile?.additionalInputFieldValue2 ?: "")
            user.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
            user.put("additionalInputFieldValue3", profile?.additionalInputFieldValue3 ?: "")
            user.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
            user.put("additionalInputFieldValue4", profile?.additionalInputFieldValue4 ?: "")
            user.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
            user.put("additionalInputFieldValue5", profile?.additionalInputFieldValue5 ?: "")
            result.put("user", user)

            // Party (primary) object
            val party = JSONObject()
            // Everything below reads through primaryParty with safe calls, so an expense with no
            // party still gets a full "partyPrimary" object in which every string is "".
            val primaryParty: PartyLocal? = data.party
            party.put("uuid", primaryParty?._localUUID ?: "")
            // The business name falls back to the person's name, so a party with only a name still
            // prints a heading. Only the primary party gets this fallback in the builders below.
            party.put("businessName", primaryParty?.businessName ?: primaryParty?.name ?: "")
            party.put("gstNo", primaryParty?.gstin ?: "")
            party.put("name", primaryParty?.name ?: "")
            party.put("phone", primaryParty?.phone ?: "")
            party.put("email", primaryParty?.email ?: "")
            party.put("state", primaryParty?.billingProvience ?: "")
            party.put(
                "address",
                Utils.getAddress(
                    primaryParty?.billingAddress ?: "",
                    primaryParty?.billingProvience ?: "",
                    primaryParty?.billingPostalCode ?: ""
                )
            )
            party.put(
                "addressDelivery",
                Utils.getAddress(
                    primaryParty?.deliveryAddress ?: "",
                    primaryParty?.deliveryProvience ?: "",
                    primaryParty?.deliveryPostalCode ?: ""
                )
            )
            result.put("partyPrimary", party)

            // MoneyInOut object
            val moneyInOut = JSONObject()
            // The running total of payments starts at zero. With no money-out records,
            // "receivedOrPaid" prints 0.0 and "balance" equals the full total.
            val reconciledArray = JSONArray()
            var totalAmount = 0.0
            // Only the first money-out supplies uuid, paymentMode and paymentId. When the list is
            // empty those three keys are absent and "moneyInOut" holds only an empty
            // "reconciledMoneyInOuts" array.
            if (data.moneyOuts.isNotEmpty()) {
                val firstMoneyOut = data.moneyOuts[0]
                moneyInOut.put("uuid", firstMoneyOut._localUUID ?: "")
                moneyInOut.put("paymentMode", firstMoneyOut.paymentMode ?: "")
                moneyInOut.put("paymentId", firstMoneyOut.paymentId ?: "")
                for (moneyOut in data.moneyOuts) {
                    reconciledArray.put(moneyOut._localUUID)
                    // Every linked money-out's UUID goes into the reconciled list and its amount
                    // into the sum; a null amount counts as 0.0.
                    totalAmount += moneyOut.totalAmount ?: 0.0
                }
            }
            moneyInOut.put("reconciledMoneyInOuts", reconciledArray)
            result.put("moneyInOut", moneyInOut)

            // Calculations
            val calc = JSONObject()
            // The expense builds its calculations here rather than through a calculation object.
            // For example, a total of 500.0 with money-outs of 200.0 and 150.0 gives
            // receivedOrPaid 350.0 and balance 150.0. Overpayment gives a negative balance.
            calc.put("total", data.totalAmount ?: 0.0)
            calc.put("receivedOrPaid", totalAmount)
            calc.put("balance", (data.totalAmount ?: 0.0) - totalAmount)
            result.put("calculations", calc)

        } catch (e: Exception) {
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Expense")
        }

        return result
    }


    // Builds the print JSON of a money-in bill: bill fields, the profile as "user"
    // and the bill's party as "partyPrimary".
    fun buildMoneyInPrintJson(data: MoneyIn, profile: Profile?): JSONObject {

        // Returned even when a put fails, so callers always get a JSONObject and never an
        // exception from this method.
        val result = JSONObject()
        try {

            // The "billTypeName" value is a fixed literal, not taken from BillType, so a reader
            // that matches on it has to use this exact string.
            result.put("billTypeName", "MoneyIn")

            result.put("uuid", data._localUUID ?: "")

            result.put("billNo", data.billNo ?: "")

            result.put("createdStamp", data.createdStamp ?: 0L)

            result.put("billDateStamp", data.billDateStamp ?: 0L)

            result.put("paymentMode", data.paymentMode ?: "")

            result.put("paymentId", data.paymentId ?: "")

            result.put("totalAmount", data.totalAmount ?: 0.00)

            result.put("domainName", "")

            // The "user" block holds the business profile. The profileId comes from the bill
            // itself, not from the Profile, so it is filled even when profile is null.
            val user = JSONObject()

            user.put("profileId", data.profileId ?: "")

            user.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")

            user.put("gstNo", profile?.gstin ?: "")

            user.put("fssaiNo", profile?.fssaiNumber ?: "")

            user.put("licenseNo", profile?.licenseNumber ?: "")

            user.put("name", profile?.contactPersonName ?: "")

            user.put("phone", profile?.contactPersonPhone ?: "")

            user.put("email", profile?.contactPersonEmail ?: "")

            user.put("state", profile?.addressProvience ?: "")

            user.put(
                "address",
                Utils.getAddress(
                    profile?.addressLine1 ?: "",
                    profile?.addressProvience ?: "",
                    profile?.addressPostalCode ?: ""
                )
            )

            user.put("bankName", profile?.bankName ?: "")

            user.put("bankAccountHolderName", profile?.bankAccountHolderName ?: "")

            user.put("bankAccountNo", profile?.bankAccountNo ?: "")

            user.put("bankAccountType", profile?.bankAccountType ?: "")

            user.put("bankIfscCode", profile?.bankIFSC ?: "")

            user.put("bankUpi", profile?.bankUPI ?: "")

            user.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1 ?: "")
            user.put(
                "additionalInputFieldValue1",
                profile?.additionalInputFieldValue1 ?: ""
            )
            user.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
            user.put(
                "additionalInputFieldValue2",
                profile?.additionalInputFieldValue2 ?: ""
            )
            user.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
            user.put(
                "additionalInputFieldValue3",
                profile?.additionalInputFieldValue3 ?: ""
            )
            user.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
            user.put(
                "additionalInputFieldValue4",
                profile?.additionalInputFieldValue4 ?: ""
            )
            user.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
            user.put(
                "additionalInputFieldValue5",
                profile?.additionalInputFieldValue5 ?: ""
            )
            result.put("user", user)

            // Every party field uses a safe call on data.party, so a receipt with no party still
            // prints a complete "partyPrimary" object of empty strings.
            val partyPrimary = JSONObject()

            partyPrimary.put("uuid", data.party?._localUUID ?: "")

            partyPrimary.put(
                "businessName",
                data.party?.businessName ?: data.party?.name ?: ""
            )
            partyPrimary.put("gstNo", data.party?.gstin ?: "")
            partyPrimary.put("name", data.party?.name ?: "")
            partyPrimary.put("phone", data.party?.phone ?: "")
            partyPrimary.put("email", data.party?.email ?: "")
            partyPrimary.put("state", data.party?.billingProvience ?: "")

            partyPrimary.put(
                "address",
                Utils.getAddress(
                    data.party?.billingAddress ?: "",
                    data.party?.billingProvience ?: "",
                    data.party?.billingPostalCode ?: ""
                )
            )

            partyPrimary.put(
                "addressDelivery",
                Utils.getAddress(
                    data.party?.deliveryAddress ?: "",
                    data.party?.deliveryProvience ?: "",
                    data.party?.deliveryPostalCode ?: ""
                )
            )

            result.put("partyPrimary", partyPrimary)

        } catch (e: Exception) {
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:MoneyIn")
        }
        // Unlike the bill builders, the money-in payload has no items, no secondary party, no
        // moneyInOut block and no calculations; the amount printed is the raw totalAmount.
        return result
    }


    // Builds the print JSON of a money-out bill, laid out like the money-in one.
    fun buildMoneyOutPrintJson(data: MoneyOut, profile: Profile?): JSONObject {

        // Same shape and fallbacks as the money-in builder. Only the "billTypeName" literal and
        // the log label differ.
        val result = JSONObject()
        try {
            // "MoneyOut" is the value a print reader would see for this bill kind; it does not
            // come from BillType.
            result.put("billTypeName", "MoneyOut")

            result.put("uuid", data._localUUID ?: "")

            result.put("billNo", data.billNo ?: "")

            result.put("createdStamp", data.createdStamp ?: 0L)

            result.put("billDateStamp", data.billDateStamp ?: 0L)

            result.put("paymentMode", data.paymentMode ?: "")

            result.put("paymentId", data.paymentId ?: "")

            result.put("totalAmount", data.totalAmount ?: 0.00)

            result.put("domainName", "")

            val user = JSONObject()

            user.put("profileId", data.profileId ?: "")

            user.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")

            user.put("gstNo", profile?.gstin ?: "")

            user.put("fssaiNo", profile?.fssaiNumber ?: "")

            user.put("licenseNo", profile?.licenseNumber ?: "")

            user.put("name", profile?.contactPersonName ?: "")

            user.put("phone", profile?.contactPersonPhone ?: "")

            user.put("email", profile?.contactPersonEmail ?: "")

            user.put("state", profile?.addressProvience ?: "")

            user.put(
                "address",
                Utils.getAddress(
                    profile?.addressLine1 ?: "",
                    profile?.addressProvience ?: "",
                    profile?.addressPostalCode ?: ""
                )
            )

            user.put("bankName", profile?.bankName ?: "")

            user.put("bankAccountHolderName", profile?.bankAccountHolderName ?: "")

            user.put("bankAccountNo", profile?.bankAccountNo ?: "")

            user.put("bankAccountType", profile?.bankAccountType ?: "")

            user.put("bankIfscCode", profile?.bankIFSC ?: "")

            user.put("bankUpi", profile?.bankUPI ?: "")

            user.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1 ?: "")
            user.put(
                "additionalInputFieldValue1",
                profile?.additionalInputFieldValue1 ?: ""
            )
            user.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
            user.put(
                "additionalInputFieldValue2",
                profile?.additionalInputFieldValue2 ?: ""
            )
            user.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
            user.put(
                "additionalInputFieldValue3",
                profile?.additionalInputFieldValue3 ?: ""
            )
            user.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
            user.put(
                "additionalInputFieldValue4",
                profile?.additionalInputFieldValue4 ?: ""
            )
            user.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
            user.put(
                "additionalInputFieldValue5",
                profile?.additionalInputFieldValue5 ?: ""
            )
            result.put("user", user)

            val partyPrimary = JSONObject()

            // Missing party data yields empty strings, and the business name falls back to the
            // party's name just as in the money-in payload.
            partyPrimary.put("uuid", data.party?._localUUID ?: "")

            partyPrimary.put(
                "businessName",
                data.party?.businessName ?: data.party?.name ?: ""
            )
            partyPrimary.put("gstNo", data.party?.gstin ?: "")
            partyPrimary.put("name", data.party?.name ?: "")
            partyPrimary.put("phone", data.party?.phone ?: "")
            partyPrimary.put("email", data.party?.email ?: "")
            partyPrimary.put("state", data.party?.billingProvience ?: "")

            partyPrimary.put(
                "address",
                Utils.getAddress(
                    data.party?.billingAddress ?: "",
                    data.party?.billingProvience ?: "",
                    data.party?.billingPostalCode ?: ""
                )
            )

            partyPrimary.put(
                "addressDelivery",
                Utils.getAddress(
                    data.party?.deliveryAddress ?: "",
                    data.party?.deliveryProvience ?: "",
                    data.party?.deliveryPostalCode ?: ""
                )
            )

            result.put("partyPrimary", partyPrimary)

        } catch (e: Exception) {
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:MoneyOut")
        }
        // No calculations or item list are attached, so the receipt total is data.totalAmount or
        // 0.0 when it is null.
        return result
    }


    /**
     * Maps a stored report key back to its Report constant by scanning the listed entries in order
     * and returning the first whose key equals reportName.
     */
    fun findReportByName(reportName: String?): Report {
        // Only the reports listed here can be found. A Report constant not in this list is never
        // returned by this method, except SALE, which is the fallback anyway.
        val reports = listOf(
            Report.GSTR1,
            Report.GSTR2,
            Report.GSTR3B,
            Report.PROFIT_AND_LOSS,
            Report.DAY_BOOK,
            Report.SALE_RETURN,
            Report.SALE_WISE_PROFIT_AND_LOSS,
            Report.PURCHASE,
            Report.EXPENSE,
            Report.PURCHASE_RETURN,
            Report.MONEY_IN,
            Report.MONEY_OUT,
            Report.ORDER,
            Report.SALE_PERSON_WISE,
            Report.SALE_PERSON_WISE_MONEY_IN,
            Report.EXPENSE_CATEGORY_WISE,
            Report.PARTY_LEDGER,
            Report.STAFF_WISE_SALE,
            Report.PARTY_RECEIVABLE_PAYABLE,
            Report.PENDING_INVOICES_FOR_CUSTOMERS,
            Report.PARTY_DETAILS,
            Report.STOCK_SUMMARY,
            Report.ITEM_SALE,
            Report.ITEM,
            Report.ITEM_ORDER,
            Report.BARCODE_FILE,
            Report.ITEM_DETAILS,
            Report.SALE
        )
        // Any name that matches no key falls back to SALE. If two listed reports shared a key, the
        // earlier one in the list would win.
        return reports.firstOrNull { it.key == reportName } ?: Report.SALE
    }


    ///////////////////////////////////////////////////////////
    // PRINT
    ///////////////////////////////////////////////////////////
    fun buildEstimatePrintJson(data: Estimate, userProfile: Profile?, isEstimatePrefixApply : Boolean): JSONObject {
        // Holds the estimate payload. Everything written before an exception stays in it, as the
        // catch block below explains.
        val billJson = JSONObject()
        try {
            // "Estimate" is a fixed literal for billTypeName; the builders do not derive it from
            // BillType.
            billJson.put("billTypeName", "Estimate")
            billJson.put("uuid", data._localUUID ?: "")
            billJson.put("billNo", data.billNo ?: "")
            billJson.put("createdStamp", data.createdStamp ?: 0L)
            billJson.put("billDateStamp", data.billDateStamp ?: 0L)
            // Estimates carry a due date. Absent dates print as 0L rather than being left out, so
            // a reader has to treat 0 as "not set".
            billJson.put("dueDateStamp", data.dueDateStamp ?: 0L)
            billJson.put("note", data.note ?: "")
            billJson.put("gst", data.gstAmount ?: 0.0)
            billJson.put("cess", data.cessAmount ?: 0.0)
            billJson.put("cashDiscount", data.cashDiscount ?: 0.0)
            billJson.put("additionalDiscount", data.additionalDiscount ?: 0.0)
            billJson.put("subTotalAmount", data.subTotalAmount ?: 0.0)
            billJson.put("serviceCharge", data.serviceChargeAmount ?: 0.0)
            billJson.put("serviceChargePercentage", data.serviceChargePercentage ?: 0.0)
            billJson.put("roundOff", data.roundOffValue ?: 0.0)
            billJson.put("totalAmount", data.totalAmount ?: 0.0)

            // All transport keys are always present. When transportDetail is null, amounts print
            // 0.0, texts print "" and the two date stamps print 0L.
            billJson.put("transportAmount", data.transportDetail?.additionalAmount ?: 0.0)
            billJson.put("transporterName", data.transportDetail?.transporterName ?: "")
            billJson.put("vehicleNumber", data.transportDetail?.vehicleNumber ?: "")
            billJson.put("purOrderNo", data.transportDetail?.purOrderNo ?: "")
            billJson.put("eWayNo", data.transportDetail?.eWayBillNo ?: "")
            billJson.put("eWayDateStamp", data.transportDetail?.eWayBillDate ?: 0L)
            billJson.put("deliveryDateStamp", data.transportDetail?.deliveryDate ?: 0L)
            billJson.put("domainName", "")

            // ITEMS
            val array = JSONArray()
            // Each bill line becomes one object in "items", in billItems order. Item-level fields
            // such as hsn, name, description and mrp come from the linked item, and quantity and
            // price come from the bill line.
            data.billItems.forEach { item ->
                val itemObj = JSONObject()
                itemObj.put("uuid", item.item?._localUUID ?: "")
                itemObj.put("hsn", item.item?.hsn ?: "")
                itemObj.put("name", item.item?.itemName ?: "")
                itemObj.put("description", item.item?.description ?: "")
                itemObj.put("quantity", item.quantity ?: 0.0)
                itemObj.put("price", item.price ?: 0.0)
                itemObj.put("mrp", item.item?.mrp ?: 0.0)
                itemObj.put("discountPercentage", item.discountPercentage ?: 0.0)
                // The printed cashDiscountPercentage is the bill-level cash discount recorded on
                // each line, not a per-item discount.
                itemObj.put("cashDiscountPercentage", item.billCashDiscountPercentage ?: 0.0)
                itemObj.put("taxPercentage", item.taxPercentage ?: 0.0)
                itemObj.put("cessPercentage", item.cessPercentage ?: 0.0)
                itemObj.put("subTotal", item.subTotal ?: 0.0)
                // The printed line total is wcdTotal, not total, so a layout reading "total" gets
                // the value after the cash discount field is applied.
                itemObj.put("total", item.wcdTotal ?: 0.0)
                itemObj.put("billNote", item.billNote ?: "")
                itemObj.put("kotNote", item.kotNote ?: "")
                array.put(itemObj)
            }
            billJson.put("items", array)

            // LOGGED IN USER
            val logginUserObj = JSONObject()
            // The profile id comes from the estimate, while every other user field comes from
            // userProfile. A null profile therefore still prints the bill's profileId.
            logginUserObj.put("profileId", data.profileId ?: "")
            logginUserObj.put("businessName", userProfile?.legalName ?: userProfile?.contactPersonName ?: "")
            logginUserObj.put("gstNo", userProfile?.gstin ?: "")
            logginUserObj.put("fssaiNo", userProfile?.fssaiNumber ?: "")
            logginUserObj.put("licenseNo", userProfile?.licenseNumber ?: "")
            logginUserObj.put("name", userProfile?.contactPersonName ?: "")
            logginUserObj.put("phone", userProfile?.contactPersonPhone ?: "")
            logginUserObj.put("email", userProfile?.contactPersonEmail ?: "")
            logginUserObj.put("state", userProfile?.addressProvience ?: "")
            logginUserObj.put("address", Utils.getAddress(userProfile?.addressLine1 ?: "", userProfile?.addressProvience ?: "", userProfile?.addressPostalCode ?: ""))
            logginUserObj.put("bankName", userProfile?.bankName ?: "")
            logginUserObj.put("bankAccountHolderName", userProfile?.bankAccountHolderName ?: "")
            logginUserObj.put("bankAccountNo", userProfile?.bankAccountNo ?: "")
            logginUserObj.put("bankAccountType", userProfile?.bankAccountType ?: "")
            logginUserObj.put("bankIfscCode", userProfile?.bankIFSC ?: "")
            logginUserObj.put("bankUpi", userProfile?.bankUPI ?: "")
            logginUserObj.put("additionalInputFieldTitle1", userProfile?.additionalInputFieldTitle1 ?: "")
            logginUserObj.put("additionalInputFieldValue1", userProfile?.additionalInputFieldValue1 ?: "")
            logginUserObj.put("additionalInputFieldTitle2", userProfile?.additionalInputFieldTitle2 ?: "")
            logginUserObj.put("additionalInputFieldValue2", userProfile?.additionalInputFieldValue2 ?: "")
            logginUserObj.put("additionalInputFieldTitle3", userProfile?.additionalInputFieldTitle3 ?: "")
            logginUserObj.put("additionalInputFieldValue3", userProfile?.additionalInputFieldValue3 ?: "")
            logginUserObj.put("additionalInputFieldTitle4", userProfile?.additionalInputFieldTitle4 ?: "")
            logginUserObj.put("additionalInputFieldValue4", userProfile?.additionalInputFieldValue4 ?: "")
            logginUserObj.put("additionalInputFieldTitle5", userProfile?.additionalInputFieldTitle5 ?: "")
            logginUserObj.put("additionalInputFieldValue5", userProfile?.additionalInputFieldValue5 ?: "")
            billJson.put("user", logginUserObj)

            val partyObj = JSONObject()
            partyObj.put("uuid", data.party?._localUUID ?: "")
            partyObj.put("businessName", data.party?.businessName ?: data.party?.name ?: "")
            partyObj.put("gstNo", data.party?.gstin ?: "")
            partyObj.put("name", data.party?.name ?: "")
            partyObj.put("phone", data.party?.phone ?: "")
            partyObj.put("email", data.party?.email ?: "")
            partyObj.put("state", data.party?.billingProvience ?: "")
            partyObj.put("address", Utils.getAddress(data.party?.billingAddress ?: "", data.party?.billingProvience ?: "", data.party?.billingPostalCode ?: ""))
            partyObj.put("addressDelivery", Utils.getAddress(data.party?.deliveryAddress ?: "", data.party?.deliveryProvience ?: "", data.party?.deliveryPostalCode ?: ""))
            // Putting party
            billJson.put("partyPrimary", partyObj)

            // The secondary party is always written. With no partySecondary every field is "", so
            // a layout cannot tell absence from presence by the key alone.
            val partySecondaryObj = JSONObject()
            partySecondaryObj.put("uuid", data.partySecondary?._localUUID ?: "")
            // Unlike the primary party, the secondary business name has no fallback to the
            // person's name, so a secondary party with only a name prints an empty businessName.
            partySecondaryObj.put("businessName", data.partySecondary?.businessName ?: "")
            partySecondaryObj.put("gstNo", data.partySecondary?.gstin ?: "")
            partySecondaryObj.put("name", data.partySecondary?.name ?: "")
            partySecondaryObj.put("phone", data.partySecondary?.phone ?: "")
            partySecondaryObj.put("email", data.partySecondary?.email ?: "")
            partySecondaryObj.put("state", data.partySecondary?.billingProvience ?: "")
            partySecondaryObj.put("address", Utils.getAddress(data.partySecondary?.billingAddress ?: "", data.partySecondary?.billingProvience ?: "", data.partySecondary?.billingPostalCode ?: ""))
            partySecondaryObj.put("addressDelivery", Utils.getAddress(data.partySecondary?.deliveryAddress ?: "", data.partySecondary?.deliveryProvience ?: "", data.partySecondary?.deliveryPostalCode ?: ""))
            // Putting partySecondary
            billJson.put("partySecondary", partySecondaryObj)

            // Putting calculations
            billJson.put("calculations", estimateCalculation.calculateBill(data, userProfile))

        } catch (e: Exception) {
            // Any exception from a put or from calculateBill is logged and swallowed, so the
            // caller still gets billJson holding only the keys written before the failure, never an
            // exception.
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Estimate ")
        }
        // The estimate's print JSON, with "calculations" present only if
        // estimateCalculation.calculateBill returned without throwing.
        return billJson
    }


    // Builds the JSON payload used to print a purchase bill; missing values become empty or zero.
    fun buildPurchasePrintJson(
        data: Purchase,
        profile: Profile?,
        printVisibility: Boolean
    ): JSONObject {
        // Built before the try so a failure at any put still returns the keys already written.
        val jsonObject = JSONObject()

        try {
            jsonObject.put("billTypeName", "Purchase")
            // orEmpty() turns a null string into "", giving the same result as the ?: "" used in
            // the other builders.
            jsonObject.put("uuid", data._localUUID.orEmpty())
            jsonObject.put("linkedPurchaseReturnUUID", data.linkedPurchaseReturnUUID.orEmpty())
            jsonObject.put("billNo", data.billNo.orEmpty())
            jsonObject.put("createdStamp", data.createdStamp ?: 0L)
            jsonObject.put("billDateStamp", data.billDateStamp ?: 0L)
            jsonObject.put("note", data.note.orEmpty())

            jsonObject.put("gst", data.gstAmount ?: 0.0)
            jsonObject.put("cess", data.cessAmount ?: 0.0)
            jsonObject.put("cashDiscount", data.cashDiscount ?: 0.0)
            jsonObject.put("additionalDiscount", data.additionalDiscount ?: 0.0)
            jsonObject.put("subTotalAmount", data.subTotalAmount ?: 0.0)
            jsonObject.put("roundOff", data.roundOffValue ?: 0.0)
            jsonObject.put("totalAmount", data.totalAmount ?: 0.0)

            jsonObject.put("transportAmount", data.transportDetail?.additionalAmount ?: 0.0)
            jsonObject.put("transporterName", data.transportDetail?.transporterName.orEmpty())
            jsonObject.put("vehicleNumber", data.transportDetail?.vehicleNumber.orEmpty())
            jsonObject.put("purOrderNo", data.transportDetail?.purOrderNo.orEmpty())
            jsonObject.put("eWayNo", data.transportDetail?.eWayBillNo.orEmpty())
            jsonObject.put("eWayDateStamp", data.transportDetail?.eWayBillDate ?: 0L)
            jsonObject.put("deliveryDateStamp", data.transportDetail?.deliveryDate ?: 0L)

            jsonObject.put("domainName", "")

            // Like the expense payload, purchases set a boolean key named after
            // BillType.PURCHASE.value to true, in addition to the "billTypeName" literal.
            jsonObject.put(BillType.PURCHASE.value, true)

            val purchaseItemJsonObject = JSONArray()
            // Purchase lines carry no "kotNote" and no "unit" key, unlike the sale and sale-return
            // lines.
            for (billItem in data.billItems) {
                val itemJsonObject = JSONObject()
                itemJsonObject.put("uuid", billItem.item?._localUUID.orEmpty())
                itemJsonObject.put("hsn", billItem.item?.hsn.orEmpty())
                itemJsonObject.put("name", billItem.item?.itemName.orEmpty())
                itemJsonObject.put("description", billItem.item?.description.orEmpty())
                itemJsonObject.put("quantity", billItem.quantity ?: 0.0)
                itemJsonObject.put("price", billItem.price ?: 0.0)
                itemJsonObject.put("mrp", billItem.item?.mrp ?: 0.0)
                itemJsonObject.put("discountPercentage", billItem.discountPercentage ?: 0.0)
                itemJsonObject.put(
                    "cashDiscountPercentage",
                    billItem.billCashDiscountPercentage ?: 0.0
                )
                itemJsonObject.put("taxPercentage", billItem.taxPercentage ?: 0.0)
                itemJsonObject.put("cessPercentage", billItem.cessPercentage ?: 0.0)
                itemJsonObject.put("subTotal", billItem.subTotal ?: 0.0)
                itemJsonObject.put("total", billItem.wcdTotal ?: 0.0)
                itemJsonObject.put("billNote", billItem.billNote.orEmpty())
                purchaseItemJsonObject.put(itemJsonObject)
            }
            jsonObject.put("items", purchaseItemJsonObject)

            val userJsonObject = JSONObject()
            userJsonObject.put("profileId", data.profileId.orEmpty())
            // legalName wins when it is non-null, even if empty; otherwise contactPersonName, or
            // "" when both are null.
            userJsonObject.put(
                "businessName",
                profile?.legalName ?: profile?.contactPersonName.orEmpty()
            )
            userJsonObject.put("gstNo", profile?.gstin.orEmpty())
            userJsonObject.put("fssaiNo", profile?.fssaiNumber.orEmpty())
            userJsonObject.put("licenseNo", profile?.licenseNumber.orEmpty())
            userJsonObject.put("name", profile?.contactPersonName.orEmpty())
            userJsonObject.put("phone", profile?.contactPersonPhone.orEmpty())
            userJsonObject.put("email", profile?.contactPersonEmail.orEmpty())
            userJsonObject.put("state", profile?.addressProvience.orEmpty())
            userJsonObject.put(
                "address",
                Utils.getAddress(
                    profile?.addressLine1.orEmpty(),
                    profile?.addressProvience.orEmpty(),
                    profile?.addressPostalCode.orEmpty()
                )
            )
            userJsonObject.put("bankName", profile?.bankName.orEmpty())
            userJsonObject.put("bankAccountHolderName", profile?.bankAccountHolderName.orEmpty())
            userJsonObject.put("bankAccountNo", profile?.bankAccountNo.orEmpty())
            userJsonObject.put("bankAccountType", profile?.bankAccountType.orEmpty())
            userJsonObject.put("bankIfscCode", profile?.bankIFSC.orEmpty())
            userJsonObject.put("bankUpi", profile?.bankUPI.orEmpty())
            userJsonObject.put(
                "additionalInputFieldTitle1",
                profile?.additionalInputFieldTitle1.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldValue1",
                profile?.additionalInputFieldValue1.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldTitle2",
                profile?.additionalInputFieldTitle2.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldValue2",
                profile?.additionalInputFieldValue2.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldTitle3",
                profile?.additionalInputFieldTitle3.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldValue3",
                profile?.additionalInputFieldValue3.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldTitle4",
                profile?.additionalInputFieldTitle4.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldValue4",
                profile?.additionalInputFieldValue4.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldTitle5",
                profile?.additionalInputFieldTitle5.orEmpty()
            )
            userJsonObject.put(
                "additionalInputFieldValue5",
                profile?.additionalInputFieldValue5.orEmpty()
            )
            jsonObject.put("user", userJsonObject)

            val partyJsonObject = JSONObject()
            partyJsonObject.put("uuid", data.party?._localUUID.orEmpty())
            partyJsonObject.put(
                "businessName",
                data.party?.businessName ?: data.party?.name.orEmpty()
            )
            partyJsonObject.put("gstNo", data.party?.gstin.orEmpty())
            partyJsonObject.put("name", data.party?.name.orEmpty())
            partyJsonObject.put("phone", data.party?.phone.orEmpty())
            partyJsonObject.put("email", data.party?.email.orEmpty())
            partyJsonObject.put("state", data.party?.billingProvience.orEmpty())
            partyJsonObject.put(
                "address",
                Utils.getAddress(
                    data.party?.billingAddress.orEmpty(),
                    data.party?.billingProvience.orEmpty(),
                    data.party?.billingPostalCode.orEmpty()
                )
            )
            partyJsonObject.put(
                "addressDelivery",
                Utils.getAddress(
                    data.party?.deliveryAddress.orEmpty(),
                    data.party?.deliveryProvience.orEmpty(),
                    data.party?.deliveryPostalCode.orEmpty()
                )
            )
            jsonObject.put("partyPrimary", partyJsonObject)

            val moneyInOutJsonObject = JSONObject()
            // Payment details come only from the first money-out; an empty list leaves uuid,
            // paymentMode and paymentId out of "moneyInOut".
            if (data.moneyOuts.isNotEmpty()) {
                moneyInOutJsonObject.put("uuid", data.moneyOuts[0]._localUUID.orEmpty())
                moneyInOutJsonObject.put("paymentMode", data.moneyOuts[0].paymentMode.orEmpty())
                moneyInOutJsonObject.put("paymentId", data.moneyOuts[0].paymentId.orEmpty())
            }
            // Every linked money-out UUID is listed, including the first one already printed
            // above, so a single payment shows both as the uuid and inside
            // "reconciledMoneyInOuts".
            val reconciledMoneyInOuts = JSONArray()
            for (moneyOut in data.moneyOuts) {
                reconciledMoneyInOuts.put(moneyOut._localUUID)
            }
            moneyInOutJsonObject.put("reconciledMoneyInOuts", reconciledMoneyInOuts)
            jsonObject.put("moneyInOut", moneyInOutJsonObject)

            // Totals printed for purchases come from purchaseCalculation, not from summing the
            // lines here. If it throws, "calculations" is missing and the earlier keys remain.
            jsonObject.put("calculations", purchaseCalculation.calculateBill(data, profile))

        } catch (e: Exception) {
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Purchase")
        }

        return jsonObject
    }


    // Builds the JSON payload used to print a purchase return as a PDF: bill, items, seller
    // profile, party and money-in details, plus the calculated totals.
    fun purchaseReturnToJson(data: PurchaseReturn, profile: Profile?, flag: Boolean): JSONObject {
        // Collects the purchase-return payload and is returned even after a logged failure.
        val billJson = JSONObject()
        try {
            // "Purchase Return" contains a space, unlike the single-word labels of the other
            // builders.
            billJson.put("billTypeName", "Purchase Return")
            billJson.put("uuid",  data._localUUID?:"")
            billJson.put("billNo",  data.billNo?:"")
            billJson.put("createdStamp",  data.createdStamp?:0L)
            billJson.put("billDateStamp",  data.billDateStamp?:0L)
            // Purchase returns print a kotStamp, defaulting to 0L when absent.
            billJson.put("kotStamp",  data.kotStamp?:0L)
            billJson.put("note",  data.note?:"")
            // The link to the originating purchase prints as "" when there is none.
            billJson.put("linkedPurchaseUUID",  data.linkedPurchaseUUID?:"")
            billJson.put("gst",data.gstAmount?:0.0)
            billJson.put("cess",data.cessAmount?:0.0)
            billJson.put("cashDiscount",data.cashDiscount?:0.0)
            billJson.put("cashDiscountPercentage",data.cashDiscountPercentage?:0.0)
            billJson.put("additionalDiscount",data.additionalDiscount?:0.0)
            billJson.put("subTotalAmount",data.subTotalAmount?:0.0)
            billJson.put("roundOff",data.roundOffValue?:0.0)
            billJson.put("totalAmount",data.totalAmount?:0.0)

            billJson.put("transportAmount",data.transportDetail?.additionalAmount?:0.0)//transport
            billJson.put("transporterName",data.transportDetail?.transporterName?:"")
            billJson.put("vehicleNumber",data.transportDetail?.vehicleNumber?:"")
            billJson.put("purOrderNo",data.transportDetail?.purOrderNo?:"")
            billJson.put("eWayNo",data.transportDetail?.eWayBillNo?:"")
            billJson.put("eWayDateStamp",data.transportDetail?.eWayBillDate?:0L)
            billJson.put("deliveryDateStamp",data.transportDetail?.deliveryDate?:0L)

            billJson.put("domainName", "")

            // These three original-purchase values are put without a fallback. With org.json,
            // putting a null value leaves the key out, so a return not linked to a purchase may
            // lack them entirely.
            billJson.put("purchaseBillNo",data.purchaseBillNo)
            billJson.put("purchaseBillDateStamp",data.purchaseBillDateStamp)
            billJson.put("purchaseCreatedStamp",data.purchaseCreatedStamp)

            val items = JSONArray()
            // Lines are written in billItems order. Unlike purchase lines, each carries "unit" and
            // "kotNote".
            for (n in data.billItems) {
                val object1 = JSONObject()
                object1.put("uuid", n.item?._localUUID?:"")
                object1.put("hsn", n.item?.hsn?:"")
                object1.put("name", n.item?.itemName?:"")
                object1.put("description", n.item?.description?:"")
                object1.put("quantity", n.quantity?:0.0)
                // The unit printed is the one chosen on the bill line, not the item's primary
                // unit.
                object1.put("unit", n.unit?:"")
                object1.put("price", n.price?:0.0)
                object1.put("mrp", n.item?.mrp?:0.0)
                object1.put("discountPercentage", n.discountPercentage?: 0.0)
                object1.put("cashDiscountPercentage", n.billCashDiscountPercentage?: 0.0)
                 object1.put("taxPercentage", n.taxPercentage?:0.0)
                object1.put("cessPercentage", n.cessPercentage?:0.0)
                object1.put("subTotal",n.subTotal?:0.0)
                object1.put("total",n.wcdTotal?:0.0)

                object1.put("billNote", n.billNote?:"")
                object1.put("kotNote", n.kotNote?:"")

                items.put(object1)
            }
            billJson.put("items", items)

                val user = JSONObject()
                user.put("profileId", data.profileId?:"")
                user.put("businessName", profile?.legalName ?:profile?.contactPersonName?:"")
                user.put("gstNo", profile?.gstin?:"")
                user.put("fssaiNo", profile?.fssaiNumber?:"")
                user.put("licenseNo", profile?.licenseNumber?:"")
                user.put("name", profile?.contactPersonName?:"")
                user.put("phone", profile?.contactPersonPhone?:"")
                user.put("email", profile?.contactPersonEmail?:"")
                user.put("state", profile?.addressProvience?:"")
                user.put("address", Utils.getAddress(profile?.addressLine1?:"",profile?.addressProvience?:"",profile?.addressPostalCode?:""))

                user.put("bankName", profile?.bankName?:"")
                user.put("bankAccountHolderName", profile?.bankAccountHolderName?:"")
                user.put("bankAccountNo", profile?.bankAccountNo?:"")
                user.put("bankAccountType", profile?.bankAccountType?:"")
                user.put("bankIfscCode", profile?.bankIFSC?:"")
                user.put("bankUpi", profile?.bankUPI?:"")

            user.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1?:"")
            user.put("additionalInputFieldValue1", profile?.additionalInputFieldValue1?:"")

            user.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2?:"")
            user.put("additionalInputFieldValue2", profile?.additionalInputFieldValue2?:"")

            user.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3?:"")
            user.put("additionalInputFieldValue3", profile?.additionalInputFieldValue3?:"")

            user.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4?:"")
            user.put("additionalInputFieldValue4", profile?.additionalInputFieldValue4?:"")

            user.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5?:"")
            user.put("additionalInputFieldValue5", profile?.additionalInputFieldValue5?:"")

            billJson.put("user", user)

                val party = JSONObject()
                party.put("uuid",  data.party?._localUUID?:"")
                party.put("businessName", data.party?.businessName?:data.party?.name?:"")
                party.put("gstNo", data.party?.gstin?:"")
                party.put("name", data.party?.name?:"")
                party.put("phone", data.party?.phone?:"")
                party.put("email", data.party?.email?:"")
                party.put("state", data.party?.billingProvience?:"")
                party.put("address", Utils.getAddress(data.party?.billingAddress?:"",data.party?.billingProvience?:"",data.party?.billingPostalCode?:""))
                party.put("addressDelivery", Utils.getAddress(data.party?.deliveryAddress?:"",data.party?.deliveryProvience?:"",data.party?.deliveryPostalCode?:""))
                billJson.put("partyPrimary", party)

                val cashReconcile = JSONObject()
                // A purchase return records incoming money, so payment details come from moneyIns.
                // Only the first entry fills uuid, paymentMode and paymentId.
                if(data.moneyIns.isNotEmpty()) {
                    cashReconcile.put("uuid", data.moneyIns[0]._localUUID ?: "")
                    cashReconcile.put("paymentMode", data.moneyIns[0].paymentMode ?: "")
                    cashReconcile.put("paymentId", data.moneyIns[0].paymentId ?: "")
                }

                val mois = JSONArray()
                for(m in data.moneyIns){
                    mois.put(m._localUUID)
                }
                cashReconcile.put("reconciledMoneyInOuts", mois)
                billJson.put("moneyInOut", cashReconcile)

                // Totals come from purchaseReturnCalculation using the same bill and profile that
                // filled the keys above.
                val calculations = purchaseReturnCalculation.calculateBill(data,profile)
                billJson.put("calculations",calculations)

        } catch (e: Exception) {
            Utils.logError(e, "BaseVM :"," getObjectForPrintPDF:PurchaseReturn : ")
        }
        return billJson
    }


    // Builds the JSON payload used to print or render a sale as PDF
    fun saleToPrintJson(bill: Sale, profile: Profile?, useKOT: Boolean): JSONObject {
        // Sale payload. Unlike most builders it has no "billTypeName" key, so a reader has to
        // recognise a sale some other way.
        val json = JSONObject()
        try {
            json.put("uuid", bill._localUUID ?: "")
            json.put("billNo", bill.billNo ?: "")
            json.put("kotNo", bill.kotNo ?: "")
            // "createdStamp" for a sale is billCompleteStamp, the completion time, rather than a
            // createdStamp field.
            json.put("createdStamp", bill.billCompleteStamp ?: 0L)
            json.put("billDateStamp", bill.billDateStamp ?: 0L)
            json.put("dueDateStamp", bill.dueDateStamp ?: 0L)
            json.put("kotStamp", bill.kotStamp ?: 0L)
            json.put("linkedSaleReturnUUID", bill.linkedSaleReturnUUID ?: "")
            json.put("note", bill.note ?: "")
            json.put("gst", bill.gstAmount ?: 0.0)
            json.put("cess", bill.cessAmount ?: 0.0)
            json.put("cashDiscount", bill.cashDiscount ?: 0.0)
            json.put("cashDiscountPercentage", bill.cashDiscountPercentage ?: 0.0)
            json.put("additionalDiscount", bill.additionalDiscount ?: 0.0)
            json.put("subTotalAmount", bill.subTotalAmount ?: 0.0)
            json.put("serviceCharge", bill.serviceChargeAmount ?: 0.0)
            json.put("serviceChargePercentage", bill.serviceChargePercentage ?: 0.0)
            json.put("roundOff", bill.roundOffValue ?: 0.0)
            json.put("totalAmount", bill.totalAmount ?: 0.0)
            // Sales also print the party's previous balance, 0.0 when unknown.
            json.put("partyPreviousBalance", bill.partyPreviousBalance ?: 0.0)
            json.put("transportAmount", bill.transportDetail?.additionalAmount ?: 0.0)
            json.put("transporterName", bill.transportDetail?.transporterName ?: "")
            json.put("vehicleNumber", bill.transportDetail?.vehicleNumber ?: "")
            json.put("purOrderNo", bill.transportDetail?.purOrderNo ?: "")
            json.put("eWayNo", bill.transportDetail?.eWayBillNo ?: "")
            json.put("eWayDateStamp", bill.transportDetail?.eWayBillDate ?: 0L)
            json.put("deliveryDateStamp", bill.transportDetail?.deliveryDate ?: 0L)

            json.put("domainName", "")

            val billItemsJson = JSONArray()
            // When the sale has KOT items, the printed items come from them instead of billItems.
            // These objects have only uuid, name, quantity and kotNote, with no price, tax or
            // totals, so a layout must not assume those keys exist.
            if (bill.kotItems.isNotEmpty()) {
                bill.kotItems.forEach { kotItem ->
                    val billItemJson = JSONObject()
                    billItemJson.put("uuid", kotItem.itemUUID ?: "")
                    billItemJson.put("name", kotItem.itemName ?: "")
                    billItemJson.put("quantity", kotItem.quantity ?: 0.0)
                    billItemJson.put("kotNote", kotItem.note ?: "")
                    billItemsJson.put(billItemJson)
                }
            } else {
                // Without KOT items, the full bill lines are printed with pricing, tax, unit and
                // both notes.
                bill.billItems.forEach { x ->
                    val billItemJson = JSONObject()
                    billItemJson.put("uuid", x.item?._localUUID ?: "")
                    billItemJson.put("hsn", x.item?.hsn ?: "")
                    billItemJson.put("name", x.item?.itemName ?: "")
                    billItemJson.put("description", x.item?.description ?: "")
                    billItemJson.put("quantity", x.quantity ?: 0.0)
                    billItemJson.put("unit", x.unit ?: "")
                    billItemJson.put("price", x.price ?: 0.0)
                    billItemJson.put("mrp", x.item?.mrp ?: 0.0)
                    billItemJson.put("discountPercentage", x.discountPercentage ?: 0.0)
                    billItemJson.put("cashDiscountPercentage", x.billCashDiscountPercentage ?: 0.0)
                    billItemJson.put("taxPercentage", x.taxPercentage ?: 0.0)
                    billItemJson.put("cessPercentage", x.cessPercentage ?: 0.0)
                    billItemJson.put("subTotal", x.subTotal ?: 0.0)
                    billItemJson.put("total", x.wcdTotal ?: 0.0)
                    billItemJson.put("billNote", x.billNote ?: "")
                    billItemJson.put("kotNote", x.kotNote ?: "")
                    billItemsJson.put(billItemJson)
                }
            }
            json.put("items", billItemsJson)

            val userJson = JSONObject()
            userJson.put("profileId", bill.profileId ?: "")
            userJson.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")
            userJson.put("gstNo", profile?.gstin ?: "")
            userJson.put("fssaiNo", profile?.fssaiNumber ?: "")
            userJson.put("licenseNo", profile?.licenseNumber ?: "")
            userJson.put("name", profile?.contactPersonName ?: "")
            userJson.put("phone", profile?.contactPersonPhone ?: "")
            userJson.put("email", profile?.contactPersonEmail ?: "")
            userJson.put("state", profile?.addressProvience ?: "")
            userJson.put("address", Utils.getAddress(profile?.addressLine1 ?: "", profile?.addressProvience ?: "", profile?.addressPostalCode ?: ""))
            userJson.put("bankName", profile?.bankName ?: "")
            userJson.put("bankAccountHolderName", profile?.bankAccountHolderName ?: "")
            userJson.put("bankAccountNo", profile?.bankAccountNo ?: "")
            userJson.put("bankAccountType", profile?.bankAccountType ?: "")
            userJson.put("bankIfscCode", profile?.bankIFSC ?: "")
            userJson.put("bankUpi", profile?.bankUPI ?: "")
            userJson.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1 ?: "")
            userJson.put("additionalInputFieldValue1", profile?.additionalInputFieldValue1 ?: "")
            userJson.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
            userJson.put("additionalInputFieldValue2", profile?.additionalInputFieldValue2 ?: "")
            userJson.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
            userJson.put("additionalInputFieldValue3", profile?.additionalInputFieldValue3 ?: "")
            userJson.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
            userJson.put("additionalInputFieldValue4", profile?.additionalInputFieldValue4 ?: "")
            userJson.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
            userJson.put("additionalInputFieldValue5", profile?.additionalInputFieldValue5 ?: "")
            json.put("user", userJson)

            val partyJson = JSONObject()
            partyJson.put("uuid", bill.party?._localUUID ?: "")
            partyJson.put("businessName", bill.party?.businessName ?: bill.party?.name ?: "")
            partyJson.put("gstNo", bill.party?.gstin ?: "")
            partyJson.put("name", bill.party?.name ?: "")
            partyJson.put("phone", bill.party?.phone ?: "")
            partyJson.put("email", bill.party?.email ?: "")
            partyJson.put("state", bill.party?.billingProvience ?: "")
            partyJson.put("address", Utils.getAddress(bill.party?.billingAddress ?: "", bill.party?.billingProvience ?: "", bill.party?.billingPostalCode ?: ""))
            partyJson.put("addressDelivery", Utils.getAddress(bill.party?.deliveryAddress ?: "", bill.party?.deliveryProvience ?: "", bill.party?.deliveryPostalCode ?: ""))
            json.put("partyPrimary", partyJson)

            val partyJsonSenondary = JSONObject()
            partyJsonSenondary.put("uuid", bill.partySecondary?._localUUID ?: "")
            // As with estimates, the secondary party's business name has no fallback to its name.
            partyJsonSenondary.put("businessName", bill.partySecondary?.businessName ?: "")
            partyJsonSenondary.put("gstNo", bill.partySecondary?.gstin ?: "")
            partyJsonSenondary.put("name", bill.partySecondary?.name ?: "")
            partyJsonSenondary.put("phone", bill.partySecondary?.phone ?: "")
            partyJsonSenondary.put("email", bill.partySecondary?.email ?: "")
            partyJsonSenondary.put("state", bill.partySecondary?.billingProvience ?: "")
            partyJsonSenondary.put("address", Utils.getAddress(bill.partySecondary?.billingAddress ?: "", bill.partySecondary?.billingProvience ?: "", bill.partySecondary?.billingPostalCode ?: ""))
            partyJsonSenondary.put("addressDelivery", Utils.getAddress(bill.partySecondary?.deliveryAddress ?: "", bill.partySecondary?.deliveryProvience ?: "", bill.partySecondary?.deliveryPostalCode ?: ""))
            json.put("partySecondary", partyJsonSenondary)

            val moneyInOutJson = JSONObject()
            // Sales take payment details from moneyIns. The safe calls on moneyIns[0] cover a null
            // element, which then prints "" for each of the three fields.
            if (bill.moneyIns.isNotEmpty()) {
                moneyInOutJson.put("uuid", bill.moneyIns[0]?._localUUID ?: "")
                moneyInOutJson.put("paymentMode", bill.moneyIns[0]?.paymentMode ?: "")
                moneyInOutJson.put("paymentId", bill.moneyIns[0]?.paymentId ?: "")
            }

            val reconciledMoneyIns = JSONArray()
            for (x in bill.moneyIns) {
                reconciledMoneyIns.put(x?._localUUID)
            }
            moneyInOutJson.put("reconciledMoneyInOuts", reconciledMoneyIns)
            json.put("moneyInOut", moneyInOutJson)

            // The sale's totals come from saleCalculation.calculateBill. Because this is the last
            // put, a failure here loses only "calculations".
            json.put("calculations", saleCalculation.calculateBill(bill, profile))
        } catch (e: Exception) {
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Sale : ")
        }
        return json
    }


    // Builds the print JSON for a sale return: bill fields, transport, items, the business
    // profile, the primary and secondary parties, money-out records and the calculations.
    fun toSaleReturnPrintJson(data: SaleReturn, profile: Profile?, showItemWiseWCDDetails: Boolean): JSONObject {
        // Sale-return payload. Every key written before a failure survives, since the catch only
        // logs.
        val json = JSONObject()
        try {
            json.put("billTypeName", "Sale Return")

            json.put("uuid", data._localUUID ?: "")
            json.put("billNo", data.billNo ?: "")
            // Like sales, the created stamp is billCompleteStamp.
            json.put("createdStamp", data.billCompleteStamp ?: 0L)
            json.put("billDateStamp", data.billDateStamp ?: 0L)
            json.put("note", data.note ?: "")

            // The link to the sale being returned prints as "" when absent.
            json.put("linkedSaleUUID", data.linkedSaleUUID ?: "")

            json.put("gst", data.gstAmount ?: 0.0)
            json.put("cess", data.cessAmount ?: 0.0)

            json.put("cashDiscount", data.cashDiscount ?: 0.0)
            json.put("cashDiscountPercentage", data.cashDiscountPercentage ?: 0.0)

            json.put("additionalDiscount", data.additionalDiscount ?: 0.0)
            json.put("subTotalAmount", data.subTotalAmount ?: 0.0)

            json.put("serviceCharge", data.serviceChargeAmount ?: 0.0)
            json.put("serviceChargePercentage", data.serviceChargePercentage ?: 0.0)
            json.put("roundOff", data.roundOffValue ?: 0.0)
            json.put("totalAmount", data.totalAmount ?: 0.0)
            json.put("partyPreviousBalance", data.partyPreviousBalance ?: 0.0)

            json.put("transportAmount", data.transportDetail?.additionalAmount ?: 0.0)
            json.put("transporterName", data.transportDetail?.transporterName ?: "")
            json.put("vehicleNumber", data.transportDetail?.vehicleNumber ?: "")
            json.put("purOrderNo", data.transportDetail?.purOrderNo ?: "")
            json.put("eWayNo", data.transportDetail?.eWayBillNo ?: "")
            json.put("eWayDateStamp", data.transportDetail?.eWayBillDate ?: 0L)
            json.put("deliveryDateStamp", data.transportDetail?.deliveryDate ?: 0L)

            json.put("domainName", "")

            // Written without defaults, so a null original sale number or stamp leaves that key
            // out under org.json's put rules.
            json.put("saleBillNo", data.saleBillNo)
            json.put("saleBillDateStamp", data.saleBillDateStamp)
            json.put("saleCreatedStamp", data.saleCreatedStamp)

            // A boolean key named after BillType.SALE_RETURN.value is set to true, alongside the
            // "Sale Return" billTypeName.
            json.put(BillType.SALE_RETURN.value, true)

            val itemsArray = JSONArray()
            for (item in data.billItems) {
                val itemJson = JSONObject()

                itemJson.put("uuid", item.item?._localUUID ?: "")
                itemJson.put("hsn", item.item?.hsn ?: "")
                itemJson.put("name", item.item?.itemName ?: "")
                itemJson.put("description", item.item?.description ?: "")
                itemJson.put("quantity", item.quantity ?: 0.0)
                itemJson.put("unit", item.unit ?: "")
                itemJson.put("price", item.price ?: 0.0)
                itemJson.put("mrp", item.item?.mrp ?: 0.0)
                itemJson.put("discountPercentage", item.discountPercentage ?: 0.0)
                itemJson.put("cashDiscountPercentage", item.billCashDiscountPercentage ?: 0.0)
                itemJson.put("taxPercentage", item.taxPercentage ?: 0.0)
                itemJson.put("cessPercentage", item.cessPercentage ?: 0.0)
                itemJson.put("subTotal", item.subTotal ?: 0.0)
                itemJson.put("total", item.wcdTotal ?: 0.0)
                itemJson.put("billNote", item.billNote ?: "")
                itemJson.put("kotNote", item.kotNote ?: "")
                itemsArray.put(itemJson)
            }
            json.put("items", itemsArray)

            val userJson = JSONObject()
            userJson.put("profileId", data.profileId ?: "")
            userJson.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")
            userJson.put("gstNo", profile?.gstin ?: "")
            userJson.put("fssaiNo", profile?.fssaiNumber ?: "")
            userJson.put("licenseNo", profile?.licenseNumber ?: "")
            userJson.put("name", profile?.contactPersonName ?: "")
            userJson.put("phone", profile?.contactPersonPhone ?: "")
            userJson.put("email", profile?.contactPersonEmail ?: "")
            userJson.put("state", profile?.addressProvience ?: "")
            userJson.put("address", Utils.getAddress( profile?.addressLine1 ?: "", profile?.addressProvience ?: "", profile?.addressPostalCode ?: ""))

            userJson.put("bankName", profile?.bankName ?: "")
            userJson.put("bankAccountHolderName", profile?.bankAccountHolderName ?: "")
            userJson.put("bankAccountNo", profile?.bankAccountNo ?: "")
            userJson.put("bankAccountType", profile?.bankAccountType ?: "")
            userJson.put("bankIfscCode", profile?.bankIFSC ?: "")
            userJson.put("bankUpi", profile?.bankUPI ?: "")

            userJson.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1 ?: "")
            userJson.put("additionalInputFieldValue1", profile?.additionalInputFieldValue1 ?: "")
            userJson.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
            userJson.put("additionalInputFieldValue2", profile?.additionalInputFieldValue2 ?: "")
            userJson.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
            userJson.put("additionalInputFieldValue3", profile?.additionalInputFieldValue3 ?: "")
            userJson.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
            userJson.put("additionalInputFieldValue4", profile?.additionalInputFieldValue4 ?: "")
            userJson.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
            userJson.put("additionalInputFieldValue5", profile?.additionalInputFieldValue5 ?: "")

            json.put("user", userJson)

            val partyJson = JSONObject()

            partyJson.put("uuid", data.party?._localUUID ?: "")
            partyJson.put("businessName", data.party?.businessName ?: data.party?.name ?: "" )
            partyJson.put("gstNo", data.party?.gstin ?: "")
            partyJson.put("name", data.party?.name ?: "")
            partyJson.put("phone", data.party?.phone ?: "")
            partyJson.put("email", data.party?.email ?: "")
            partyJson.put("state", data.party?.billingProvience ?: "")
            partyJson.put("address", Utils.getAddress(data.party?.billingAddress ?: "", data.party?.billingProvience ?: "", data.party?.billingPostalCode ?: ""))
            partyJson.put("addressDelivery", Utils.getAddress(data.party?.deliveryAddress ?: "", data.party?.deliveryProvience ?: "", data.party?.deliveryPostalCode ?: ""))

            json.put("partyPrimary", partyJson)

            val partySecondaryJson = JSONObject()

            partySecondaryJson.put("uuid", data.partySecondary?._localUUID ?: "")
            partySecondaryJson.put("businessName", data.partySecondary?.businessName ?: "" )
            partySecondaryJson.put("gstNo", data.partySecondary?.gstin ?: "")
            partySecondaryJson.put("name", data.partySecondary?.name ?: "")
            partySecondaryJson.put("phone", data.partySecondary?.phone ?: "")
            partySecondaryJson.put("email", data.partySecondary?.email ?: "")
            partySecondaryJson.put("state", data.partySecondary?.billingProvience ?: "")
            partySecondaryJson.put("address", Utils.getAddress(data.partySecondary?.billingAddress ?: "", data.partySecondary?.billingProvience ?: "", data.partySecondary?.billingPostalCode ?: ""))
            partySecondaryJson.put("addressDelivery", Utils.getAddress(data.partySecondary?.deliveryAddress ?: "", data.partySecondary?.deliveryProvience ?: "", data.partySecondary?.deliveryPostalCode ?: ""))

            json.put("partySecondary", partySecondaryJson)

            val moneyInOutJson = JSONObject()
            // A sale return pays money back, so its payment details come from moneyOuts; only the
            // first one fills uuid, paymentMode and paymentId.
            if(data.moneyOuts.isNotEmpty()) {
                moneyInOutJson.put("uuid", data.moneyOuts[0]._localUUID ?: "")
                moneyInOutJson.put("paymentMode", data.moneyOuts[0].paymentMode ?: "")
                moneyInOutJson.put("paymentId", data.moneyOuts[0].paymentId ?: "")
            }

            val reconciledBillsJsonArray = JSONArray()
            // The reconciled list holds each money-out UUID in list order.
            data.moneyOuts.forEach { bill -> reconciledBillsJsonArray.put(bill._localUUID) }
            moneyInOutJson.put("reconciledMoneyInOuts", reconciledBillsJsonArray)

            json.put("moneyInOut", moneyInOutJson)

            // Totals come from saleReturnCalculation with the same bill and profile used above.
            val calculationsJson = saleReturnCalculation.calculateBill(data, profile)
            json.put("calculations", calculationsJson)

        } catch (e: Exception) {
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Sale : ")
        }
        return json
    }


    /**
     * Builds a short footer line from the user id and a shortened profile id.
     */
    fun buildFooterText(userId: String, profileId: String): String {
        // Takes the last four characters of a longer profileId. For example, "abcdef12" gives
        // "ef12", "ab1" stays "ab1", and a blank id of up to four characters becomes "-". A longer
        // blank id keeps its last four characters.
        val lastFourDigits: CharSequence =
            if (profileId.length > 4)
                profileId.subSequence(
                    profileId.length - 4, profileId.length
                )
            else
                if (profileId.isBlank()) "-" else profileId

        // The footer is a fixed label, the user id and the shortened profile id, separated by " |
        // ".
        return "FAST v37.0 | $userId | $lastFourDigits"
    }

    /**
     * Helpers that need no view-model state. They shape items, parties, categories and tax data
     * for bills and lists.
     */
    companion object {

        /**
         * Makes a fresh bill line for an item. Sale-side bill types (sale, estimate, sale return,
         * expense) take the price chosen by billingType, and purchase and purchase return take
         * purchasePrice. Failures are logged and the partly set line is returned.
         */
        fun createBillItem(
            item: Item,
            billType: BillType,
            billingType: BillingType = BillingType.SELL_PRICE
        ): BillItem {
            val billItem = BillItem()
            try {
                // Every new line starts with a conversion multiplier of 1.0, meaning one primary
                // unit, which matches the unit set from primaryUnit below.
                billItem.convertRatioMultiplier = 1.0
                billItem.item = item.toLocal()
                // The when has no else, so it compiles only because these branches cover every
                // BillType; adding a BillType constant forces a change here.
                billItem.price = when (billType) {
                    BillType.SALE, BillType.ESTIMATE, BillType.SALE_RETURN, BillType.EXPENSE -> getPriceForBillingType(
                        item,
                        billingType
                    )

                    // A null purchasePrice becomes 0.0, so a purchase line for an unpriced item
                    // starts at zero rather than failing.
                    BillType.PURCHASE, BillType.PURCHASE_RETURN -> item.purchasePrice ?: 0.0
                }
                // effectivePrice starts equal to price, computed the same way a second time.
                billItem.effectivePrice = when (billType) {
                    BillType.SALE, BillType.ESTIMATE, BillType.SALE_RETURN, BillType.EXPENSE -> getPriceForBillingType(
                        item,
                        billingType
                    )

                    BillType.PURCHASE, BillType.PURCHASE_RETURN -> item.purchasePrice ?: 0.0
                }
                billItem.incTax = when (billType) {
                    BillType.SALE, BillType.ESTIMATE, BillType.SALE_RETURN, BillType.EXPENSE -> {
                        item.spIncTax ?: true
                    }

                    BillType.PURCHASE, BillType.PURCHASE_RETURN -> {
                        item.spIncTax == true && (item.ppIncTax ?: true)
                    }
                }
                // Tax, cess and discount percentages default to 0.0 when the item has none.
                billItem.taxPercentage = item.taxPercentage ?: 0.0
                billItem.cessPercentage = item.cessPercentage ?: 0.0
                // The unit starts as the item's primary unit, which is why the conversion
                // multiplier above is 1.0.
                billItem.unit = item.primaryUnit
                billItem.discountPercentage = item.discountPercent ?: 0.0
                billItem.isHeader = item.isHeader
                billItem.category = item.category
            } catch (e: Exception) {
                // The log message includes the item's identifying fields, prices, stock and tax
                // flags, so a failing item can be found from the log alone.
                Utils.logError(e, "BaseViewModel :  ", " getBillItem : ${item._localUUID}, ${item.itemName}, ${item.sellPrice}, ${item.purchasePrice}, ${item.stock}, ${item.onlineDeliverySellPrice}, ${item.onlineSellPrice}, ${item.acSellPrice}, ${item.nonAcSellPrice}, ${item.mrp}, ${item.wholesalePrice}, ${item.wholesaleMinCutOffQty}, ${item.minStock}, ${item.isNonGstSupplies}, ${item.isTaxExempted}, ${item.isTaxZero}, ${item.taxPercentage}, ${item.cessPercentage}, ${item.convertRatio}, ${item.convertRatioR}, ${item.discountFlat}, ${item.discountPercent}, ${item.ledgerStock}, ")
            }
            // Always returns a BillItem. After an exception, fields set before the failure keep
            // their values and the rest keep BillItem() defaults.
            return billItem
        }

        /**
         * Fills the category buckets prepared by getItemCategoriesMap in place. Each item goes to
         * its uppercased, trimmed category, or to "NO CATEGORY" when that bucket is unknown, and
         * favourites are also copied into "BEST SELLER ITEMS". Buckets are never created here, so
         * a map without them silently drops items.
         */
        fun getCategoryWiseItemsMap(
            categoryWiseItemsMap: LinkedHashMap<String, MutableList<Item>>,
            itemList: List<Item>,
            withItemCode: Boolean,
            showOnlyStockItems: Boolean
        ) {
            try {
                for (item in itemList) {

                    // With showOnlyStockItems, any item whose stock is null, zero or negative is
                    // skipped before it reaches any bucket.
                    if (showOnlyStockItems && !((item.stock ?: 0.0) > 0.0)) {
                        continue
                    }

                    // sortingString is set on the item itself, so the item keeps it after this
                    // call; getSortedCategoryItems later sorts on it. For example, code "A12" and
                    // name "Tea" give "A12 | Tea" when withItemCode is set, otherwise just "Tea".
                    item.sortingString = if (withItemCode && !item.itemCode.isNullOrEmpty()) "${item.itemCode} | ${item.itemName ?: ""}"
                    else item.itemName ?: ""

                    // A favourite is added to "BEST SELLER ITEMS" and still falls through to its
                    // own category below, so it appears twice. If that bucket is missing, run on
                    // null does nothing.
                    if (item.isFavourite == true) {
                        categoryWiseItemsMap["BEST SELLER ITEMS"]?.run {
                            add(item)
                            categoryWiseItemsMap["BEST SELLER ITEMS"] = this
                        }
                    }

                    // A null or empty category becomes "NO CATEGORY". Names are then uppercased
                    // and trimmed to match the keys made by getItemCategoriesMap, so " tea " and
                    // "TEA" land in the same bucket.
                    var itemCategoryName = (item.category ?: "")
                    if (itemCategoryName.isEmpty()) {
                        itemCategoryName = "NO CATEGORY"
                    }
                    itemCategoryName = itemCategoryName.uppercase().trim()

                    // Known category: append and move to the next item. Putting the same list back
                    // under its key does not change its position in a LinkedHashMap.
                    val categoryItems = categoryWiseItemsMap[itemCategoryName]
                    if (categoryItems != null) {
                        categoryItems.add(item)
                        categoryWiseItemsMap[itemCategoryName] = categoryItems
                        continue
                    }

                    // Items whose category has no bucket go to "NO CATEGORY" and have their
                    // category cleared to "", which changes the item object the caller passed in.
                    categoryWiseItemsMap["NO CATEGORY"]?.run {
                        item.category = ""
                        add(item)
                        categoryWiseItemsMap["NO CATEGORY"] = this
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getCategoryWiseItemsMap : ")
            }
        }

        /**
         * Interpolates userId and profileId into a fixed image endpoint path that ends with a
         * slash.
         */
        fun getItemImageUrl(userId: String, profileId: String) =
            "https://images.example/kappa/image/get/$userId/$profileId/"

        /**
         * Turns a global catalogue entry into a new local Item, defaulting missing strings to ""
         * and numbers to 0.0. It returns null only when building throws.
         */
        fun createItemFromGlobal(globalRepositoryItem: GlobalRepositoryItem): Item? {
            return try {
                val item = Item()
                item.itemName = globalRepositoryItem.itemName ?: ""
                item.brandName = globalRepositoryItem.brandName ?: ""
                item.mrp = globalRepositoryItem.mrp ?: 0.0
                // The sell price starts at the MRP, and spIncTax is set to true, so the imported
                // price is treated as tax-inclusive.
                item.sellPrice = (globalRepositoryItem.mrp ?: 0.0)
                item.spIncTax = true
                item.category = globalRepositoryItem.category ?: ""
                item.description = globalRepositoryItem.itemDes ?: ""
                item.barcode = globalRepositoryItem.barCode ?: ""
                item.hsn = globalRepositoryItem.hsn ?: ""
                item.taxPercentage = globalRepositoryItem.taxPercentage ?: 0.0
                item.cessPercentage = globalRepositoryItem.cessPercentage ?: 0.0
                // Every imported entry becomes a "product" item.
                item.type = "product"
                // Up to five images are copied in field order, skipping null and empty strings, so
                // image positions close up; with image and image2 set, image2 becomes the second
                // entry.
                val images = realmListOf<String>()
                globalRepositoryItem.image?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image1?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image2?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image3?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image4?.run { if (isNotEmpty()) images.add(this) }
                item.images = images
                item
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getItem : ")
                // Null signals failure, so callers must handle a missing item.
                null
            }
        }

        /**
         * Returns an ordered map of empty item lists keyed by uppercased category name. "BEST
         * SELLER ITEMS" comes first, then the positioned categories in ascending savedPosition,
         * then the unpositioned ones, then "NO CATEGORY". On an exception the map may be empty or
         * partly built.
         */
        fun getItemCategoriesMap(repositoryItemCategories: List<ItemCategory>): LinkedHashMap<String, MutableList<Item>> {
            val categoryWiseItemsMap = LinkedHashMap<String, MutableList<Item>>()
            try {
                // Keys are sort positions and values are category names. Sorting happens later
                // through a TreeMap, so insertion order here does not decide the final order.
                val dynamicSortMap = LinkedHashMap<Int, String>()
                // Categories without a saved position are placed after the positioned ones
                var rollOverPosition = 9001
                // compareBy places null positions first, so categories with no savedPosition
                // come before positioned ones in rollover numbering.
                val sortedListBySelectedPosition = repositoryItemCategories.sortedWith(
                    compareBy(ItemCategory::savedPosition)
                )
                for (repositoryItemCategory in sortedListBySelectedPosition) {
                    // Sort order is savedPosition (ItemCategory stores no other). When two categories
                    // share a savedPosition, the later one overwrites the earlier in
                    // dynamicSortMap, so only one of them gets a key.
                    if (repositoryItemCategory.savedPosition != null) {
                        dynamicSortMap[repositoryItemCategory.savedPosition!!] =
                            (repositoryItemCategory.name ?: "").uppercase().trim()
                    } else {
                        // Unpositioned categories get 9001, 9002 and so on. The 999th one gets
                        // 9999 and is then overwritten by "NO CATEGORY"; any beyond that get
                        // numbers above 9999 and sort after it.
                        dynamicSortMap[rollOverPosition++] =
                            (repositoryItemCategory.name ?: "").uppercase().trim()
                    }
                }
                // Written after the loop, so these two keys win over any category whose
                // savedPosition is -1 or 9999.
                dynamicSortMap[-1] = "BEST SELLER ITEMS"
                dynamicSortMap[9999] = "NO CATEGORY"
                // A TreeMap orders the keys ascending. For example, A at 2, C at 0 and B with no
                // position give {-1 BEST SELLER ITEMS, 0 C, 2 A, 9001 B, 9999 NO CATEGORY}.
                val sortedValuesMap: Map<Int, String> = TreeMap<Int, String>(dynamicSortMap)
                for (categoryName in sortedValuesMap.values) {
                    // A LinkedHashMap keeps this ascending order for callers. Two positions with
                    // the same name collapse into one bucket placed at the earlier position.
                    categoryWiseItemsMap[categoryName] = ArrayList()
                }
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getItemCategoriesMap : ")
            }
            return categoryWiseItemsMap
        }

        /**
         * Copies the listed fields of billItem into a new BillItem and sets selectionId. Any field
         * not listed here keeps its BillItem() default. A failure is logged and the partly filled
         * copy is returned.
         */
        fun getNewBillItemWithSelection(selectionId: String, billItem: BillItem): BillItem {
            val newBillItem = BillItem()
            try {
                // The new line refers to the same item value as the original.
                newBillItem.item = billItem.item
                newBillItem.quantity = billItem.quantity
                newBillItem.effectiveQuantity = billItem.effectiveQuantity
                newBillItem.unit = billItem.unit
                newBillItem.convertRatioMultiplier = billItem.convertRatioMultiplier
                newBillItem.price = billItem.price
                newBillItem.effectivePrice = billItem.effectivePrice
                newBillItem.effectiveMrp = billItem.effectiveMrp
                newBillItem.discount = billItem.discount
                newBillItem.discountPercentage = billItem.discountPercentage
                newBillItem.billCashDiscountPercentage = billItem.billCashDiscountPercentage
                newBillItem.effectiveDiscountPercentage = billItem.effectiveDiscountPercentage
                newBillItem.incTax = billItem.incTax
                newBillItem.taxPercentage = billItem.taxPercentage
                newBillItem.cessPercentage = billItem.cessPercentage
                newBillItem.effectiveTaxPercentage = billItem.effectiveTaxPercentage
                newBillItem.isNonGstSupplies = billItem.isNonGstSupplies
                newBillItem.isTaxExempted = billItem.isTaxExempted
                newBillItem.isTaxZero = billItem.isTaxZero
                newBillItem.basePrice = billItem.basePrice
                newBillItem.subTotal = billItem.subTotal
                newBillItem.total = billItem.total
                newBillItem.totalSaving = billItem.totalSaving
                newBillItem.billNote = billItem.billNote
                newBillItem.kotNote = billItem.kotNote
                newBillItem.unitDiscountAmount = billItem.unitDiscountAmount
                newBillItem.unitGstAmount = billItem.unitGstAmount
                newBillItem.unitCessAmount = billItem.unitCessAmount
                newBillItem.unitTaxAmount = billItem.unitTaxAmount
                newBillItem.itemTotalGstAmount = billItem.itemTotalGstAmount
                newBillItem.itemTotalCessAmount = billItem.itemTotalCessAmount
                newBillItem.itemTotalTaxAmount = billItem.itemTotalTaxAmount
                newBillItem.wcdBasePrice = billItem.wcdBasePrice
                newBillItem.wcdUnitTaxAmount = billItem.wcdUnitTaxAmount
                newBillItem.wcdTotal = billItem.wcdTotal
                // selectionId is the only field whose value does not come from billItem.
                newBillItem.selectionId = selectionId
                newBillItem.modifySelf = billItem.modifySelf
                newBillItem.isHeader = billItem.isHeader
                newBillItem.category = billItem.category
                newBillItem.timeStamp = billItem.timeStamp
                newBillItem.previousSellPrice = billItem.previousSellPrice
                newBillItem.wholesalePriceQuestionStatus = billItem.wholesalePriceQuestionStatus
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getNewBillItem : ")
            }
            // Returns the new line even when copying stopped part-way.
            return newBillItem
        }

        /**
         * Maps a stored bill-type string to BillType. Null or any unknown string becomes SALE, so
         * SALE needs no branch of its own.
         */
        fun getBillType(billType: String?): BillType {
            return when (billType) {
                BillType.EXPENSE.value -> BillType.EXPENSE
                BillType.ESTIMATE.value -> BillType.ESTIMATE
                BillType.PURCHASE.value -> BillType.PURCHASE
                BillType.PURCHASE_RETURN.value -> BillType.PURCHASE_RETURN
                BillType.SALE_RETURN.value -> BillType.SALE_RETURN
                else -> BillType.SALE
            }
        }

        /**
         * Maps a stored billing-type label, compared by storeValue, to BillingType. Null or any
         * unknown label becomes SELL_PRICE.
         */
        fun getBillingType(billingTypeLabel: String?): BillingType {
            return when (billingTypeLabel) {
                BillingType.AC_SELL_PRICE.storeValue -> BillingType.AC_SELL_PRICE
                BillingType.NON_AC_SELL_PRICE.storeValue -> BillingType.NON_AC_SELL_PRICE
                BillingType.ONLINE_DELIVERY_SELL_PRICE.storeValue -> BillingType.ONLINE_DELIVERY_SELL_PRICE
                else -> BillingType.SELL_PRICE
            }
        }

        /**
         * Chooses the place-of-supply text: the customer's state first, then the business's, then
         * the literal "Mention Place Of Supply". A state name is matched exactly against
         * IndianState.state, and a state code is resolved by getStateNameFromCode.
         */
        fun resolvePlaceOfSupply(
            customerState: String,
            customerStateCode: String,
            businessState: String,
            businessStateCode: String
        ): String {
            var placeOfSupply = ""
            if (customerState.isNotEmpty()) {
                // Once a customer state name is given, the placeholder is set before the lookup.
                // An unmatched name therefore leaves a non-empty result, and the business fallback
                // below never runs. For example, "Goa" matched gives its stateWithCode, while
                // "goa" gives the placeholder.
                placeOfSupply = "Mention Place Of Supply"
                IndianState.values().forEach { state ->
                    if (customerState == state.state) {
                        placeOfSupply = state.stateWithCode
                    }
                }
            } else if (customerStateCode.isNotEmpty()) {
                // Only reached when the state name is empty. The code must have at least two
                // characters, because getStateNameFromCode takes substring(0, 2) with no check.
                placeOfSupply = getStateNameFromCode(customerStateCode)
            }

            // The business values are used only when the customer gave neither a name nor a code.
            if (placeOfSupply.isEmpty()) {
                if (businessState.isNotEmpty()) {
                    placeOfSupply = "Mention Place Of Supply"
                    IndianState.values().forEach { state ->
                        if (businessState == state.state) {
                            placeOfSupply = state.stateWithCode
                        }
                    }
                } else if (businessStateCode.isNotEmpty()) {
                    placeOfSupply = getStateNameFromCode(businessStateCode)
                }
            }

            // With all four inputs empty, the result is the placeholder, never "".
            if (placeOfSupply.isEmpty()) {
                placeOfSupply = "Mention Place Of Supply"
            }
            return placeOfSupply
        }

        /**
         * Resolves a state code to IndianState.stateWithCode by its first two characters, so a
         * code such as a GSTIN prefix works. Codes shorter than two characters make substring
         * throw, and this method does not catch it.
         */
        fun getStateNameFromCode(stateCodeString: String): String {
            var state = "Mention Place Of Supply"
            // Only the two-character prefix is compared with IndianState.code. An unmatched prefix
            // leaves the placeholder text as the result.
            val shortStateCode = stateCodeString.substring(0, 2)
            IndianState.values().forEach { loopState ->
                if (shortStateCode == loopState.code) {
                    state = loopState.stateWithCode
                }
            }
            return state
        }

        /**
         * Picks the sell price for a billing type. Each special price is passed to
         * Utils.chooseSellPrice along with the plain sellPrice, which decides between them.
         */
        fun getPriceForBillingType(item: Item, billingType: BillingType): Double {
            return when (billingType) {
                BillingType.AC_SELL_PRICE ->
                    Utils.chooseSellPrice(item.acSellPrice, item.sellPrice)
                BillingType.NON_AC_SELL_PRICE ->
                    Utils.chooseSellPrice(item.nonAcSellPrice, item.sellPrice)
                BillingType.ONLINE_DELIVERY_SELL_PRICE ->
                    Utils.chooseSellPrice(item.onlineDeliverySellPrice, item.sellPrice)
                // The plain sell price uses sellPrice directly, with null becoming 0.0.
                BillingType.SELL_PRICE ->
                    item.sellPrice ?: 0.0
            }
        }

        /**
         * Builds the labels for the category filter chips: best sellers first, then each other
         * bucket with its item count, then low-stock and zero-stock counts.
         */
        fun resolveCategoryForSortingChip(
            items: List<Item>,
            categories: List<ItemCategory>,
            itemsSortingCustom: Boolean,
            itemsSortingAlphabetically: Boolean
        ): ArrayList<String> {
            // The same two-step bucket build as getSortedCategoryItems: the empty ordered map
            // first, then filled with items.
            val categoryItemsMap = getItemCategoriesMap(categories)
            getCategoryWiseItemsMap(categoryItemsMap, items, itemsSortingCustom, itemsSortingAlphabetically)
            val categoryChipList = ArrayList<String>()
            val itemCodeSetList = LinkedHashSet<String>()
            val itemCodeSetAllList = LinkedHashSet<String>()
            var zeroStockCount = 0
            var lowStockCount = 0

            // The best-seller chip shows how many favourites were added; it appears whenever the
            // bucket exists, even with zero items.
            categoryItemsMap["BEST SELLER ITEMS"]?.let {
                categoryChipList.add("BEST SELLER ITEMS (${it.size})")
            }

            // Every non-best-seller bucket gets a chip, including empty ones, in the order set by
            // getItemCategoriesMap. Skipping best sellers here keeps favourites from being counted
            // twice in the stock totals.
            categoryItemsMap.forEach { (key, sortedCategoryItemsForSortingChip) ->
                if (key != "BEST SELLER ITEMS") {
                    categoryChipList.add("$key (${sortedCategoryItemsForSortingChip.size})")
                    sortedCategoryItemsForSortingChip.forEach { item ->
                        val minStock = item.minStock ?: 0.0
                        // An item counts as low stock when its minimum stock is at least its
                        // ledger stock, with nulls as 0.0. For example, minStock 5 and ledgerStock
                        // 3 counts, and so does an item with neither set (0 >= 0).
                        if (minStock >= (item.ledgerStock ?: 0.0)) {
                            if (!itemCodeSetList.contains(item.itemCode)) {
                                lowStockCount++
                            }
                        }
                        // Zero stock needs the ledger stock to be exactly 0.0 or null, so such an
                        // item is counted as both low stock and zero stock.
                        if ((item.ledgerStock ?: 0.0) == 0.0) {
                            if (!itemCodeSetAllList.contains(item.itemCode)) {
                                zeroStockCount++
                            }
                        }
                    }
                }
            }

            // The two stock chips always come last, after the category chips.
            categoryChipList.add("LOW STOCK ($lowStockCount)")
            categoryChipList.add("ZERO STOCK ($zeroStockCount)")

            return categoryChipList
        }

        /**
         * Chooses IGST when the customer and business are in different states and CSGST when they
         * are in the same state or either side is unknown.
         */
        fun getTaxType(
            customerState: String?, customerStateCode: String?,
            businessState: String?, businessStateCode: String?
        ): TaxType {
            // State codes take priority over names. Only the first two characters are compared, so
            // "27ABCDE" and "29XYZ" give IGST, while "27ABCDE" and "27PQR" give CSGST. A code of
            // one character makes substring throw.
            return if (!customerStateCode.isNullOrEmpty() && !businessStateCode.isNullOrEmpty()) {
                val customerStateCodeFirstTwo = customerStateCode.substring(0, 2)
                val businessStateCodeFirstTwo = businessStateCode.substring(0, 2)
                if (customerStateCodeFirstTwo != businessStateCodeFirstTwo) {
                    TaxType.IGST
                } else {
                    TaxType.CSGST
                }
            } else if (!customerState.isNullOrEmpty() && !businessState.isNullOrEmpty()) {
                // Names are compared exactly, case included, so "Goa" and "GOA" count as different
                // states and give IGST.
                if (customerState != businessState) TaxType.IGST else TaxType.CSGST
            } else
                TaxType.CSGST
        }

        /**
         * Flattens items into one list for a sectioned view. Each category yields a header Item
         * followed by its items, and the bookmark map records each header's index under the
         * uppercased category name.
         */
        fun getSortedCategoryItems(
            rawItems: List<Item>,
            rawCategories: List<ItemCategory>,
            itemsSortingCustom: Boolean,
            itemsSortingAlphabetically: Boolean
        ): ItemsAndCategories {
            val categoryItemsMap = getItemCategoriesMap(rawCategories)
            getCategoryWiseItemsMap(categoryItemsMap, rawItems, itemsSortingCustom, itemsSortingAlphabetically)
            val listItem: ArrayList<Item> = java.util.ArrayList()
            val categoryBookmarks: MutableMap<String, CategoryBookmark> = java.util.LinkedHashMap()

            categoryItemsMap.forEach { (key, valueList) ->
                val headerIndex = listItem.size
                // The header is a placeholder Item whose _localUUID is its own index in the flat
                // list, and whose category holds the bucket name.
                val item = Item()
                item._localUUID = headerIndex.toString()
                item.isHeader = true
                item.category = key.uppercase(Locale.ROOT)
                listItem.add(item)
                val bookmarkKey = key.uppercase(Locale.ROOT)
                val bookmarkValue = key.uppercase(Locale.ROOT)
                // Bookmarks are made for every bucket, even empty ones, so an empty category still
                // has a header and an index. The inner map starts empty.
                categoryBookmarks[bookmarkKey] = CategoryBookmark(bookmarkValue, headerIndex, java.util.LinkedHashMap())
                val newValueList = valueList
                // With custom sorting, items whose sortingString contains " | " (those given an
                // item code in getCategoryWiseItemsMap) are split from the rest. For example, "B2
                // | Tea", "A1 | Milk" and "Sugar" end up as A1 | Milk, B2 | Tea, Sugar.
                val listItemDefaultSortByCode = if (itemsSortingCustom) {
                    val listSortingItems = ArrayList<Item>()
                    val listSortingItemsAtEnd = ArrayList<Item>()
                    newValueList.forEach { item ->
                        if (item.sortingString.orEmpty().contains(" | "))
                            listSortingItems.add(item)
                        else
                            listSortingItemsAtEnd.add(item)
                    }

                    // Items carrying a custom sorting string come first, ordered by that string
                    val sortedItemCodeList = listSortingItems.sortedWith { first, second ->
                        first.sortingString.orEmpty().compareTo(second.sortingString.orEmpty())
                    }
                    // Items without a code sort by sortingString after the coded ones; sortedBy
                    // puts a null sortingString first.
                    sortedItemCodeList to listSortingItemsAtEnd.sortedBy { it.sortingString }

                } else newValueList.sortedBy { it.sortingString } to emptyList<Item>()

                val listItemsSorted = ArrayList<Item>()
                // The coded group is appended before the rest, and the whole category follows its
                // header in the flat list.
                if(listItemDefaultSortByCode.first.isNotEmpty()) listItemsSorted.addAll(listItemDefaultSortByCode.first)
                if (listItemDefaultSortByCode.second.isNotEmpty()) listItemsSorted.addAll(listItemDefaultSortByCode.second)
                listItem.addAll(listItemsSorted)
            }

            // Returns the flat list with headers and the bookmark map. Header indices stay valid
            // only while the list is unchanged.
            return ItemsAndCategories(listItem, categoryBookmarks)
        }

        /**
         * Groups parties under category headers in one flat list. It returns that list with a map
         * from uppercased category name to header index. When the caller passes partyCategories,
         * that same map is filled and returned.
         */
        fun getPartiesAndCategories(
            rawParties: List<Party>,
            rawCategories: List<PartyCategory>,
            partyCategories: MutableMap<String, Int> = java.util.LinkedHashMap()
        ): PartiesAndCategories {
            val intCategoryMap: LinkedHashMap<Int, String> = java.util.LinkedHashMap()
            val categoryPartiesMap: LinkedHashMap<String, MutableList<Party>> = java.util.LinkedHashMap()

            try {
                // Unpositioned categories are numbered from the category count plus one. For
                // example, with three categories and one unpositioned, it gets 4. Such a number
                // can equal a saved position, and whichever is written later keeps the slot.
                var varintCategoryMap = rawCategories.count() + 1
                rawCategories.forEach {
                    val savedPosition = it.savedPosition
                    // A category with a savedPosition uses it as the key; two categories with the
                    // same position leave only the later name.
                    if (savedPosition != null
                    ) intCategoryMap[savedPosition] = (it.name ?: "").uppercase(Locale.ROOT)
                    else {
                        intCategoryMap[varintCategoryMap] = (it.name ?: "").uppercase(Locale.ROOT)
                        varintCategoryMap = varintCategoryMap.plus(1)
                    }
                }

                // Written last, so a category saved at 0 or 9999 is replaced. Favourites sort
                // first and "NO CATEGORY" last.
                intCategoryMap[0] = "FAVOURITE PARTIES"
                intCategoryMap[9999] = "NO CATEGORY"

                // Category lists are created in order of their position
                intCategoryMap.toSortedMap().forEach { (_, categoryName) ->
                    categoryPartiesMap[categoryName] = java.util.ArrayList()
                }

            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getPartyCategoriesMap : ")
            }

            // Runs outside the try, so an exception here reaches the caller. A favourite party
            // goes only into "FAVOURITE PARTIES", not into its own category, unlike favourite
            // items.
            rawParties.forEach { party ->
                if (party.isFavourite == true) {
                    categoryPartiesMap["FAVOURITE PARTIES"]?.also { partyList ->
                        partyList.add(party)
                        categoryPartiesMap["FAVOURITE PARTIES"] = partyList
                    }
                } else {
                    // A null or empty category becomes "NO CATEGORY", and the name is uppercased
                    // with Locale.ROOT and trimmed to match the keys built above.
                    val unFormattedCategoryName = party.category?.run { if (isNotEmpty()) this else "NO CATEGORY" }
                        ?: "NO CATEGORY"
                    val categoryName = unFormattedCategoryName.uppercase(Locale.ROOT).trim()
                    // An unknown category falls back to "NO CATEGORY"; if that bucket is missing
                    // too, the party is dropped without an error.
                    categoryPartiesMap[categoryName]?.also { partyList ->
                        partyList.add(party)
                        categoryPartiesMap[categoryName] = partyList
                    } ?: categoryPartiesMap["NO CATEGORY"]?.also { partyList ->
                        partyList.add(party)
                        categoryPartiesMap["NO CATEGORY"] = partyList
                    }
                }
            }

            val listSortedParties = ArrayList<Party>()

            // Empty categories are left out here, so parties get no header for a category with no
            // members, unlike the item list.
            categoryPartiesMap.filterValues { it.size > 0 }.forEach { (key, valueList) ->
                val headerIndex = listSortedParties.size
                // Each header is a placeholder Party whose _localUUID is its own index and whose
                // header field holds the category name.
                listSortedParties.add(Party().apply {
                    _localUUID = headerIndex.toString()
                    header = key
                })

                // Records the header index so a caller can scroll to a category. Keys are already
                // uppercase, so the extra uppercase changes nothing.
                partyCategories[key.uppercase(Locale.ROOT)] = headerIndex

                // Parties in a category are sorted by name, with null names first.
                listSortedParties.addAll(valueList.sortedBy { it.name })
            }
            // The list holds only non-empty categories. The index map holds each of their headers
            // plus any entries already in a caller-supplied map.
            return PartiesAndCategories(listSortedParties, partyCategories)
        }

    }
}
