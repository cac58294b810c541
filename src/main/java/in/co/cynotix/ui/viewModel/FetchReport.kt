/*
 * Picks one report builder by the view model's reportType and runs it off the main thread. Most
 * types start a further IO coroutine in viewModelScope. That coroutine either calls a fetch helper
 * whose result is not used here, or builds a report and assigns it to loadingState after switching
 * to Dispatchers.Main. The three GST returns are built directly in the outer coroutine and handed
 * over with postValue. partialToPaid reaches every builder, while itemAlias is passed to only some
 * of them.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.Report
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Builds the selected report; most report types are loaded in their own IO coroutine.
fun ViewReportVM.fetchReport(partialToPaid: Boolean, itemAlias: Int?) {
    // The outer coroutine runs on IO so the GST builders below never block the main thread. Nested
    // jobs are launched on viewModelScope, not on this coroutine, so they are not its children and
    // keep running after this block ends. The try block therefore covers only the GST builds and
    // the starting of each job.
    viewModelScope.launch(Dispatchers.IO) {
        try {
            when (reportType) {
                Report.PARTY_LEDGER -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchPartyLedger(partialToPaid, itemAlias)
                    }
                }

                Report.SALE -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        val report = createSaleReport(partialToPaid, itemAlias)
                        // A null report leaves loadingState as it was, so the screen keeps
                        // whatever it showed before.
                        report?.let {
                            // The value setter is used for this write, so it is moved onto the
                            // main thread first.
                            withContext(Dispatchers.Main) {
                                loadingState.value = it
                            }
                        }
                    }
                }

                Report.SALE_WISE_PROFIT_AND_LOSS -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        val report = createSaleWiseProfitAndLoss(partialToPaid, itemAlias)
                        report?.let {
                            withContext(Dispatchers.Main) {
                                loadingState.value = it
                            }
                        }
                    }
                }

                Report.STOCK_SUMMARY -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchStockSummaryReportBlock(partialToPaid, itemAlias)
                    }
                }

                Report.DAY_BOOK -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Day book, receivable/payable and item sale reports take only
                        // partialToPaid; any itemAlias given is not passed on.
                        fetchDayBookReport(partialToPaid)
                    }
                }

                Report.PARTY_DETAILS ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchPartyDetailsReport(partialToPaid, itemAlias)
                    }

                Report.MONEY_IN ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchMoneyInReport(partialToPaid, itemAlias)
                    }

                Report.MONEY_OUT ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchMoneyOutReport(partialToPaid, itemAlias)
                    }

                Report.PARTY_RECEIVABLE_PAYABLE ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchPartyReceivablePayableReport(partialToPaid)
                    }

                Report.ITEM_SALE ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchItemSaleReport(partialToPaid)
                    }

                Report.STAFF_WISE_SALE ->
                    viewModelScope.launch(Dispatchers.IO) {
                        val report = createStaffWiseSaleReport(partialToPaid, itemAlias)
                        // Unlike the sale cases there is no null check here, so the result is
                        // assigned as returned.
                        withContext(Dispatchers.Main) {
                            loadingState.value = report
                        }
                    }

                Report.GSTR1 -> {
                    // postValue may be called from this IO thread and hands the value to the main
                    // thread. If several posts land before the main thread runs, only the latest
                    // is delivered.
                    loadingState.postValue(createGstr1Report(partialToPaid))
                }

                Report.GSTR2 -> {
                    loadingState.postValue(createGstr2Report(partialToPaid))
                }

                Report.GSTR3B -> {
                    loadingState.postValue(createGstr3BReport(partialToPaid))
                }

                Report.PURCHASE ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchPurchaseReport(partialToPaid, itemAlias)
                    }

                Report.EXPENSE ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchExpenseReport(partialToPaid, itemAlias)
                    }

                Report.ITEM_DETAILS ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchItemDetailsReport(partialToPaid, itemAlias)
                    }

                Report.ITEM ->
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchItemReport(partialToPaid, itemAlias)
                    }

                else -> {
                }
            }
        } catch (exception: CancellationException) {
            // ignore
        } catch (e: Exception) {
            // Cancellation is caught first and swallowed, so only other failures reach this log.
            // In that case nothing is published and loadingState is left unchanged.
            Utils.logError(e, "ViewReportVM :  ", " fetchReport : ")
        }
    }
}
