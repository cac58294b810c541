/*
 * Handles an activity result for XConnectPrinterRockchip: on a success code it passes the WHERE_TO
 * extra to navigateToDestination, and otherwise does nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XConnectPrinterRockchipEzoProStatusCallback(private val activity: XConnectPrinterRockchip) :
    (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("WHERE_TO")?.let { activity.navigateToDestination(it) }
        }
    }
}
