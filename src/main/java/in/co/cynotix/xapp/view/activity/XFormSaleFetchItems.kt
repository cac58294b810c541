/*
 * Takes the loaded item map and stores it on the sale. It then passes the items and selectedParty
 * to the one selector adapter that matches itemSelectorStyle. Last, it rebuilds the category
 * shortcuts and the bookmark dropdown from itemCategories.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.ArrayAdapter
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

class XFormSaleFetchItems(
    private val sale: XFormSale
) : (Map<String, XInvoiceItem>?) -> Unit {
    override fun invoke(map: Map<String, XInvoiceItem>?) {
        sale.itemMap = map!!
        // Only the adapter for the active style receives the items; any other style skips the item
        // lists but still reaches the category refresh below.
        when (sale.vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                sale.itemSelectorDefaultAdapter.updateItems(sale.vm.selectedParty, map.values.toList())
                sale.itemSelectorDefaultAdapter.notifyDataSetChanged()
            }

            XItemSelectorStyle.Restaurant -> {
                sale.itemSelectorRestaurantAdapter.setPartyAndItems(sale.vm.selectedParty, map.values.toList())
                sale.itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }

            XItemSelectorStyle.RestaurantImage -> {
                sale.itemSelectorRestaurantImageAdapter.setPartyAndItems(sale.vm.selectedParty, map.values.toList())
                sale.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }

            else -> {

            }
        }
        // Both the shortcut list and the dropdown are built from the keys of itemCategories as
        // they stand now, not from the incoming item map.
        sale.itemCategoryShortcutAdapter.items = sale.vm.itemCategories.keys.toMutableList()
        sale.itemCategoryShortcutAdapter.notifyDataSetChanged()
        sale.binding.ddSectionBookmark.setAdapter(ArrayAdapter(sale.context, R.layout.x_view_spinner, sale.vm.itemCategories.keys.toList()))
    }
}
