/*
 * Turns a purchase return into the figures a bill shows: the outstanding balance, how GST is
 * split, and a tax summary grouped by HSN code. calculateBill is the entry point and puts
 * everything into one JSONObject. It first calls calculateGstFlags to choose between IGST and CGST
 * plus SGST/UTGST. That choice is then passed to calculateHsnTable. Each method catches any
 * exception, logs it, and returns what it has built so far, and the object keeps no state between
 * calls.
 */
package `in`.co.cynotix.util.calculation

import android.os.Build
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.omodel.GstAfterCalc
import `in`.co.cynotix.data.omodel.HSNTableRaw
import `in`.co.cynotix.data.omodel.HSNTableRawData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.IndianState
import org.json.JSONArray
import org.json.JSONObject

object PurchaseReturnCalculation : BaseBillCalculation<PurchaseReturn> {
    /**
     * The balance is totalAmount minus amountReceived, with null counted as 0.0, and an
     * overpayment gives 0.0. For example, a total of 1000 with 1200 received gives -200, so the
     * method returns 0.0.
     */
    fun calculateBalanceAmount(data: PurchaseReturn): Double {
        var i = 0.0
        try {
            val amountBalance =
                (data.totalAmount ?: 0.0) - (data.amountReceived ?: 0.0)
            if (amountBalance > 0) {
                i = amountBalance
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "SaleCalculation", " calculateBalanceAmount : ")
        }
        return i
    }

    fun calculateBill(data: PurchaseReturn, profile: Profile?): JSONObject {
        val json = JSONObject()
        try {
            // The flags are worked out once and used both for the tax split below and for the HSN
            // table.
            val gst = calculateGstFlags(data,profile)
            var quantity = 0.0
            data.billItems.forEach {
                quantity += it.quantity ?: 0.0
            }
            // The adjusted GST total feeds the igst/cgst/sgst keys, while the "gst" key further
            // down holds the unadjusted gstAmount.
            val cgst = Utils.unitAdjuster(data.gstAmount ?: 0.0)
            val received = data.amountReceived ?: 0.0
            val balance = calculateBalanceAmount(data).let { if (it > 0) it else 0.0 }
            val hsnTable =calculateHsnTable(data,gst)
            json.put("totalQuantity", quantity)
            json.put("subTotal", data.subTotalAmount ?: 0.0)
            // The label for the second half of the split becomes UTGST when the supply is treated
            // as falling in a union territory.
            json.put("sgstTitle", if (gst.isUnionTerritory) "UTGST" else "SGST")
            // An inter-state return shows the whole amount as IGST; otherwise it is halved, so 180
            // becomes cgst 90 and sgst 90, each capped by capFractionsToSix.
            if (gst.isIntegrated) json.put("igst", cgst)
            else {
                json.put("cgst", Utils.capFractionsToSix(cgst / 2))
                json.put("sgst", Utils.capFractionsToSix(cgst / 2))
            }
            json.put("gst", data.gstAmount ?: 0.0)
            json.put("cess", data.cessAmount ?: 0.0)
            json.put("cashDiscount", data.cashDiscount ?: 0.0)
            json.put("additionalDiscount", 0.0)
            // Transport adds 0.0 when there is no transport detail or it has no additionalAmount.
            json.put(
                "transport",
                data.transportDetail?.let { transport ->
                    transport.additionalAmount ?: 0.0
                } ?: kotlin.run { 0.0 })
            json.put("total", data.totalAmount ?: 0.0)
            json.put("saving", data.totalSaving ?: 0.0)
            json.put("receivedOrPaid", received)
            json.put("balance", balance)
            json.put("hsnTable", hsnTable)
            json.put("isIntegratedGST", gst.isIntegrated)
            json.put("isUTGST", gst.isUnionTerritory)
        } catch (exception: Exception) {
            Utils.logError(exception, "SaleCalculation", " calculateBill : ")
        }
        return json
    }

