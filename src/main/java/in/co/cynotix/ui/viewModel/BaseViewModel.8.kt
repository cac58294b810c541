package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.SaleCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds shared calculators for bills, sales and sale returns; only saleCalculation is used in this
 * file.
 */
class BaseViewModel  : ViewModel() {
    val billCalculation = BillCalculation()
    val saleCalculation = SaleCalculation()
    val saleReturnCalculation = SaleReturnCalculation()

    // Builds the JSON payload used to print or render a sale as PDF
    fun saleToPrintJson(bill: Sale, profile: Profile?, useKOT: Boolean): JSONObject {
        val json = JSONObject()
        try {
            // Every missing field is written as an empty string, 0L or 0.0 rather than left out.
            // The printed output therefore always has the same keys, and 0 stands for both
            // "absent" and a real zero.
            json.put("uuid", bill._localUUID ?: "")
            json.put("billNo", bill.billNo ?: "")
            json.put("kotNo", bill.kotNo ?: "")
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
            json.put("partyPreviousBalance", bill.partyPreviousBalance ?: 0.0)
            json.put("transportAmount", bill.transportDetail?.additionalAmount ?: 0.0)
            json.put("transporterName", bill.transportDetail?.transporterName ?: "")
            json.put("vehicleNumber", bill.transportDetail?.vehicleNumber ?: "")
            json.put("purOrderNo", bill.transportDetail?.purOrderNo ?: "")
            json.put("eWayNo", bill.transportDetail?.eWayBillNo ?: "")
            json.put("eWayDateStamp", bill.transportDetail?.eWayBillDate ?: 0L)
            json.put("deliveryDateStamp", bill.transportDetail?.deliveryDate ?: 0L)

            // Always written as an empty string; nothing in this method fills it.
            json.put("domainName", "")

            val billItemsJson = JSONArray()
            // When the sale has KOT items, only those are printed, with just uuid, name, quantity
            // and kotNote; billItems are ignored entirely. The useKOT flag is not consulted here.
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
                // Full line items for the invoice. "total" carries wcdTotal while "subTotal"
                // carries subTotal, so the two keys come from different fields of the bill item.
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
            // Business name falls back to the contact person's name when no legal name is set,
            // then to an empty string when the profile itself is null.
            userJson.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")
            userJson.put("gstNo", profile?.gstin ?: "")
            userJson.put("fssaiNo", profile?.fssaiNumber ?: "")
            userJson.put("licenseNo", profile?.licenseNumber ?: "")
            userJson.put("name", profile?.contactPersonName ?: "")
            userJson.put("phone", profile?.contactPersonPhone ?: "")
            userJson.put("email", profile?.contactPersonEmail ?: "")
            userJson.put("state", profile?.addressProvience ?: "")
            // The state is passed both here as part of the address and separately as "state", so a
            // printed template may show it twice.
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
            // The primary party falls back from businessName to name; the secondary party below
            // has no such fallback and gets an empty string instead.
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
            // Only the first money-in supplies uuid, paymentMode and paymentId; with no money-ins
            // this object holds just an empty reconciledMoneyInOuts array.
            if (bill.moneyIns.isNotEmpty()) {
                moneyInOutJson.put("uuid", bill.moneyIns[0]?._localUUID ?: "")
                moneyInOutJson.put("paymentMode", bill.moneyIns[0]?.paymentMode ?: "")
                moneyInOutJson.put("paymentId", bill.moneyIns[0]?.paymentId ?: "")
            }

            val reconciledMoneyIns = JSONArray()
            // Every money-in's UUID is listed, the first included. A null entry or a null UUID
            // puts nothing useful in the array, since org.json leaves a null value as a JSON null
            // or skips it.
            for (x in bill.moneyIns) {
                reconciledMoneyIns.put(x?._localUUID)
            }
            moneyInOutJson.put("reconciledMoneyInOuts", reconciledMoneyIns)
            json.put("moneyInOut", moneyInOutJson)

            // calculateBill runs last, after every other key is filled, so if it throws, the
            // caller still gets the full payload minus "calculations" instead of an empty object.
            json.put("calculations", saleCalculation.calculateBill(bill, profile))
        } catch (e: Exception) {
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Sale : ")
        }
        return json
    }

}
