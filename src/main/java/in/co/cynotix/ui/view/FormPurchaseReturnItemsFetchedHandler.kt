/*
 * Runs as the callback once the item map has been fetched. It recalculates bill items already held
 * in billItemsLive and records each bill item's quantity under its category. It then passes the
 * fetched items to the selector adapter that matches itemSelectorStyle, and refreshes the category
 * bookmarks and the shortcut dropdown. The argument must be a Map of String to Item.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import java.util.Locale

internal class FormPurchaseReturnItemsFetchedHandler(
    private val form: FormPurchaseReturn
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        @Suppress("UNCHECKED_CAST") val itemsMap = t as Map<String, Item>
        form.viewModel.billItemsByUuid.forEach {
            // Only keys already present in billItemsLive are recalculated and replaced. Bill items
            // missing there are not added.
            if (form.viewModel.billItemsLive.value.let { value -> value != null && value[it.key] != null }) {
                form.viewModel.billItemsLive.value?.set(it.key, with(form.viewModel.billCalculation) { it.value.calculateBillItem(form.viewModel.cashDiscountPercent) })
            }
            it.value.item?.let { item ->
                item.category?.let { itemCategory ->
                    val itemCategoryKey = itemCategory.uppercase(Locale.ROOT).trim()
                    form.viewModel.itemCategories[itemCategoryKey]?.let { category ->
                        category.selectedIds[it.key] = it.value.quantity ?: 0.0
                        form.viewModel.itemCategories[itemCategoryKey] = category
                    }
                }
            }
        }

        // Any style other than List and Restaurant uses the image adapter.
        when (form.viewModel.itemSelectorStyle) {
            ItemSelectorStyle.List -> {
                form.itemSelectorListAdapter.setItems(form.viewModel.selectedParty, itemsMap.values.toList())
                form.itemSelectorListAdapter.notifyDataSetChanged()
            }
            ItemSelectorStyle.Restaurant -> {
                form.itemSelectorRestaurantAdapter.updateItems(form.viewModel.selectedParty, itemsMap.values.toList())
                form.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            else -> {
                form.itemSelectorRestaurantImageAdapter.updateItems(form.viewModel.selectedParty, itemsMap.values.toList())
                form.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
        }

        form.itemCategoryBookmarkAdapter.setItemCategories(form.viewModel.itemCategories.values.toMutableList())
        form.itemCategoryBookmarkAdapter.notifyDataSetChanged()
        form.setItemCategoryShortcutDropdown()
    }
}
