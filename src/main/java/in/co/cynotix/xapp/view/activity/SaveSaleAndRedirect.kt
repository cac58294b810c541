/*
 * Runs after a sale is saved. It may speak the sale's total, then picks the next screen from
 * repository settings: a fresh form, the bill view or direct printing. The sale is turned into
 * JSON once, and that JSON goes to whichever path is chosen.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun XFormSale.saveSaleAndRedirect(
    savedSale: XSale,
) {
    val json = vm.saleToJson(savedSale, vm.profile)
    if (vm.repository.getIsSaleAmountSoundStatus()) {
        withContext(Dispatchers.IO) {
            // If the calculations object or totalAmount is missing, the result is an empty string
            // and nothing is spoken.
            val amount = json.optJSONObject("calculations")?.optString("totalAmount") ?: ""
            if (amount.isNotEmpty()) {
                XUtils.speakAmount(context, amount)
            }
        }
    }

    val autoNextInvoice = vm.repository.isAutoNextInvoice()
    val printAutoPrint = vm.repository.isAutoPrint()
    val printerType = vm.repository.getPrinterTypeI()
    val isRegionalLanguagePrint = vm.repository.isRegionalLanguagePrint()

    // With no printer, or with auto-print off, nothing prints: auto-next restarts the activity,
    // otherwise the bill opens with STOP.
    if (printerType == XPrinterType.NONE || !printAutoPrint) {
        if (autoNextInvoice) restartActivity()
        else this.openBillView(json, XViewRedirectAction.STOP)
    } else {
        val action = if (autoNextInvoice) XViewRedirectAction.PRINT_AND_NEW
        else XViewRedirectAction.PRINT_AND_STOP
        // Regional-language printing and ROCKCHIP printers go through the bill view; other
        // printers get the JSON sent straight to printing.
        if (isRegionalLanguagePrint || printerType == XPrinterType.ROCKCHIP) {
            openBillView(json, action)
        } else redirectToPrint(json, action, false)
    }
}
