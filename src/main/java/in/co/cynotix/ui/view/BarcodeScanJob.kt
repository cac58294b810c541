package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Executes barcode scan processing as a coroutine job.
 *
 * Resets the pending item state, adds the item by barcode, clears the field,
 * then scrolls back to the scanner and focuses it after the configured delay.
 */
@Suppress("detekt:MagicNumber")
internal class BarcodeScanJob(
    private val activity: FormPurchaseReturn
) {
    suspend fun execute() {
        // Pending-item state is cleared before the lookup so that addItemByBarcode starts with no
        // pending item.
        activity.viewModel.barcodeScanned.postValue(true)
        activity.viewModel.hasPendingItem = false
        activity.viewModel.pendingItem = null

        // Trimmed and lowercased with Locale.ROOT so matching does not depend on the device
        // locale.
        val barcode = activity.binding.etBarcodeScanner
            .getTrimmedText()
            .lowercase(Locale.ROOT)
        activity.addItemByBarcode(barcode)

        // The field is cleared before the delay so the next scan starts empty.
        activity.binding.etBarcodeScanner.setText("")

        delay(activity.viewModel.settings.scannerSettings().scanDelay)
        activity.binding.containerIF.scrollTo(0, R.id.etBarcodeScanner)
        activity.binding.etBarcodeScanner.requestFocus()
    }
}
