package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.enums.XBillType
import org.json.JSONObject

/**
 * A money-in or money-out receipt on screen: what the intent gave (its local id in note, its JSON in
 * reference, number, file name, action, whether it is edited), the receipt JSON shown, the sender
 * profile, the printer state and the print settings it follows (logo, token number, text scale).
 */
class XViewReceiptViewModel(app: Application) : XBaseViewModel(app) {

    var note: String = ""
    var reference: String = ""
    var billType: XBillType = XBillType.MONEY_IN
    var fileName: String = ""
    var receiptNumber: String = ""
    var editing: Boolean = false
    var receiptId: String = "OPEN"
    var receiptJson: JSONObject? = null
    val receiptLiveData: MutableLiveData<XProfile> = MutableLiveData()
    var isPrinterConnected: Boolean = false
    val taxEnabled: Boolean = repository.isPrintLogo()
    val priceIncludesTax: Boolean = repository.isTokenNoPrint()
    val fontScale: Float = repository.getRegionalLanguageFontSize().fontMultiplier
}
