/*
 * Stores the value of XPrinterType.TELPO under PrinterSettingPrinterTypeI in the "printing"
 * settings group, where the Bluetooth and USB savers write the TypeII key instead.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterType

internal suspend fun savePrinterTypeTelpo(activity: XConnectPrinterKot) {
    activity.vm.repository.saveSettingsString(
        "printing",
        XPreferenceKey.PrinterSettingPrinterTypeI,
        XPrinterType.TELPO.value
    )
}
