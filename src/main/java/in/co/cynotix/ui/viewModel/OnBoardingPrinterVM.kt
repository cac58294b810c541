/*
 * Holds the flags for the printer onboarding step and the list of known Bluetooth printer names,
 * with the connect mode fixed to CONNECT_AUTO.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.enumeration.PreferenceKey
import javax.inject.Inject

@HiltViewModel
class OnBoardingPrinterVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    imageRepo: ImageRepo,
    profileRepo: ProfileRepo
) : BaseViewModel() {
    var printerOptionOne = false
    var printerOptionTwo = false
    var printerOptionThree = false
    var printerOptionFour = false
    val connectMode = "CONNECT_AUTO"
    var autoConnectTried = false
    var canConnect = false
    var permissionsAcknowledged = false
    var printerConnected = false

    /**
     * Read once when the view model is created; the stored comma-separated string, or the default,
     * is split without trimming, so an entry keeps any spaces written around it.
     */
    val knownBluetoothPrinters = preferenceRepo.preferenceDao.getString(
        PreferenceKey.PrinterSettingKnownBluetoothPrinters.key,
        "BlueTooth Printer,DP-HT202,KP206B-UB,MPT-II,MPT-III ,ZCSPrint"
    ).split(",")
}
