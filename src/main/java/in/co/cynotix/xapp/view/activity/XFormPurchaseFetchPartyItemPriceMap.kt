/*
 * Takes a price map keyed by item key and, for each key with a non-null sellPrice, updates the
 * matching item in the purchase's item map and in the view model's selected invoice items. The
 * price goes into the price field chosen by the selected party's billing type and also into
 * previousSellPrice. The item is then recalculated and stored back under its key. Two flags record
 * which collection changed, so only those lists are refreshed, and totals are recomputed once at
 * the end.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

// Applies the party's item prices to the listed and the selected invoice items, then refreshes the lists.
internal class XFormPurchaseFetchPartyItemPriceMap(val purchase: XFormPurchase) : Function1<Map<String?, XPriceMap>,Unit> {

    override operator fun invoke(priceMap: Map<String?, XPriceMap>) {
        // updated1 tracks changes to purchase.itemMap and updated2 tracks changes to
        // selectedInvoiceItems; a key absent from a map, or with a null sellPrice, leaves that
        // flag untouched.
        var updated1 = false
        var updated2 = false
        priceMap.forEach {
            purchase.itemMap[it.key]?.let { item->
                it.value.sellPrice?.let { sp->
                    val price = sp
                    // A null party or null billing type writes plain sellPrice; for example, an
                    // AC_SELL_PRICE party sets only acSellPrice and leaves sellPrice unchanged.
                    purchase.vm.selectedParty?.billingType?.let { bt->
                        if (bt == XBillingType.ONLINE_DELIVERY_SELL_PRICE.value) {
                            item.onlineDeliverySellPrice = price
                        } else if (bt == XBillingType.AC_SELL_PRICE.value) {
                            item.acSellPrice = price
                        } else if (bt == XBillingType.NON_AC_SELL_PRICE.value) {
                            item.nonAcSellPrice = price
                        } else {
                            item.sellPrice = price
                        }
                    } ?: run {
                        item.sellPrice = price
                    }
                    // previousSellPrice is set whichever price field was written above.
                    item.previousSellPrice = price
                    // Recalculation runs after the price fields are set so the item's computed
                    // amounts use the new price.
                    purchase.vm.calculations.calculateInvoiceItem(item,
                        purchase.vm.billingTypeFromString(purchase.vm.selectedParty?.billingType))
                    purchase.itemMap[it.key!!] = item
                    updated1 = true
                }
            }
            // Handled independently of the item map, so a key present in both maps updates both
            // copies.
            purchase.vm.selectedInvoiceItems[it.key]?.let { item->
                it.value.sellPrice?.let { sp->
                    val price = sp
                    purchase.vm.selectedParty?.billingType?.let { bt->
                        if (bt == XBillingType.ONLINE_DELIVERY_SELL_PRICE.value) {
                            item.onlineDeliverySellPrice = price
                        } else if (bt == XBillingType.AC_SELL_PRICE.value) {
                            item.acSellPrice = price
                        } else if (bt == XBillingType.NON_AC_SELL_PRICE.value) {
                            item.nonAcSellPrice = price
                        } else {
                            item.sellPrice = price
                        }
                    } ?: run {
                        item.sellPrice = price
                    }
                    item.previousSellPrice = price
                    purchase.vm.calculations.calculateInvoiceItem(item,
                        purchase.vm.billingTypeFromString(purchase.vm.selectedParty?.billingType))
                    purchase.vm.selectedInvoiceItems[it.key!!] = item
                    updated2 = true
                }
            }
        }
        if (updated1) {
            // Only the adapter for the current selector style is refreshed; any other style
            // reaches else and no list is redrawn, though itemMap has still changed.
            when (purchase.vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> {
                    purchase.itemSelectorDefaultAdapter.updateItems(
                        purchase.vm.selectedParty,
                        purchase.itemMap.values.toList()
                    )
                    purchase.itemSelectorDefaultAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.Restaurant -> {
                    purchase.itemSelectorRestaurantAdapter.setPartyAndItems(
                        purchase.vm.selectedParty,
                        purchase.itemMap.values.toMutableList()
                    )
                    purchase.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.RestaurantImage -> {
                    purchase.itemSelectorRestaurantImageAdapter.setPartyAndItems(
                        purchase.vm.selectedParty,
                        purchase.itemMap.values.toMutableList()
                    )
                    purchase.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
        if (updated2) {
            // Selected items are shown newest first by timeStamp.
            purchase.itemSelectedDefaultAdapter.updateItems(purchase.vm.selectedParty,purchase.vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp })
            purchase.itemSelectedDefaultAdapter.notifyDataSetChanged()
        }
        if (updated1||updated2) {
            // Called once after all prices are applied rather than per item.
            purchase.refreshTotals()
        }
    }

}
