/*
 * Handles a button of a dialog shown over the estimate form. Action 0 closes the dialog and
 * finishes the form; any other action zeroes and clears the selected items. The reset works on
 * state held by XFormEstimate and its vm: the quantity of each item in itemsById, the
 * vm.selectedItems map, and the adapters for the item selector and the selected-items list, which
 * are then rebuilt from that state.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

class EstimateItemDialogClickListener(val estimate: XFormEstimate, val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The action comes from the constructor, not from which, so the index of the clicked
        // button is never consulted.
        when(action) {
            0 -> {
                // Cancelled -> Go back to previous screen
                dialog.dismiss()
                estimate.finish()
            }
            else -> {
                // Clear all selected items
                dialog.dismiss()
                // Quantities are zeroed before the map is cleared because this loop reads the
                // map's keys; a key with no match in itemsById is skipped by the safe call.
                estimate.vm.selectedItems.forEach { entry ->
                    estimate.itemsById[entry.key]?.quantity = 0.0
                }
                estimate.vm.selectedItems.clear()
                estimate.refreshSelection()

                // Refresh the item selector list for the current style
                when(estimate.vm.itemSelectorStyle) {
                    XItemSelectorStyle.Default -> {
                        estimate.itemSelectorDefaultAdapter.updateItems(estimate.vm.party, estimate.itemsById.values.toList())
                        estimate.itemSelectorDefaultAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.Restaurant -> {
                        estimate.itemSelectorRestaurantAdapter.setPartyAndItems(estimate.vm.party, estimate.itemsById.values.toList())
                        estimate.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.RestaurantImage -> {
                        estimate.itemSelectorRestaurantImageAdapter.setPartyAndItems(estimate.vm.party, estimate.itemsById.values.toList())
                        estimate.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }

                // Selected Items list
                val selectedItemsList = estimate.vm.selectedItems.values.sortedByDescending { it.quantity }
                estimate.itemSelectedDefaultAdapter.updateItems(estimate.vm.party, selectedItemsList)
                estimate.itemSelectedDefaultAdapter.notifyDataSetChanged()
            }
        }
    }
}
