/*
 * Marks the assistant inactive and hides the form sections and the barcode field. It shows the
 * assistant button and, after half a second, scrolls the form down.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

import kotlinx.coroutines.delay

internal suspend fun XFormSale.revealEzoAssistant() {
    vm.assistantActive = false
    binding.containerIFSectionI.visibility = View.GONE
    binding.containerIFSectionII.visibility = View.GONE
    binding.etBarcodeScanner.visibility = View.GONE
    binding.fabEzoAssistant.visibility = View.VISIBLE
    delay(500)
    binding.containerIF.scrollTo(0, 1200)
}
