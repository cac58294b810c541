/*
 * Converts the bill to JSON and, when the sale-amount sound setting is on, speaks its total. It
 * then reads the repository's print settings to choose what happens next. With no printer or auto
 * print off, it either finishes or returns with STOP. Regional-language or ROCKCHIP printing
 * returns the JSON with the print action. Otherwise it may start a print task and then redirects
 * after a delay.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun XFormEstimate.saveAndRedirect(bill: XEstimate) {
    val repository = vm.repository
    val estimateJson = vm.estimateToJson(bill, vm.profile)

    if (repository.isSaleAmountSoundStatus()) {
        withContext(Dispatchers.IO) {
            speakTotal(estimateJson)
        }
    }

    val moveToNextInvoice = repository.isAutoNextInvoice()
    val isPrintEnabled = repository.isPrintAutoPrint()
    val printerType = repository.getPrinterTypeI()
    val printInRegionalLanguage = repository.isRegionalLanguagePrint()

    if (printerType == XPrinterType.NONE || !isPrintEnabled) {
        if (moveToNextInvoice) finish()
        else returnEstimate(estimateJson, XViewRedirectAction.STOP)
        return
    }

    val redirectAction =
        if (moveToNextInvoice) XViewRedirectAction.PRINT_AND_NEW else XViewRedirectAction.PRINT_AND_STOP

    if (printInRegionalLanguage || printerType == XPrinterType.ROCKCHIP) {
        returnEstimate(estimateJson, redirectAction)
        return
    }

    // The print task starts only when printAfterSave is true, but the delayed redirect below runs
    // either way.
    if (vm.printAfterSave.value == true) {
        startPrintTask(
            XIntentVariables.TASK_PRINT_BILL,
            estimateJson.toString()
        )
    }

    // This is launched without waiting, so saveAndRedirect returns before redirectToPrint's 100 ms
    // delay ends.
    launch {
        redirectToPrint(redirectAction, estimateJson)
    }
}
