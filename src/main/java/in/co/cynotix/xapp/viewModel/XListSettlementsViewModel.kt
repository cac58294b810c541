package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.ListenerRegistration
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.view.activity.XFirestoreEventListener

/**
 * The settlements list: QR payments transferred within the chosen range, newest first, kept live
 * by a snapshot listener (XFirestoreEventListener's settlements branch posts them).
 */
class XListSettlementsViewModel(app: Application) : XBaseViewModel(app) {

    val paymentsLiveData: MutableLiveData<List<XQRPayment>> = MutableLiveData()

    private var settlementListener: ListenerRegistration? = null

    /**
     * Replaces any earlier listener; the range includes fromTime and excludes toTime.
     */
    fun initializePaymentsListener(fromTime: Long, toTime: Long) {
        settlementListener?.remove()
        settlementListener = repository.getQrPaymentsReference()
            ?.whereGreaterThanOrEqualTo("transferStamp", fromTime)
            ?.whereLessThan("transferStamp", toTime)
            ?.addSnapshotListener(XFirestoreEventListener(this, 4))
    }

    fun removeSettlementListener() {
        settlementListener?.remove()
        settlementListener = null
    }
}
