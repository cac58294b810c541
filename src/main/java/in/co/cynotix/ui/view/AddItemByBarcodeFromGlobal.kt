/*
 * Looks up a scanned barcode in the global item repository on the IO dispatcher, saves the
 * returned item locally and turns it into a sale bill item of quantity one with discounts
 * calculated. Back on the calling context, it either renders that item or holds it as the selected
 * item, then confirms with a toast.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.repo.getItemFromGlobalRepository
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FormSale.addItemByBarcodeFromGlobal(barcode: String) {
    // The whole network-and-save chain yields null on a failed call, a status other than
    // "success", a missing item, or a failed conversion or save; null means nothing is shown or
    // stored.
    val item = withContext(Dispatchers.IO) {
        when (val response = viewModel.networkRepo.getItemFromGlobalRepository(barcode)) {
            is RetrofitResponse.Success -> {
                if (response.body.status == "success") {
                    val globalItem = response.body.item
                    val billItem = globalItem?.let { globalItemEntity ->
                        val item = BaseViewModel.createItemFromGlobal(globalItemEntity)
                        item?.let {
                            // Stores this item, so the bill item refers to a persisted record.
                            viewModel.itemRepo.save(it)?.let { t ->
                                val newBillItem =
                                    BaseViewModel.createBillItem(t, BillType.SALE, viewModel.billingType)
                                newBillItem.quantity = 1.0
                                with(viewModel.billCalculation) { newBillItem.calculateBillItem(viewModel.cashDiscountPercentage) }
                            }
                        }
                    }
                    billItem
                } else null
            }
            else -> null
        }
    }
    item?.let { billItem ->
        if (!viewModel.isSaved && viewModel.selectedBillItem == null) {
            billItem.modifySelf = true
            renderBillItem(billItem, 6)
        } else {
            viewModel.selectedBillItem = billItem
        }
        showToast("Item has been fetched from Global Repository!")
    }
}
