/*
 * Builds GST report rows (GSTR-1 export, GSTR-1 HSN summary, GSTR-2 B2B) from the sales and
 * purchases that fall between the fromDate and toDate fields, and passes them to inherited helpers
 * that list and export them. init sets that window to the current month and emits the menu of
 * report types. emitItemsForReportType sends each type to its wrapper, which builds rows using the
 * business's own state and GSTIN and hands them to prepareItemsForGstRReport. The export methods
 * read the prepared rows back by report type and write an HTML or xlsx file. The row builders read
 * the fields, not the dates passed in, so the fields must be set before anything is built.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.omodel.ReportGSTRB2B
import `in`.co.cynotix.data.omodel.ReportGSTREXPORT
import `in`.co.cynotix.data.omodel.ReportGSTRHSN
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import javax.inject.Inject

@HiltViewModel
class ViewReportVM @Inject constructor(
    val partyRepo: PartyRepo,
    val moneyInRepo: MoneyInRepo,
    val purchaseRepo: PurchaseRepo,
    val saleRepo: SaleRepo
) : BaseViewModel() {

    /**
     * Report window in epoch millis; the three row builders and the three exports all read these
     * fields, not their own date arguments.
     */
    var fromDate: Long = 0
    var toDate: Long = 0


    /**
     * Sets the window to the month containing the current time before emitting the menu, so the
     * dates are in place before any report can be built.
     */
    override fun init() {
        val currentTime = System.currentTimeMillis()
        fromDate = DateTimeUtils.getStartOfMonth(currentTime)
        toDate = DateTimeUtils.getEndOfMonth(currentTime)
        emitViewReportListItems()
    }

    /**
     * Builds one section of four entries in fixed order; only the all-income-expense entry gets a
     * date frame (the start of the current month) and the extra true flag. That section is then
     * wrapped as the only element of an outer list.
     */
    fun emitViewReportListItems() {
        var listItems = mutableListOf<ViewReportListItems>()

            listItems.add(ViewReportListItems(viewReportListTyp = ViewReportListTyp.INCOME_EXPENSE))
            listItems.add(ViewReportListItems(viewReportListTyp = ViewReportListTyp.ALL_INCOME_EXPENSE,
                reportDateFrame =  DateTimeUtils.getStartOfMonth(System.currentTimeMillis()), true))

            listItems.add(ViewReportListItems(viewReportListTyp = ViewReportListTyp.GSTR))

            listItems.add(ViewReportListItems(viewReportListTyp = ViewReportListTyp.GSTR_EXPORT))


        val lists: MutableList<List<ViewReportListItems>> = mutableListOf()
        lists.add(listItems)
        _viewReportListItemLists  .value = lists
    }

    /**
     * Returns the stored value as it is; the type is nullable, so callers must handle null.
     */
    fun getListOfItemLists(): MutableList<MutableList<ViewReportListItems>>? {
        return _viewReportListItemLists.value
    }


    /**
     * Clears the search text first, so the new rows are not filtered by an earlier query. Report
     * types other than the three GSTR ones do nothing. The dates given here are passed on with the
     * rows, but the rows themselves come from the fromDate/toDate fields.
     */
    fun emitItemsForReportType(
        reportType: ReportType,
        fromDate: Long,
        uptoDate: Long
    ) {
        resetSearch("")
        when (reportType) {
            ReportType.GSTR1_EXPORT -> {
                prepareGstr1ItemsExport(fromDate, uptoDate)
            }
            ReportType.GSTR2_B2B -> {
                prepareGstr2ItemsB2B(fromDate, uptoDate)
            }
            ReportType.GSTR1_HSN -> {
                prepareGstr1ItemsHSN(fromDate, uptoDate)
            }
            else -> {}
        }
    }

    fun getListOfFilteredItemsLists(): MutableList<MutableList<ViewReportListItems>>? {
        return _viewReportListFilteredItemLists.value
    }

    /**
     * Clears the search text and sets the filtered lists to null rather than to an empty list.
     */
    fun resetItemsList() {
        resetSearch("")
        viewReportListFilteredItemLists.value = null
    }

    fun getGstr2ReportB2BDateFrom(): Long {
        return 0L
    }

    /**
     * Supplies the business's own state to all three row builders as the state argument.
     */
    fun getGstr2ReportB2BStateName(): String =
        settingsRepo.getPreviousBillingAddressState()

    /**
     * Supplies the business's own GSTIN to all three row builders as the gstNumber argument.
     */
    fun getGstr2ReportB2BGstin(): String=
        settingsRepo.getGstNumber()

    /**
     * Adds one row for each sale line item in the window that carries positive GST and has a
     * recipient state other than empty or the two out-of-India labels. The party's delivery state
     * is used before its billing state. Rows are sorted by billDateStamp, oldest first. Any
     * exception is logged and gives an empty list.
     */
    fun prepareGstr1ReportExport(
        state: String,
        gstNumber: String
    ): List<ReportGSTREXPORT> {
        val lst = mutableListOf<ReportGSTREXPORT>()

        try {
            val sales = saleRepo.getAllByTimeByProfile(
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )

            sales?.forEach { s ->
                s.billItems.forEach { b ->

                    val billDate = Utils.convertDate(s.billDateStamp ?: 0, "dd/MM/yyyy")
                    val deliveryState = s.party?.deliveryProvience
                        ?: s.party?.billingProvience ?: ""
                    val gstin = s.party?.gstin ?: ""

                    val taxAmount = b.itemTotalGstAmount ?: 0.0

                    // Lines with zero or null GST are left out.
                    if (taxAmount > 0.0) {
                        if (deliveryState.isEmpty() ||
                            deliveryState == "OUT OF INDIA Exempt" ||
                            deliveryState == "OUT OF INDIA Taxable"
                        ) {
                            // Skips only this line item; the loop moves on to the next line of the
                            // same bill.
                            return@forEach
                        }

                        lst.add(
                            ReportGSTREXPORT().apply {
                                createdStamp = s.createdStamp
                                billDateStamp = s.billDateStamp
                                senderState = state
                                senderGstNumber = gstNumber
                                recipientState = deliveryState
                                recipientGstNumber = gstin
                                // The export type is always "WPAY", and the port and shipping bill
                                // fields are left blank.
                                exportType = "WPAY"
                                billNo = s.billNo ?: ""
                                this.billDate = billDate
                                totalAmount = s.totalAmount
                                portCode = ""
                                shippingBillNumber = ""
                                shippingBillDate = ""
                                // Adds basePrice × quantity, for example 250.0 × 4.0 = 1000.0; a
                                // null price or quantity counts as 0.0.
                                taxableAmount =
                                    (taxableAmount ?: 0.0) +
                                            ((b.basePrice ?: 0.0) * (b.quantity ?: 0.0))
                                taxPercentage = b.effectiveTaxPercentage ?: 0.0
                                this.taxAmount = b.itemTotalTaxAmount
                                this.cessAmount = b.itemTotalCessAmount
                            }
                        )
                    }
                }
            }

            val sortedReportData = lst.sortedWith { first, second ->
                compareValues(first.billDateStamp, second.billDateStamp)
            }
            return sortedReportData
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportExport : ")
            return emptyList()
        }
    }

    /**
     * Sums sale lines into one entry per item, keyed by the item's local UUID. The LinkedHashMap
     * keeps entries in the order they were first seen. Lines whose item has no HSN are dropped.
     * Any exception is logged and gives an empty list.
     */
    fun prepareGstr1ReportHSN(
        state: String,
        gstNumber: String
    ): ArrayList<ReportGSTRHSN> {

        val map = LinkedHashMap<String, ReportGSTRHSN>()

        try {
            val sales = saleRepo.getAllByTimeByProfile(
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )

            sales?.forEach { s ->
                s.billItems.forEach { b ->

                    val hsn = b.item?.hsn
                    // Skips only this line, not the rest of the bill.
                    if (hsn.isNullOrEmpty()) return@forEach

                    val deliveryState =
                        s.party?.deliveryProvience
                            ?: s.party?.billingProvience ?: ""
                    val gstin = s.party?.gstin ?: ""

                    val taxAmount = b.itemTotalGstAmount ?: 0.0

                    // Different state code or state means IGST, otherwise the GST is split into CGST and SGST
                    val isIgst = if (gstNumber.isNotEmpty() && gstin.isNotEmpty()) {
                        // Compares the first two characters of each GSTIN, for example "27…"
                        // against "29…" gives IGST. take(2) accepts a short business GSTIN, but
                        // substring(0, 2) throws on a party GSTIN shorter than two characters, and
                        // the catch then returns an empty report.
                        gstNumber.take(2) != gstin.substring(0, 2)
                    } else {
                        // Without both GSTINs, falls back to comparing state names; if either
                        // state is missing, the line counts as intra-state.
                        state.isNotEmpty() &&
                                deliveryState.isNotEmpty() &&
                                state != deliveryState
                    }

                    // A line with 180.0 GST gives IGST 180.0, or CGST 90.0 plus SGST 90.0.
                    val iTax = if (isIgst) taxAmount else 0.0
                    val cTax = if (isIgst) 0.0 else taxAmount / 2
                    val sTax = if (isIgst) 0.0 else taxAmount / 2

                    val key = b.item?._localUUID ?: ""
                    val hsnData = map[key] ?: ReportGSTRHSN()

                    // HSN, name and unit are filled only from the first line seen for an item;
                    // later lines only add to the totals.
                    if (hsnData.hsn.isNullOrEmpty()) {
                        hsnData.hsn = b.item?.hsn ?: ""
                    }

                    if (hsnData.name.isNullOrEmpty()) {
                        hsnData.name = b.item?.itemName ?: ""
                    }

                    if (hsnData.uqc.isNullOrEmpty()) {
                        val uqcName = b.item?.primaryUnit ?: ""
                        // An empty unit name is reported as "OTHERS".
                        hsnData.uqc =
                            if (uqcName.isEmpty()) "OTHERS" else uqcName
                    }
                    // Totals add up across every line of the same item in every sale in the
                    // window. Lines with quantities 3.0 and 2.0 at base price 100.0 give a total
                    // quantity of 5.0 and a taxable amount of 500.0.
                    hsnData.run {
                        totalQuantity = (totalQuantity ?: 0.0) + (b.quantity ?: 0.0)
                        totalAmount = (totalAmount ?: 0.0) + (b.total ?: 0.0)
                        taxableAmount =
                            (taxableAmount ?: 0.0) +
                                    ((b.basePrice ?: 0.0) * (b.quantity ?: 0.0))

                        iTaxAmount = (iTaxAmount ?: 0.0) + iTax
                        cTaxAmount = (cTaxAmount ?: 0.0) + cTax
                        sTaxAmount = (sTaxAmount ?: 0.0) + sTax
                        cessAmount =
                            (cessAmount ?: 0.0) + (b.itemTotalCessAmount ?: 0.0)
                    }

                    map[key] = hsnData
                }
            }

            // The result is in first-seen order, with no sorting.
            return ArrayList(map.values)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr1ReportHSN : ")
            return ArrayList()
        }
    }

    /**
     * Groups purchase lines by bill number and then by tax percentage, so each bill gives one row
     * per tax rate. Rows are sorted by billDateStamp, newest first. Any exception is logged and
     * gives an empty list.
     */
    fun prepareGstr2ReportB2B(
        state: String,
        gstNumber: String
    ): List<ReportGSTRB2B> {

        val map = LinkedHashMap<String, LinkedHashMap<Double, ReportGSTRB2B>>()

        try {
            val purchases = purchaseRepo.getPurchasesByTime(
                StampKey.BillDateStamp,
                fromDate,
                toDate
            )

            purchases?.forEach { p ->
                p.billItems.forEach { b ->

                    val invoiceDate = Utils.convertDate(p.billDateStamp ?: 0, "dd/MM/yyyy")
                    val partyState =
                        p.party?.deliveryProvience
                            ?: p.party?.billingProvience ?: ""
                    val partyGstin = p.party?.gstin ?: ""

                    val placeOfSupply =
                        resolvePlaceOfSupply(state, gstNumber, partyState, partyGstin)

                    val taxAmount = b.itemTotalGstAmount ?: 0.0

                    // Intra-state when both GSTINs share their first two characters. substring(0,
                    // 2) on either GSTIN throws if it is shorter than two characters. Without both
                    // GSTINs, the code compares states, and a missing state counts as intra-state.
                    val isIntra = if (partyGstin.isNotEmpty() && gstNumber.isNotEmpty()) {
                        partyGstin.substring(0, 2) == gstNumber.substring(0, 2)
                    } else {
                        partyState.isEmpty() ||
                                state.isEmpty() ||
                                partyState == state
                    }

                    // A line with 180.0 GST gives CGST 90.0 plus SGST 90.0 when intra-state,
                    // otherwise IGST 180.0.
                    val cGst = if (isIntra) taxAmount / 2 else 0.0
                    val sGst = if (isIntra) taxAmount / 2 else 0.0
                    val iGst = if (isIntra) 0.0 else taxAmount

                    val billNo = p.billNo ?: ""
                    val percent = b.taxPercentage ?: 0.0

                    val tax = b.itemTotalTaxAmount ?: 0.0
                    // A row needs positive tax, a party GSTIN that passes Utils.isValidGST, and a
                    // business state (state, not partyState) other than the two out-of-India
                    // labels.
                    if (tax > 0.0 && Utils.isValidGST(partyGstin) && state != "OUT OF INDIA Exempt" && state != "OUT OF INDIA Taxable" ) {
                        // Lines without a bill number, or with a rate of zero or less, are
                        // skipped.
                        if (billNo.isEmpty() || percent <= 0.0) return@forEach

                        // Reuses the row already stored for this bill and rate, so the header
                        // fields are rewritten from the same purchase and the taxable amount keeps
                        // adding up. Tax, cess and the IGST/CGST/SGST split are taken from the
                        // current line.
                        val b2bData =
                            (map[billNo]?.get(percent) ?: ReportGSTRB2B()).apply {
                                createdStamp = p.createdStamp
                                billDateStamp = p.billDateStamp
                                senderState = partyState
                                senderGstNumber = partyGstin
                                recipientState = state
                                recipientGstNumber = gstNumber
                                // The party's business name is used before its personal name, and
                                // an empty string if both are null.
                                name = p.party?.businessName ?: p.party?.name ?: ""
                                this.billNo = p.billNo ?: ""
                                billDate = invoiceDate
                                this.placeOfSupply = placeOfSupply
                                ecommerceGstNumber = ""
                                invoiceType="Regular B2B"
                                totalAmount = p.totalAmount
                            }.apply {
                                taxableAmount =
                                    (taxableAmount ?: 0.0) +
                                            ((b.basePrice ?: 0.0) * (b.quantity ?: 0.0))
                                taxPercentage = b.taxPercentage ?: 0.0
                                this.taxAmount = b.itemTotalTaxAmount
                                cessAmount = b.itemTotalCessAmount
                                reverseCharge = "N"
                                iTaxAmount = iGst
                                cTaxAmount = cGst
                                sTaxAmount = sGst
                            }

                        // getOrPut creates the per-rate map the first time a bill number is seen.
                        map.getOrPut(billNo) { LinkedHashMap() }[percent] = b2bData
                    }
                }
            }

            // Flattens to one row per bill and rate, then sorts newest first; the export report
            // sorts oldest first.
            val lst = map.values.flatMap { it.values }
            val sortedReportData = lst.sortedWith { first, second ->
                compareValues(second.billDateStamp, first.billDateStamp)
            }
            return sortedReportData
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportVM :  ", " prepareGstr2ReportB2B : ")
            return emptyList()
        }
    }


    /**
     * Builds the export rows for the fromDate/toDate window and passes them on with the given
     * dates.
     */
    fun prepareGstr1ItemsExport(dateFrom: Long, dateTo: Long) {
        prepareItemsForGstRReport(
            dateFrom=dateFrom,
            dateTo=dateTo,
            reportType=ReportType.GSTR1_EXPORT,
            objects=prepareGstr1ReportExport(getGstr2ReportB2BStateName(), getGstr2ReportB2BGstin())
        )
    }

    /**
     * Builds the B2B rows for the fromDate/toDate window and passes them on with the given dates.
     */
    fun prepareGstr2ItemsB2B(dateFrom: Long, dateTo: Long) {
        prepareItemsForGstRReport(
            dateFrom=dateFrom,
            dateTo=dateTo,
            reportType=ReportType.GSTR2_B2B,
            objects=prepareGstr2ReportB2B(getGstr2ReportB2BStateName(), getGstr2ReportB2BGstin())
        )
    }

    /**
     * Builds the HSN rows for the fromDate/toDate window and passes them on with the given dates.
     */
    fun prepareGstr1ItemsHSN(dateFrom: Long, dateTo: Long) {
        prepareItemsForGstRReport(
            dateFrom=dateFrom,
            dateTo=dateTo,
            reportType=ReportType.GSTR1_HSN,
            objects=prepareGstr1ReportHSN(getGstr2ReportB2BStateName(), getGstr2ReportB2BGstin())
        )
    }


    /**
     * Reads the prepared export rows and makes a file name from the window and the format. If pdf
     * is true, HTML is generated, otherwise xlsx, and the file is handed to exportReport with the
     * matching extension. A failed export calls onError with its message. A failed generation
     * emits an error alert instead.
     */
    fun exportGstr1Export(pdf: Boolean,
                          onSuccess: (Boolean) -> Unit,
                          onError: (String) -> Unit) {
        try {
            val list = getGstr2ReportObjectList(ReportType.GSTR1_EXPORT)
            val formattedFileName = formatExportFileName("GSTR1Export", fromDate, toDate, pdf)
            if (pdf) {
                generatePDFReportForGST(OutputType.HTML, ReportType.GSTR1_EXPORT, formattedFileName, toDate, null, list, { file ->
                    exportReport(formattedFileName, "html", file, {
                        onSuccess(true)
                    }, { msg ->
                        onError("Couldn't export GSTR report : $msg")
                    })
                }, {
                    emitAlertMessage(
                        "Couldn't generate preview for report.",
                        BaseViewModel.Companion.ALERT_TYPE.ERROR
                    )
                })
            } else {
                generateExcelReportForGST(ReportType.GSTR1_EXPORT, formattedFileName, list, { file ->
                    exportReport(formattedFileName, "xlsx", file, {
                        onSuccess(true)
                    }, { msg ->
                        onError("Couldn't export GSTR report : $msg")
                    })
                }, {
                    emitAlertMessage(
                        "Couldn't generate GSTR report.",
                        BaseViewModel.Companion.ALERT_TYPE.ERROR
                    )
                })
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Same flow as the GSTR-1 export for B2B rows, except that pdf defaults to true, so HTML is
     * produced unless the caller asks otherwise.
     */
    fun exportGstr2B2B(pdf: Boolean = true,
                       onSuccess: (Boolean) -> Unit,
                       onError: (String) -> Unit)  {

        try {
            val list = getGstr2ReportObjectList(ReportType.GSTR2_B2B)
            val formattedFileName = formatExportFileName("GSTR2B2B", fromDate, toDate, pdf)
            if (pdf) {
                generatePDFReportForGST(OutputType.HTML, ReportType.GSTR2_B2B, formattedFileName, toDate, null, list, { file ->
                    exportReport(formattedFileName, "html", file, {
                        onSuccess(true)
                    }, { msg ->
                        onError("Couldn't export GSTR report : $msg")
                    })
                }, {
                    emitAlertMessage(
                        "Couldn't generate preview for report.",
                        BaseViewModel.Companion.ALERT_TYPE.ERROR
                    )
                })
             } else {
                generateExcelReportForGST(ReportType.GSTR2_B2B, formattedFileName, list, { file ->
                    exportReport(formattedFileName, "xlsx", file, {
                        onSuccess(true)
                    }, { msg ->
                        onError("Couldn't export GSTR report : $msg")
                    })
                }, {
                    emitAlertMessage(
                        "Couldn't generate GSTR report.",
                        BaseViewModel.Companion.ALERT_TYPE.ERROR
                    )
                })
            }

        } catch (e: Exception) {

        }
    }



    /**
     * Same flow for HSN rows, but a failed generation also goes to onError rather than to an
     * alert, so the caller hears about every failure through its callback.
     */
    fun exportGst1HSN(pdf: Boolean ,
                      onSuccess: (Boolean) -> Unit,
                      onError: (String) -> Unit)  {

        try {
            val list = getGstr2ReportObjectList(ReportType.GSTR1_HSN)
            val formattedFileName = formatExportFileName("Gstr1HSN", fromDate, toDate, pdf)
            if (pdf) {
                generatePDFReportForGST(OutputType.HTML, ReportType.GSTR1_HSN, formattedFileName, toDate, null, list, { file ->
                    exportReport(formattedFileName, "html", file, {
                        onSuccess(true)
                    }, { msg ->
                        onError("Couldn't export GSTR report : $msg")
                    })
                }, {
                    onError("Couldn't generate preview for report.")
                })
            } else {
                generateExcelReportForGST(ReportType.GSTR1_HSN, formattedFileName, list, { file ->
                    exportReport(formattedFileName, "xlsx", file, {
                        onSuccess(true)
                    }, { msg ->
                        onError("Couldn't export GSTR report : $msg")
                    })
                }, {
                    onError("Couldn't generate GSTR report.")
                })
            }

        } catch (e: Exception) {

        }
    }

}
