package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.EstimateCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import org.json.JSONArray
import org.json.JSONObject

open class BaseViewModel() : ViewModel() {

    ///////////////////////////////////////////////////////////
    // CALCULATION
    ///////////////////////////////////////////////////////////
    val billCalculation: BillCalculation = BillCalculation()
    val estimateCalculation: EstimateCalculation = EstimateCalculation()
    val saleReturnCalculation: SaleReturnCalculation = SaleReturnCalculation()

    ///////////////////////////////////////////////////////////
    // PRINT
    ///////////////////////////////////////////////////////////
    fun buildEstimatePrintJson(data: Estimate, userProfile: Profile?, isEstimatePrefixApply : Boolean): JSONObject {
        // Every key is always written, with "", 0.0 or 0L standing in for a missing value. A print
        // template can then read any key without checking for its presence. isEstimatePrefixApply
        // is not read here.
        val obj = JSONObject()
        try {
            obj.put("billTypeName", "Estimate")
            obj.put("uuid", data._localUUID ?: "")
            obj.put("billNo", data.billNo ?: "")
            obj.put("createdStamp", data.createdStamp ?: 0L)
            obj.put("billDateStamp", data.billDateStamp ?: 0L)
            obj.put("dueDateStamp", data.dueDateStamp ?: 0L)
            obj.put("note", data.note ?: "")
            obj.put("gst", data.gstAmount ?: 0.0)
            obj.put("cess", data.cessAmount ?: 0.0)
            obj.put("cashDiscount", data.cashDiscount ?: 0.0)
            obj.put("additionalDiscount", data.additionalDiscount ?: 0.0)
            obj.put("subTotalAmount", data.subTotalAmount ?: 0.0)
            obj.put("serviceCharge", data.serviceChargeAmount ?: 0.0)
            obj.put("serviceChargePercentage", data.serviceChargePercentage ?: 0.0)
            obj.put("roundOff", data.roundOffValue ?: 0.0)
            obj.put("totalAmount", data.totalAmount ?: 0.0)

            // All transport fields go through a nullable transportDetail. When it is absent they
            // print as zero, empty text or a zero date stamp rather than being left out.
            obj.put("transportAmount", data.transportDetail?.additionalAmount ?: 0.0)
            obj.put("transporterName", data.transportDetail?.transporterName ?: "")
            obj.put("vehicleNumber", data.transportDetail?.vehicleNumber ?: "")
            obj.put("purOrderNo", data.transportDetail?.purOrderNo ?: "")
            obj.put("eWayNo", data.transportDetail?.eWayBillNo ?: "")
            obj.put("eWayDateStamp", data.transportDetail?.eWayBillDate ?: 0L)
            obj.put("deliveryDateStamp", data.transportDetail?.deliveryDate ?: 0L)
            // domainName is always written as an empty string.
            obj.put("domainName", "")

            // ITEMS
            val array = JSONArray()
            // Items are written in the order of billItems. An empty list yields an empty "items"
            // array, not a missing key.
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
                itemObj.put("cashDiscountPercentage", item.billCashDiscountPercentage ?: 0.0)
                itemObj.put("taxPercentage", item.taxPercentage ?: 0.0)
                itemObj.put("cessPercentage", item.cessPercentage ?: 0.0)
                itemObj.put("subTotal", item.subTotal ?: 0.0)
                // The item "total" comes from wcdTotal, while "subTotal" comes from subTotal. The
                // two keys hold different item amounts.
                itemObj.put("total", item.wcdTotal ?: 0.0)
                itemObj.put("billNote", item.billNote ?: "")
                itemObj.put("kotNote", item.kotNote ?: "")
                array.put(itemObj)
            }
            obj.put("items", array)

            // LOGGED IN USER
            val logginUserObj = JSONObject()
            // profileId is taken from the estimate, not from userProfile, so it is filled in even
            // when userProfile is null.
            logginUserObj.put("profileId", data.profileId ?: "")
            // Business name falls back to the contact person's name when legalName is null. An
            // empty legalName is kept as is and does not fall back.
            logginUserObj.put("businessName", userProfile?.legalName ?: userProfile?.contactPersonName ?: "")
            logginUserObj.put("gstNo", userProfile?.gstin ?: "")
            logginUserObj.put("fssaiNo", userProfile?.fssaiNumber ?: "")
            logginUserObj.put("licenseNo", userProfile?.licenseNumber ?: "")
            logginUserObj.put("name", userProfile?.contactPersonName ?: "")
            logginUserObj.put("phone", userProfile?.contactPersonPhone ?: "")
            logginUserObj.put("email", userProfile?.contactPersonEmail ?: "")
            logginUserObj.put("state", userProfile?.addressProvience ?: "")
            // Address is built from the same three parts as for a party: line 1, province, postal
            // code. Each is passed as an empty string when missing, so Utils.getAddress never
            // receives null.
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
            obj.put("user", logginUserObj)

            val partyObj = JSONObject()
            partyObj.put("uuid", data.party?._localUUID ?: "")
            // The primary party's businessName falls back to its name. The secondary party below
            // has no such fallback and prints an empty businessName when none is set.
            partyObj.put("businessName", data.party?.businessName ?: data.party?.name ?: "")
            partyObj.put("gstNo", data.party?.gstin ?: "")
            partyObj.put("name", data.party?.name ?: "")
            partyObj.put("phone", data.party?.phone ?: "")
            partyObj.put("email", data.party?.email ?: "")
            partyObj.put("state", data.party?.billingProvience ?: "")
            partyObj.put("address", Utils.getAddress(data.party?.billingAddress ?: "", data.party?.billingProvience ?: "", data.party?.billingPostalCode ?: ""))
            partyObj.put("addressDelivery", Utils.getAddress(data.party?.deliveryAddress ?: "", data.party?.deliveryProvience ?: "", data.party?.deliveryPostalCode ?: ""))
            // Putting party
            obj.put("partyPrimary", partyObj)

            // partySecondary is always present in the output as an object. When the estimate has
            // no secondary party, every field in it is empty.
            val partySecondaryObj = JSONObject()
            partySecondaryObj.put("uuid", data.partySecondary?._localUUID ?: "")
            partySecondaryObj.put("businessName", data.partySecondary?.businessName ?: "")
            partySecondaryObj.put("gstNo", data.partySecondary?.gstin ?: "")
            partySecondaryObj.put("name", data.partySecondary?.name ?: "")
            partySecondaryObj.put("phone", data.partySecondary?.phone ?: "")
            partySecondaryObj.put("email", data.partySecondary?.email ?: "")
            partySecondaryObj.put("state", data.partySecondary?.billingProvience ?: "")
            partySecondaryObj.put("address", Utils.getAddress(data.partySecondary?.billingAddress ?: "", data.partySecondary?.billingProvience ?: "", data.partySecondary?.billingPostalCode ?: ""))
            partySecondaryObj.put("addressDelivery", Utils.getAddress(data.partySecondary?.deliveryAddress ?: "", data.partySecondary?.deliveryProvience ?: "", data.partySecondary?.deliveryPostalCode ?: ""))
            // Putting partySecondary
            obj.put("partySecondary", partySecondaryObj)

            // Putting calculations
            obj.put("calculations", estimateCalculation.calculateBill(data, userProfile))

        } catch (e: Exception) {
            // Any exception from a put or from calculateBill is logged and swallowed, so the
            // caller still gets obj holding only the keys written before the failure, never an
            // exception.
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Estimate ")
        }
        return obj
    }

}
