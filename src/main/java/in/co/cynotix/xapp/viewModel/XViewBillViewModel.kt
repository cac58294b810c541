package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.enums.XBillType
import org.json.JSONObject

/**
 * A bill on screen: what the intent gave (local id, bill JSON, type, file name, phone, action,
 * whether it is viewed), the sender profile it is drawn with, the printer state and the print
 * settings it follows (logo, token number, UPI code, text scale).
 */
class XViewBillViewModel(app: Application) : XBaseViewModel(app) {

    var localId: String = ""
    var billJson: String = ""
    var billType: XBillType = XBillType.SALE
    var fileName: String = ""
    var phone: String = ""
    var viewStatus: Boolean = false
    var redirectAction: String = ""
    var isRedirectStopped: Boolean = false
    var printerConnected: Boolean = false
    val profileData: MutableLiveData<XProfile> = MutableLiveData()
    val isLogoEnabled: Boolean = repository.isPrintLogo()
    val showTokenNo: Boolean = repository.isTokenNoPrint()
    val isUpiEnabled: Boolean = repository.isQrPrint()
    val fontScale: Float = repository.getRegionalLanguageFontSize().fontMultiplier

    // The bill as handed to the print task
    val billPayload: String get() = billJson

    // A bill opened by its id alone is loaded by its type and built as the list screens build it.
    suspend fun loadBill(profile: XProfile?) {
        billJson = when (billType) {
            XBillType.ESTIMATE -> repository.getEstimate(localId, Source.SERVER)?.let { estimateToJson(it, profile) }
            XBillType.PURCHASE -> repository.getPurchase(localId, Source.SERVER)?.let { purchaseToJson(it, profile) }
            else -> repository.getSale(localId, Source.SERVER)?.let { saleToJson(it, profile) }
        }?.toString() ?: ""
    }

    suspend fun deleteBill(localId: String) {
        val bill = JSONObject(billJson).put("localId", localId)
        when (billType) {
            XBillType.ESTIMATE -> repository.deleteEstimate(bill)
            XBillType.PURCHASE -> repository.deletePurchase(bill)
            else -> repository.deleteSale(bill)
        }
    }
}
