/*
 * Turns off barcode mode, hides the form sections and barcode field, shows the assistant button,
 * then after half a second scrolls down.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

import kotlinx.coroutines.delay

internal suspend fun XFormEstimate.showEzoAssistant() {
    vm.isBarcodeModEnabled = false
    binding.containerIFSectionI.visibility = View.GONE
    binding.containerIFSectionII.visibility = View.GONE
    binding.etBarcodeScanner.visibility = View.GONE
    binding.fabEzoAssistant.visibility = View.VISIBLE

    delay(500)
    binding.containerIF.scrollTo(0, 1200)
}
