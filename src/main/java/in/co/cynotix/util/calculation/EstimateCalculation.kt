/*
 * Builds the JSON summary for an estimate: quantity and money totals, the GST split and a table of
 * tax per HSN code. calculateBill calls calculateGst first, which works out the company and client
 * states and returns the flags that pick IGST or a CGST/SGST (or UTGST) split. It then hands that
 * result to calculateHsnTable. That method groups bill items by HSN code and then by tax
 * percentage, sums their tax and taxable value, and writes the rows out with the same split. Each
 * stage catches and logs its own exceptions, so a failure gives a partly filled or empty JSON
 * object instead of throwing.
 */
package `in`.co.cynotix.util.calculation

import android.os.Build

import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.GstAfterCalc
import `in`.co.cynotix.data.omodel.HSNTableRaw
import `in`.co.cynotix.data.omodel.HSNTableRawData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.IndianState

import org.json.JSONArray
import org.json.JSONObject

object EstimateCalculation : BaseBillCalculation<Estimate> {
    fun calculateBill(data: Estimate, profile: Profile?): JSONObject {
        val jsonObject = JSONObject()
        try {
            // The GST flags are computed before anything else because the SGST title, the tax
            // split and the HSN table all read them.
            val calculatedGst = calculateGst(data, profile)
            var quantity: Double = 0.0

            for (x in data.billItems) {
                // A null quantity counts as zero, so items of 2.0, null and 1.5 total 3.5.
                quantity += x.quantity ?: 0.0
            }
            val gst = data.gstAmount ?: 0.0
            // Only this adjusted value is halved for CGST and SGST, while the IGST and gst keys
            // below use the raw gstAmount. For example, 18.0 gives 9.0 for each half before
            // capFractionsToSix.
            val gstAmount = Utils.unitAdjuster(gst)
            val hsnTableData = calculateHsnTable(data, calculatedGst)
            jsonObject.put("totalQuantity", quantity)
            jsonObject.put("subTotal", data.subTotalAmount ?: 0.0)
            // The label follows the union-territory flag, so the sgst value is shown as UTGST when
            // that flag is set.
            jsonObject.put("sgstTitle", if (calculatedGst.isUnionTerritory) "UTGST" else "SGST")
            // igst
            if (calculatedGst.isIntegrated) {
                jsonObject.put("igst", data.gstAmount ?: 0.0)
            } else {
                // cgst sgst
                jsonObject.put("cgst", Utils.capFractionsToSix(gstAmount / 2))
                jsonObject.put("sgst", Utils.capFractionsToSix(gstAmount / 2))
            }
            jsonObject.put("gst", data.gstAmount ?: 0.0)
            jsonObject.put("cess", data.cessAmount ?: 0.0)
            jsonObject.put("cashDiscount", data.cashDiscount ?: 0.0)
            // Estimates carry no additional discount, received amount or balance, so these three
            // keys are always written as 0.0.
            jsonObject.put("additionalDiscount", 0.0)
            jsonObject.put("transport", data.transportDetail?.additionalAmount ?: 0.0)
            jsonObject.put("total", data.totalAmount ?: 0.0)
            jsonObject.put("saving", data.totalSaving ?: 0.0)
            jsonObject.put("receivedOrPaid", 0.0)
            jsonObject.put("balance", 0.0)
            jsonObject.put("hsnTable", hsnTableData)
            jsonObject.put("isIntegratedGST", calculatedGst.isIntegrated)
            jsonObject.put("isUTGST", calculatedGst.isUnionTerritory)
        } catch (e: Exception) {
            Utils.logError(e, "EstimateCalculation", " calculateBill : ")
        }

        // Keys put before an exception stay in the returned object.
        return jsonObject
    }

