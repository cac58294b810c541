/*
 * Runs with a map of bill items and refreshes the purchase form's item pickers. It first walks the
 * view model's bill items by uuid, recalculating those also present in the live bill items and
 * recording each one's quantity under its category bookmark. It then hands the map's values to
 * whichever selector adapter matches the selector style, and finally refreshes the category
 * bookmarks and the shortcut dropdown.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

internal class FormPurchaseFetchItemsCallback(
    private val purchase: FormPurchase
) : (Map<String, BillItem>) -> Unit {
    override fun invoke(map: Map<String, BillItem>) {
        var itemCategory: CategoryBookmark?

        run breaking@{
            for (billItemByKey in purchase.viewModel.billItemsByUuid) {
                // Recalculate entries that are already present in the live bill items
                val bill = billItemByKey.value.run {
                    purchase.viewModel.billItemsLive.value?.let {
                        val tempBill = it[billItemByKey.key]
                        tempBill?.let {
                            // The result is written into the live map's value in place, which does
                            // not post a new LiveData value to observers.
                            with(purchase.viewModel.billCalculation) { billItemByKey.value.calculateBillItem(purchase.viewModel.cashDiscountPercentage) }?.let {
                                purchase.viewModel.billItemsLive.value?.set(billItemByKey.key, it)
                            }
                        }
                    }
                    // The category and quantity below read this entry from billItemsByUuid,
                    // whatever the recalculation returned.
                    billItemByKey.value
                }

                val bestSellerItems = "BEST SELLER ITEMS"
                val noCategory = "NO CATEGORY"
                // Favourites go under BEST SELLER ITEMS and a null or empty category under NO
                // CATEGORY; otherwise " snacks" becomes "SNACKS" after uppercasing and trimming.
                val categoryName: String =
                    if (bill.item?.isFavourite == true) bestSellerItems else
                        (bill.item?.category.isNullOrEmpty().let { if (it) noCategory else bill.item?.category?.uppercase()?.trim() ?: noCategory })
                // Category names missing from itemCategories are skipped, because no bookmark is
                // created here.
                itemCategory = purchase.viewModel.itemCategories[categoryName]
                // A null quantity is stored as 0.0.
                itemCategory?.selectedIds?.set(billItemByKey.key, bill.quantity ?: 0.0)
                itemCategory?.let {
                    purchase.viewModel.itemCategories[categoryName] = it
                }
            }
        }

        val newBillsList = map.values.toList()
        // List uses the list adapter, Restaurant the restaurant adapter, and any other style the
        // image adapter.
        when (purchase.viewModel.itemSelectorStyle) {
            ItemSelectorStyle.List -> {
                purchase.itemSelectorListAdapter.setItems(purchase.viewModel.party, newBillsList)
                purchase.itemSelectorListAdapter.notifyDataSetChanged()
            }

            ItemSelectorStyle.Restaurant -> {
                purchase.itemSelectorRestaurantAdapter.updateItems(purchase.viewModel.party, newBillsList)
                purchase.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }

            else -> {
                purchase.itemSelectorRestaurantImageAdapter.updateItems(purchase.viewModel.party, newBillsList)
                purchase.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
        }

        purchase.itemCategoryBookmarkAdapter.setItemCategories(purchase.viewModel.itemCategories.values.toMutableList())
        purchase.itemCategoryBookmarkAdapter.notifyDataSetChanged()
        purchase.setItemCategoryShortcutDropdown()
    }
}
