package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.ReportGSTRHSN
import `in`.co.cynotix.data.omodel.ReportGSTRIMPORT
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val moneyInRepo: MoneyInRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    var fromDate: Long = 0
    var toDate: Long = 0

    /**
     * prepare report for GSTR_HSN
     */
    fun prepareGstr2ReportHSN(
        billingProvince: String,
        gstin: String
    ): ArrayList<ReportGSTRHSN> {
        // Any exception is logged and the caller gets an empty list, never a partial report.
        return try {
            // Keyed by item UUID and kept in insertion order, so every bill line of one item adds
            // into a single row and rows come out in first-seen order.
            val billList = LinkedHashMap<String, ReportGSTRHSN>()
            saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)?.forEach { sale ->

                sale.billItems.forEach bill@{ item ->
                    if (item.item?.hsn.isNullOrEmpty()) return@bill
                    val deliveryProvience =
                        sale.party?.deliveryProvience ?: (sale.party?.billingProvience ?: "")
                    var iTax: Double
                    var cTax: Double
                    var sTax: Double
                    when {
                        (sale.party?.gstin ?: "").isNotEmpty() && gstin.isNotEmpty() -> {
                            // Party and own GSTIN share their first two characters: split the GST
                            // evenly into central and state parts. Otherwise the whole GST is
                            // integrated tax. Either GSTIN shorter than two characters makes
                            // substring throw, and the catch then returns an empty report.
                            if (sale.party?.gstin?.substring(
                                    0,
                                    2
                                ) == gstin.substring(0, 2)
                            ) {

                                iTax = 0.0
                                cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                            } else {

                                iTax = item.itemTotalGstAmount ?: 0.0
                                cTax = 0.0
                                sTax = 0.0
                            }
                        }
                        // Without both GSTINs, fall back to comparing provinces: the delivery
                        // province, or the billing province if there is none, differs from the
                        // given billing province, so the whole GST is integrated tax.
                        deliveryProvience.isNotEmpty() && billingProvince.isNotEmpty() &&
                                deliveryProvience != billingProvince -> {

                            iTax = item.itemTotalGstAmount ?: 0.0
                            cTax = 0.0
                            sTax = 0.0
                        }
                        else -> {

                            iTax = 0.0
                            cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                            sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                        }
                    }

                    // Items without a UUID all share the empty key and merge into one row.
                    val id = item.item?._localUUID ?: ""
                    val billItem = billList[id] ?: ReportGSTRHSN()
                    // The first line seen for an item sets hsn, name and unit; later lines only
                    // add to the totals.
                    if (billItem.hsn.isNullOrEmpty()) billItem.hsn = item.item?.hsn ?: ""
                    if (billItem.name.isNullOrEmpty()) billItem.name = item.item?.itemName ?: ""
                    if (billItem.uqc.isNullOrEmpty()) billItem.uqc =
                        (item.item?.primaryUnit ?: "").ifEmpty { "OTHERS" }

                    billItem.totalQuantity = (billItem.totalQuantity ?: 0.0) + (item.quantity ?: 0.0)
                    billItem.totalAmount = (billItem.totalAmount ?: 0.0) + (item.total ?: 0.0)
                    // Taxable value is base price times quantity, so 120.0 at quantity 3.0 adds
                    // 360.0.
                    billItem.taxableAmount =
                        (billItem.taxableAmount ?: 0.0) + ((item.basePrice
                            ?: 0.0) * (item.quantity ?: 0.0))
                    billItem.iTaxAmount = (billItem.iTaxAmount ?: 0.0) + iTax
                    billItem.cTaxAmount = (billItem.cTaxAmount ?: 0.0) + cTax
                    billItem.sTaxAmount = (billItem.sTaxAmount ?: 0.0) + sTax
                    billItem.cessAmount = (billItem.cessAmount ?: 0.0) + (item.itemTotalCessAmount ?: 0.0)
                    billList[id] = billItem
                }

            }
            java.util.ArrayList<ReportGSTRHSN>().also { list ->
                billList.values.forEach { billItem ->
                    list.add(billItem)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr2ReportHSN : ")
            ArrayList()
        }
    }

    /**
     * prepare report for GSTR  IMPORT
     */
    fun prepareGstr2ReportImport(
        billingProvince: String,
        gstin: String
    ): List<ReportGSTRIMPORT> {
        return try {
            val billList = ArrayList<ReportGSTRIMPORT>()
            saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, fromDate, toDate)?.forEach { sale ->
                sale.billItems.forEach { item ->
                    val billDate = sale.billDateStamp.let { Utils.convertDate(it ?: 0L, "dd/MM/yyyy") }
                    val deliveryProvience =
                        sale.party?.deliveryProvience ?: (sale.party?.billingProvience ?: "")

                    // Only lines with GST above zero are kept, and only when the given billing
                    // province is one of the two "OUT OF INDIA" values; otherwise the report stays
                    // empty.
                    if ((item.itemTotalGstAmount ?: 0.0) > 0.0 && billingProvince.isNotEmpty() && (billingProvince == "OUT OF INDIA Exempt" || billingProvince == "OUT OF INDIA Taxable")) {
                        val iTax: Double
                        val cTax: Double
                        val sTax: Double
                        when {
                            (sale.party?.gstin ?: "").isNotEmpty() && gstin.isNotEmpty() -> {
                                if (sale.party?.gstin?.substring(
                                        0,
                                        2
                                    ) == gstin.substring(0, 2)
                                ) {
                                    iTax = 0.0
                                    cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                    sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                } else {
                                    iTax = item.itemTotalGstAmount ?: 0.0
                                    cTax = 0.0
                                    sTax = 0.0

                                }
                            }
                            deliveryProvience.isNotEmpty() && billingProvince.isNotEmpty() &&
                                    deliveryProvience != billingProvince -> {

                                iTax = item.itemTotalGstAmount ?: 0.0
                                cTax = 0.0
                                sTax = 0.0
                            }
                            else -> {

                                iTax = 0.0
                                cTax = (item.itemTotalGstAmount ?: 0.0) / 2
                                sTax = (item.itemTotalGstAmount ?: 0.0) / 2
                            }
                        }

                        // Unlike the HSN report, each qualifying bill line becomes its own row,
                        // with no merging.
                        val billItem = ReportGSTRIMPORT()
                        billItem.createdStamp = sale.createdStamp
                        billItem.billDateStamp = sale.billDateStamp
                        billItem.billNo = sale.billNo ?: ""
                        billItem.billDate = billDate
                        billItem.totalAmount = sale.totalAmount
                        // Place of supply is always left empty here.
                        billItem.placeOfSupply = ""
                        billItem.taxPercentage = item.taxPercentage ?: 0.0
                        // The row is fresh, so this is just base price times quantity for this one
                        // line.
                        billItem.taxableAmount =
                            (billItem.taxableAmount ?: 0.0) + ((item.basePrice
                                ?: 0.0) * (item.quantity ?: 0.0))
                        billItem.taxAmount = item.itemTotalTaxAmount
                        billItem.iTaxAmount = iTax
                        billItem.cTaxAmount = cTax
                        billItem.sTaxAmount = sTax
                        //cess amount
                        billItem.cessAmount = item.itemTotalCessAmount
                        billList.add(billItem)
                    }
                }

            }

            // Rows are ordered by ascending taxable amount, not by date or bill number.
            val sortedReportData = billList.sortedWith(compareBy { billItem ->
                billItem.taxableAmount
            })
            sortedReportData
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr2ReportImport : ")
            emptyList()
        }
    }

}
