package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun XFormPurchase.savePurchase(purchase: XPurchase) {
    withContext(Dispatchers.IO) {
        val billNo = purchase.billNo
        val billingId = purchase.moneyOut?.receiptNo
        vm.repository.savePurchase(
            purchase,
            billNo,
            billingId
        )
    }
    Toast.makeText(context, "Bill saved successfully!", Toast.LENGTH_SHORT).show()
    // The view shortcut is offered only when the form does not move on to a next invoice, and only
    // for a purchase with a local id.
    if (!vm.repository.isAutoNextInvoice()) {
        val localId = purchase.localId ?: ""
        if (localId.isNotEmpty()) {
            Snackbar.make(
                binding.root, "View created bill.", Snackbar.LENGTH_SHORT
            ).setAction(
                "VIEW", ViewBillClickListener(
                    this, localId, 0
                )
            ).show()
        }
    }
}

/**
 * This file contains the supporting function that runs after a purchase bill
 * is saved and redirects to the next steps such as auto-print, auto-next,
 * and regional language print.
 */

/**
 * This function converts the purchase model to a printable
 * JSON object, optionally speaks the total bill amount, and
 * then decides the next navigation action based on printer
 * settings and user preferences.
 *
 * @param xPurchase The saved purchase model.
 */

internal suspend fun XFormPurchase.finishSavePurchase(xPurchase: XPurchase) {
    // The summary is built once and shared by speech, printing and every redirect branch below.
    val purchaseSummary = vm.purchaseToJson(xPurchase, vm.profile)
    if (vm.repository.getIsSaleAmountSoundStatus()) {
        // Speaking runs on the IO dispatcher and is awaited, so redirection waits until
        // speakTotalAmount returns.
        withContext(Dispatchers.IO) {
            speakTotalAmount(purchaseSummary, this@finishSavePurchase)
        }
    }
    val isNextAuto = vm.repository.isAutoNextInvoice()
    val isPrintAuto = vm.repository.isAutoPrint()
    val printerType = vm.repository.getPrinterTypeI()
    val isRegionalLanguage = vm.repository.isRegionalLanguagePrint()

    // Auto-print applies only when a printer type is set and auto-print is on; otherwise the flow
    // goes to the auto-next branch.
    if (printerType != XPrinterType.NONE && isPrintAuto) {
        val redirectAction =
            if (isNextAuto) XViewRedirectAction.PRINT_AND_NEW else XViewRedirectAction.PRINT_AND_STOP

        // Regional language printing and ROCKCHIP printers skip the print task here and hand the
        // summary straight to redirect.
        if (isRegionalLanguage || printerType == XPrinterType.ROCKCHIP) {
            redirect(purchaseSummary, redirectAction)
        } else {
            // A null printOnSave value counts as false, so no print task is started.
            if (vm.savingLiveData.value == true) {
                startPrintTask(
                    XIntentVariables.TASK_PRINT_BILL, purchaseSummary.toString()
                )
            }

            redirectToPrint(redirectAction, purchaseSummary)
        }
    } else {
        // With no auto-print, auto-next just closes this form, and otherwise the form redirects
        // with STOP.
        if (isNextAuto) {
            finish()
        } else {
            redirect(purchaseSummary, XViewRedirectAction.STOP)
        }
    }
}
