/*
 * Handles the buttons of a confirmation dialog on the purchase form, chosen by action. Action 0
 * closes the form, and any other value throws away the current item selection. The discard path
 * zeroes quantities in the shared item map and empties the view model's selection. It then
 * recalculates totals and pushes the map back into whichever selector adapter matches the current
 * style. Last, it redraws the selected-items list.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface

import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle

class FormPurchaseDialogClickListener(
    private val purchase: XFormPurchase,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (action == 0) {
            dialog.dismiss()
            purchase.finish() // Close activity
        } else {
            dialog.dismiss()

            // Reset the quantity of every selected item
            purchase.vm.selectedInvoiceItems.forEach { (id, _) ->
                purchase.itemMap[id]?.apply {
                    // Quantities must be zeroed before the selection is cleared, because the
                    // selection's keys are what locate the items in itemMap. If the order were
                    // reversed, the old quantities would stay on the items.
                    quantity = 0.0
                }
            }

            purchase.vm.selectedInvoiceItems.clear()
            // Totals are refreshed after clearing, so they reflect an empty selection.
            purchase.refreshTotals()

            // Only the adapter for the active style is refreshed. Any other style falls to the
            // empty else branch.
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

            // The selection was emptied above, so this hands the adapter an empty list.
            purchase.itemSelectedDefaultAdapter.updateItems(
                purchase.vm.selectedParty,
                purchase.vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp }
            )
            purchase.itemSelectedDefaultAdapter.notifyDataSetChanged()
        }
    }
}
