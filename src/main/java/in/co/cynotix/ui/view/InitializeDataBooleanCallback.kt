/*
 * Refreshes the sale-return screen once its data has loaded, by launching a coroutine in the
 * form's scope when invoked with true. In calculator billing it only posts a result flag.
 * Otherwise it fills the item selector adapter that matches the configured style, then the
 * selected-items list, then the category bookmarks. After that it shows whichever panel is flagged
 * and refreshes the view model state. Any exception in these steps is logged, and the party
 * balance check still runs afterwards.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import java.util.Locale
import kotlinx.coroutines.launch

class InitializeDataBooleanCallback(private val formSaleReturn: FormSaleReturn) : (Boolean) -> Unit {
    /**
     * A false value does nothing, so no coroutine is started.
     */
    override fun invoke(value: Boolean) {
        if (value) {
            formSaleReturn.launch {
                try {
                    // Calculator billing skips every adapter refresh below but still reaches the
                    // panel and state handling.
                    if(formSaleReturn.viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                        formSaleReturn.viewModel.calculatorBillingResult.postValue(true)
                    } else {
                        // When the selector is hidden, its adapters are left stale; only the
                        // selected-items list and bookmarks are refreshed.
                        if (!formSaleReturn.viewModel.itemSelectorHidden) {
                            when (formSaleReturn.viewModel.itemSelectorStyle) {
                                ItemSelectorStyle.List -> {
                                    formSaleReturn.itemSelectorListAdapter.setItems(
                                        formSaleReturn.viewModel.party,
                                        formSaleReturn.viewModel.billItems.values.sortedWith(updateViewComparator1())
                                    )
                                    formSaleReturn.itemSelectorListAdapter.notifyDataSetChanged()
                                }
                                ItemSelectorStyle.Restaurant -> {
                                    formSaleReturn.itemSelectorRestaurantAdapter.updateItems(
                                        formSaleReturn.viewModel.party,
                                        formSaleReturn.viewModel.billItems.values.sortedWith(
                                            updateViewComparator2()
                                        )
                                    )
                                    formSaleReturn.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                                }
                                // Two styles share one image adapter; any other style leaves the
                                // selector unchanged.
                                ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                                    formSaleReturn.itemSelectorRestaurantImageAdapter.updateItems(
                                        formSaleReturn.viewModel.party,
                                        formSaleReturn.viewModel.billItems.values.sortedWith(
                                            updateViewComparator3()
                                        )
                                    )
                                    formSaleReturn.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                                }
                                else -> {}
                            }
                        }

                        // The selected list gets the bill items in the map's own iteration order,
                        // unlike the sorted selector lists.
                        formSaleReturn.itemSelectedAdapter.updateItems(
                            formSaleReturn.viewModel.party,
                            formSaleReturn.viewModel.billItems.values.toList()
                        )
                        formSaleReturn.itemSelectedAdapter.notifyDataSetChanged()

                        // Record each bill item's quantity in the bookmark of its category
                        formSaleReturn.viewModel.billItems.forEach {
                            // The key is uppercased before trimming, so " snacks " becomes
                            // "SNACKS"; items with no item or no category are skipped.
                            val categoryName =
                                it.value.item?.category?.uppercase(Locale.ROOT)?.trim() ?: return@forEach
                            val categoryModel =
                                formSaleReturn.viewModel.categoryBookmarks[categoryName]
                            // Only categories that already have a bookmark are updated; no new
                            // bookmark is created here.
                            if (categoryModel != null) {
                                // Keyed by the bill item's map key; a null quantity is recorded as
                                // 0.0.
                                categoryModel.selectedIds[it.key] = it.value.quantity ?: 0.0
                                formSaleReturn.viewModel.categoryBookmarks[categoryName] =
                                    categoryModel
                            }
                        }
                        // The adapter gets a fresh mutable copy of the bookmark values, not the
                        // map itself.
                        formSaleReturn.itemCategoryBookmarkAdapter.setItemCategories(formSaleReturn.viewModel.categoryBookmarks.values.toMutableList())
                        formSaleReturn.itemCategoryBookmarkAdapter.notifyDataSetChanged()
                    }

                    // Form details take priority when both flags are true.
                    if (formSaleReturn.viewModel.showFormDetailsFlag.value == true) {
                        formSaleReturn.showFormDetails()
                    } else if (formSaleReturn.viewModel.showItemSelectorFlag.value == true) {
                        formSaleReturn.showItemSelector()
                    }
                    formSaleReturn.viewModel.refreshState()
                } catch (ex: Exception) {
                    Utils.logError(ex, "FormSaleReturn : ", " updateView : ")
                }

                // This sits outside the try, so it runs even after a logged failure.
                if (formSaleReturn.viewModel.partyBalanceUpdateNeeded) {
                    formSaleReturn.updatePartyPreviousBalance()
                }
            }
        }
    }
}
