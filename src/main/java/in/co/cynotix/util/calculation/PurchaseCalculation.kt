/*
 * Turns a Purchase and the owner's Profile into a JSON summary of a purchase bill. calculateBill
 * first asks calculateGst whether tax is split into central and state halves or kept integrated.
 * It passes that result to calculateHsnTable, which groups item taxes by HSN code and rate, and it
 * takes the amount still owed from calculateBalanceAmount. The methods share no state and read the
 * Purchase afresh each time. Each catches and logs its own exceptions, so a failure yields a
 * partly filled or empty object rather than a throw.
 */
package `in`.co.cynotix.util.calculation

import android.os.Build
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.omodel.GstAfterCalc
import `in`.co.cynotix.data.omodel.HSNTableRaw
import `in`.co.cynotix.data.omodel.HSNTableRawData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.IndianState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Has no fields, so nothing carries over between calls and no setup is needed before calling its
 * methods.
 */
object PurchaseCalculation : BaseBillCalculation<Purchase> {

    /**
     * Keys put before an exception stay in the returned object; keys after the failing step are
     * missing.
     */
    fun calculateBill(data: Purchase, profile: Profile?): JSONObject {

        val jbill = JSONObject()
        try {
            // These flags decide both the igst or cgst/sgst choice below and the per-rate split
            // inside the HSN table.
            val calculatedGst = calculateGst(data, profile)


            // Null quantities count as zero; items with quantities 2.0 and 1.5 give 3.5.
            var totalQuantity = 0.0
            for (purchaseItem in data.billItems) {
                totalQuantity = totalQuantity.plus(purchaseItem.quantity ?: 0.0)
            }
            // Only the cgst and sgst halves use this adjusted figure; the igst and gst keys below
            // take the raw gstAmount.
            val totalGstAmount = Utils.unitAdjuster(data.gstAmount ?: 0.0)
            val receivedOrPaid = data.amountPaid ?: 0.0
            // calculateBalanceAmount already returns zero or more, so this clamp leaves its value
            // unchanged.
            val balance = calculateBalanceAmount(data).takeIf { it > 0.0 } ?: 0.0
            val hsnTable = calculateHsnTable(data, calculatedGst)

            jbill.put("totalQuantity", totalQuantity)
            jbill.put("subTotal", data.subTotalAmount ?: 0.0)
            // The state-tax label depends only on the union-territory flag, whichever tax keys are
            // written next.
            jbill.put("sgstTitle", if (calculatedGst.isUnionTerritory) "UTGST" else "SGST")

            // Exactly one branch applies: an integrated bill gets only an igst key, any other gets
            // cgst and sgst, each half of the adjusted total, so 36.0 writes 18.0 to both.
            if (calculatedGst.isIntegrated) {
                jbill.put("igst", data.gstAmount ?: 0.0)
            } else {
                jbill.put("cgst", Utils.capFractionsToSix(totalGstAmount.div(2)))
                jbill.put("sgst", Utils.capFractionsToSix(totalGstAmount.div(2)))

            }
            jbill.put("gst", data.gstAmount ?: 0.0)
            jbill.put("cess", data.cessAmount ?: 0.0)
            jbill.put("cashDiscount", data.cashDiscount ?: 0.0)
            // Always zero here, whatever the Purchase holds.
            jbill.put("additionalDiscount", 0.0)
            // With no transport detail, or no additional amount on it, this writes 0.0.
            jbill.put("transport", data.transportDetail?.additionalAmount ?: 0.0)
            jbill.put("total", data.totalAmount ?: 0.0)
            jbill.put("saving", data.totalSaving ?: 0.0)
            jbill.put("receivedOrPaid", receivedOrPaid)
            jbill.put("balance", balance)
            jbill.put("hsnTable", hsnTable)
            jbill.put("isIntegratedGST", calculatedGst.isIntegrated)
            jbill.put("isUTGST", calculatedGst.isUnionTerritory)
        } catch (exception: Exception) {
            Utils.logError(exception, "PurchaseCalculation", " calculateBill : ")
        }

        // Returned even after an exception, never null.
        return jbill
    }

    /**
     * Total minus paid, floored at zero, with nulls read as zero. A total of 1000.0 with 1200.0
     * paid gives 0.0, not -200.0; with 400.0 paid it gives 600.0.
     */
    fun calculateBalanceAmount(data: Purchase): Double {
        var balance = 0.0
        try {
            balance =
                ((data.totalAmount ?: 0.0).minus((data.amountPaid ?: 0.0))).takeIf { it > 0.0 } ?: 0.0
        } catch (exception: Exception) {
            Utils.logError(exception, "PurchaseCalculation", " calculateBalanceAmount : ")
        }
        return balance
    }

