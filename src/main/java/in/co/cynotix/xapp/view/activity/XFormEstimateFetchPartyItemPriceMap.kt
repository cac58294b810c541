/*
 * Applies fetched sell prices, keyed by item key, to the estimate's catalogue items and to its
 * selected items, and then refreshes whichever lists changed. For each entry, the party's billing
 * type decides which price field receives the value. The same value is always copied into
 * previousSellPrice, and the item is recalculated through XEzoCalculations. Two flags record which
 * maps were touched, so only the matching adapters are redrawn. Totals are recomputed once, after
 * every entry has been applied.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.util.XEzoCalculations
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

internal class XFormEstimateFetchPartyItemPriceMap(private val estimate: XFormEstimate) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        @Suppress("UNCHECKED_CAST")
        val itemPriceMap = it as Map<String, XPriceMap>
        // Set only when at least one catalogue item actually received a price.
        var repaintItems = false

        // Set only when at least one selected item actually received a price.
        var repaintInvoiceItems = false
        for ((key, value) in itemPriceMap) {
            // Keys with no catalogue item are skipped, and so are entries whose sellPrice is null;
            // neither case sets the repaint flag.
            estimate.itemMap[key]?.let { item ->
                value.sellPrice?.toDouble()?.let {
                    // A null or unrecognised billing type falls through to the base sellPrice
                    // field.
                    when (estimate.vm.party?.billingType) {
                        XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> {
                            item.onlineDeliverySellPrice = it
                        }

                        XBillingType.AC_SELL_PRICE.value -> {
                            item.acSellPrice = it
                        }

                        XBillingType.NON_AC_SELL_PRICE.value -> {
                            item.nonAcSellPrice = it
                        }

                        else -> {
                            item.sellPrice = it
                        }
                    }
                    // Set whichever billing field was written above.
                    item.previousSellPrice = it
                    // Runs after the price is stored, so the recalculated item uses the new price.
                    XEzoCalculations.calculateInvoiceItem(
                        estimate.vm.calculations,
                        item,
                        estimate.vm.billingTypeFromString(estimate.vm.party?.billingType),
                        4
                    )
                    estimate.itemMap[key] = item
                    repaintItems = true
                }
            }
            // Handled independently of the catalogue map, so a key present in both maps updates
            // both items.
            estimate.vm.selectedItemMap[key]?.let { item ->
                value.sellPrice?.toDouble()?.let {
                    when (estimate.vm.party?.billingType) {
                        XBillingType.ONLINE_DELIVERY_SELL_PRICE.value -> {
                            item.onlineDeliverySellPrice = it
                        }

                        XBillingType.AC_SELL_PRICE.value -> {
                            item.acSellPrice = it
                        }

                        XBillingType.NON_AC_SELL_PRICE.value -> {
                            item.nonAcSellPrice = it
                        }

                        else -> {
                            item.sellPrice = it
                        }
                    }
                    item.previousSellPrice = it
                    XEzoCalculations.calculateInvoiceItem(
                        estimate.vm.calculations,
                        item,
                        estimate.vm.billingTypeFromString(estimate.vm.party?.billingType),
                        4
                    )
                    estimate.vm.selectedItemMap[key] = item
                    repaintInvoiceItems = true
                }
            }
        }
        // Only the adapter for the current selector style is refreshed; any other style redraws
        // nothing.
        if (repaintItems) {
            when (estimate.vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> {
                    estimate.itemSelectorDefaultAdapter.updateItems(
                        estimate.vm.party,
                        estimate.itemMap.values.toList()
                    )
                    estimate.itemSelectorDefaultAdapter.notifyDataSetChanged()
                }

                XItemSelectorStyle.Restaurant -> {
                    estimate.itemSelectorRestaurantAdapter.setPartyAndItems(
                        estimate.vm.party,
                        estimate.itemMap.values.toList()
                    )
                    estimate.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }

                XItemSelectorStyle.RestaurantImage -> {
                    estimate.itemSelectorRestaurantImageAdapter.setPartyAndItems(
                        estimate.vm.party,
                        estimate.itemMap.values.toList()
                    )
                    estimate.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }

                else -> {}
            }
        }
        // The selected list is rebuilt in newest-first timeStamp order.
        if (repaintInvoiceItems) {
            estimate.itemSelectedDefaultAdapter.updateItems(
                estimate.vm.party,
                estimate.vm.selectedItemMap.values.sortedByDescending { it.timeStamp })
            estimate.itemSelectedDefaultAdapter.notifyDataSetChanged()
        }

        // Runs once per callback rather than once per item.
        if (repaintItems || repaintInvoiceItems) {
            estimate.updateTotals()
        }
    }
}
