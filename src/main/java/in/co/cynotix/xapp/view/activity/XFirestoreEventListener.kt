/*
 * Listens for Firestore snapshots, and kind picks both the target to cast and the way the snapshot
 * is turned into data. Kind 0 reads one document and can mark an offer active on an XProActivity.
 * Kind 1 builds a map of sales keyed by party. Kind 2 posts one parsed party. Kind 3 and every
 * other kind build a sorted list of payments with deleted ones left out. Each branch turns the
 * Firestore map into JSON text, rewrites "{}" as "null" and then parses it. Results go out through
 * postValue, so they may arrive from a background thread. If err is set or the snapshot is null,
 * nothing happens.
 */
package `in`.co.cynotix.xapp.view.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.viewModel.PaymentsSortByDescending
import `in`.co.cynotix.xapp.viewModel.SettlementsSortByDescending
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel
import `in`.co.cynotix.xapp.viewModel.XLedgerPartyViewModel
import `in`.co.cynotix.xapp.viewModel.XListPaymentsViewModel
import `in`.co.cynotix.xapp.viewModel.XListSettlementsViewModel
import org.json.JSONObject

/**
 * kind must match the target type and the snapshot type: 0 needs XProActivity with a
 * DocumentSnapshot, 1 needs XFormSaleViewModel, 2 needs XLedgerPartyViewModel, 3 needs
 * XListPaymentsViewModel, and any other kind needs XListSettlementsViewModel, each with a
 * QuerySnapshot except kind 2. A wrong pairing makes the casts below throw ClassCastException.
 */
class XFirestoreEventListener(val target: Any, val kind: Int):
    EventListener<Any> {

    override fun onEvent(any: Any?, err: FirebaseFirestoreException?) {
        when (kind) {
            0 -> {
                val activity: XProActivity = target as XProActivity
                val snapshot: DocumentSnapshot? = any as DocumentSnapshot?
                if (err == null) {
                    if (snapshot != null) {
                        val data = snapshot.data
                        if (data != null) {
                            //check stamp
                            try {
                                // The snapshot map is turned into text so that empty nested
                                // objects can be rewritten as null before it is parsed again.
                                var resultJson = JSONObject(data).toString()
                                resultJson = resultJson.replace("{}", "null")
                                // optLong gives 0 when expiryStamp is missing, so such a document
                                // never turns the offer on. A stamp 1000 ms after now sets the
                                // flag. This code only sets the flag to true and never resets it
                                // to false.
                                if (JSONObject(resultJson).optLong("expiryStamp", 0L) > System.currentTimeMillis()) {
                                    activity.binding.isOfferActive = true
                                }
                            } catch (err1: Exception) {
                                //inform crashlytics
                                FirebaseCrashlytics.getInstance().recordException(err1)
                            }
                        }
                    }

                }
            }
            1 -> {
                val vModel: XFormSaleViewModel = target as XFormSaleViewModel
                val snapshots: QuerySnapshot? = any as QuerySnapshot?
                if (err == null) {
                    if (snapshots != null) {
                        // Sales are keyed by partyIdLocal. If two documents share a key, the one
                        // iterated later replaces the earlier one.
                        val map: MutableMap<String, XSale?> =  mutableMapOf()
                        for (snapshot in snapshots){
                            // A parse failure skips only that document. The rest of the query is
                            // still mapped.
                            try{
                                val resultJson =
                                    JSONObject(snapshot.data).toString().replace("{}", "null")
                                val xSale = vModel.repository.saleAdapter.fromJson(resultJson)
                                if (xSale !== null) {
                                    val ledgerKey = xSale.partyIdLocal
                                    if (ledgerKey != null) {
                                        map[ledgerKey] = xSale
                                    }
                                }
                            }catch (xJSONError:Exception){
                                //log-nothing here
                            }
                        }
                        // The map is posted even when empty, so a query with no documents replaces
                        // the previous map with an empty one.
                        vModel.partySaleMapLiveData.postValue(map)
                    }

                }
            }
            2 -> {
                val vModel: XLedgerPartyViewModel = target as XLedgerPartyViewModel
                val snapshot: DocumentSnapshot? = any as DocumentSnapshot?
                if (err == null) {
                    if (snapshot != null) {
                        val data = snapshot.data
                        if (data != null) {
                            var resultJson = JSONObject(data).toString()
                            resultJson = resultJson.replace("{}", "null")
                            val partyCloudOut = vModel.repository.partyAdapter.fromJson(
                                resultJson)

                            // A null parse result is ignored, and the LiveData keeps its last
                            // party.
                            if (partyCloudOut !== null) {
                                vModel.partyLedgerLiveData.postValue(partyCloudOut)
                            }
                        }
                    }

                }
            }
            3 -> {
                val vModel: XListPaymentsViewModel = target as XListPaymentsViewModel
                val snapshots: QuerySnapshot? = any as QuerySnapshot?
                if (err == null) {
                    if (snapshots != null) {
                        val paymentList = mutableListOf<XQRPayment>()
                        for (snapshot in snapshots){
                            val resultJson =
                                JSONObject(snapshot.data).toString().replace("{}", "null")
                            val paymentGateway = vModel.repository.qrPaymentAdapter.fromJson(resultJson)
                            if (paymentGateway != null){
                                //remove deleted Records
                                if (paymentGateway.deletedStamp != null){
                                    // Only a non-zero deletedStamp marks a record as deleted. A
                                    // stored 0 is kept, while 5 is skipped.
                                    if ((paymentGateway.deletedStamp ?: 0L) != 0L){
                                        continue
                                    }
                                }
                                paymentList.add(paymentGateway)
                            }
                        }
                        // The list is sorted only when it holds two or more payments.
                        // PaymentsSortByDescending sets the order.
                        if (paymentList.size > 1){
                            paymentList.sortWith(PaymentsSortByDescending())
                        }
                        // A possibly empty list is posted, and it replaces the previous one.
                        vModel.paymentsLiveData.postValue(paymentList)
                    }
                }
            }
            else -> {
                // This branch filters exactly as kind 3 does, but it sorts with
                // SettlementsSortByDescending and posts to the settlements view model.
                val vModel: XListSettlementsViewModel = target as XListSettlementsViewModel
                val snapshots: QuerySnapshot? = any as QuerySnapshot?
                if (err == null) {
                    if (snapshots != null) {
                        val paymentList = mutableListOf<XQRPayment>()
                        for (snapshot in snapshots){
                            val resultJson =
                                JSONObject(snapshot.data).toString().replace("{}", "null")
                            val paymentGateway = vModel.repository.qrPaymentAdapter.fromJson(resultJson)
                            if (paymentGateway != null){
                                //remove deleted Records
                                if (paymentGateway.deletedStamp != null){
                                    if ((paymentGateway.deletedStamp ?: 0L) != 0L){
                                        continue
                                    }
                                }
                                paymentList.add(paymentGateway)
                            }
                        }
                        if (paymentList.size > 1){
                            paymentList.sortWith(SettlementsSortByDescending())
                        }
                        vModel.paymentsLiveData.postValue(paymentList)
                    }
                }
            }
        }
    }
}
