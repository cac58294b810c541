/*
 * Callback run with fetched items that reprices and recalculates each entry already in the bill,
 * then refreshes the item selector and category views. For an owner with a selected party, a bill
 * entry also present in billItemsLive takes the party's stored sell price if one exists, otherwise
 * the price held in billItemsLive. Every bill entry is then recalculated with the cash discount,
 * written back into billItemsLive and the subtotal recomputed. Afterwards the adapter matching
 * itemSelectorStyle receives the fetched items, and the category bookmarks and shortcut dropdown
 * are rebuilt.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

class FetchItemsCallback(private val sale: FormSale) : (Map<String, BillItem>) -> Unit {
    override fun invoke(items: Map<String, BillItem>) {
        sale.viewModel.billItemMap.forEach {
            sale.viewModel.billItemsLive.value?.get(it.key)?.let { bi ->
                if(sale.viewModel.isOwner) {
                    // Repricing needs both the item and party UUIDs; if either is null the entry
                    // keeps its current price.
                    it.value.item?._localUUID?.let { itemUUID ->
                        sale.viewModel.party?._localUUID?.let { partyUUID ->
                            val partyItemPriceMap = sale.viewModel.partyItemPriceMapRepo.getPartyItemPriceMap(partyUUID, itemUUID)
                            // isParty marks that a party-specific price was found; without one,
                            // price and previousSellPrice fall back to the billItemsLive copy.
                            var isParty = false
                            if (partyItemPriceMap != null) {
                                it.value.price = partyItemPriceMap.sellPrice
                                it.value.previousSellPrice = partyItemPriceMap.sellPrice
                                isParty = true
                            }
                            if (!isParty) {
                                it.value.price = bi.price
                                it.value.previousSellPrice = bi.previousSellPrice
                            }
                        }
                    }
                }
            }

            // Runs for every bill entry, repriced or not; if billItemsLive holds no map, the set
            // is skipped.
            val calculatedItem = with(sale.viewModel.billCalculation) { it.value.calculateBillItem(sale.viewModel.cashDiscountPercentage) }
            sale.viewModel.billItemsLive.value?.set(it.key, calculatedItem)
            // Subtotal is recomputed after each entry, so it is current once the loop ends.
            sale.viewModel.calculateSubTotalAmount()
        }

        // Styles not listed fall to else and leave all selector adapters untouched.
        when (sale.viewModel.itemSelectorStyle) {
            ItemSelectorStyle.List -> {
                sale.itemSelectorListAdapter.setItems(sale.viewModel.party, items.values.toList())
                sale.itemSelectorListAdapter.notifyDataSetChanged()
            }
            ItemSelectorStyle.Restaurant -> {
                sale.itemSelectorRestaurantAdapter.updateItems(sale.viewModel.party, items.values.toList())
                sale.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                sale.itemSelectorRestaurantImageAdapter.updateItems(sale.viewModel.party, items.values.toList())
                sale.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
            else -> {}
        }

        // Category bookmarks are refreshed whatever the selector style.
        sale.itemCategoryBookmarkAdapter.setItemCategories(sale.viewModel.itemCategories.values.toMutableList())
        sale.itemCategoryBookmarkAdapter.notifyDataSetChanged()

        sale.initItemCategoryShortcutDropdown()
    }

}