    /**
     * The own state comes from the first two characters of the profile GSTIN, or failing that from
     * the address province name. The party state comes from the party GSTIN, then the bill's
     * delivery province, then the party's delivery province and then its billing province. A
     * non-empty GSTIN is expected to have at least two characters, because substring(0, 2) is
     * taken from it.
     */
    fun calculateGstFlags(data: PurchaseReturn,profile:Profile?): GstAfterCalc {
        val myGstin = profile?.gstin.orEmpty()
        val myState = profile?.addressProvience.orEmpty()
        val partyGstin = data.party?.gstin.orEmpty()
        val partyState = data.deliveryProvience.orEmpty()
        val partyState2 = data.party?.deliveryProvience.orEmpty()
        val partyState3 = data.party?.billingProvience.orEmpty()
        var isIntraState = true
        var isCgstSgst = true
        var isIntegrated = false
        var isUnderTerritory = false
        val myGstinStateCheck =
            if (myGstin.isNotEmpty()) IndianState.fromStateCode(
                myGstin.substring(
                    0,
                    2
                )
            ) else if (myState.isNotEmpty()) IndianState.fromName(
                myState
            ) else null
        val partyGstStateCheck =
            if (partyGstin.isNotEmpty()) IndianState.fromStateCode(partyGstin.substring(0, 2)) else if (!partyState.isNullOrEmpty()) IndianState.fromName(
                partyState
            ) else if (!partyState2.isNullOrEmpty()) IndianState.fromName(partyState2) else if (!partyState3.isNullOrEmpty()) IndianState.fromName(
                partyState3
            ) else null
        // When neither state can be found, the default is an intra-state CGST plus SGST split.
        if (myGstinStateCheck == null && partyGstStateCheck == null) {
            isIntraState = true
            isCgstSgst = true
            isIntegrated = false
            isUnderTerritory = false
        } else if (myGstinStateCheck == null && partyGstStateCheck != null) {
            // Only the party's state is known: treated as an intra-state supply
            isIntraState = true
            // The == comparisons mean that a null isUnionTerritory leaves both isCgstSgst and
            // isUnderTerritory false.
            isCgstSgst = partyGstStateCheck.isUnionTerritory == false
            isIntegrated = false
            isUnderTerritory = partyGstStateCheck.isUnionTerritory == true
        } else if (myGstinStateCheck != null && partyGstStateCheck == null) {
            // Only the own state is known: treated as an intra-state supply
            isIntraState = true
            isCgstSgst = myGstinStateCheck.isUnionTerritory == false
            isIntegrated = false
            isUnderTerritory = myGstinStateCheck.isUnionTerritory == true
        } else {
            // With both states known, different states give IGST only. Matching states give CGST
            // plus SGST, or the union-territory split when the shared state is a union territory.
            isIntegrated = myGstinStateCheck != partyGstStateCheck
            isIntraState = !isIntegrated
            isCgstSgst = !isIntegrated && myGstinStateCheck?.isUnionTerritory == false
            isUnderTerritory = !isIntegrated && myGstinStateCheck?.isUnionTerritory == true
        }
        // GstAfterCalc takes its arguments by position, so their order has to match its
        // constructor.
        return GstAfterCalc(isIntraState, isCgstSgst, isIntegrated, isUnderTerritory)
    }

