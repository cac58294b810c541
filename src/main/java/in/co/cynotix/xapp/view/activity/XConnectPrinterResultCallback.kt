/*
 * Forwards the WHERE_TO string from a successful activity result to the printer screen's
 * handleWhereTo, ignoring any other result code or a missing extra.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.util.enums.XResultCode

private class XConnectPrinterResultCallback(private val printer: XConnectPrinter) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("WHERE_TO")?.let {
                printer.handleWhereTo(it)
            }
        }
    }
}
