package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.xapp.data.local.model.XInvoicePrint
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.data.remote.model.XLedgerPartyModel
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.data.remote.model.XPurchaseReturn
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.data.remote.model.XSaleReturn
import `in`.co.cynotix.xapp.data.remote.model.XSettingsApp
import `in`.co.cynotix.xapp.data.remote.model.XSettingsBilling
import `in`.co.cynotix.xapp.data.remote.model.XSettingsDiscountModel
import `in`.co.cynotix.xapp.data.remote.model.XSettingsOnlineDukan
import `in`.co.cynotix.xapp.data.remote.model.XSettingsPrinting
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import `in`.co.cynotix.xapp.data.remote.model.XTimeCut
import `in`.co.cynotix.xapp.data.remote.model.XUser
import `in`.co.cynotix.xapp.data.remote.model.XUserSpotOffer
import kotlinx.coroutines.tasks.await

// Wraps Firebase Firestore and Functions access with Moshi adapters for the app's remote models.
class XEzoFirebase(moshi: Moshi) {
    // FirebaseFirestore
    private val firebaseFirestore: FirebaseFirestore
    // FirebaseFunctions
    private val firebaseFunctions: FirebaseFunctions

    // Moshi Adapters
    private val moshiUser: JsonAdapter<XUser>
    private val moshiProfile: JsonAdapter<XProfile>
    private val moshiStaff: JsonAdapter<XStaff>
    private val moshiParty: JsonAdapter<XParty>
    private val moshiItem: JsonAdapter<XItem>
    private val moshiEstimate: JsonAdapter<XEstimate>
    private val moshiExpense: JsonAdapter<XExpense>
    private val moshiPurchase: JsonAdapter<XPurchase>
    private val moshiPurchaseReturn: JsonAdapter<XPurchaseReturn>
    private val moshiSale: JsonAdapter<XSale>
    private val moshiSaleReturn: JsonAdapter<XSaleReturn>
    private val moshiMoneyIn: JsonAdapter<XMoneyIn>
    private val moshiMoneyOut: JsonAdapter<XMoneyOut>
    private val moshiPayment: JsonAdapter<XQRPayment>
    private val moshiTimeCut: JsonAdapter<XTimeCut>
    private val moshiItemCategory: JsonAdapter<XItemCategory>
    private val moshiPriceMap: JsonAdapter<XPriceMap>
    val moshiLedgerParty: JsonAdapter<XLedgerPartyModel>
    val moshiInvoiceItem: JsonAdapter<XInvoiceItem>
    val moshiInvoicePrint: JsonAdapter<XInvoicePrint>
    private val moshiSettingsApp: JsonAdapter<XSettingsApp>
    private val moshiSettingsBilling: JsonAdapter<XSettingsBilling>
    private val moshiSettingsPrinting: JsonAdapter<XSettingsPrinting>
    private val moshiSettingsOnlineDukan: JsonAdapter<XSettingsOnlineDukan>
    private val moshiSettingsDiscount: JsonAdapter<XSettingsDiscountModel>

    companion object {
        // Volatile makes an instance assigned on one thread visible to others that read it outside
        // the lock.
        @Volatile
        private var instance: XEzoFirebase? = null

        fun getInstance(
            moshi: Moshi
        ) = instance ?: synchronized(this) {
            // The Moshi passed on later calls is ignored once an instance exists; the second null
            // check inside the lock stops two threads that both saw null from each building an
            // instance.
            instance ?: XEzoFirebase(moshi).also { instance = it }
        }
    }

    init {
        firebaseFirestore = Firebase.firestore
        // Firestore accepts settings only before its first use, so they are applied here in the
        // one-time constructor. With persistence on and an unlimited cache, reads and writes can
        // be served from the local cache while offline.
        firebaseFirestore.firestoreSettings = firestoreSettings {
            cacheSizeBytes = FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED
            isPersistenceEnabled = true
        }

        firebaseFunctions = Firebase.functions

        moshiUser = moshi.adapter(XUser::class.java)
        moshiProfile = moshi.adapter(XProfile::class.java)
        moshiStaff = moshi.adapter(XStaff::class.java)
        moshiParty = moshi.adapter(XParty::class.java)
        moshiItem = moshi.adapter(XItem::class.java)
        moshiEstimate = moshi.adapter(XEstimate::class.java)
        moshiExpense = moshi.adapter(XExpense::class.java)
        moshiPurchase = moshi.adapter(XPurchase::class.java)
        moshiPurchaseReturn = moshi.adapter(XPurchaseReturn::class.java)
        moshiSale = moshi.adapter(XSale::class.java)
        moshiSaleReturn = moshi.adapter(XSaleReturn::class.java)
        moshiMoneyIn = moshi.adapter(XMoneyIn::class.java)
        moshiMoneyOut = moshi.adapter(XMoneyOut::class.java)
        moshiPayment = moshi.adapter(XQRPayment::class.java)
        moshiTimeCut = moshi.adapter(XTimeCut::class.java)
        moshiItemCategory = moshi.adapter(XItemCategory::class.java)
        moshiPriceMap = moshi.adapter(XPriceMap::class.java)
        moshiLedgerParty = moshi.adapter(XLedgerPartyModel::class.java)
        moshiInvoiceItem = moshi.adapter(XInvoiceItem::class.java)
        moshiInvoicePrint = moshi.adapter(XInvoicePrint::class.java)
        moshiSettingsApp = moshi.adapter(XSettingsApp::class.java)
        moshiSettingsBilling = moshi.adapter(XSettingsBilling::class.java)
        moshiSettingsPrinting = moshi.adapter(XSettingsPrinting::class.java)
        moshiSettingsOnlineDukan = moshi.adapter(XSettingsOnlineDukan::class.java)
        moshiSettingsDiscount = moshi.adapter(XSettingsDiscountModel::class.java)
    }

