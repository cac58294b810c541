/*
 * Holds the printer-connection screen's flags and chosen printer name, plus a list of known
 * Bluetooth printer names read from preferences.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.enumeration.PreferenceKey

import javax.inject.Inject

@HiltViewModel
class ConnectPrinterVM @Inject constructor(
    val preferenceRepo: PreferenceRepo
) : BaseViewModel() {

    var isScanning = false
    var isConnecting = false
    var isPrinting = false
    var isPaired = false
    var isAutoConnect = false
    var isSearching = false

    var printerName = ""
    /**
     * Read once at construction and split on commas, so later edits to the preference are not seen
     * by this instance.
     */
    val knownBluetoothPrinters = preferenceRepo.preferenceDao.getString(
        PreferenceKey.PrinterSettingKnownBluetoothPrinters.key,
        "BlueTooth Printer,DP-HT202,KP206B-UB,MPT-II,MPT-III ,ZCSPrint"
    ).split(",")
}
