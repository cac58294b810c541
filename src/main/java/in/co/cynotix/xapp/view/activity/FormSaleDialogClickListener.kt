/*
 * A dialog button listener for the XFormSale screen. Action 0 closes the dialog and finishes the
 * screen, and any other action clears every invoice line entered so far. Clearing first sets the
 * matching selected items' quantities to zero, then empties the view model's invoiceItemMap and
 * calls recalculateTotals. After that it refreshes the item-selector adapter that matches the
 * current selector style, and then the selected-items adapter.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import android.content.DialogInterface

import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

class FormSaleDialogClickListener(val sale: XFormSale, val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        when (action) {
            0 -> {
                dialog.dismiss()
                sale.finish()
            }
            else -> {
                dialog.dismiss()

                // Keys are read from invoiceItemMap, so this loop must run before the clear below.
                // A key with no entry in selectedItems is skipped by the safe call.
                sale.vm.invoiceItemMap.entries.forEach {
                    sale.selectedItems[it.key]?.let { item ->
                        item.quantity = 0.0
                    }
                }

                sale.vm.invoiceItemMap.clear()
                // Called only after the map is emptied, so it reads a sale with no invoice lines.
                sale.recalculateTotals()

                // Only the adapter for the active style is refreshed. Any other style falls to the
                // empty else branch.
                when (sale.vm.itemSelectorStyle) {
                    XItemSelectorStyle.Default -> {
                        sale.itemSelectorDefaultAdapter.updateItems(sale.vm.party, sale.selectedItems.values.toList())
                        sale.itemSelectorDefaultAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.Restaurant -> {
                        sale.itemSelectorRestaurantAdapter.setPartyAndItems(sale.vm.party, sale.selectedItems.values.toMutableList())
                        sale.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.RestaurantImage -> {
                        sale.itemSelectorRestaurantImageAdapter.setPartyAndItems(sale.vm.party, sale.selectedItems.values.toMutableList())
                        sale.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    else -> { }
                }

                // The map was cleared above, so this passes an empty list and the selected-items
                // list shows no rows.
                sale.itemSelectedDefaultAdapter.updateItems(sale.vm.party, sale.vm.invoiceItemMap.values.sortedWith(ClearItemSelectorComparator<XInvoiceItem>()))
                sale.itemSelectedDefaultAdapter.notifyDataSetChanged()
            }
        }
    }
}
