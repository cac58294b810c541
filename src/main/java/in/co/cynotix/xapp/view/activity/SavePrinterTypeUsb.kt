/*
 * Stores the value of XPrinterType.USB under PrinterSettingPrinterTypeII in the "printing"
 * settings group; it is suspend, so it must be called from a coroutine.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterType

internal suspend fun savePrinterTypeUsb(activity: XConnectPrinterKot) {
    activity.vm.repository.saveSettingsString(
        "printing",
        XPreferenceKey.PrinterSettingPrinterTypeII,
        XPrinterType.USB.value
    )
}
