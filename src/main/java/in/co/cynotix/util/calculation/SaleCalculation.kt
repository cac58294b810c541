/*
 * Works out the figures shown on a sale bill and returns them as JSON. calculateBill is the entry
 * point: it asks calculateGstStatus whether tax is integrated or split, takes the outstanding
 * amount from calculateBalanceAmount, and has calculateHsnTable group line items by HSN code and
 * tax rate. It then writes everything into a JSONObject under fixed keys. Nothing is shared
 * between calls, since every input comes from the Sale and the optional Profile. Most failures are
 * logged through Utils.logError and answered with a fallback (0.0 or a partly filled JSONObject)
 * rather than thrown.
 */
package `in`.co.cynotix.util.calculation

import android.os.Build
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.GstAfterCalc
import `in`.co.cynotix.data.omodel.HSNTableRaw
import `in`.co.cynotix.data.omodel.HSNTableRawData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.IndianState
import org.json.JSONArray
import org.json.JSONObject

class SaleCalculation : BaseBillCalculation<Sale> {
    companion object {

        /**
         * Calculate balance amount for a sale
         */
        @JvmStatic
        fun calculateBalanceAmount(data: Sale): Double {
            // Missing amounts count as 0.0 and a negative difference is clamped, so total 500 with
            // 650 received gives 0.0, not -150.
            return try {
                val totalAmount = data.totalAmount ?: 0.0
                val amountReceived = data.amountReceived ?: 0.0
                val balance = (totalAmount - amountReceived).let {
                    if (it > 0.0) it else 0.0
                }
                balance
            } catch (e: Exception) {
                Utils.logError(e, "SaleCalculation", " calculateBalanceAmount : ")
                0.0
            }
        }

        /**
         * Calculate the bill with all calculations
         * @param data Sale object
         * @param profile Profile for GST state detection
         * @return JSONObject with all calculated values
         */
        @JvmStatic
        fun calculateBill(data: Sale, profile: Profile?): JSONObject {
            // Created outside the try, so keys written before an exception are still returned to
            // the caller.
            val result = JSONObject()
            try {
                val calculatedGst = calculateGstStatus(data, profile)
                var totalQuantity = 0.0
                data.billItems.forEach {
                    totalQuantity += it.quantity ?: 0.0
                }
                // Only this adjusted copy is halved for cgst/sgst or written as igst, while the
                // "gst" key below gets the unadjusted data.gstAmount.
                var gstAmount = Utils.unitAdjuster(data.gstAmount ?: 0.0)
                val amountReceived = data.amountReceived ?: 0.0
                var balance = calculateBalanceAmount(data)
                balance = balance.let { if (it > 0.0) it else 0.0 }
                val totalSaving = data.totalSaving ?: 0.0
                val hsnTable = calculateHsnTable(data, calculatedGst)

                result.put("totalQuantity", totalQuantity)
                result.put("subTotal", data.subTotalAmount ?: 0.0)
                // The title follows the union-territory flag even when the bill is integrated, so
                // callers should check isIntegratedGST first.
                result.put("sgstTitle", if (calculatedGst.isUnionTerritory) "UTGST" else "SGST")
                // Intra-state: the GST amount is split equally between CGST and SGST/UTGST
                if (calculatedGst.isIntegrated) {
                    result.put("igst", gstAmount)
                } else {
                    // With an adjusted GST of 180.0, cgst and sgst each get 90.0, which is then
                    // passed through Utils.capFractionsToSix.
                    gstAmount /= 2
                    result.put("cgst", Utils.capFractionsToSix(gstAmount))
                    result.put("sgst", Utils.capFractionsToSix(gstAmount))
                }
                result.put("gst", data.gstAmount ?: 0.0)
                result.put("cess", data.cessAmount ?: 0.0)
                result.put("cashDiscount", data.cashDiscount ?: 0.0)
                // This key is always written as 0.0 here.
                result.put("additionalDiscount", 0.0)
                result.put("transport", data.transportDetail?.additionalAmount ?: 0.0)
                result.put("total", data.totalAmount ?: 0.0)
                result.put("saving", totalSaving)
                result.put("receivedOrPaid", amountReceived)
                result.put("balance", balance)
                result.put("hsnTable", hsnTable)
                result.put("isIntegratedGST", calculatedGst.isIntegrated)
                result.put("isUTGST", calculatedGst.isUnionTerritory)
            } catch (e: Exception) {
                Utils.logError(e, "SaleCalculation", " calculateBill : ")
            }
            return result
        }

        /**
         * Determine GST status based on seller and buyer states
         */
        @JvmStatic
        fun calculateGstStatus(data: Sale, profile: Profile?): GstAfterCalc {
            // Nothing in this method catches exceptions, so a failure here reaches the caller;
            // calculateBill catches it and returns an empty result.
            val sellerGst = profile?.gstin.orEmpty()
            val sellerStateRaw = profile?.addressProvience.orEmpty()

            val buyerGst = data.party?.gstin.orEmpty()
            val buyerDeliveryState = data.deliveryProvience.orEmpty()
            val buyerLocalDeliveryState = data.party?.deliveryProvience.orEmpty()
            val buyerBillingState = data.party?.billingProvience.orEmpty()

            // Determine seller state
            val sellerState = when {
                // The first two characters of the GSTIN are taken as the state code, so a
                // non-empty GSTIN shorter than two characters makes substring throw.
                sellerGst.isNotEmpty() -> IndianState.fromStateCode(sellerGst.substring(0, 2))
                sellerStateRaw.isNotEmpty() -> IndianState.fromName(sellerStateRaw)
                else -> null
            }

            // Determine buyer state
            val buyerState = when {
                buyerGst.isNotEmpty() -> IndianState.fromStateCode(buyerGst.substring(0, 2))
                buyerDeliveryState.isNotEmpty() -> IndianState.fromName(buyerDeliveryState)
                buyerLocalDeliveryState.isNotEmpty() -> IndianState.fromName(buyerLocalDeliveryState)
                buyerBillingState.isNotEmpty() -> IndianState.fromName(buyerBillingState)
                else -> null
            }

            // Case: either seller or buyer state is unknown
            if (sellerState == null || buyerState == null) {
                // If seller is known and buyer unknown → assume intra-state
                if (sellerState != null && buyerState == null) {
                    return if (sellerState.isUnionTerritory)
                        GstAfterCalc(true, false, false, true)
                    else
                        GstAfterCalc(true, true, false, false)
                }
                // If buyer known and seller unknown → assume intra-state
                if (buyerState != null && sellerState == null) {
                    return if (buyerState.isUnionTerritory)
                        GstAfterCalc(true, false, false, true)
                    else
                        GstAfterCalc(true, true, false, false)
                }
                // fallback if everything null
                return GstAfterCalc(true, true, false, false)
            }

            // Case: inter-state transaction (different states)
            if (sellerState != buyerState) {
                return GstAfterCalc(false, false, true, false) // IGST
            }

            // Case: intra-state transaction (same state)
            return if (sellerState.isUnionTerritory)
                GstAfterCalc(true, false, false, true)     // UTGST
            else
                GstAfterCalc(true, true, false, false)     // CGST + SGST
        }


        /**
         * Calculate HSN table data
         */
        @JvmStatic
        fun calculateHsnTable(data: Sale, calculatedGst: GstAfterCalc): JSONObject {
            // Outer key is the HSN code, with "noHsn" for items whose item or HSN is missing or
            // empty; each inner map is keyed by the tax percentage's string form.
            val hsnTableRaw = HashMap<String, HSNTableRaw>()
            try {
                data.billItems.forEach { bill ->
                    val hsnValue = bill.item?.hsn?.takeIf { it.isNotEmpty() } ?: "noHsn"
                    val taxPer = bill.taxPercentage ?: 0.0
                    // For example, unitGstAmount 9 and quantity 3 give 27 before unitAdjuster, and
                    // basePrice 50 gives a taxable value of 150.
                    val taxValwithQty =
                        Utils.unitAdjuster((bill.unitGstAmount ?: 0.0) * (bill.quantity ?: 0.0))
                    val taxableValueWithQty =
                        Utils.unitAdjuster((bill.basePrice ?: 0.0) * (bill.quantity ?: 0.0))

                    // Items with a missing or zero tax percentage are left out of the table
                    // entirely.
                    if (taxPer > 0.0) {
                        if (hsnTableRaw[hsnValue] == null) {
                            val newHSNTableRawData = HSNTableRawData(
                                hsnValue,
                                taxPer,
                                taxValwithQty,
                                taxableValueWithQty
                            )
                            val map = HashMap<String, HSNTableRawData>()
                            // The key is the Double's string form, so a rate of 18.0 is stored
                            // under "18.0" and every 18% item on the same HSN lands in one record.
                            map[taxPer.toString()] = newHSNTableRawData
                            hsnTableRaw[hsnValue] = HSNTableRaw(map)
                        } else {
                            hsnTableRaw[hsnValue]?.hsnTableRawTax?.let { f ->
                                if (f[taxPer.toString()] == null) {
                                    val newHSNTableRawData = HSNTableRawData(
                                        hsnValue,
                                        taxPer,
                                        taxValwithQty,
                                        taxableValueWithQty
                                    )
                                    f[taxPer.toString()] = newHSNTableRawData
                                } else {
                                    // A new record holding the summed totals replaces the old one,
                                    // so an existing 27/150 plus another 9/50 becomes 36/200.
                                    val tva = f[taxPer.toString()]?.taxAmount ?: 0.0
                                    val totalTaxValue = tva + taxValwithQty
                                    val tvb = f[taxPer.toString()]?.taxableValue ?: 0.0
                                    val totalTaxableValue = tvb + taxableValueWithQty
                                    val newHSNRecieveRawData = HSNTableRawData(
                                        hsnValue,
                                        taxPer,
                                        totalTaxValue,
                                        totalTaxableValue
                                    )
                                    f[taxPer.toString()] = newHSNRecieveRawData
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception here stops grouping partway, but the output step below still runs
                // with whatever was collected.
                Utils.logError(e, "SaleCalculation", " calculateDataForHsnTable : ")
            }

            val result = JSONObject()
            try {
                // Because null amounts default to 0.0, this is true unless both the GST and cess
                // amounts are -1.0 or lower.
                val isTaxableInvoice = try {
                    val gstAmount = data.gstAmount ?: 0.0
                    val cessAmount = data.cessAmount ?: 0.0
                    gstAmount > -1.0 || cessAmount > -1.0
                } catch (e: Exception) {
                    Utils.logError(e, "SaleCalculation", " isTaxableInvoice : ")
                    false
                }
                
                val SDK_INT = Build.VERSION.SDK_INT
                // Build.VERSION_CODES.N is API level 24, so on older devices, or when the test
                // above fails, an empty JSONObject is returned.
                if (isTaxableInvoice && SDK_INT >= Build.VERSION_CODES.N) {
                    hsnTableRaw.forEach { (hsnValue, hsnTableRawData) ->
                        val hsnJsonArray = JSONArray()
                        // Records come out in HashMap order, so rates within one HSN array are not
                        // sorted.
                        hsnTableRawData.hsnTableRawTax.values.forEach { taxRecord ->
                            val hsnJsonObject = JSONObject()

                            // These three keys keep numeric values, while the per-component keys
                            // below are written as strings.
                            hsnJsonObject.put("taxPercentage", taxRecord.taxPercentage)
                            hsnJsonObject.put("taxAmount", taxRecord.taxAmount)
                            hsnJsonObject.put("taxableValue", taxRecord.taxableValue)
                            if (calculatedGst.isIntegrated) {
                                hsnJsonObject.put("igstPercentage", taxRecord.taxPercentage.toString())
                                hsnJsonObject.put("igstAmt", taxRecord.taxAmount.toString())
                            } else {
                                // An 18.0% record with tax 36.0 gives cgst and sgst "9.0" percent
                                // and "18.0" amount each; unlike calculateBill, no
                                // capFractionsToSix is applied here.
                                hsnJsonObject.put("cgstPercentage", (taxRecord.taxPercentage / 2).toString())
                                hsnJsonObject.put("cgstAmt", (taxRecord.taxAmount / 2).toString())
                                hsnJsonObject.put("sgstPercentage", (taxRecord.taxPercentage / 2).toString())
                                hsnJsonObject.put("sgstAmt", (taxRecord.taxAmount / 2).toString())
                            }
                            hsnJsonArray.put(hsnJsonObject)
                        }
                        // Each HSN code, or "noHsn", maps to an array with one object per tax
                        // rate.
                        result.put(hsnValue, hsnJsonArray)
                    }
                }

            } catch (ex: Exception) {
                Utils.logError(ex, "SaleCalculation", " calculateHsnTable : ")
            }

            return result
        }
    }
}
