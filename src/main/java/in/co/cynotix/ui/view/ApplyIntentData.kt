/*
 * Fills the sale-return form, after a half-second pause, from one of two sources. When only the
 * last query is set, the sale it names is copied field by field into a new SaleReturn. While the
 * copy runs, payment mode, payment id, cash or online flags and auto money-in values are posted to
 * the view model. When only the search query is set, an existing sale return is fetched instead.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay

suspend fun FormSaleReturn.applyIntentData() {
    delay(500)
    // Exactly one query must be non-blank; when both are blank or both are filled, nothing
    // happens.
    if (viewModel.searchQuery.isBlank() && viewModel.lastQuery.isNotBlank()) {
        // If no sale is found, the chain stops and the view model is left untouched.
        viewModel.saleRepo.getSale(viewModel.lastQuery)
            ?.let { sale ->
                SaleReturn().apply {
                    linkedSaleUUID = sale._localUUID
                    this.billItems = sale.billItems
                    billNo = viewModel.billNoLive.value
                    billDateStamp = Utils.getTodayStartTimeStamp()

                    // SALE Details
                    saleBillNo = sale.billNo
                    saleBillDateStamp = sale.billDateStamp
                    saleCreatedStamp = sale.createdStamp
                    billCompleteStamp = sale.billCompleteStamp

                    // Party Details
                    party = sale.party
                    partyPreviousBalance = sale.partyPreviousBalance
                    partySecondary = sale.partySecondary
                    deliveryProvience = sale.deliveryProvience

                    // Amount
                    totalAmount = sale.totalAmount
                    // Elvis binds tighter than ==, so a null total compares as 0.0. A total of 500
                    // with 500 received copies 500. A total of 500 with money-ins of 150 and 50
                    // gives 200 instead.
                    amountPaid = if (sale.totalAmount ?: 0.0 == sale.amountReceived) {
                        sale.totalAmount
                    } else {
                        var totalAmountIn = 0.0
                        sale.moneyIns.forEach { money ->
                            totalAmountIn += money.totalAmount ?: 0.0
                        }
                        totalAmountIn
                    }
                    // The first money-in supplies the payment mode, defaulting to cash and stored
                    // in searchQuery, and the payment id.
                    if (sale.moneyIns.isNotEmpty()) {
                        viewModel.apply {
                            searchQuery =
                                sale.moneyIns.get(0).paymentMode ?: "cash"
                            paymentIdLive.postValue(
                                sale.moneyIns.get(0).paymentId ?: ""
                            )
                        }
                    }
                    // Only with a positive amount paid: cash sets the cash flag, bank or cheque
                    // the online one; any other mode leaves both false.
                    if ((amountPaid ?: 0.0) > 0.0) {
                        // At this point searchQuery holds the mode just copied from the first
                        // money-in, or its earlier value when the sale has no money-ins.
                        viewModel.apply {
                            isCashMode.postValue(searchQuery == "cash")
                            isOnlineMode.postValue(searchQuery == "bank" || searchQuery == "cheque")
                        }
                    }
                    // A null amount paid is stored as zero, so the auto money-in block below is
                    // skipped.
                    viewModel.amountReceived = amountPaid ?: 0.0

                    // For an amount of 500.0, the text 500.0 is posted to the auto money-in field,
                    // its check flag is set and its show flag is cleared.
                    if (viewModel.amountReceived > 0.0) {

                        viewModel.apply {
                            autoMoneyInLive.postValue(amountReceived.toString())
                            isAutoMoneyInChecked.postValue(true)
                            showAutoMoneyInLive.postValue(false)
                        }
                    }

                    // Other charges
                    transportDetail = sale.transportDetail
                    serviceChargeAmount = sale.serviceChargeAmount
                    serviceChargePercentage = sale.serviceChargePercentage
                    cashDiscount = sale.cashDiscount
                    cashDiscountPercentage = sale.cashDiscountPercentage

                    lastModifiedBy = sale.lastModifiedBy
                    lastModifiedByName = sale.lastModifiedByName
                    createdBy = sale.createdBy
                    createdByName = sale.createdByName

                    note = sale.note

                }.let { saleReturn ->
                    viewModel.saleReturn = saleReturn
                    // The view model's saleReturn is assigned before fillBillData runs, so that
                    // call reads the copied return.
                    viewModel.fillBillData()
                }
            }
    } else if (viewModel.searchQuery.isNotBlank() && viewModel.lastQuery.isBlank()) {
        // This is the path for an existing sale return, which the view model loads by itself.
        viewModel.fetchSaleReturn()
    }
}
