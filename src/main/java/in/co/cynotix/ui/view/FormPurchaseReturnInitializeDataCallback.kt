/*
 * Rebuilds every item view of the purchase return screen after data loading reports success. The
 * item selector adapter chosen by itemSelectorStyle and the selected-items adapter each get the
 * bill items, sorted by their own time comparator. Each category bookmark then records the
 * quantities of the bill items in its category. Finally the form details may be shown and the
 * subtotal is recalculated. Any exception is logged and not rethrown, so the views can be left
 * partly updated.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

private class FormPurchaseReturnInitializeDataCallback(
    private val purchaseReturn: FormPurchaseReturn
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // A false result leaves every adapter and bookmark untouched.
        if (!result) return

        try {
            when (purchaseReturn.viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    purchaseReturn.itemSelectorListAdapter.setItems(
                        purchaseReturn.viewModel.selectedParty,
                        purchaseReturn.viewModel.billItemsByUuid.values.sortedWith(
                            FormPurchaseReturnListSelectorTimeComparator()
                        )
                    )
                    purchaseReturn.itemSelectorListAdapter.notifyDataSetChanged()
                }

                ItemSelectorStyle.Restaurant -> {
                    purchaseReturn.itemSelectorRestaurantAdapter.updateItems(
                        purchaseReturn.viewModel.selectedParty,
                        purchaseReturn.viewModel.billItemsByUuid.values.sortedWith(
                            FormPurchaseReturnRestaurantSelectorTimeComparator()
                        )
                    )
                    purchaseReturn.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }

                else -> {
                    purchaseReturn.itemSelectorRestaurantImageAdapter.updateItems(
                        purchaseReturn.viewModel.selectedParty,
                        purchaseReturn.viewModel.billItemsByUuid.values.sortedWith(
                            FormPurchaseReturnRestaurantImageSelectorTimeComparator()
                        )
                    )
                    purchaseReturn.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }

            purchaseReturn.itemSelectedAdapter.updateItems(
                purchaseReturn.viewModel.selectedParty,
                purchaseReturn.viewModel.billItemsByUuid.values.sortedWith(
                    FormPurchaseReturnSelectedItemsTimeComparator()
                )
            )
            purchaseReturn.itemSelectedAdapter.notifyDataSetChanged()

            purchaseReturn.viewModel.billItemsByUuid.forEach {
                // Categories are matched by their upper-cased, trimmed name, so " snacks " on an
                // item finds the "SNACKS" key. Items with no category, or with no matching
                // bookmark, are skipped.
                val category = it.value.item?.category?.uppercase()
                    ?.trim()
                    ?: return@forEach
                val bookmark = purchaseReturn.viewModel.itemCategories[category] ?: return@forEach

                // A null quantity is stored as 0.0, keyed by the bill item's uuid, and replaces
                // any earlier entry for that uuid.
                bookmark.selectedIds[it.key] = it.value.quantity ?: 0.0

                purchaseReturn.viewModel.itemCategories[category] = bookmark
            }

            purchaseReturn.itemCategoryBookmarkAdapter.setItemCategories(
                purchaseReturn.viewModel.itemCategories.values.toMutableList()
            )
            purchaseReturn.itemCategoryBookmarkAdapter.notifyDataSetChanged()

            // Form details open only when moneyInEnabled holds true. A null or false value skips
            // them.
            if (purchaseReturn.viewModel.moneyInEnabled.value == true) {
                purchaseReturn.showFormDetails()
            }

            purchaseReturn.viewModel.calculateSubTotalAmount()
        } catch (ex: Exception) {
            Utils.logError(ex, "PurchaseReturn:", " updateView : ")
        }
    }
}
