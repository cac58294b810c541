/*
 * Fetches one item by code from the global repository, saves it locally, and turns it into a
 * purchase-return bill item for the form. The suspend entry point checks the response and passes a
 * non-null item to the private helper. coroutineScope returns only after that helper's work
 * finishes. Failures are logged rather than rethrown, and non-success responses end quietly.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.repo.getItemFromGlobalRepository
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.GlobalRepositoryItem
import `in`.co.cynotix.network.response.GlobalRepositorySuccess
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The fetched item is handled in a child coroutine of this call's scope.
internal suspend fun FormPurchaseReturn.addItemFromGlobalRepository(itemCode: String) = coroutineScope<Unit> {
    try {
        val retrofitResponse = viewModel.networkRepo.getItemFromGlobalRepository(itemCode)
        when (retrofitResponse) {
            is RetrofitResponse.Success -> {
                // Only a Success whose body reports status "success" goes on. Error responses and
                // any other status are ignored without a log.
                if ((retrofitResponse.body as GlobalRepositorySuccess).status == "success") {
                    when (val item = (retrofitResponse.body as GlobalRepositorySuccess).item) {
                        // A successful response that carries no item adds nothing.
                        null -> {}
                        else -> launch { this@addItemFromGlobalRepository.addItemFromGlobalRepositoryItem(item) }
                    }
                }
            }
            else -> {}
        }
    } catch (e: Exception) {
        // This catches failures of the fetch and of the body casts. A failure inside the launched
        // child surfaces when coroutineScope completes, which is outside this try.
        Utils.logError(e, "PurchaseReturn:", " addItemFromGlobalRepository : ")
    }
}

/**
 * The fetched item is stored locally first: a null from createItemFromGlobal or save adds nothing
 * and shows no toast.
 */
private fun FormPurchaseReturn.addItemFromGlobalRepositoryItem(globalRepoItem: GlobalRepositoryItem) {
    val viewModel = viewModel
    var billItem: BillItem? = null
    val item = BaseViewModel.createItemFromGlobal(globalRepoItem)
    if (item != null) {
        try {
            val item1 = viewModel.itemRepo.save(item)
            this.let {
                when (item1) {
                    null -> null
                    else -> {
                        // Builds a PURCHASE_RETURN bill item and sets its quantity to 1.0 before
                        // calculateBillItem runs, so the computed amounts are for one unit at the
                        // current cash discount percent.
                        with(viewModel.billCalculation) { (BaseViewModel.createBillItem(item1, BillType.PURCHASE_RETURN).also { it.quantity = 1.0 }).calculateBillItem(viewModel.cashDiscountPercent) }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormPurchaseReturnVM: ", " handleGlobalRepositoryItem : ")
            null
        }?.also { billItem = it }
    }
    billItem?.also {
        // If the bill is already saved or another bill item is pending, the new item is parked on
        // the view model. Otherwise it goes straight into the adapters. Either way the toast is
        // shown.
        if (viewModel.isSaved || viewModel.billItem != null) {
            viewModel.billItem = it
        } else {
            updateAdapters(it)
        }
        BaseActivity.showToast(this, "Item has been fetched from Global Repository!")
    }
}
