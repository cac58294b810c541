/*
 * Builds the printable totals for a sale return. calculateBill first resolves the GST regime with
 * deriveGstAfterCalc, then reads amounts from the SaleReturn and hands the same regime to
 * buildHsnTable, so the HSN summary splits tax the same way as the totals do. All results go into
 * org.json objects under fixed key names. Exceptions are logged through Utils.logError, and the
 * object is returned with whatever was put into it before the failure. The methods keep no state
 * between calls, and calculateBalanceDue is reused by calculateBill.
 */
package `in`.co.cynotix.util.calculation

import android.os.Build
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.GstAfterCalc
import `in`.co.cynotix.data.omodel.HSNTableRaw
import `in`.co.cynotix.data.omodel.HSNTableRawData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.IndianState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Bill totals, GST state resolution and HSN table calculation for [SaleReturn] documents.
 */
class SaleReturnCalculation : BaseBillCalculation<SaleReturn> {

    companion object {

        /**
         * Balance due cannot be negative.
         */
        @JvmStatic
        fun calculateBalanceDue(data: SaleReturn): Double {
            // Missing totals or payments count as zero, so a bill with neither yields 0.0.
            val total = data.totalAmount ?: 0.0
            val paid = data.amountPaid ?: 0.0
            val totalPayAmount = total - paid
            // For example, a total of 500 with 650 paid gives -150, and the method returns 0.0.
            return if (totalPayAmount > 0) totalPayAmount else 0.0
        }

        @JvmStatic
        fun calculateBill(data: SaleReturn, profile: Profile?): JSONObject {
            val jsonObject = JSONObject()
            try {
                // The regime is resolved first because both the CGST/SGST versus IGST keys and the
                // HSN table depend on it.
                val gstAfterCalc = deriveGstAfterCalc(data, profile)

                var billItemQuantity = 0.0
                // Null quantities add nothing, so items with 1.5 and null give a totalQuantity of
                // 1.5.
                data.billItems.forEach { billItemQuantity += it.quantity ?: 0.0 }

                val rawGstAmount = data.gstAmount ?: 0.0
                // Only the CGST/SGST halves use this adjusted value; the "igst" and "gst" keys
                // below use the raw gstAmount.
                val gst        = Utils.unitAdjuster(rawGstAmount)
                val prevPay    = data.amountPaid ?: 0.0
                val balance    = calculateBalanceDue(data).takeIf { it > 0 } ?: 0.0
                val hsnData    = buildHsnTable(data, gstAfterCalc)

                jsonObject.put("totalQuantity", billItemQuantity)
                jsonObject.put("subTotal", data.subTotalAmount ?: 0.0)
                // The title is chosen from the union-territory flag alone, whether or not the bill
                // is integrated.
                jsonObject.put("sgstTitle", if (gstAfterCalc.isUnionTerritory) "UTGST" else "SGST")
                if (gstAfterCalc.isIntegrated) {
                    jsonObject.put("igst", data.gstAmount ?: 0.0)
                } else {
                    // Intra-state GST is split equally between CGST and SGST/UTGST.
                    jsonObject.put("cgst", Utils.capFractionsToSix(gst / 2))
                    jsonObject.put("sgst", Utils.capFractionsToSix(gst / 2))
                }
                jsonObject.put("gst", data.gstAmount ?: 0.0)
                jsonObject.put("cess", data.cessAmount ?: 0.0)
                jsonObject.put("cashDiscount", data.cashDiscount ?: 0.0)
                // This key is always written as 0.0 for sale returns.
                jsonObject.put("additionalDiscount", 0.0)
                jsonObject.put("transport", data.transportDetail?.additionalAmount ?: 0.0)
                jsonObject.put("total", data.totalAmount ?: 0.0)
                jsonObject.put("saving", data.totalSaving ?: 0.0)
                jsonObject.put("receivedOrPaid", prevPay)
                jsonObject.put("balance", balance)
                jsonObject.put("hsnTable", hsnData)

                jsonObject.put("isIntegratedGST", gstAfterCalc.isIntegrated)
                jsonObject.put("isUTGST", gstAfterCalc.isUnionTerritory)
            } catch (e: Exception) {
                // Keys put before the exception stay in the returned object, so callers may
                // receive only some fields.
                Utils.logError(e, "PurchaseCalculation", " calculateBill : ")
            }
            return jsonObject
        }

        /**
         * Resolves the seller state (profile GSTIN, then profile address) and the buyer state
         * (party GSTIN, then delivery state of the bill, then party delivery and billing state)
         * and derives whether the bill is intra-state, inter-state or union-territory GST.
         */
        @JvmStatic
        fun deriveGstAfterCalc(data: SaleReturn, profile: Profile?): GstAfterCalc {
            // Nulls become empty strings, so the isNotEmpty checks below drive the fallback order.
            val profileGstin       = profile?.gstin ?: ""
            val profileAddress     = profile?.addressProvience ?: ""
            val deliveryProvience  = data.deliveryProvience ?: ""
            val party              = data.party
            val partyGstin         = party?.gstin ?: ""
            val partyDelivery      = party?.deliveryProvience ?: ""
            val partyBilling       = party?.billingProvience ?: ""

            // The first two GSTIN characters are the state code.
            val profileState: IndianState? = if (profileGstin.isNotEmpty()) {
                IndianState.fromStateCode(profileGstin.substring(0, 2))
            } else if (profileAddress.isNotEmpty()) {
                IndianState.fromName(profileAddress)
            } else {
                null
            }

            // A party GSTIN takes priority, so the bill's own delivery province is ignored
            // whenever the party has one.
            val deliveryState: IndianState? = if (partyGstin.isNotEmpty()) {
                IndianState.fromStateCode(partyGstin.substring(0, 2))
            } else if (deliveryProvience.isNotEmpty()) {
                IndianState.fromName(deliveryProvience)
            } else if (partyDelivery.isNotEmpty()) {
                IndianState.fromName(partyDelivery)
            } else if (partyBilling.isNotEmpty()) {
                IndianState.fromName(partyBilling)
            } else {
                null
            }

            // These defaults mean intra-state with state GST. They stay unchanged when neither
            // state can be resolved.
            var intraState      = true
            var stateGst        = true
            var interState      = false
            var unionTerritory  = false
            // When only one side is known, the bill stays intra-state, and that state alone
            // decides whether it is a union territory.
            if (profileState == null || deliveryState == null) {
                val stateToCheck = profileState ?: deliveryState
                if (stateToCheck != null && stateToCheck.isUnionTerritory) {
                    stateGst = false
                    unionTerritory = true
                }
            } else {
                // Different states make the bill inter-state, and unionTerritory stays false even
                // if either side is a union territory.
                if (profileState != deliveryState) {
                    intraState = false
                    stateGst = false
                    interState = true
                } else if (profileState.isUnionTerritory) {
                    stateGst = false
                    unionTerritory = true
                }
            }

            // The argument order must match GstAfterCalc's constructor: intraState, stateGst,
            // interState, unionTerritory.
            return GstAfterCalc(intraState, stateGst, interState, unionTerritory)
        }

        /**
         * Groups bill items by HSN code and tax rate and builds the HSN summary table.
         */
        @JvmStatic
        fun buildHsnTable(data: SaleReturn, gstAfterCalc: GstAfterCalc): JSONObject {
            // Keyed by HSN code. Each value holds a map keyed by tax percentage, so one HSN sold
            // at two rates produces two rows.
            val taxPercentageHsn = hashMapOf<String, HSNTableRaw>()
            try {
                data.billItems.forEach {
                    // Empty or missing HSN codes are grouped under "noHsn".
                    val hsnCode: String = it.item?.hsn?.takeIf { s -> s.isNotEmpty() } ?: "noHsn"
                    val taxPercentage = it.taxPercentage ?: 0.0
                    // Line amounts are the unit value times quantity, so a unitGstAmount of 9 with
                    // quantity 2 gives 18 before unitAdjuster.
                    val gstAmount = Utils.unitAdjuster((it.unitGstAmount ?: 0.0) * (it.quantity ?: 0.0))
                    val taxableAmount = Utils.unitAdjuster((it.basePrice ?: 0.0) * (it.quantity ?: 0.0))
                    // Items with a zero or missing rate are left out of the HSN table entirely.
                    if (taxPercentage > 0) {
                        // The key is Double.toString, so a rate of 18.0 is stored under "18.0".
                        val hsnTableRawKey = taxPercentage.toString()
                        val rawDoc = taxPercentageHsn[hsnCode]
                        if (rawDoc == null) {
                            val hsnTableRawData = HSNTableRawData(
                                hsnCode,
                                taxPercentage,
                                gstAmount,
                                taxableAmount
                            )
                            taxPercentageHsn[hsnCode] = HSNTableRaw(
                                hashMapOf<String, HSNTableRawData>().apply {
                                    put(hsnTableRawKey, hsnTableRawData)
                                }
                            )
                        } else {
                            val map = rawDoc.hsnTableRawTax
                            if (map[hsnTableRawKey] == null) {
                                map[hsnTableRawKey] = HSNTableRawData(
                                    hsnCode,
                                    taxPercentage,
                                    gstAmount,
                                    taxableAmount
                                )
                            } else {
                                // Repeated HSN and rate pairs are summed into a new entry; tax
                                // amounts of 18 and 9 at 18.0 become 27.
                                val hsnTableRawData = map[hsnTableRawKey]
                                val existingTaxAmount = hsnTableRawData?.taxAmount ?: 0.0
                                val existingTaxableValue = hsnTableRawData?.taxableValue ?: 0.0
                                map[hsnTableRawKey] = HSNTableRawData(
                                    hsnCode,
                                    taxPercentage,
                                    gstAmount + existingTaxAmount,
                                    taxableAmount + existingTaxableValue
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception here leaves the rows gathered so far, and rendering below still
                // uses them.
                Utils.logError(e, "PurchaseCalculation", " calculateDataForHsnTable : ")
            }

            val jsonObject = JSONObject()
            try {
                val gst = data.gstAmount ?: 0.0
                val cess = data.cessAmount ?: 0.0
                if (gst > -1 || cess > -1) {
                    // Below API level 24 (N) nothing is added, and an empty object is returned.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each top-level key is an HSN code or "noHsn", holding an array of
                        // per-rate rows. HashMap iteration leaves the order of those keys and rows
                        // unspecified.
                        taxPercentageHsn.forEach { (hsn, hsnTableRaw) ->
                            val taxes = JSONArray()
                            hsnTableRaw.hsnTableRawTax.forEach { (_, it) ->
                                val tax = JSONObject()
                                tax.put("taxPercentage", it.taxPercentage)
                                tax.put("taxAmount", it.taxAmount)
                                tax.put("taxableValue", it.taxableValue)
                                if (gstAfterCalc.isIntegrated) {
                                    // Integrated rows carry IGST percentage and amount as strings,
                                    // alongside the numeric taxPercentage and taxAmount.
                                    tax.put("igstPercentage", "${it.taxPercentage}")
                                    tax.put("igstAmt", "${it.taxAmount}")
                                } else {
                                    // For a 18.0 rate with taxAmount 27, each half row gets "9.0"
                                    // as a string percentage and 13.5 as a numeric amount.
                                    val halfCGPercentage = it.taxPercentage / 2
                                    val halfCGAmount = it.taxAmount / 2
                                    tax.put("cgstPercentage", "$halfCGPercentage")
                                    tax.put("cgstAmt", halfCGAmount)
                                    tax.put("sgstPercentage", "$halfCGPercentage")
                                    tax.put("sgstAmt", halfCGAmount)
                                }
                                taxes.put(tax)
                            }
                            jsonObject.put(hsn, taxes)
                        }
                    }
                }
            } catch (e: Exception) {
                // Rows put before the exception stay in the returned object.
                Utils.logError(e, "PurchaseCalculation", " calculateHsnTable : ")
            }
            return jsonObject
        }

    }
}