    /**
     * Builds a two-level map from HSN code to tax-rate key to running totals. Items with no HSN
     * are grouped under "noHsn".
     */
    fun calculateHsnTable(data: PurchaseReturn, calculatedGst: GstAfterCalc): JSONObject {
        val hsnTableData = hashMapOf<String, HSNTableRaw>()
        try {
            data.billItems.forEach { it ->
                val hsn = it.item?.hsn.orEmpty().ifEmpty { "noHsn" }
                val taxPer = it.taxPercentage ?: 0.0
                // Tax is unitGstAmount times quantity, and the taxable value is basePrice times
                // quantity; both go through unitAdjuster.
                val taxAmount = Utils.unitAdjuster((it.unitGstAmount ?: 0.0) * (it.quantity ?: 0.0))
                val taxableValue = Utils.unitAdjuster((it.basePrice?:0.0) * (it.quantity ?: 0.0))
                // Items whose tax percentage is zero or missing are left out of the table
                // altogether.
                if (taxPer > 0) {
                    val hsnModel = hsnTableData[hsn]
                    if (hsnModel == null) {
                        val hsnTableTax = HSNTableRawData(
                            hsn,
                            taxPer,
                            taxAmount,
                            taxableValue
                        )
                        hsnTableData[hsn] = HSNTableRaw(
                            hashMapOf(Pair(taxPer.toString(), hsnTableTax))
                        )
                    } else {
                        // The rate key is taxPer.toString(), for example "12.0". Two 12% items
                        // under the same HSN with tax 12 and 24 therefore merge into one row with
                        // taxAmount 36.
                        if (hsnModel.hsnTableRawTax[taxPer.toString()] == null) {
                            val hsnTableTax = HSNTableRawData(
                                hsn,
                                taxPer,
                                taxAmount,
                                taxableValue
                            )
                            hsnModel.hsnTableRawTax[taxPer.toString()] = hsnTableTax
                        } else {
                            val tax = hsnModel.hsnTableRawTax[taxPer.toString()]
                            val hsnTableTax = HSNTableRawData(
                                hsn,
                                taxPer,
                                taxAmount + (tax?.taxAmount ?: 0.0),
                                taxableValue + (tax?.taxableValue ?: 0.0)
                            )
                            hsnModel.hsnTableRawTax[taxPer.toString()] = hsnTableTax
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            Utils.logError(
                exception, "SaleCalculation",
                " calculateDataForHsnTable : "
            )
        }
        val json = JSONObject()
        try {
            var isTaxable = false
            try {
                // isTaxable is true unless both gstAmount and cessAmount are -1.0 or lower. A null
                // amount counts as 0.0 and so passes.
                if (((data.gstAmount ?: 0.0) > -1.0) || ((data.cessAmount ?: 0.0) > -1.0)) {
                    isTaxable = true
                }
            } catch (exception: Exception) {
                Utils.logError(
                    exception, "SaleCalculation",
                    " isTaxableInvoice : "
                )
            }
            // Below API level 24 the table is never filled, and an empty JSONObject is returned.
            if (isTaxable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                hsnTableData.entries.forEach { item ->
                    val jsonArray = JSONArray().apply {
                        // Each HSN key maps to an array holding one object per distinct tax rate.
                        item.value.hsnTableRawTax.entries.forEach { taxData ->
                            put(JSONObject().apply {
                                put("taxPercentage", taxData.value.taxPercentage)
                                put("taxAmount", taxData.value.taxAmount)
                                put("taxableValue", taxData.value.taxableValue)
                                // The split values are written as strings, while taxAmount and
                                // taxableValue stay numeric. An 18% row with tax 36 gives
                                // cgstPercentage "9.0" and cgstAmt "18.0".
                                if (calculatedGst.isIntegrated) {
                                    put("igstPercentage",taxData.value.taxPercentage.toString())
                                    put("igstAmt", taxData.value.taxAmount.toString())
                                } else {
                                    put("cgstPercentage", (taxData.value.taxPercentage / 2.0).toString())
                                    put("cgstAmt", (taxData.value.taxAmount / 2.0).toString())
                                    put("sgstPercentage", (taxData.value.taxPercentage / 2.0).toString())
                                    put("sgstAmt", (taxData.value.taxAmount / 2.0).toString())
                                }
                            })
                        }
                    }
                    // The keys come from a HashMap, so the order of HSN entries in the JSON is not
                    // sorted.
                    json.put(item.key, jsonArray)
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "SaleCalculation", " calculateHsnTable : ")
        }
        return json
    }

}
