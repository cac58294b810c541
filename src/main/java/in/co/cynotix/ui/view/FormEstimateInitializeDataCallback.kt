/*
 * Refreshes the estimate form's item lists once data is ready: it feeds the current bill lines to
 * the item-selector adapter that matches the chosen style and to the selected-items adapter, marks
 * each line's quantity in its item category, then updates the category bookmarks, shows the form
 * details if loading has finished and recalculates the subtotal.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import java.util.Locale

internal class FormEstimateInitializeDataCallback(private val formEstimate: FormEstimate) : (Boolean) -> Unit {
    override fun invoke(updateView: Boolean) {
        // A false argument skips the whole refresh.
        if (!updateView) return
        formEstimate.let { a ->
            try {
                // List and Restaurant each have their own adapter; every other style uses the
                // restaurant image adapter.
                when (a.formEstimateVM.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        a.itemSelectorListAdapter.setItems(
                            party = a.formEstimateVM.party,
                            billItems = a.formEstimateVM.billItemsByUuid.values.sortedWith(comparator = UpdateViewComparator1())
                        )

                        a.itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        a.itemSelectorRestaurantAdapter.updateItems(
                            party = a.formEstimateVM.party,
                            billItems = a.formEstimateVM.billItemsByUuid.values.sortedWith(comparator = UpdateViewComparator2())
                        )
                        a.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    else -> {
                        a.itemSelectorRestaurantImageAdapter.updateItems(
                            party = a.formEstimateVM.party,
                            billItems = a.formEstimateVM.billItemsByUuid.values.sortedWith(comparator = UpdateViewComparator3())
                        )
                        a.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }
                a.itemSelectedAdapter.updateItems(
                    party = a.formEstimateVM.party,
                    billItems = a.formEstimateVM.billItemsByUuid.values.sortedWith(comparator = UpdateViewComparator4())
                )
                a.itemSelectedAdapter.notifyDataSetChanged()

                // Each line's category key is "BEST SELLER ITEMS" for a favourite item; otherwise
                // it is the category upper-cased and trimmed, and a null item, null category or
                // empty category gives "NO CATEGORY".
                a.formEstimateVM.billItemsByUuid.forEach { (uuid, billItem) ->
                    val category = billItem.item?.let {
                        if (it.isFavourite == true) {
                            "BEST SELLER ITEMS"
                        } else
                            it.category?.let { category1 ->
                                category1.ifEmpty { "NO CATEGORY" }.uppercase(Locale.ROOT).trim()
                            } ?: "NO CATEGORY"
                    } ?: "NO CATEGORY"
                    // Only keys already present in itemCategories are updated; selectedIds maps
                    // the line's UUID to its quantity, or to 0.0 when the quantity is null.
                    a.formEstimateVM.itemCategories[category]?.let {
                        it.selectedIds[uuid] = billItem.quantity ?: 0.0
                        a.formEstimateVM.itemCategories[category] = it
                    }
                }
                a.itemCategoryBookmarkAdapter.setItemCategories(
                    itemCategories = a.formEstimateVM.itemCategories.values.toMutableList()
                )
                a.itemCategoryBookmarkAdapter.notifyDataSetChanged()
                if (a.formEstimateVM.dataLoaded.value == true) {
                    a.showFormDetails()
                }
                a.formEstimateVM.calculateSubTotalAmount()
            } catch (e: Exception) {
                // Any exception is logged and swallowed, so adapters updated before the failure
                // keep their new data and the subtotal is not recalculated.
                Utils.logError(e, "FormEstimate :  ", " updateView : ")
            }
        }
    }
}
