/*
 * Takes the fetched item map and re-prices and recalculates every bill item in the view model,
 * writing each result back into billItemsLive. It then hands the fetched items to the selector
 * adapter for the current style and refreshes the category bookmarks and the category shortcut
 * dropdown.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

class FormSaleReturnFetchItems(private val formSaleReturn: FormSaleReturn) :
    Function1<Map<String, BillItem>, Unit> {
    override fun invoke(map: Map<String, BillItem>) {
        with(formSaleReturn) {
            for ((uuid, billItem) in viewModel.billItemsByUuid) {
                // The price changes only when the UUID is already in billItemsLive, the user is
                // the profile owner, and both the item and party UUIDs exist.
                viewModel.billItemsLive.value?.get(uuid)?.let { item ->
                    if (viewModel.isProfileOwner) {
                        billItem.item?._localUUID?.let { itemUUID ->
                            viewModel.party?._localUUID?.let { partyUUID ->
                                viewModel.partyItemPriceMapRepo.getPartyItemPriceMap(partyUUID, itemUUID)?.let { map ->
                                    billItem.price = map.sellPrice
                                    // A saved party-specific sell price overrides both the current
                                    // price and the previous price.
                                    billItem.previousSellPrice = map.sellPrice
                                } ?: run {
                                    // With no party price, both prices are copied back from the
                                    // live entry.
                                    billItem.price = item.price
                                    billItem.previousSellPrice = item.previousSellPrice
                                }
                            }
                        }
                    }
                }
                // This runs for every bill item, re-priced or not, and the put is skipped when
                // billItemsLive holds no value.
                viewModel.billItemsLive.value?.put(
                    uuid,
                    with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }
                )
                // The subtotal is recomputed after each item, so it covers every item once the
                // loop ends.
                viewModel.calculateSubTotalAmount()
            }
            // Other styles get no adapter refresh.
            when(viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter.setItems(viewModel.party, map.values.toList())
                    itemSelectorListAdapter.notifyDataSetChanged()
                }
                ItemSelectorStyle.Restaurant -> {
                    itemSelectorRestaurantAdapter.updateItems(viewModel.party, map.values.toList())
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                    itemSelectorRestaurantImageAdapter.updateItems(viewModel.party, map.values.toList())
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
            itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())
            itemCategoryBookmarkAdapter.notifyDataSetChanged()
            setupItemCategoryShortcutDropdown()
        }
    }
}