    private fun getBatch(): WriteBatch {
        return firebaseFirestore.batch()
    }

    private fun getCollectionReference(collectionPath: String): CollectionReference? {
        return try {
            // An invalid collection path, such as one with an even number of segments, throws here
            // and yields null instead.
            firebaseFirestore.collection(collectionPath)
        } catch (e: Exception) {
            null
        }
    }

    // Falls back to a new auto-id document when no id is given.
    private fun getDocumentReference(collectionPath: String, documentId: String?): DocumentReference? {
        return try {
            val reference = if (documentId != null)
                firebaseFirestore.collection(collectionPath).document(documentId) else null
            // A null id gets a new auto-id document. An invalid id such as an empty string makes
            // Firestore throw, and that is caught below and returned as null.
            reference ?.let {
                it
            } ?: run {
                firebaseFirestore.collection(collectionPath).document()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getUserReference(userId: String): DocumentReference? {
        // An empty id is turned away here, so callers get null rather than a failed or auto-id
        // reference.
        return if (userId.isEmpty()) null
        else getDocumentReference("/users", userId)
    }

    suspend fun getUser(
        userId: String,
        source: Source = Source.DEFAULT
    ): XUser? {
        // Null means either that the document does not exist or that the read failed, for example
        // with Source.SERVER while offline. The two cases cannot be told apart.
        return try {
            firebaseFirestore.collection("/users").document(userId)
                .get(source).await() ?.data ?.let { data ->
                moshiUser.fromJsonValue(data)
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun saveUserActiveStamp(
        userId: String
    ): Boolean? {
        // Returns true on success and null on any failure; it never returns false.
        return try {
            val activeStamp = System.currentTimeMillis()
            // Both fields get the same timestamp, in epoch milliseconds.
            val updateMap = hashMapOf<String, Any>(
                "lastActive" to activeStamp,
                "lastActiveMobile" to activeStamp
            )

            // Merge keeps every other field on the user document instead of replacing the whole
            // document.
            firebaseFirestore.collection("/users")
                .document(userId).set(updateMap, SetOptions.merge()).await()

            true
        } catch (_: Exception) {
            null
        }
    }

    suspend fun saveUserSpotOffer(
        userId: String, data: XUserSpotOffer
    ): Boolean? {
        return try {
            // Merge also applies inside the nested "spotOffer" map, so only the listed keys are
            // overwritten and other spotOffer keys, such as the stamps written by the later
            // methods, are kept.
            val updateMap = hashMapOf<String, Any>(
                "spotOffer" to hashMapOf(
                    "appPlan" to data.appPlan,
                    "bookingAmount" to data.bookingAmount,
                    "description" to data.description,
                    "discardedPrice" to data.discardedPrice,
                    "machineConfig" to data.machineConfig,
                    "machineSold" to data.machineSold,
                    "softwareValidity" to data.softwareValidity,
                    "totalAmount" to data.totalAmount
                )
            )

            firebaseFirestore.collection("/users")
                .document(userId).set(updateMap, SetOptions.merge()).await()

            return true
        } catch (_: Exception) {
            null
        }
    }

    suspend fun saveUserSpotOfferPaymentReceived(
        userId: String, paymentReceivedStamp: Long, formId: String?
    ): Boolean? {
        return try {
            // Merging into "spotOffer" adds these keys next to the offer details written by
            // saveUserSpotOffer, without clearing them.
            val updateMap = hashMapOf<String, Any>(
                "spotOffer" to hashMapOf(
                    "paymentReceivedStamp" to paymentReceivedStamp,
                    "formId" to formId
                )
            )

            firebaseFirestore.collection("/users")
                .document(userId).set(updateMap, SetOptions.merge()).await()

            return true
        } catch (_: Exception) {
            null
        }
    }

    suspend fun saveUserSpotOfferDetailsReceived(
        userId: String, detailsReceivedStamp: Long
    ): Boolean? {
        return try {
            // Only detailsReceivedStamp is touched inside "spotOffer"; the merge keeps the other
            // keys in that map.
            val updateMap = hashMapOf<String, Any>(
                "spotOffer" to hashMapOf(
                    "detailsReceivedStamp" to detailsReceivedStamp
                )
            )

            firebaseFirestore.collection("/users")
                .document(userId).set(updateMap, SetOptions.merge()).await()

            return true
        } catch (_: Exception) {
            null
        }
    }

    fun getProfileReference(userId: String, profileId: String): DocumentReference? {
        // Profiles live in a subcollection under their user, so both ids must be non-empty to
        // build the path.
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getDocumentReference("/users/$userId/profiles", profileId)
    }
}