    fun calculateGst(data: Estimate, profile: Profile?): GstAfterCalc {

        // Missing values become empty strings, and the state lookups below treat an empty string
        // as not given.
        val companyGstin = profile?.gstin ?: ""
        val companyAdd = profile?.addressProvience ?: ""
        val gstDeliveryAddress = data.deliveryProvience ?: ""
        val partyGstin = data.party?.gstin ?: ""
        val partyAddress = data.party?.deliveryProvience ?: ""
        var partyBillingAddress = data.party?.billingProvience ?: ""

        // A GSTIN takes priority over the address, and its first two characters are read as the
        // state code, so a non-empty GSTIN must have at least two characters.
        val companyState = if (companyGstin.isNotEmpty()) {
            IndianState.fromStateCode(companyGstin.substring(0, 2))
        } else if (companyAdd.isNotEmpty()) {
            IndianState.fromName(companyAdd)
        } else {
            null
        }


        // The client state is tried in this order: party GSTIN, the estimate's delivery province,
        // the party's delivery province, then the party's billing province.
        val clientState = if (partyGstin.isNotEmpty()) {
            IndianState.fromStateCode(partyGstin.substring(0, 2))
        } else if (gstDeliveryAddress.isNotEmpty()) {
            IndianState.fromName(gstDeliveryAddress)
        } else if (partyAddress.isNotEmpty()) {
            IndianState.fromName(partyAddress)
        } else if (partyBillingAddress.isNotEmpty()) {
            IndianState.fromName(partyBillingAddress)
        } else {
            null
        }

        var isIntra = false
        var isIntraState = true// cgst sgst
        var isInter = false//igst
        var isUnionTerritory = false
        // With both states unknown, the result defaults to intra-state CGST/SGST. With only one
        // state known, that state is treated as shared by both sides, so a union territory turns
        // on UTGST. With two known states that differ, the result is inter-state.
        if (companyState == null && clientState == null) {
            // default cgst sgst
            isIntra = true
        } else if (companyState == null && clientState != null) {
            if (!clientState.isUnionTerritory) {
                isIntra = true
            } else {
                isIntra = true
                isIntraState = false
                isUnionTerritory = true
            }
        } else if (companyState != null && clientState == null) {
            if (!companyState.isUnionTerritory) {
                isIntra = true
            } else {
                isIntra = true
                isIntraState = false
                isUnionTerritory = true
            }
        } else {
            // For example, a company state and client state that differ give isInter true, isIntra
            // false and isIntraState false.
            if (companyState != clientState) {// inter state
                isInter = true
                isIntraState = false
            } else {
                // companyState cannot be null here, because the earlier branches cover every case
                // where either state is null.
                if (!companyState!!.isUnionTerritory) {// intra state
                    isIntra = true
                } else {// UTGST
                    isIntra = true
                    isIntraState = false
                    isUnionTerritory = true
                }
            }
        }
        // The arguments are positional, so their order must match the GstAfterCalc constructor.
        return GstAfterCalc(
            isIntra,
            isIntraState,
            isInter,
            isUnionTerritory
        )
    }

