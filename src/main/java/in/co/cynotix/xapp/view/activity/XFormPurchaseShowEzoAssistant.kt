package `in`.co.cynotix.xapp.view.activity

import android.view.View

import kotlinx.coroutines.delay

/**
 * This file contains the supporting function for showing the Ezo Assistant
 * panel in the purchase form view.
 */

/**
 * This function hides some UI sections,
 * shows the assistant button,
 * and scrolls the screen to make the assistant visible.
 */

internal suspend fun XFormPurchase.showEzoAssistant() {
    // The assistant flag is set to false even though the assistant button is being shown.
    vm.isAssistantOpen = false
    binding.containerIFSectionI.visibility = View.GONE
    binding.containerIFSectionII.visibility = View.GONE
    binding.etBarcodeScanner.visibility = View.GONE
    binding.fabEzoAssistant.visibility = View.VISIBLE
    // The scroll is delayed half a second so the layout reflects the hidden sections before moving
    // to offset 1200.
    delay(500)
    binding.containerIF.scrollTo(0, 1200)
}
