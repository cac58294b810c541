package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.PurchaseReturnCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared calculators for sale bills, sale returns and purchase returns, created once per view
 * model instance and available to every subclass.
 */
open class BaseViewModel : ViewModel() {
    val billCalculation = BillCalculation()
    val saleReturnCalculation = SaleReturnCalculation()
    val purchaseReturnCalculation = PurchaseReturnCalculation()

    // Builds the JSON payload used to print a purchase return as a PDF: bill, items, seller
    // profile, party and money-in details, plus the calculated totals.
    fun purchaseReturnToJson(data: PurchaseReturn, profile: Profile?, flag: Boolean): JSONObject {
        val obj = JSONObject()
        try {
            obj.put("billTypeName", "Purchase Return")
            obj.put("uuid",  data._localUUID?:"")
            obj.put("billNo",  data.billNo?:"")
            // Missing timestamps are written as 0L, so a renderer must treat 0 as "not set" rather
            // than as a real date.
            obj.put("createdStamp",  data.createdStamp?:0L)
            obj.put("billDateStamp",  data.billDateStamp?:0L)
            obj.put("kotStamp",  data.kotStamp?:0L)
            obj.put("note",  data.note?:"")
            obj.put("linkedPurchaseUUID",  data.linkedPurchaseUUID?:"")
            obj.put("gst",data.gstAmount?:0.0)
            obj.put("cess",data.cessAmount?:0.0)
            obj.put("cashDiscount",data.cashDiscount?:0.0)
            obj.put("cashDiscountPercentage",data.cashDiscountPercentage?:0.0)
            obj.put("additionalDiscount",data.additionalDiscount?:0.0)
            obj.put("subTotalAmount",data.subTotalAmount?:0.0)
            obj.put("roundOff",data.roundOffValue?:0.0)
            obj.put("totalAmount",data.totalAmount?:0.0)

            // Every transport field falls back to its empty default when the transport detail
            // itself is null.
            obj.put("transportAmount",data.transportDetail?.additionalAmount?:0.0)//transport
            obj.put("transporterName",data.transportDetail?.transporterName?:"")
            obj.put("vehicleNumber",data.transportDetail?.vehicleNumber?:"")
            obj.put("purOrderNo",data.transportDetail?.purOrderNo?:"")
            obj.put("eWayNo",data.transportDetail?.eWayBillNo?:"")
            obj.put("eWayDateStamp",data.transportDetail?.eWayBillDate?:0L)
            obj.put("deliveryDateStamp",data.transportDetail?.deliveryDate?:0L)

            // The domain name is always written as an empty string for purchase returns.
            obj.put("domainName", "")

            // These three have no fallback, and org.json's put with a null value removes the key,
            // so a null purchase reference leaves these keys out instead of writing empty values.
            obj.put("purchaseBillNo",data.purchaseBillNo)
            obj.put("purchaseBillDateStamp",data.purchaseBillDateStamp)
            obj.put("purchaseCreatedStamp",data.purchaseCreatedStamp)

            val items = JSONArray()
            for (n in data.billItems) {
                val object1 = JSONObject()
                object1.put("uuid", n.item?._localUUID?:"")
                object1.put("hsn", n.item?.hsn?:"")
                object1.put("name", n.item?.itemName?:"")
                object1.put("description", n.item?.description?:"")
                object1.put("quantity", n.quantity?:0.0)
                object1.put("unit", n.unit?:"")
                object1.put("price", n.price?:0.0)
                object1.put("mrp", n.item?.mrp?:0.0)
                object1.put("discountPercentage", n.discountPercentage?: 0.0)
                // This per-item value is the bill-level cash discount percentage carried onto the
                // item, not an item-specific discount.
                object1.put("cashDiscountPercentage", n.billCashDiscountPercentage?: 0.0)
                 object1.put("taxPercentage", n.taxPercentage?:0.0)
                object1.put("cessPercentage", n.cessPercentage?:0.0)
                object1.put("subTotal",n.subTotal?:0.0)
                // The line total is taken from wcdTotal, not from a plain price-times-quantity
                // figure, so it may differ from subTotal.
                object1.put("total",n.wcdTotal?:0.0)

                object1.put("billNote", n.billNote?:"")
                object1.put("kotNote", n.kotNote?:"")

                items.put(object1)
            }
            obj.put("items", items)

                val user = JSONObject()
                user.put("profileId", data.profileId?:"")
                // The printed business name falls back to the contact person's name, then to an
                // empty string, when the profile has no legal name or the profile is null.
                user.put("businessName", profile?.legalName ?:profile?.contactPersonName?:"")
                user.put("gstNo", profile?.gstin?:"")
                user.put("fssaiNo", profile?.fssaiNumber?:"")
                user.put("licenseNo", profile?.licenseNumber?:"")
                user.put("name", profile?.contactPersonName?:"")
                user.put("phone", profile?.contactPersonPhone?:"")
                user.put("email", profile?.contactPersonEmail?:"")
                user.put("state", profile?.addressProvience?:"")
                // Billing and delivery addresses use the same Utils.getAddress formatting, with
                // missing parts passed as empty strings.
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

            obj.put("user", user)

                val party = JSONObject()
                party.put("uuid",  data.party?._localUUID?:"")
                // As with the seller, a party without a business name is shown under its personal
                // name.
                party.put("businessName", data.party?.businessName?:data.party?.name?:"")
                party.put("gstNo", data.party?.gstin?:"")
                party.put("name", data.party?.name?:"")
                party.put("phone", data.party?.phone?:"")
                party.put("email", data.party?.email?:"")
                party.put("state", data.party?.billingProvience?:"")
                party.put("address", Utils.getAddress(data.party?.billingAddress?:"",data.party?.billingProvience?:"",data.party?.billingPostalCode?:""))
                party.put("addressDelivery", Utils.getAddress(data.party?.deliveryAddress?:"",data.party?.deliveryProvience?:"",data.party?.deliveryPostalCode?:""))
                obj.put("partyPrimary", party)

                val cashReconcile = JSONObject()
                // Only the first money-in supplies uuid, payment mode and payment id; with no
                // money-ins, "moneyInOut" holds just an empty "reconciledMoneyInOuts" array.
                if(data.moneyIns.isNotEmpty()) {
                    cashReconcile.put("uuid", data.moneyIns[0]._localUUID ?: "")
                    cashReconcile.put("paymentMode", data.moneyIns[0].paymentMode ?: "")
                    cashReconcile.put("paymentId", data.moneyIns[0].paymentId ?: "")
                }

                val mois = JSONArray()
                // Every money-in is listed here by its local UUID, in list order, including the
                // first one already described above.
                for(m in data.moneyIns){
                    mois.put(m._localUUID)
                }
                cashReconcile.put("reconciledMoneyInOuts", mois)
                obj.put("moneyInOut", cashReconcile)

                // The calculated totals are added last, so if the calculation throws, every other
                // key is already present and only "calculations" is missing.
                val calculations = purchaseReturnCalculation.calculateBill(data,profile)
                obj.put("calculations",calculations)

        } catch (e: Exception) {
            // Any exception ends the build early and is only logged, so callers get a partly
            // filled object rather than null or a thrown error.
            Utils.logError(e, "BaseVM :"," getObjectForPrintPDF:PurchaseReturn : ")
        }
        return obj
    }

}
