package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils

/** Checks the pro licence; when it holds, pulls the licences and connects, then posts the result. */
internal suspend fun FormSaleVM.runCheckPro() {
    try {
        // isLoaded stops overlapping checks. Both paths reset it so a later call can run.
        if (isLoaded) return
        isLoaded = true
        val result = licenceRepo.pullCheckPro()
        if (result == true) {
            licenceRepo.pullLicences("A")
            ezoConnect.syncData()
        }
        isLoaded = false
        // A null result counts as not enabled.
        isEnabled.postValue(result == true)
    } catch (e: Exception) {
        isLoaded = false
        Utils.logError(e, "FormSaleVM :  ", " checkPro : ")
    }
}
