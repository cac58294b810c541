package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.PurchaseCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import `in`.co.cynotix.util.enumeration.BillType
import org.json.JSONArray
import org.json.JSONObject

open class BaseViewModel() : ViewModel() {

    /**
     * The three calculators are created once per view model instance and shared by its methods.
     */
    val billCalculation = BillCalculation()
    val purchaseCalculation = PurchaseCalculation()
    val saleReturnCalculation = SaleReturnCalculation()

    // Builds the JSON payload used to print a purchase bill; missing values become empty or zero.
    fun buildPurchasePrintJson(
        data: Purchase,
        profile: Profile?,
        printVisibility: Boolean
    ): JSONObject {
        val jsonObject = JSONObject()

        try {
            jsonObject.put("billTypeName", "Purchase")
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

            // Every transport field falls back to empty or zero when transportDetail is null, so
            // the key set is the same whether or not transport details exist.
            jsonObject.put("transportAmount", data.transportDetail?.additionalAmount ?: 0.0)
            jsonObject.put("transporterName", data.transportDetail?.transporterName.orEmpty())
            jsonObject.put("vehicleNumber", data.transportDetail?.vehicleNumber.orEmpty())
            jsonObject.put("purOrderNo", data.transportDetail?.purOrderNo.orEmpty())
            jsonObject.put("eWayNo", data.transportDetail?.eWayBillNo.orEmpty())
            jsonObject.put("eWayDateStamp", data.transportDetail?.eWayBillDate ?: 0L)
            jsonObject.put("deliveryDateStamp", data.transportDetail?.deliveryDate ?: 0L)

            jsonObject.put("domainName", "")

            // The print title of the purchase bill type is used as a key with the value true, in
            // addition to the plain "billTypeName" string above.
            jsonObject.put(BillType.PURCHASE.printTitle, true)

            val purchaseItemJsonObject = JSONArray()
            // Items keep the order of billItems; an empty list still produces an empty "items"
            // array.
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
                // The item's "total" is taken from wcdTotal, not from a plain total, and
                // "cashDiscountPercentage" above reads the bill-level cash discount percentage
                // stored on the item.
                itemJsonObject.put("total", billItem.wcdTotal ?: 0.0)
                itemJsonObject.put("billNote", billItem.billNote.orEmpty())
                purchaseItemJsonObject.put(itemJsonObject)
            }
            jsonObject.put("items", purchaseItemJsonObject)

            val userJsonObject = JSONObject()
            userJsonObject.put("profileId", data.profileId.orEmpty())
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
            // "state" and the province passed into the address both read addressProvience, so the
            // two stay consistent.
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
            // The single payment fields come from the first money-out alone; with no money-outs
            // they are omitted rather than set to empty strings, while "reconciledMoneyInOuts" is
            // always written, possibly as an empty array.
            if (data.moneyOuts.isNotEmpty()) {
                moneyInOutJsonObject.put("uuid", data.moneyOuts[0]._localUUID.orEmpty())
                moneyInOutJsonObject.put("paymentMode", data.moneyOuts[0].paymentMode.orEmpty())
                moneyInOutJsonObject.put("paymentId", data.moneyOuts[0].paymentId.orEmpty())
            }
            val reconciledMoneyInOuts = JSONArray()
            for (moneyOut in data.moneyOuts) {
                // Unlike the other fields this UUID has no orEmpty, so a null value is put into
                // the array as is.
                reconciledMoneyInOuts.put(moneyOut._localUUID)
            }
            moneyInOutJsonObject.put("reconciledMoneyInOuts", reconciledMoneyInOuts)
            jsonObject.put("moneyInOut", moneyInOutJsonObject)

            // Runs last, so an exception thrown by the calculation leaves every other key already
            // in place and only "calculations" absent.
            jsonObject.put("calculations", purchaseCalculation.calculateBill(data, profile))

        } catch (e: Exception) {
            // Any exception stops filling part-way; it is only logged, and the object built so far
            // is still returned, so a caller can receive a payload missing later keys such as
            // "items", "user" or "calculations".
            Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Purchase")
        }

        return jsonObject
    }
}