    /**
     * Compares two states: the business state from the profile and the counterparty state from the
     * purchase or its party. The four flags are passed to GstAfterCalc by position in the order
     * declared here, so that order has to match its constructor.
     */
    fun calculateGst(data: Purchase, profile: Profile?): GstAfterCalc {
        var isIntraStateSameCountry = true
        var isIntraStateUnionTerritory = true
        var isInterState = false
        var isIntegrated = false

        val profileGstCodeRaw = profile?.gstin ?: ""
        val profileState = profile?.addressProvience ?: ""
        val billingState = data.deliveryProvience ?: ""
        val customerGstCodeRaw = data.party?.gstin ?: ""
        val deliveryStateCSP = data.party?.deliveryProvience ?: ""
        val billingStateCSP = data.party?.billingProvience ?: ""

        // Calc
        val state1 = if (profileGstCodeRaw.isNotEmpty()) {
            // The first two characters of a non-empty GSTIN take priority over the state name; a
            // one-character GSTIN makes substring throw, and this method has no catch of its own.
            IndianState.fromStateCode(profileGstCodeRaw.substring(0, 2))
        } else if (profileState.isNotEmpty()) {
            IndianState.fromName(profileState)
        } else null

        // Counterparty sources are tried in order: party GSTIN, the purchase's delivery state, the
        // party's delivery state, then its billing state. The first non-empty one decides, and
        // later ones are not tried.
        val state2 = if (customerGstCodeRaw.isNotEmpty()) {
            IndianState.fromStateCode(customerGstCodeRaw.substring(0, 2))
        } else if (billingState.isNotEmpty()) {
            IndianState.fromName(billingState)
        } else if (deliveryStateCSP.isNotEmpty()) {
            IndianState.fromName(deliveryStateCSP)
        } else if (billingStateCSP.isNotEmpty()) {
            IndianState.fromName(billingStateCSP)
        } else null

        // Only two known and different states mark the bill inter-state, and this branch leaves
        // isIntegrated false. If either state is unknown, or both match, the next branch checks
        // the single known or shared state.
        if (state1 != null && state2 != null && state1 != state2) {
            isIntraStateSameCountry = false
            isIntraStateUnionTerritory = false
            isInterState = true
        } else if ((state1 ?: state2)?.isUnionTerritory == true) {
            // the only known state, or the shared one, is a union territory
            isIntraStateUnionTerritory = false
            isIntegrated = true
        }


        // If neither branch was taken, the defaults are returned: both intra-state flags true,
        // inter-state and integrated false.
        return GstAfterCalc(
            isIntraStateSameCountry,
            isIntraStateUnionTerritory,
            isInterState,
            isIntegrated
        )
    }

