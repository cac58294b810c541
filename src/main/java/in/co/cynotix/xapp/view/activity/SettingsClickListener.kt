/*
 * Routes a click on the settings screen to an action chosen by index. Index 0 shows a loading
 * message and then fetches settings from Firestore in the settings screen's coroutine scope. Some
 * indexes check a printer-type checkbox in the first (I) or second (II) group, others open printer
 * connection selection for the bill or KOT printer, and the rest start other activities. Any index
 * not listed opens XProActivity.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import kotlinx.coroutines.launch

// index identifies which settings view was clicked
class SettingsClickListener(val settings: XSettings, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // The loading view appears before the fetch is launched, so it is already showing
                // while fetchDataFromFirestore runs.
                settings.uiLoadingView.show("Loading settings...")
                settings.launch { settings.fetchDataFromFirestore() }
            }
            1 -> settings.openSettingsSection("PRINT_SETTINGS")
            // Only an OWNER access type opens the staff list; for anyone else the click does
            // nothing.
            2 -> if (settings.repository.getUserAccessType() == XAccessType.OWNER) settings.startActivity(Intent(settings.context, XListStaff::class.java))
            3 -> settings.binding.cbPrinterBTI.isChecked = true
            4 -> settings.binding.cbPrinterUSBI.isChecked = true
            5 -> settings.binding.cbTelpoI.isChecked = true
            6 -> settings.startActivity(Intent(settings.context, XSettingsDiscount::class.java))
            7 -> settings.binding.cbRockchipI.isChecked = true
            // Indexes 8 to 14, except 11, select the bill printer connection.
            8, 9, 10 -> settings.selectPrinterConnection(XPrinterConnectionType.BILL_PRINTER)
            11 -> settings.startActivity(Intent(settings.context, XConnectPrinterRockchip::class.java))
            12, 13, 14 -> settings.selectPrinterConnection(XPrinterConnectionType.BILL_PRINTER)
            15 -> settings.startActivity(Intent(settings.context, XConnectPrinterRockchip::class.java))
            16 -> settings.startActivity(Intent(settings.context, XSettingsOnlineDukan::class.java))
            17 -> settings.binding.cbPrinterBTII.isChecked = true
            18 -> settings.binding.cbPrinterUSBII.isChecked = true
            19 -> settings.binding.cbTelpoII.isChecked = true
            20 -> settings.binding.cbRockchipII.isChecked = true
            // Indexes 21, 23, 24, 26 and 27 select the KOT printer connection.
            21 -> settings.selectPrinterConnection(XPrinterConnectionType.KOT_PRINTER)
            22 -> settings.startActivity(Intent(settings.context, XUploadData::class.java))
            23, 24 -> settings.selectPrinterConnection(XPrinterConnectionType.KOT_PRINTER)
            25 -> settings.startActivity(Intent(settings.context, XConnectPrinterRockchip::class.java))
            26, 27 -> settings.selectPrinterConnection(XPrinterConnectionType.KOT_PRINTER)
            28 -> settings.startActivity(Intent(settings.context, XConnectPrinterRockchip::class.java))
            else -> settings.startActivity(Intent(settings.context, XProActivity::class.java))
        }
    }
}
