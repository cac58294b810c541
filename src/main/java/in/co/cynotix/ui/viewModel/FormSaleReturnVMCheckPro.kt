/*
 * Asks the licence repository whether the account is pro. Only on an explicit true does it pull
 * licences and sync data, then it posts that result to the loading flag.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal fun FormSaleReturnVM.checkPro() {
    viewModelScope.launch {
        try {
            val isPro = licenceRepo.pullCheckPro()
            if (isPro == true) {
                licenceRepo.pullLicences("A")
                ezoConnect.syncData()
            }
            // A null or false check posts false; a failure while pulling or syncing skips this
            // post.
            isLoadingLiveData.postValue(isPro == true)
        } catch (_: CancellationException) {

        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " checkPro : ")
        }
    }
}
