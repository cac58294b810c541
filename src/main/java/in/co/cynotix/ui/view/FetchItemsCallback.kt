package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

/**
 * Receives the fetched item map, recalculates each billed item, then refreshes the item selector,
 * category bookmarks and shortcut dropdown.
 */
class FetchItemsCallback(private val sale: FormSale) : (Map<String, ItemLocal>) -> Unit {
    override fun invoke(items: Map<String, ItemLocal>) {
        sale.bcvm.billItemMap.forEach {
            // Only items present in both billItemMap and billItems get their prices reset.
            sale.bcvm.billItems.value?.get(it.key)?.let { bi ->
                if(sale.bcvm.isAdminUser) {
                    // Admin users with a party get that party's sell price if one is mapped;
                    // otherwise the price comes from the billed item.
                    it.value.item?.get_localUUID()?.let { itemUUID ->
                        sale.bcvm.party?.get_localUUID()?.let { partyUUID ->
                            val partyItemPriceMap = sale.bcvm.partyItemPriceMapRepo.getByPartyAndItem(partyUUID, itemUUID)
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

            // Recalculation and the subtotal run for every entry in billItemMap, even when no
            // price was reset.
            val calculatedItem = BillCalculation.calculate(sale.bcvm.billCalculation, it.value, sale.bcvm.additionalDiscountPercent)
            sale.bcvm.billItems.value?.set(it.key, calculatedItem)
            sale.bcvm.calculateSubTotalAmount()
        }

        // The item-selector style picks which adapter is refreshed; any other style leaves every
        // selector adapter untouched.
        when (sale.bcvm.itemSelectorStyle) {
            ItemSelectorStyle.List -> {
                sale.itemSelectorListAdapter.setItems(sale.bcvm.party, items.values.toList())
                sale.itemSelectorListAdapter.notifyDataSetChanged()
            }
            ItemSelectorStyle.Restaurant -> {
                sale.itemSelectorRestaurantAdapter.updateItems(sale.bcvm.party, items.values.toList())
                sale.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                sale.itemSelectorRestaurantImageAdapter.updateItems(sale.bcvm.party, items.values.toList())
                sale.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
            else -> {}
        }

        sale.itemCategoryBookmarkAdapter.setItemCategories(sale.bcvm.categoryBookmarks.values.toMutableList())
        sale.itemCategoryBookmarkAdapter.notifyDataSetChanged()

        sale.initItemCategoryShortcutDropdown()
    }

}
