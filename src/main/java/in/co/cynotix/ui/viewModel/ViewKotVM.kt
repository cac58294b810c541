/*
 * Holds the preview state that the screen sets and reads: settings, remarks, a printing flag and a
 * printer-connection flag. The zoom factor is taken once from the stored regional-language font
 * size when the ViewModel is created.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.PreferenceRepo
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class ViewKotVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
) : BaseViewModel() {
    var settings: JSONObject? = null
    var printing = false
    var remarks = ""
    var zoomScale = 1.0f
    var isPrinterConnected = false

    init {
        zoomScale = preferenceRepo.getRegionalLanguageFontSize().fontMultiplier
    }
}