    fun calculateHsnTable(data: Estimate, calculatedGst: GstAfterCalc): JSONObject {
        val hsnTableDataMap = HashMap<String, HSNTableRaw>()
        try {
            for (x in data.billItems) {
                // Items with a null or empty HSN are grouped together under "noHsn".
                val hsn = x.item?.hsn.takeIf { !it.isNullOrEmpty() } ?: "noHsn"
                val taxPercentage = x.taxPercentage ?: 0.0
                // Line tax is unit GST times quantity, for example 9.0 × 3 = 27.0, before
                // unitAdjuster.
                val taxAmount = Utils.unitAdjuster((x.unitGstAmount ?: 0.0) * (x.quantity ?: 0.0))
                val itemAmount = Utils.unitAdjuster((x.basePrice ?: 0.0) * (x.quantity ?: 0.0))

                // Items with zero or missing tax percentage are left out of the table.
                if (taxPercentage > 0) {
                    // The map has two levels: HSN code, then tax percentage as a string, then the
                    // running row.
                    if (hsnTableDataMap[hsn] == null) {
                        val hsnTableOfSameHsn = HSNTableRawData(
                            hsn = hsn,
                            taxPercentage = taxPercentage,
                            taxAmount = taxAmount,
                            taxableValue = itemAmount
                        )
                        val hsnTaxList = HashMap<String, HSNTableRawData>()

                        // The key is the Double's string form, so 18 and 18.0 both map to "18.0".
                        hsnTaxList[taxPercentage.toString()] = hsnTableOfSameHsn
                        val hsnTableDataOfSameHsn = HSNTableRaw(
                            hsnTableRawTax = hsnTaxList
                        )
                        hsnTableDataMap[hsn] = hsnTableDataOfSameHsn
                    } else {
                        val hsnTableDataOfSameHsn = hsnTableDataMap[hsn]
                        val hsnTaxList = hsnTableDataOfSameHsn?.hsnTableRawTax
                        hsnTaxList?.let {
                            if (it[taxPercentage.toString()] == null) {
                                val newHsnTableOfSameHsn = HSNTableRawData(
                                    hsn = hsn,
                                    taxPercentage = taxPercentage,
                                    taxAmount = taxAmount,
                                    taxableValue = itemAmount
                                )
                                it[taxPercentage.toString()] = newHsnTableOfSameHsn
                            } else {
                                var hsnTableOfSameHsn =
                                    hsnTaxList[taxPercentage.toString()]
                                // A new row replaces the old one with the sums. For example, an
                                // existing 27.0 tax on 150.0 taxable plus a line of 9.0 on 50.0
                                // gives 36.0 on 200.0.
                                hsnTableOfSameHsn = HSNTableRawData(
                                    hsn = hsn,
                                    taxPercentage = taxPercentage,
                                    taxAmount = taxAmount + (hsnTableOfSameHsn?.taxAmount ?: 0.0),
                                    taxableValue = itemAmount + (hsnTableOfSameHsn?.taxableValue
                                        ?: 0.0)
                                )
                                it[taxPercentage.toString()] = hsnTableOfSameHsn
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "EstimateCalculation", " calculateDataForHsnTable : ")
        }

        val jsonObject = JSONObject()
        try {
            // The table is written when either amount is above -1, and a null amount counts as 0.
            if ((data.gstAmount ?: 0.0) > -1 || (data.cessAmount ?: 0.0) > -1) {
                // Below API level N (24) no rows are written, and the method returns an empty
                // object.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // HashMap iteration order is not defined, so the order of HSN keys and of rows
                    // is not fixed.
                    for (items in hsnTableDataMap) {
                        val hsnCode = items.key
                        val jsonItems = JSONArray()
                        for (x in items.value.hsnTableRawTax.values) {
                            val item = JSONObject()
                            item.put("taxPercentage", x.taxPercentage)
                            item.put("taxAmount", x.taxAmount)
                            item.put("taxableValue", x.taxableValue)
                            // igst
                            if (calculatedGst.isIntegrated) {
                                // In these split keys, percentages and amounts are written as
                                // strings, while the plain keys above hold numbers.
                                item.put("igstPercentage", x.taxPercentage.toString())
                                item.put("igstAmt", x.taxAmount.toString())
                            } else {
                                // cgst sgst
                                val cgstSgstPercentage = (x.taxPercentage / 2).toString()
                                val cgstSgstTaxAmt = (x.taxAmount / 2).toString()
                                item.put("cgstPercentage", cgstSgstPercentage)
                                item.put("cgstAmt", cgstSgstTaxAmt)
                                item.put("sgstPercentage", cgstSgstPercentage)
                                item.put("sgstAmt", cgstSgstTaxAmt)
                            }

                            jsonItems.put(item)
                        }
                        // Each HSN code maps to an array with one object per distinct tax
                        // percentage.
                        jsonObject.put(hsnCode, jsonItems)
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "EstimateCalculation", " calculateHsnTable : ")
        }

        return jsonObject
    }

}
