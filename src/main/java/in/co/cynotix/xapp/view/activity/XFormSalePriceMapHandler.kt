/*
 * Takes a map of prices keyed by item key and writes each price into the matching entry of the
 * sale's item map and of its selected items. It then recalculates each changed item and redraws
 * only the lists that changed. The party's billing type decides which price field receives the
 * value. calculateInvoiceItem is called with that same billing type, so the item's computed
 * amounts follow the field just written. Totals are refreshed once at the end, after both lists.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

// Applies the party's item prices to the listed and the selected items, then refreshes the lists and totals
internal class XFormSalePriceMapHandler(val sale: XFormSale) : Function1<Any?, Unit> {
    override fun invoke(priceMapData: Any?) {
        var needRefreshItemSelector = false
        var needRefreshItemSelected = false
        // The argument must be a non-null map from item key to XPriceMap; a null argument throws
        // here before any item changes.
        val priceMapDataCasted = priceMapData!! as Map<String, XPriceMap>
        for (entry in priceMapDataCasted.entries) {
            val item = sale.itemMap[entry.key]
            if (item != null) {
                val newItemSellPrice = entry.value.sellPrice?.toDouble()
                // Entries whose sellPrice is null are skipped and do not mark the list for
                // refresh.
                newItemSellPrice?.let { sellPrice_ ->
                    sale.vm.party?.billingType?.let { billingType_ ->
                        if (billingType_ == XBillingType.ONLINE_DELIVERY_SELL_PRICE.value) {
                            item.onlineDeliverySellPrice = sellPrice_
                        } else if (billingType_  == XBillingType.AC_SELL_PRICE.value) {
                            item.acSellPrice = sellPrice_
                        } else if (billingType_ == XBillingType.NON_AC_SELL_PRICE.value) {
                            item.nonAcSellPrice = sellPrice_
                        } else {
                            item.sellPrice = sellPrice_
                        }
                    } ?: run {
                        item.sellPrice = sellPrice_
                    }
                    // previousSellPrice records the new value whichever price field was written.
                    item.previousSellPrice = sellPrice_
                    sale.vm.calculations.calculateInvoiceItem(
                        item,
                        sale.vm.billingTypeFromString(sale.vm.party?.billingType))
                    sale.itemMap[entry.key] = item
                    needRefreshItemSelector = true
                }
            }
            // A key present in both maps updates both, and selected items get the same field
            // choice as listed items.
            val selectedItem = sale.vm.selectedItems[entry.key]
            if (selectedItem != null) {
                val newItemSellPrice = entry.value.sellPrice?.toDouble()
                newItemSellPrice?.let { sellPrice_ ->
                    sale.vm.party?.billingType?.let { billingType_ ->
                        if (billingType_ == XBillingType.ONLINE_DELIVERY_SELL_PRICE.value) {
                            selectedItem.onlineDeliverySellPrice = sellPrice_
                        } else if (billingType_  == XBillingType.AC_SELL_PRICE.value) {
                            selectedItem.acSellPrice = sellPrice_
                        } else if (billingType_ == XBillingType.NON_AC_SELL_PRICE.value) {
                            selectedItem.nonAcSellPrice = sellPrice_
                        } else {
                            selectedItem.sellPrice = sellPrice_
                        }
                    } ?: run {
                        selectedItem.sellPrice = sellPrice_
                    }
                    selectedItem.previousSellPrice = sellPrice_
                    sale.vm.calculations.calculateInvoiceItem(
                        selectedItem,
                        sale.vm.billingTypeFromString(sale.vm.party?.billingType))
                    sale.vm.selectedItems[entry.key] = selectedItem
                    needRefreshItemSelected = true
                }
            }
        }
        if (needRefreshItemSelector) {
            // Only these three styles are redrawn; any other style keeps its adapter unchanged.
            when (sale.vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> {
                    sale.itemSelectorDefaultAdapter.updateItems(sale.vm.party, sale.itemMap.values.toList())
                    sale.itemSelectorDefaultAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.Restaurant -> {
                    sale.itemSelectorRestaurantAdapter.setPartyAndItems(sale.vm.party, sale.itemMap.values.toList())
                    sale.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.RestaurantImage -> {
                    sale.itemSelectorRestaurantImageAdapter.setPartyAndItems(sale.vm.party, sale.itemMap.values.toList())
                    sale.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
        if (needRefreshItemSelected) {
            // Selected items are shown newest first by timeStamp.
            val sItems = sale.vm.selectedItems.values.sortedByDescending { it.timeStamp }
            sale.itemSelectedDefaultAdapter.updateItems(sale.vm.party, sItems)
            sale.itemSelectedDefaultAdapter.notifyDataSetChanged()
        }
        // Totals are recomputed once, and only if at least one price was applied.
        if (needRefreshItemSelector || needRefreshItemSelected) sale.refreshTotals()
    }
}
