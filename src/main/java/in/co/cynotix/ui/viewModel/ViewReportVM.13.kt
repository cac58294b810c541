package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.ReportGSTRB2B
import `in`.co.cynotix.data.omodel.ReportGSTRB2CL
import `in`.co.cynotix.data.omodel.ReportGSTRB2CS
import `in`.co.cynotix.data.omodel.ReportGSTREXEMPT
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import javax.inject.Inject

// Builds the GSTR-1 report rows (B2B, B2CL, B2CS and exempt totals) from the sales in the selected date range.
@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val moneyInRepo: MoneyInRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    /**
     * These hold the range passed to getAllByTimeByProfile by every builder. Set them before
     * calling a builder.
     */
    var fromDate = 0L
    var toDate = 0L


    //-------------------------------------------------------------------------
    // GSTR-1 REPORT BUILDERS
    //-------------------------------------------------------------------------

    fun buildGstr1B2BReport(senderState: String, senderGst: String): List<ReportGSTRB2B> {
        val group = mutableMapOf<String, MutableMap<Double, ReportGSTRB2B>>()
        return try {
            val billsFromTo = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            billsFromTo?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val billDate = bill.billDateStamp ?: 0L
                    val myDate = Utils.convertDate(billDate, "dd/MM/yyyy")
                    // Delivery state wins over billing state, and an empty string is used when the
                    // bill has no party.
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val placeOfSupply = resolvePlaceOfSupply(partyState, partyGst, senderState, senderGst)
                    val billNo = bill.billNo ?: ""
                    val taxP = billItem.taxPercentage ?: 0.0
                    val taxT = billItem.itemTotalTaxAmount ?: 0.0

                    // A line qualifies for B2B only when it carries tax, the party GSTIN passes
                    // Utils.isValidGST, the party is not out of India, the bill has a number, and
                    // the rate is above zero.
                    if (taxT > 0.0 && Utils.isValidGST(partyGst) && partyState != "OUT OF INDIA Exempt" && partyState != "OUT OF INDIA Taxable" && billNo.isNotEmpty() && taxP > 0.0) {
                        // Reuses the row for this bill and rate when one exists, so the running
                        // taxable amount carries over between items.
                        val yReportGSTRB2B = group[billNo]?.get(taxP) ?: ReportGSTRB2B()
                        yReportGSTRB2B.createdStamp = bill.createdStamp
                        yReportGSTRB2B.billDateStamp = bill.billDateStamp
                        yReportGSTRB2B.senderState = senderState
                        yReportGSTRB2B.senderGstNumber = senderGst
                        yReportGSTRB2B.recipientState = partyState
                        yReportGSTRB2B.recipientGstNumber = partyGst
                        yReportGSTRB2B.name = bill.party?.businessName ?: bill.party?.name ?: ""
                        yReportGSTRB2B.billNo = billNo
                        yReportGSTRB2B.billDate = myDate
                        yReportGSTRB2B.placeOfSupply = placeOfSupply
                        yReportGSTRB2B.ecommerceGstNumber = ""
                        yReportGSTRB2B.invoiceType = "Regular B2B"
                        yReportGSTRB2B.totalAmount = bill.totalAmount
                        // Taxable amount adds up across the merged items, basePrice × quantity
                        // each. For example, 2 × 500.0 plus 1 × 300.0 gives 1300.0. Tax and cess
                        // below are overwritten, so the row keeps only the last item's values.
                        val totalTaxableAmount = (yReportGSTRB2B.taxableAmount ?: 0.0) + ((billItem.basePrice ?: 0.0) * (billItem.quantity ?: 0.0))
                        yReportGSTRB2B.taxableAmount = totalTaxableAmount
                        yReportGSTRB2B.taxPercentage = billItem.effectiveTaxPercentage ?: 0.0
                        yReportGSTRB2B.taxAmount = billItem.itemTotalTaxAmount
                        yReportGSTRB2B.cessAmount = billItem.itemTotalCessAmount
                        yReportGSTRB2B.reverseCharge = "N"

                        // Each row is keyed by bill number and then by tax percentage, so items in
                        // one bill with the same rate merge into a single row. Items with
                        // different rates give separate rows.
                        group.getOrPut(billNo) { mutableMapOf() }[taxP] = yReportGSTRB2B
                    }
                }
            }

            val report = mutableListOf<ReportGSTRB2B>()
            group.values.forEach { report.addAll(it.values) }

            // Rows come out ordered by bill date. Bills with the same date keep the order they had
            // in the map.
            report.sortedWith { first, second -> compareValues(first.billDateStamp, second.billDateStamp) }
        } catch (e: Exception) {
            // Any failure gives an empty report instead of a partial one.
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportB2B : ")
            listOf()
        }
    }

    fun buildGstr1B2CLReport(senderState: String, senderGst: String): List<ReportGSTRB2CL> {
        val report = mutableListOf<ReportGSTRB2CL>()
        return try {
            val yBills = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            yBills?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val billDate = bill.billDateStamp ?: 0L
                    val myDate = Utils.convertDate(billDate, "dd/MM/yyyy")
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val placeOfSupply = resolvePlaceOfSupply(partyState, partyGst, senderState, senderGst)
                    val billNo = bill.billNo ?: ""
                    val totalAmount = bill.totalAmount ?: 0.0
                    val taxP = billItem.taxPercentage ?: 0.0
                    // This filter uses itemTotalGstAmount, while the B2B and B2CS builders use
                    // itemTotalTaxAmount.
                    val taxT = billItem.itemTotalGstAmount ?: 0.0

                    // B2CL takes only bills whose total is above 249999. Each qualifying item
                    // becomes its own row and nothing is merged.
                    if (totalAmount > 249999 && taxT > 0.0 && Utils.isValidGST(partyGst) && partyState != "OUT OF INDIA Exempt" && partyState != "OUT OF INDIA Taxable" && billNo.isNotEmpty() && taxP > 0.0) {
                        val yReportGSTRB2B = ReportGSTRB2CL()
                        yReportGSTRB2B.createdStamp = bill.createdStamp
                        yReportGSTRB2B.billDateStamp = bill.billDateStamp
                        yReportGSTRB2B.senderState = senderState
                        yReportGSTRB2B.senderGstNumber = senderGst
                        yReportGSTRB2B.recipientState = partyState
                        yReportGSTRB2B.recipientGstNumber = partyGst
                        yReportGSTRB2B.billNo = billNo
                        yReportGSTRB2B.billDate = myDate
                        yReportGSTRB2B.placeOfSupply = placeOfSupply
                        yReportGSTRB2B.ecommerceGstNumber = ""
                        yReportGSTRB2B.totalAmount = bill.totalAmount
                        // The row is always new here, so this equals basePrice × quantity for one
                        // item. For example, 3 × 100.0 gives 300.0.
                        val totalTaxableAmount = (yReportGSTRB2B.taxableAmount ?: 0.0) + ((billItem.basePrice ?: 0.0) * (billItem.quantity ?: 0.0))
                        yReportGSTRB2B.taxableAmount = totalTaxableAmount
                        yReportGSTRB2B.taxPercentage = billItem.effectiveTaxPercentage ?: 0.0
                        yReportGSTRB2B.taxAmount = billItem.itemTotalTaxAmount
                        yReportGSTRB2B.cessAmount = billItem.itemTotalCessAmount

                        report.add(yReportGSTRB2B)
                    }
                }
            }
            report.sortedWith { first, second -> compareValues(first.billDateStamp, second.billDateStamp) }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportB2CL : ")
            listOf()
        }
    }

    fun buildGstr1B2CSReport(senderState: String, senderGst: String): ArrayList<ReportGSTRB2CS> {
        val group = mutableMapOf<Double, MutableMap<String, ReportGSTRB2CS>>()
        return try {
            val billsFromTo = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            billsFromTo?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val placeOfSupply = resolvePlaceOfSupply(partyState, partyGst, senderState, senderGst)
                    val taxP = billItem.taxPercentage ?: 0.0
                    val totalAmount = bill.totalAmount ?: 0.0
                    val taxT = billItem.itemTotalTaxAmount ?: 0.0

                    // B2CS takes only bills whose total is below 250000, so the total boundary is
                    // split with B2CL. Lines without a place of supply are skipped because they
                    // would have no key to group by.
                    if (totalAmount < 250000 && taxT > 0.0 && Utils.isValidGST(partyGst) && partyState != "OUT OF INDIA Exempt" && partyState != "OUT OF INDIA Taxable" && taxP > 0.0 && placeOfSupply.isNotEmpty()) {
                        val yReportGSTRB2B = group[taxP]?.get(placeOfSupply) ?: ReportGSTRB2CS()
                        yReportGSTRB2B.senderState = senderState
                        yReportGSTRB2B.senderGstNumber = senderGst
                        yReportGSTRB2B.recipientState = partyState
                        yReportGSTRB2B.recipientGstNumber = partyGst
                        yReportGSTRB2B.placeOfSupply = placeOfSupply
                        yReportGSTRB2B.ecommerceGstNumber = ""
                        yReportGSTRB2B.type = "OE"
                        yReportGSTRB2B.taxPercentage = billItem.effectiveTaxPercentage ?: 0.0
                        // Taxable amount builds up over all grouped items. Party, GSTIN, tax and
                        // cess fields keep whatever the last item wrote.
                        val totalTaxableAmount = (yReportGSTRB2B.taxableAmount ?: 0.0) + ((billItem.basePrice ?: 0.0) * (billItem.quantity ?: 0.0))
                        yReportGSTRB2B.taxableAmount = totalTaxableAmount
                        yReportGSTRB2B.taxAmount = billItem.itemTotalTaxAmount
                        yReportGSTRB2B.cessAmount = billItem.itemTotalCessAmount

                        // Rows are keyed by tax percentage and then by place of supply, so every
                        // qualifying item at the same rate and place adds into one row.
                        group.getOrPut(taxP) { mutableMapOf() }[placeOfSupply] = yReportGSTRB2B
                    }
                }
            }

            val report = ArrayList<ReportGSTRB2CS>()

            group.values.forEach { report.addAll(it.values) }

            // No sorting is done here, so rows follow the map's insertion order.
            report
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportB2CS : ")
            ArrayList()
        }
    }

    fun buildGstr1ExemptReport(senderState: String, senderGst: String): ReportGSTREXEMPT {
        val gstrexempt = ReportGSTREXEMPT()
        try {
            val billsFromTo = saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)
            var ex1 = 0.0
            var ex2 = 0.0
            var ex3 = 0.0
            var ex4 = 0.0

            billsFromTo?.forEach { bill ->
                bill.billItems.forEach { billItem ->
                    val partyState = bill.party?.deliveryProvience ?: bill.party?.billingProvience ?: ""
                    val partyGst = bill.party?.gstin ?: ""
                    val taxP = billItem.taxPercentage ?: 0.0

                    // Only lines with a zero tax percentage count as exempt. A missing percentage
                    // is treated as zero and counts too.
                    if (taxP == 0.0) {
                        if (senderGst.isNotEmpty() && partyGst.isNotEmpty()) {
                            // The first two characters of each GSTIN are compared as state codes.
                            // If a GSTIN is a single character long, substring throws and the
                            // catch returns the totals as zero.
                            val senderStateCode = senderGst.substring(0, 2)
                            val partyStateCode = partyGst.substring(0, 2)
                            // If the codes differ the line goes into the registered inter-state
                            // total, and if they match it goes into the registered intra-state
                            // total.
                            if (senderStateCode != partyStateCode) {
                                ex1 += billItem.total ?: 0.0
                            } else {
                                ex2 += billItem.total ?: 0.0
                            }
                        } else if (senderState.isNotEmpty()) {
                            if (partyState.isNotEmpty()) {
                                if (senderState != partyState) {
                                    ex3 += billItem.total ?: 0.0
                                } else {
                                    ex4 += billItem.total ?: 0.0
                                }
                            } else {
                                // An empty party state, or an empty sender state, goes into the
                                // unregistered intra-state total.
                                ex4 += billItem.total ?: 0.0
                            }
                        } else {
                            ex4 += billItem.total ?: 0.0
                        }
                    }
                }
            }
            // The totals are copied only after the whole loop finishes. On an exception, every
            // total stays at the default from ReportGSTREXEMPT().
            gstrexempt.regInterTotal = ex1
            gstrexempt.regIntraTotal = ex2
            gstrexempt.unRegInterTotal = ex3
            gstrexempt.unRegIntraTotal = ex4
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportExempt : ")
        }
        return gstrexempt
    }
}
