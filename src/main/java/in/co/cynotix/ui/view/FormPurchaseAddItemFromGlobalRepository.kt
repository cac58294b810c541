package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.repo.getItemFromGlobalRepository
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.GlobalRepositorySuccess
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun FormPurchase.addItemFromGlobalRepository(scope: CoroutineScope, query: String) {
    try {
        run<Unit> {
            when (val response = viewModel.networkRepo.getItemFromGlobalRepository(query)) {
                is RetrofitResponse.Success -> {
                    // Only a Success body with status "success" and a non-null item goes further;
                    // anything else ends silently.
                    if ((response.body as GlobalRepositorySuccess).status == "success") {
                        val item = (response.body as GlobalRepositorySuccess).item
                        if (item != null) {
                            // Runs in the given scope, so this function can return before saving
                            // finishes; exceptions here never reach the outer catch.
                            scope.launch {
                                val filledItem = BaseViewModel.createItemFromGlobal(item)
                                val billItem = filledItem?.let {
                                    try {
                                        // The fetched item is saved locally first; a null result
                                        // from creating or saving it yields no bill item and no
                                        // toast.
                                        val savedItem = viewModel.itemRepo.save(it)
                                        savedItem?.let {
                                            val output = BaseViewModel.createBillItem(it, BillType.PURCHASE)
                                            // Starts at one unit so the calculated totals are for
                                            // a single item.
                                            output.quantity = 1.0
                                            with(viewModel.billCalculation) { output.calculateBillItem(viewModel.cashDiscountPercentage) }
                                        }
                                    } catch (ex: Exception) {
                                        // A failure is logged and turned into null, which skips
                                        // the adapter update and the toast.
                                        Utils.logError(ex, "FormPurchaseVM :  ", " handleGlobalRepositoryItem : ")
                                        null
                                    }
                                }
                                billItem?.let {
                                    // On an existing bill with nothing selected, the item goes
                                    // straight into the adapters; otherwise it becomes the
                                    // selected item.
                                    if (!viewModel.isNew && viewModel.selectedBillItem == null) {
                                        FormPurchase.updateAdapters(this@addItemFromGlobalRepository, it, true)
                                    } else {
                                        viewModel.selectedBillItem = billItem
                                    }
                                    BaseActivity.showToast(
                                        this@addItemFromGlobalRepository,
                                        "Item has been fetched from Global Repository!"
                                    )                                }
                            }
                        }
                    }
                }
            }
        }
    } catch (ex: Exception) {
        // Covers only the network call and the body casts.
        Utils.logError(ex, "FormPurchase : ", " addItemFromGlobalRepository : ")
    }
}
