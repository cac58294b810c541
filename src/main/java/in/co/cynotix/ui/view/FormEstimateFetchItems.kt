/*
 * Callback that refreshes the item picker after bill items change. It recalculates each bill item
 * already shown and records its quantity under its category. It then passes the argument's items
 * to the adapter for the current selector style, and refreshes the category bookmarks and the
 * shortcut dropdown.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

internal class FormEstimateFetchItems(private val formEstimate: FormEstimate) : (Map<String, BillItem>) -> Unit {
    override fun invoke(billItems: Map<String, BillItem>) {

        // Iterates the view model's own map, not the billItems argument, which only feeds the
        // adapters below.
        formEstimate.formEstimateVM.billItemsByUuid.forEach { billItemByUuid ->

            if (formEstimate.formEstimateVM.billItemsLive.value?.get(billItemByUuid.key) != null) {
                // Only uuids already present in billItemsLive are recalculated with the current
                // cash discount; new uuids are not inserted here.
                formEstimate.formEstimateVM.billItemsLive.value?.set(billItemByUuid.key, with(formEstimate.formEstimateVM.billCalculation) { billItemByUuid.value.calculateBillItem(formEstimate.formEstimateVM.cashDiscountPercent) })
            }

            // Favourites go to BEST SELLER ITEMS whatever their category; e.g. category " snacks"
            // becomes "SNACKS", and a null or empty category becomes NO CATEGORY.
            val categoryName = if (billItemByUuid.value.item?.isFavourite == true) "BEST SELLER ITEMS" else if (!billItemByUuid.value.item?.category.isNullOrEmpty()) billItemByUuid.value.item?.category?.uppercase()?.trim() ?: "NO CATEGORY" else "NO CATEGORY"

            val itemCategory = formEstimate.formEstimateVM.itemCategories[categoryName]

            itemCategory?.let {

                // A missing quantity is stored as 0.0; items whose category name has no entry in
                // itemCategories are skipped.
                itemCategory.selectedIds[billItemByUuid.key] = billItemByUuid.value.quantity ?: 0.0

                formEstimate.formEstimateVM.itemCategories[categoryName] = itemCategory
            }

        }

        when (formEstimate.formEstimateVM.itemSelectorStyle) {

            ItemSelectorStyle.List -> {
                formEstimate.itemSelectorListAdapter.setItems(formEstimate.formEstimateVM.party, billItems.values.toList())
                formEstimate.itemSelectorListAdapter.notifyDataSetChanged()
            }

            ItemSelectorStyle.Restaurant -> {
                formEstimate.itemSelectorRestaurantAdapter.updateItems(formEstimate.formEstimateVM.party, billItems.values.toList())
                formEstimate.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }

            else -> {
                formEstimate.itemSelectorRestaurantImageAdapter.updateItems(formEstimate.formEstimateVM.party, billItems.values.toList())
                formEstimate.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
        }

        formEstimate.itemCategoryBookmarkAdapter.setItemCategories(formEstimate.formEstimateVM.itemCategories.values.toMutableList())
        formEstimate.itemCategoryBookmarkAdapter.notifyDataSetChanged()

        formEstimate.setItemCategoryShortcutDropdown()

    }
}
