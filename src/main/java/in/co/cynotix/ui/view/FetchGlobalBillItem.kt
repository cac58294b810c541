/*
 * Turns a barcode into a calculated bill item by querying the network repository on the IO
 * dispatcher. If the response succeeds with status success and an item, that item is converted and
 * saved locally. It is then built as a sale bill item of quantity 1 and calculated with the
 * current cash discount percentage. Any other response, missing item, failed conversion or failed
 * save yields null.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.repo.getItemFromGlobalRepository
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FormSaleReturn.addItemFromGlobalRepository(barcode: String): BillItem? =
    withContext(Dispatchers.IO) {
        when (val response = viewModel.networkRepo.getItemFromGlobalRepository(barcode)) {
            is RetrofitResponse.Success ->
                if (response.body.status == "success") {
                    response.body.item?.let { item ->
                        viewModel.run {
                            BaseViewModel.createItemFromGlobal(item)?.let { globalItem ->
                                itemRepo.save(globalItem)?.let { item ->
                                    BaseViewModel.createBillItem(
                                        item,
                                        billType = BillType.SALE,
                                        billingType
                                    ).apply {
                                        quantity = 1.0
                                    }.let { billItem ->
                                        with(billCalculation) { billItem.calculateBillItem(cashDiscountPercentage) }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    null
                }
            else ->
                null
        }
    }
