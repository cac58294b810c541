package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XPDFTemplateType
import org.json.JSONObject

/**
 * A bill's PDF: what the intent gave (local id, bill JSON, type, file name, phone, action, whether it
 * is viewed), the bill as parsed, the profile it prints with, the text it is shared with and the
 * template the saved template settings name.
 */
class XViewBillPdfViewModel(app: Application) : XBaseViewModel(app) {

    var localId: String = ""
    var billJson: String = ""
    var json: String = ""
    var billObject: JSONObject? = null
    var billType: XBillType = XBillType.SALE
    var fileName: String = ""
    var phone: String = ""
    var viewStatus: Boolean = false
    var action: String = "OPEN"
    var shareText: String = ""
    val profileLiveData: MutableLiveData<XProfile?> = MutableLiveData()
    val templateType: XPDFTemplateType =
        if (repository.getTemplateConfig().optString("templateType") == XPDFTemplateType.MODERN.value) XPDFTemplateType.MODERN
        else XPDFTemplateType.TALLY_HSN
}
