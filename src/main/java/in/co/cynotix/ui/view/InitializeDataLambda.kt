/*
 * When bill details have loaded, fills the purchase form's adapters from viewModel.billItemsByUuid
 * and then recalculates the subtotal. The adapters filled are the item selector matching
 * itemSelectorStyle, the selected-items list and the category bookmarks. Errors while filling them
 * are logged, not thrown, and the money-out containers still switch to edit mode and the
 * reconciliation view is still regenerated. A false flag does nothing.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import java.util.Locale

internal class InitializeDataLambda(private val formPurchase: FormPurchase) : (Boolean) -> Unit {
    override fun invoke(billDetailLoaded: Boolean) {
        if (billDetailLoaded) {
            try {
                val viewModel = formPurchase.viewModel

                // Only the adapter for the active style is filled, and each one sorts the bill
                // items with its own comparator. The else branch covers every style other than
                // List and Restaurant.
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        formPurchase.itemSelectorListAdapter.setItems(
                            viewModel.party, viewModel.billItemsByUuid.values.sortedWith(
                                FormPurchaseListSelectorTimeComparator()
                            )
                        )
                        formPurchase.itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        formPurchase.itemSelectorRestaurantAdapter.updateItems(
                            viewModel.party, viewModel.billItemsByUuid.values.sortedWith(
                                FormPurchaseRestaurantSelectorTimeComparator()
                            )
                        )
                        formPurchase.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        formPurchase.itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.party, viewModel.billItemsByUuid.values.sortedWith(
                                FormPurchaseRestaurantImageSelectorTimeComparator()
                            )
                        )
                        formPurchase.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }

                formPurchase.itemSelectedAdapter.updateItems(viewModel.party, 
                    viewModel.billItemsByUuid.values.sortedWith(
                        FormPurchaseSelectedItemsTimeComparator())
                )
                formPurchase.itemSelectedAdapter.notifyDataSetChanged()

                // Bookmark
                for (selectedItem in viewModel.billItemsByUuid) {
                    // Favourites go under "BEST SELLER ITEMS" whatever their category. A null or
                    // empty category goes under "NO CATEGORY". Any other category is upper-cased
                    // with Locale.ROOT and then trimmed, so " snacks" becomes "SNACKS".
                    val catgry = if (selectedItem.value.item?.isFavourite == true) {
                        "BEST SELLER ITEMS"
                    } else {
                        if (selectedItem.value.item?.category.isNullOrEmpty()) "NO CATEGORY" else
                            selectedItem.value.item?.category?.uppercase(Locale.ROOT)?.trim()
                                ?: "NO CATEGORY"
                    }
                    // Items whose key has no matching bookmark are skipped. Otherwise the item's
                    // uuid is recorded against its quantity, with a null quantity stored as 0.0.
                    val bookmark = viewModel.itemCategories[catgry]
                    bookmark?.let {
                        it.selectedIds[selectedItem.key] = selectedItem.value.quantity ?: 0.0
                        viewModel.itemCategories[catgry] = it
                    }
                }

                formPurchase.itemCategoryBookmarkAdapter.setItemCategories(
                    viewModel.itemCategories.values.toMutableList()
                )
                formPurchase.itemCategoryBookmarkAdapter.notifyDataSetChanged()

                // Bills with multiple money-outs open the form details section; a null value
                // counts as false.
                if (viewModel.isMultiMoneyOut.value == true) formPurchase.showFormDetails()

                viewModel.calculateSubTotal()
            } catch (ex: Exception) {
                Utils.logError(ex, "FormPurchase : ", " updateView : ")
            }

            // These steps run outside the try, so the edit layout is shown even if filling the
            // lists threw.
            formPurchase.binding.apply {
                containerMoneyOutAdd.visibility = View.GONE
                containerMoneyOutAddShortcut.visibility = View.GONE
                containerMoneyOutEdit.visibility = View.VISIBLE
                containerMoneyOutEditShortcut.visibility = View.VISIBLE
            }

            formPurchase.generateMoneyOutReconciliationView()
        }
    }
}