    /**
     * Groups taxed items first by HSN code, filing a missing or empty code under "noHsn", then by
     * rate, keyed by the rate's Double text such as "18.0". It sums tax and taxable value per
     * group. Items with a null, zero or negative rate are left out of every group.
     */
    fun calculateHsnTable(data: Purchase, calculatedGst: GstAfterCalc): JSONObject {
        var hsnTableRawData: HashMap<String, HSNTableRaw> = hashMapOf()
        try {
            for (purchaseItem in data.billItems) {
                // An HSN key is created only when a taxed item arrives. An untaxed first item adds
                // nothing, so a later taxed item with that code still takes this branch.
                if (hsnTableRawData[purchaseItem.item?.hsn?.takeIf { it.isNotEmpty() }
                        ?: "noHsn"] == null) {
                    //  first entry for this hsn
                    val taxPercentage = purchaseItem.taxPercentage ?: 0.0
                    if (taxPercentage > 0.0) {
                        // Tax is unit GST times quantity and taxable value is base price times
                        // quantity, each passed through unitAdjuster per item before any summing.
                        val taxAmount = Utils.unitAdjuster(
                            (purchaseItem.unitGstAmount ?: 0.0).times(purchaseItem.quantity ?: 0.0)
                        )
                        val taxableValue = Utils.unitAdjuster(
                            (purchaseItem.basePrice ?: 0.0).times(purchaseItem.quantity ?: 0.0)
                        )

                        hsnTableRawData[purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                            ?: "noHsn"] = HSNTableRaw(
                            hashMapOf(
                                taxPercentage.toString() to HSNTableRawData(
                                    purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                        ?: "noHsn",
                                    taxPercentage,
                                    taxAmount,
                                    taxableValue
                                )
                            )
                        )
                    }
                } else {
                    //  hsn already in the table
                    val taxPercentage = purchaseItem.taxPercentage ?: 0.0
                    if (taxPercentage > 0.0) {

                        // A rate not yet seen under an existing HSN gets its own entry beside the
                        // other rates.
                        if (hsnTableRawData[purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                ?: "noHsn"]?.hsnTableRawTax?.get(taxPercentage.toString()) == null
                        ) {
                            val taxAmount = Utils.unitAdjuster(
                                (purchaseItem.unitGstAmount ?: 0.0)
                                    .times(purchaseItem.quantity ?: 0.0)
                            )
                            val taxableValue = Utils.unitAdjuster(
                                (purchaseItem.basePrice ?: 0.0)
                                    .times(purchaseItem.quantity ?: 0.0)
                            )

                            hsnTableRawData[purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                ?: "noHsn"]?.hsnTableRawTax?.set(
                                taxPercentage.toString(), HSNTableRawData(
                                    purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                        ?: "noHsn",
                                    taxPercentage,
                                    taxAmount,
                                    taxableValue
                                )
                            )
                        } else {
                            var taxAmount = Utils.unitAdjuster(
                                (purchaseItem.unitGstAmount ?: 0.0)
                                    .times(purchaseItem.quantity ?: 0.0)
                            )
                            val taxableValue = Utils.unitAdjuster(
                                (purchaseItem.basePrice ?: 0.0)
                                    .times(purchaseItem.quantity ?: 0.0)
                            )

                            // For the same HSN and rate, the adjusted item values are added to the
                            // stored ones. If unitAdjuster leaves values unchanged, items with 9.0
                            // unit GST times 2 and 9.0 times 1 give a taxAmount of 27.0.
                            taxAmount += hsnTableRawData[purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                ?: "noHsn"]?.hsnTableRawTax?.get(taxPercentage.toString())?.taxAmount
                                ?: 0.0

                            // The entry is replaced with a new HSNTableRawData holding the sums,
                            // not changed in place.
                            hsnTableRawData[purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                ?: "noHsn"]?.hsnTableRawTax?.set(
                                taxPercentage.toString(), HSNTableRawData(
                                    purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                        ?: "noHsn",
                                    taxPercentage,
                                    taxAmount,
                                    (taxableValue
                                        .plus(
                                            hsnTableRawData[purchaseItem.item?.hsn.takeIf { it?.isNotEmpty() ?: false }
                                                ?: "noHsn"]?.hsnTableRawTax?.get(taxPercentage.toString())?.taxableValue
                                                ?: 0.0
                                        ))
                                )
                            )
                        }
                    }
                }

            }

        } catch (exception: Exception) {
            // After an exception, the items read so far stay in the map and are still written out
            // below.
            Utils.logError(exception, "PurchaseCalculation", " calculateDataForHsnTable : ")
        }

        val jHsnTableComplete = JSONObject()
        try {
            val gstAction = data.gstAmount ?: 0.0
            val cessAction = data.cessAmount ?: 0.0
            // With nulls read as 0.0, this holds unless both gstAmount and cessAmount are -1 or
            // lower.
            if (gstAction > -1 || cessAction > -1) {
                // Below Android N nothing is written, and the method returns an empty object.
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    // Each HSN key maps to an array with one object per rate; HSN keys and rates
                    // come out in HashMap order, not item order.
                    hsnTableRawData.forEach { hsnData ->
                        val jArrayHsn = JSONArray()

                        hsnData.value.hsnTableRawTax
                            .forEach {
                                val jHsnTable = JSONObject()
                                jHsnTable.put("taxPercentage", it.value.taxPercentage)
                                jHsnTable.put("taxAmount", it.value.taxAmount)
                                jHsnTable.put("taxableValue", it.value.taxableValue)
                                // Integrated bills get igst fields as strings. Others split rate
                                // and amount in half, with percentages as strings and amounts as
                                // Doubles, so 18.0 and 27.0 give "9.0" and 13.5 for both cgst and
                                // sgst.
                                if (calculatedGst.isIntegrated) {
                                    jHsnTable.put(
                                        "igstPercentage",
                                        it.value.taxPercentage.toString()
                                    )
                                    jHsnTable.put("igstAmt", it.value.taxAmount.toString())
                                } else {
                                    val cgstSgstAndPercentage =
                                        it.value.taxPercentage.div(2).toString()
                                    val cgstSgstAndAmt = it.value.taxAmount.div(2)
                                    jHsnTable.put("cgstPercentage", cgstSgstAndPercentage)
                                    jHsnTable.put("cgstAmt", cgstSgstAndAmt)
                                    jHsnTable.put("sgstPercentage", cgstSgstAndPercentage)
                                    jHsnTable.put("sgstAmt", cgstSgstAndAmt)
                                }
                                jArrayHsn.put(jHsnTable)
                            }

                        jHsnTableComplete.put(
                            hsnData.key,
                            jArrayHsn
                        )

                    }
                }
            }


        } catch (exception: Exception) {
            Utils.logError(exception, "PurchaseCalculation", " calculateHsnTable : ")
        }
        // Empty when no item is taxed, when the first part fails before any entry, or below
        // Android N.
        return jHsnTableComplete
    }

}
