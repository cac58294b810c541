package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.ListenerRegistration
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment

/**
 * The QR payments list: the payments the screen's snapshot listener delivers.
 */
class XListPaymentsViewModel(app: Application) : XBaseViewModel(app) {

    val paymentsLiveData: MutableLiveData<List<XQRPayment>> = MutableLiveData()

    var paymentsListener: ListenerRegistration? = null
}
