package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import `in`.co.cynotix.util.enumeration.BillType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared base for screens that print bills; the two calculators are held here so every subclass
 * reuses one instance of each.
 */
open class BaseViewModel : ViewModel() {

    val billCalculation = BillCalculation()

    val saleReturnCalculation = SaleReturnCalculation()


    // Builds the print JSON for a sale return: bill fields, transport, items, the business
    // profile, the primary and secondary parties, money-out records and the calculations.
    fun toSaleReturnPrintJson(data: SaleReturn, profile: Profile?, showItemWiseWCDDetails: Boolean): JSONObject {
        val json = JSONObject()
        try {
            json.put("billTypeName", "Sale Return")

            // Null text fields are written as empty strings rather than left out.
            json.put("uuid", data._localUUID ?: "")
            json.put("billNo", data.billNo ?: "")
            json.put("createdStamp", data.billCompleteStamp ?: 0L)
            json.put("billDateStamp", data.billDateStamp ?: 0L)
            json.put("note", data.note ?: "")

            json.put("linkedSaleUUID", data.linkedSaleUUID ?: "")

            // Missing numbers default to 0.0 and missing stamps to 0L, so every key is present
            // with a number and a consumer never meets a null for these fields.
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

            // Always written as an empty string so the key is present in every output.
            json.put("domainName", "")

            // Unlike the other fields these three have no default, so a null value is passed to
            // put as it stands.
            json.put("saleBillNo", data.saleBillNo)
            json.put("saleBillDateStamp", data.saleBillDateStamp)
            json.put("saleCreatedStamp", data.saleCreatedStamp)

            // Adds a flag keyed by the sale-return bill type so the printed bill can be told apart
            // from other bill types sharing the same keys.
            json.put(BillType.SALE_RETURN.key, true)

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
                // The printed item total is the wcdTotal value, not subTotal, which is written
                // separately above.
                itemJson.put("total", item.wcdTotal ?: 0.0)
                itemJson.put("billNote", item.billNote ?: "")
                itemJson.put("kotNote", item.kotNote ?: "")
                itemsArray.put(itemJson)
            }
            json.put("items", itemsArray)

            val userJson = JSONObject()
            userJson.put("profileId", data.profileId ?: "")
            // Prefers the legal name and uses the contact person's name when it is null, so a
            // profile with neither prints an empty business name.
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
            // Falls back to the contact name when no business name is set; the secondary party
            // below has no such fallback and gets an empty string.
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
            // Only the first money-out supplies uuid, paymentMode and paymentId; with no
            // money-outs those three keys are absent rather than empty, while
            // "reconciledMoneyInOuts" is still written as an empty array.
            if(data.moneyOuts.isNotEmpty()) {
                moneyInOutJson.put("uuid", data.moneyOuts[0]._localUUID ?: "")
                moneyInOutJson.put("paymentMode", data.moneyOuts[0].paymentMode ?: "")
                moneyInOutJson.put("paymentId", data.moneyOuts[0].paymentId ?: "")
            }

            // Every money-out record's UUID goes in this list, not just the first, so the list
            // length equals the number of money-outs.
            val reconciledBillsJsonArray = JSONArray()
            data.moneyOuts.forEach { bill -> reconciledBillsJsonArray.put(bill._localUUID) }
            moneyInOutJson.put("reconciledMoneyInOuts", reconciledBillsJsonArray)

            json.put("moneyInOut", moneyInOutJson)

            // Runs last, so the totals it computes are attached after every other key; a throw
            // here leaves "calculations" absent while all earlier keys remain.
            val calculationsJson = saleReturnCalculation.calculateBill(data, profile)
            json.put("calculations", calculationsJson)

        } catch (e: Exception) {
            // Any failure while building, including one from the calculation step, is only logged
            // here.
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Sale : ")
        }
        // Returned even when a step above threw, so the caller may get an object with only the
        // keys written before the failure; no exception reaches the caller.
        return json
    }

}
