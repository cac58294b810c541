package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import org.json.JSONObject

/**
 * A KOT on screen: its JSON as received and parsed, whether it was printed, and the text scale of
 * the regional language print setting.
 */
class XViewKotPrintViewModel(app: Application) : XBaseViewModel(app) {

    var kotId: String = ""
    var kotJson: JSONObject? = null
    var printed: Boolean = false
    val fontScale: Float = repository.getRegionalLanguageFontSize().fontMultiplier
}
