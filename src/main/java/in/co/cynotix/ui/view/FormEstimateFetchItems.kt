package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

/**
 * Refreshes bill totals, category selection counts, the active selector adapter and the category
 * bookmarks.
 */
internal class FormEstimateFetchItems(private val formEstimate: FormEstimate) : (Map<String, BillItem>) -> Unit {
    override fun invoke(billItems: Map<String, BillItem>) {

        // Loops over the viewModel's billItemsByUuid. The billItems argument only feeds the
        // adapters.
        formEstimate.viewModel.billItemsByUuid.forEach { billItemByUuid ->

            if (formEstimate.viewModel.billItemsLive.value?.get(billItemByUuid.key) != null) {
                // Only entries already in billItemsLive are recalculated. No new uuids are added.
                formEstimate.viewModel.billItemsLive.value?.set(billItemByUuid.key, BillCalculation.calculate(formEstimate.viewModel.billCalculation, billItemByUuid.value, formEstimate.viewModel.cashDiscountPercent))
            }

            // Favourites go under BEST SELLER ITEMS, and a missing or empty category goes under NO
            // CATEGORY. Any other category is uppercased and trimmed, so "dairy " becomes "DAIRY".
            val categoryName = if (billItemByUuid.value.item?.isFavourite == true) "BEST SELLER ITEMS" else if (!billItemByUuid.value.item?.category.isNullOrEmpty()) billItemByUuid.value.item?.category?.uppercase()?.trim() ?: "NO CATEGORY" else "NO CATEGORY"

            val itemCategory = formEstimate.viewModel.itemCategories[categoryName]

            // Categories not already in itemCategories are skipped.
            itemCategory?.let {

                // A null quantity is recorded as 0.0.
                itemCategory.selectedIds[billItemByUuid.key] = billItemByUuid.value.quantity ?: 0.0

                formEstimate.viewModel.itemCategories[categoryName] = itemCategory
            }

        }

        // Any style other than List or Restaurant uses the image adapter.
        when (formEstimate.viewModel.itemSelectorStyle) {

            ItemSelectorStyle.List -> {
                formEstimate.itemSelectorListAdapter.setItems(formEstimate.viewModel.party, billItems.values.toList())
                formEstimate.itemSelectorListAdapter.notifyDataSetChanged()
            }

            ItemSelectorStyle.Restaurant -> {
                formEstimate.itemSelectorRestaurantAdapter.updateItems(formEstimate.viewModel.party, billItems.values.toList())
                formEstimate.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }

            else -> {
                formEstimate.itemSelectorRestaurantImageAdapter.updateItems(formEstimate.viewModel.party, billItems.values.toList())
                formEstimate.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
        }

        formEstimate.itemCategoryBookmarkAdapter.setItemCategories(formEstimate.viewModel.itemCategories.values.toMutableList())
        formEstimate.itemCategoryBookmarkAdapter.notifyDataSetChanged()

        formEstimate.setItemCategoryShortcutDropdown()

    }
}
