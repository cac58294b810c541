/*
 * Reads and writes one business's records in Cloud Firestore and starts Cloud Functions jobs. Data
 * lives under /users/{userId}/profiles/{profileId}, split into collections such as parties, items,
 * estimates, expenses, purchases, invoices, moneyIns and moneyOuts. Fetched documents become
 * models through Moshi adapters built once in init; many list reads drop records whose
 * deletedStamp is non-zero and return null only when the query itself throws. Saves of sales,
 * purchases and expenses put the record, its money record, party credit, item stock and price maps
 * into one WriteBatch so they commit together, and their deletes merge a deletedStamp rather than
 * removing documents. The reference helpers return null when a user or profile id is empty, and
 * the batch-based saves then stop with a failed XEzoFirebaseResult before committing anything.
 */
package `in`.co.cynotix.xapp.data.remote.firebase

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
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
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResultExtras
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
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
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
import `in`.co.cynotix.xapp.util.enums.XItemQuantityMod
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject

// Wraps Firebase Firestore and Functions access with Moshi adapters for the app's remote models.
class XEzoFirebase(moshi: Moshi) {
    // FirebaseFirestore
    val firebaseFirestore: FirebaseFirestore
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
    /**
     * These three adapters are public, unlike the rest, so code outside this class can turn
     * ledger, invoice item and print models to and from JSON with the same Moshi setup.
     */
    val moshiLedgerParty: JsonAdapter<XLedgerPartyModel>
    val moshiInvoiceItem: JsonAdapter<XInvoiceItem>
    val moshiInvoicePrint: JsonAdapter<XInvoicePrint>
    private val moshiSettingsApp: JsonAdapter<XSettingsApp>
    private val moshiSettingsBilling: JsonAdapter<XSettingsBilling>
    private val moshiSettingsPrinting: JsonAdapter<XSettingsPrinting>
    private val moshiSettingsOnlineDukan: JsonAdapter<XSettingsOnlineDukan>
    private val moshiSettingsDiscount: JsonAdapter<XSettingsDiscountModel>

    /**
     * Holds the single shared instance, so the Firestore settings in init are applied once per
     * process.
     */
    companion object {
        // Volatile makes a write of instance by one thread visible to every other thread that
        // reads it without taking the lock.
        @Volatile
        private var instance: XEzoFirebase? = null

        // Double-checked locking: the first check skips the lock once an instance exists, and the
        // second check inside synchronized stops two threads that both saw null from each building
        // one. Only the moshi passed on the first successful call is used; later callers' moshi
        // arguments are ignored.
        fun getInstance(
            moshi: Moshi
        ) = instance ?: synchronized(this) {
            // The instance is stored through also, so it is published only after the constructor
            // and all adapter setup have finished.
            instance ?: XEzoFirebase(moshi).also { instance = it }
        }
    }

    /**
     * Settings must be assigned before Firestore is used for any read or write; Firestore rejects
     * a settings change once the instance has started, which is one reason construction goes
     * through getInstance.
     */
    init {
        firebaseFirestore = Firebase.firestore
        // Persistence with an unlimited cache lets reads with Source.CACHE or DEFAULT answer from
        // local data while offline, and queues writes locally until the device reconnects.
        firebaseFirestore.firestoreSettings = firestoreSettings {
            cacheSizeBytes = FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED
            isPersistenceEnabled = true
        }

        // Functions is used only by the func* methods at the end of the class to start server-side
        // ledger and stock jobs.
        firebaseFunctions = Firebase.functions

        // Each adapter is built here once and reused by every later fromJsonValue or fromJson
        // call, so no read pays the cost of creating adapters.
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

    /**
     * Each call returns a fresh, empty batch. None of its writes take effect until commit is
     * called on that same batch, and the writes are then applied together or not at all.
     */
    fun getBatch(): WriteBatch {
        return firebaseFirestore.batch()
    }

    /**
     * Firestore throws for a malformed collection path, for example one with an even number of
     * segments; that exception becomes a null result here, which callers treat as a reference
     * error.
     */
    fun getCollectionReference(collectionPath: String): CollectionReference? {
        return try {
            firebaseFirestore.collection(collectionPath)
        } catch (e: Exception) {
            null
        }
    }

    // Falls back to a new auto-id document when no id is given.
    fun getDocumentReference(collectionPath: String, documentId: String?): DocumentReference? {
        // With a non-null documentId the reference points at that exact document; with null, the
        // elvis branch below makes a new document with a generated id.
        return try {
            val reference = if (documentId != null)
                firebaseFirestore.collection(collectionPath).document(documentId) else null
            // This let only passes the reference through; all the choosing happens in the null
            // check above and the run branch below.
            reference ?.let {
                it
            } ?: run {
                // Every call here generates a different random id, so a caller that needs one new
                // document's id twice must keep the returned reference rather than call again.
                firebaseFirestore.collection(collectionPath).document()
            }
        } catch (e: Exception) {
            // Any exception from building the path, such as a malformed collection path, ends in
            // null instead of reaching the caller.
            null
        }
    }

    /**
     * An empty userId gives null without touching Firestore, so batch callers such as
     * saveProfileLocation simply skip the user write.
     */
    fun getUserReference(userId: String): DocumentReference? {
        return if (userId.isEmpty()) null
        else getDocumentReference("/users", userId)
    }

    /**
     * Source.DEFAULT asks the server first and falls back to the local cache when offline. A
     * missing document has no data, so it yields null, the same as a failed read or a parse error.
     */
    suspend fun getUser(
        userId: String,
        source: Source = Source.DEFAULT
    ): XUser? {
        return try {
            firebaseFirestore.collection("/users").document(userId)
                .get(source).await() ?.data ?.let { data ->
                moshiUser.fromJsonValue(data)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns true after the write completes, or null on any failure; it never returns false.
     */
    suspend fun saveUserActiveStamp(
        userId: String
    ): Boolean? {
        return try {
            // One timestamp is taken and stored in both fields, so the two fields always carry the
            // same value after this write.
            val activeStamp = System.currentTimeMillis()
            val updateMap = hashMapOf<String, Any>(
                "lastActive" to activeStamp,
                "lastActiveMobile" to activeStamp
            )

            // Merge keeps every other field of the user document; only the two activity fields are
            // replaced.
            firebaseFirestore.collection("/users")
                .document(userId).set(updateMap, SetOptions.merge()).await()

            true
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The nested spotOffer map is written with merge, so Firestore merges it field by field; the
     * payment and details stamps saved by the next two methods survive this write and those writes
     * do not erase these fields.
     */
    suspend fun saveUserSpotOffer(
        userId: String, data: XUserSpotOffer
    ): Boolean? {
        return try {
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

            // Awaiting a Firestore write suspends until the write is confirmed by the backend, so
            // while offline this call waits rather than returning true at once.
            firebaseFirestore.collection("/users")
                .document(userId).set(updateMap, SetOptions.merge()).await()

            return true
        } catch (_: Exception) {
            null
        }
    }

    /**
     * A null formId is written as an explicit null value inside spotOffer, not skipped.
     */
    suspend fun saveUserSpotOfferPaymentReceived(
        userId: String, paymentReceivedStamp: Long, formId: String?
    ): Boolean? {
        return try {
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

    /**
     * Adds only detailsReceivedStamp inside spotOffer; merge leaves the offer fields and payment
     * stamp already stored there unchanged.
     */
    suspend fun saveUserSpotOfferDetailsReceived(
        userId: String, detailsReceivedStamp: Long
    ): Boolean? {
        return try {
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

    /**
     * Either id empty gives null, so callers can use this as a guard before writing to a profile.
     */
    fun getProfileReference(userId: String, profileId: String): DocumentReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getDocumentReference("/users/$userId/profiles", profileId)
    }

    // Firestore calls that read and save profiles, default parties, locations, domains,
    // key values, staffs and app settings.
    suspend fun getProfile(
        userId: String,
        profileId: String,
        source: Source
    ): XProfile? {
        // A missing profile document has null data, which gives a null profile, the same result as
        // a failed read.
        return try {
            val xProfileData = firebaseFirestore.collection("/users/$userId/profiles").document(profileId).get(source).await()

            val profile = xProfileData?.let { snapshot -> snapshot.data?.let { data -> moshiProfile.fromJsonValue(data) } }

            profile
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The whole XProfile object is merged into the profile document; fields not present in the
     * object's serialized form are kept as they are on the server.
     */
    suspend fun saveProfile(
        userId: String,
        profileId: String,
        profile: XProfile
    ): Boolean? {
        return try {
            firebaseFirestore.collection("/users/$userId/profiles").document(profileId).set(profile, SetOptions.merge()).await()
            true
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * A null token is stored as a null posMachineFCM field rather than removing the field.
     */
    suspend fun saveProfileFirebaseMessagingToken(
        userId: String,
        profileId: String,
        firebaseMessagingToken: String?
    ): Boolean? {
        return try {
            firebaseFirestore.collection("/users/$userId/profiles").document(profileId).set(hashMapOf("posMachineFCM" to firebaseMessagingToken), SetOptions.merge()).await()
            true
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Creates twelve starter parties for a new business in one batch: three named ones and nine
     * numbered tables. Each party takes its localId from the id of a newly generated party
     * document, so the stored record carries its own document id.
     */
    fun saveDefaultParties(
        masterUserId: String,
        masterProfileId: String
    ): XEzoFirebaseResult {
        return try {
            // All twelve writes go into this one batch, so either every starter party is created
            // or none is.
            val batch = getBatch()

            // getPartyReference is called with no party id, so each call below yields a new
            // auto-id document.
            XParty().apply {
                profileData = XProfileData().apply {
                    contactPersonName = "Swiggy"
                }
            }.also {
                // If either id is empty the reference is null and this party is silently left out,
                // while the method still reports success.
                getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                    it.localId = partyDocumentReference.id
                    batch.set(partyDocumentReference, it)
                }
            }

            XParty().apply {
                profileData = XProfileData().apply {
                    contactPersonName = "Zomato"
                }
            }.also {
                getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                    it.localId = partyDocumentReference.id
                    batch.set(partyDocumentReference, it)
                }
            }

            XParty().apply {
                profileData = XProfileData().apply {
                    contactPersonName = "Take Away"
                }
            }.also {
                getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                    it.localId = partyDocumentReference.id
                    batch.set(partyDocumentReference, it)
                }
            }

            (1 until 10).forEach {
                XParty().apply {
                    profileData = XProfileData().apply {
                        contactPersonName = "Table 0$it"
                    }
                }.also {
                    getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                        it.localId = partyDocumentReference.id
                        batch.set(partyDocumentReference, it)
                    }
                }
            }

            // The commit task is started but not awaited, so the success result below means the
            // writes were queued, not that the server accepted them.
            batch.commit()

            // A failure seen here can only come from building the batch; a commit that fails later
            // is not reported through this result.
            XEzoFirebaseResult(true, "Business configuration is successful!")
        } catch (exception: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Saves the PIN code on both the user and the profile in one batch, plus a location map on the
     * profile; null latitude or longitude values are written as nulls.
     */
    fun saveProfileLocation(
        userId: String,
        profileId: String,
        lat: Double?,
        lng: Double?,
        pin: String
    ): Boolean? {
        return try {
            val batch = getBatch()

            // A null user reference, from an empty userId, drops this write while the profile
            // write below can still go ahead.
            getUserReference(userId)?.also {
                batch.set(it, hashMapOf("addrPin" to pin), SetOptions.merge())
            }

            // The location name is always written as an empty string; only coordinates and PIN
            // code come from the caller.
            getProfileReference(userId, profileId)?.also {
                batch.set(it, hashMapOf(
                    "location" to hashMapOf(
                        "name" to "",
                        "latitude" to lat,
                        "longitude" to lng,
                        "pincode" to pin
                    ),
                    "addrPin" to pin
                ), SetOptions.merge())
            }

            // Not awaited, so true is returned as soon as the batch is handed to Firestore.
            batch.commit()
            true
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Only onlineDukanData.domain changes; the nested merge keeps the other fields of
     * onlineDukanData.
     */
    fun saveProfileDomain(
        userId: String,
        profileId: String,
        domain: String
    ): Boolean? {
        return try {
            val batch = getBatch()

            // With an empty user or profile id there is no reference, and an empty batch is
            // committed while true is still returned.
            getProfileReference(userId, profileId)?.also {
                batch.set(it, hashMapOf(
                    "onlineDukanData" to hashMapOf(
                        "domain" to domain
                    )
                ), SetOptions.merge())
            }

            batch.commit()
            true
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Writes one top-level field named by key, with merge, so any other profile field stays
     * untouched; a null value is stored as null.
     */
    suspend fun saveProfileKeyValue(
        userId: String,
        profileId: String,
        key: String,
        value: Any?
    ): Boolean? {
        return try {
            firebaseFirestore.collection("/users/$userId/profiles").document(profileId).set(hashMapOf(key to value), SetOptions.merge()).await()
            true
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The staffs collection sits under the profile; null is returned when either id is empty so
     * callers can skip the listener or read.
     */
    fun getStaffsReference(
        userId: String,
        profileId: String
    ): CollectionReference? {
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/$userId/profiles/$profileId/staffs")
        } else {
            null
        }
    }

    /**
     * An empty collection gives an empty list; null means the query itself failed.
     */
    suspend fun getStaffs(
        userId: String,
        profileId: String,
        source: Source
    ): List<XStaff>? {
        return try {
            // No deletedStamp filter is applied here, unlike the party and item reads, so every
            // staff document that parses is returned.
            val xStaff = firebaseFirestore.collection("/users/$userId/profiles/$profileId/staffs").get(source).await()
            val staffs = arrayListOf<XStaff>().apply {
                xStaff?.documents?.forEach {
                    it?.data?.also { data ->
                        // A document that fails to parse is skipped
                        try {
                            moshiStaff.fromJsonValue(data)?.also { staff ->
                                add(staff)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Staff order is whatever order Firestore returned the documents in; nothing is sorted
            // here.
            staffs
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Reads the single settings document named app; a missing document and a failed read both
     * yield null.
     */
    suspend fun getAppSettings(
        userId: String,
        profileId: String,
        source: Source
    ): XSettingsApp? {
        return try {
            // Settings are split across fixed document ids in the settings collection: app,
            // billing, printing and discount.
            val xSettingsApp = firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings").document("app").get(source).await()
            val posMachineProfileId = xSettingsApp?.let { snapshot -> snapshot.data?.let { data -> moshiSettingsApp.fromJsonValue(data) } }
            posMachineProfileId
        } catch (exception: Exception) {
            null
        }
    }

    // Reads the profile's settings documents from Firestore and writes settings back,
    // either one value at a time or all together in a batch.
    suspend fun getBillingSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsBilling? {
        // Starts null so a swallowed exception and a missing billing document give the same null
        // result.
        var settingsBilling: XSettingsBilling? = null

        try {
            val billingDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings")
                    .document("billing")
                    .get(source)
                    .await()

            // Parsing happens inside the try, so a document that does not match the billing model
            // also gives null.
            settingsBilling = billingDocumentSnapshot?.data?.let { moshiSettingsBilling.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        // Callers cannot tell a read failure from a missing document; both come back as null.
        return settingsBilling
    }

    suspend fun getPrintingSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsPrinting? {
        // Same pattern as billing: null for a missing document, a failed read or a parse error.
        var settingsPrinting: XSettingsPrinting? = null

        try {
            val printingDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings")
                    .document("printing")
                    .get(source)
                    .await()

            settingsPrinting = printingDocumentSnapshot?.data?.let { moshiSettingsPrinting.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        return settingsPrinting
    }

    suspend fun getDiscountSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsDiscountModel? {
        // Same pattern again, for the discount document.
        var settingsDiscount: XSettingsDiscountModel? = null

        try {
            val discountDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings")
                    .document("discount")
                    .get(source)
                    .await()

            settingsDiscount = discountDocumentSnapshot?.data?.let { moshiSettingsDiscount.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        return settingsDiscount
    }

    /**
     * Writes one boolean into the named settings document under the field name held by
     * key.firebaseKey, merging so the document's other settings stay.
     */
    suspend fun saveSettingsBoolean(
        userId: String,
        profileId: String,
        documentId: String,
        key: XPreferenceKey,
        value: Boolean
    ): Boolean? {
        // Stays null unless the awaited write succeeds, so the method returns true or null and
        // never false.
        var needSync: Boolean? = null

        try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/settings")
                .document(documentId)
                .set(hashMapOf(key.firebaseKey to value as Boolean), SetOptions.merge())
                .await()

            // Reached only after await returns, meaning the write has been confirmed.
            needSync = true
        } catch (e: Exception) {

        }

        // Callers read a non-null result as the write having gone through.
        return needSync
    }

    /**
     * Integer twin of saveSettingsBoolean, same document and field naming rules.
     */
    suspend fun saveSettingsInt(
        userId: String,
        profileId: String,
        documentId: String,
        key: XPreferenceKey,
        value: Int
    ): Boolean? {
        var needSync: Boolean? = null

        try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/settings")
                .document(documentId)
                .set(hashMapOf(key.firebaseKey to value as Int), SetOptions.merge())
                .await()

            needSync = true
        } catch (e: Exception) {

        }

        return needSync
    }

    /**
     * String twin of saveSettingsBoolean, same document and field naming rules.
     */
    suspend fun saveSettingsString(
        userId: String,
        profileId: String,
        documentId: String,
        key: XPreferenceKey,
        value: String
    ): Boolean? {
        var needSync: Boolean? = null

        try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/settings")
                .document(documentId)
                .set(hashMapOf(key.firebaseKey to value as String), SetOptions.merge())
                .await()

            needSync = true
        } catch (e: Exception) {

        }

        return needSync
    }

    /**
     * Writes up to four settings objects together; each non-null one replaces its whole document
     * (app, billing, printing or discount), and null arguments leave their documents untouched.
     */
    suspend fun saveSettings(
        userId: String,
        profileId: String,
        settingsApp: XSettingsApp?,
        settingsBilling: XSettingsBilling?,
        settingsPrinting: XSettingsPrinting?,
        settingsDiscount: XSettingsDiscountModel?
    ): Boolean? {
        var needSync: Boolean? = null

        try {
            // One batch means the chosen settings documents change together or not at all.
            val writeBatch = getBatch()

            // Get document references for settings
            val appSettingsDocumentReference = settingsApp?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "app"
                )
            }

            // The let on the settings object means no reference is built for a settings object
            // that was not passed in.
            val billingSettingsDocumentReference = settingsBilling?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "billing"
                )
            }

            val printingSettingsDocumentReference = settingsPrinting?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "printing"
                )
            }

            val discountSettingsDocumentReference = settingsDiscount?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "discount"
                )
            }

            // Add all objects to write batch
            settingsApp?.let { settings ->
                appSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, settings)
                }
            }

            // batch.set without merge here, so fields absent from the billing object are removed
            // from the stored document.
            settingsBilling?.let { settings ->
                billingSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, settings)
                }
            }

            settingsPrinting?.let { settings ->
                printingSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, settings)
                }
            }

            settingsDiscount?.let { settings ->
                discountSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, settings)
                }
            }

            // This commit is awaited, unlike most other batch commits in the class, so true means
            // the server confirmed all four writes.
            writeBatch.commit().await()

            // If every argument was null the empty batch still commits and the method returns
            // true.
            needSync = true
        } catch (e: Exception) {

        }

        // Null means the batch failed or was never committed.
        return needSync
    }

    /**
     * The online shop settings live in a single document with id 0 under
     * miscellaneous/settings/onlineShop.
     */
    suspend fun getOnlineDukanSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsOnlineDukan? {
        var settingsOnlineDukan: XSettingsOnlineDukan? = null

        try {
            // A missing document, a read error or a parse error all leave the result null.
            val onlineDukanDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/settings/onlineShop")
                    .document("0")
                    .get(source)
                    .await()

            settingsOnlineDukan = onlineDukanDocumentSnapshot?.data?.let { moshiSettingsOnlineDukan.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        return settingsOnlineDukan
    }

    //  ONLINE DUKAN SETTINGS DOCUMENT SAVER  :: PUBLIC
    suspend fun saveOnlineDukanSettings(
        userId: String,
        profileId: String,
        key: String,
        value: Long
    ): Boolean? = try {
        // The value sits inside a nested data map, and merge updates only data.key, keeping the
        // other entries of data.
        firebaseFirestore
            .collection("/users/${userId}/profiles/${profileId}/miscellaneous/settings/onlineShop")
            .document("0")
            .set(hashMapOf("data" to hashMapOf(key to value)), SetOptions.merge()).await();
        // Reached only after the awaited write completes; failures fall to the catch and give
        // null.
        true;
    } catch (e: Exception) {
        null;
    }

    //  PIN REFERENCES  :: PUBLIC
    fun getPinSettingsReference(userId: String, profileId: String): DocumentReference? {
        // The PIN settings use the fixed document id 0, like the online shop settings.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/miscellaneous/settings/pin", "0")
        } else {
            null
        }

    }

    //  PIN READER  :: PUBLIC
    suspend fun getPin(userId: String, profileId: String, source: Source): JSONObject? {
        // The raw field map is returned as a JSONObject rather than through a Moshi model; a
        // missing document gives null.
        return try {
            firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/miscellaneous/settings/pin")
                .document("0")
                .get(source).await().data?.let { JSONObject(it) }
        } catch (e: Exception) {
            null
        }
    }

    //  PIN CREATION  :: PUBLIC
    suspend fun savePin(userId: String, profileId: String, pin: String): Boolean? {
        // An empty pin stores enablePin 0 and any other pin stores 1, so saving an empty pin is
        // how the PIN gets switched off.
        return try {
            firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/miscellaneous/settings/pin")
                .document("0")
                .set(
                    hashMapOf(
                        "createdByUid" to userId,
                        "createdStamp" to System.currentTimeMillis(),
                        "data" to hashMapOf(
                            "pin" to pin,
                            "enablePin" to (if (pin.isNotEmpty()) 1 else 0)
                        ) as Any,
                        "localId" to "0",
                        "profileId" to profileId,
                        "uid" to userId,
                        "updatedStamp" to System.currentTimeMillis()
                    )
                    , SetOptions.merge()
                ).await()
            // createdStamp is written on every save, so with merge it is overwritten each time
            // rather than kept from the first save.
            true
        } catch (e: Exception) {
            null
        }
    }

    //  OFFER SETTINGS REFERENCES  :: PUBLIC
    fun getOfferSettingsReference(userId: String, profileId: String): DocumentReference? {
        // The offer settings are a single document named offer inside the miscellaneous
        // collection.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/miscellaneous", "offer")
        } else {
            null
        }

    }

    //  PARTY COLLECTION REFERENCE
    fun getPartiesReference(userId: String, profileId: String): CollectionReference? {
        // Returns null for an empty user or profile id, which callers use to skip the query.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/${userId}/profiles/${profileId}/parties")
        } else
            null;
    }

    //  GET PARTIES COLLECTION
    // Keeps only parties that have a contact person name and are not deleted.
    suspend fun getParties(userId: String, profileId: String, source: Source): List<XParty>? {
        // The list is filled from inside the loop below; the value of documents.map itself is not
        // used.
        val partiesList = mutableListOf<XParty>()
        return try {
            // A failed query lands in the outer catch and returns null; an empty collection
            // returns an empty list.
            firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").get(source).await().documents.map {
                it?.data?.let { data ->
                    partiesList.run {
                        try {
                            // return@run leaves only this document's block, so a null parse result
                            // skips the document without stopping the loop.
                            val party = moshiParty.fromJsonValue(data) ?: return@run
                            // Example: a party with deletedStamp 0 or null is kept; one with
                            // deletedStamp 1700000000000 is dropped, and so is any party with no
                            // contact person name.
                            if (party.profileData?.contactPersonName != null && (party.deletedStamp == null || party.deletedStamp == 0L))
                                add(party)
                        }catch (e: Exception){}
                    }
                }
            };
            partiesList;
        } catch (e: Exception) {
            null;
        }
    }

    //  PARTY REFERENCE  :: PUBLIC
    fun getPartyReference(userId: String, profileId: String, partyId: String? = null): DocumentReference? {
        // With partyId null this hands back a new auto-id document, which is how
        // saveDefaultParties creates new parties.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/parties", partyId)
        } else
            null;
    }

    //  GET PARTY
    suspend fun getParty(userId: String, profileId: String, partyId: String, source: Source): XParty? {
        return try {
            // A missing document has null data, so the early return gives null before Moshi is
            // called.
            moshiParty.fromJsonValue(firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").document(partyId).get(source).await().data ?: return null)
        } catch (e: Exception) {
            null
        }
    }

    //  SAVE PARTY
    suspend fun saveParty(userId: String, profileId: String, party: XParty): Boolean? {
        return try {
            // Clears agoText and header on the caller's own object before it is stored, so the
            // caller sees these fields blanked after the call.
            party.apply {
                this.agoText = ""
                this.header = ""
            }
            (if (party.localId.isNullOrEmpty()) firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").document() else firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").document(party.localId ?: "")).also { saveThis ->
                party.localId = saveThis.id
                // localId is set on the party before the write, so the stored document holds its
                // own id; if the write then fails, the caller's object still carries the new id.
                saveThis.set(party, SetOptions.merge()).await()
            };
            // True only after the merge write is confirmed.
            true;
        } catch (e: Exception) {
            null
        }
    }

    //  SAVE PARTY
    suspend fun saveParty(partyRef: DocumentReference, party: XParty): Boolean? {
        // The clearing runs outside the try, and unlike the other saveParty this one does not set
        // localId from the reference.
        party.apply {
            this.agoText = ""
            this.header = ""
        }
        return try {
            // Merge keeps fields already on the stored party that the object does not serialize.
            partyRef.set(party, SetOptions.merge()).await()
            true;
        } catch (e: Exception) {
            null
        }
    }

    // Saves and deletes party records and reads item collections and single items from Firestore.
    // Failures are reported by returning null.
    //
    // Members used here, declared elsewhere in the class:
    //   private fun getCollectionReference(collectionPath: String): CollectionReference
    //   private fun getDocumentReference(collectionPath: String, documentId: String?): DocumentReference
    // Clears the contact phone number of cash-sale parties; the result reflects the last update
    suspend fun savePartyCashSale(userId: String, profileId: String): Boolean? {
        // Each matching document is updated in its own awaited write, one after another; the loop
        // does not use a batch.
        try {
            // Only parties whose profileDataId field equals the number -100 are matched.
            val querySnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/parties")
                .whereEqualTo("profileDataId", -100)
                .get()
                .await()

            var isSuccessful = false
            // With no matching documents the loop never runs and false is returned, not null.
            querySnapshot.documents?.map { docSnap ->
                val party = docSnap.data ?: return@map
                try {
                    // The document id is taken from the stored localId field, not from the
                    // snapshot's own id, so a party without that field fails its update.
                    val localId = JSONObject(party).optString("localId")
                    val data = hashMapOf(
                        "profileData" to hashMapOf(
                            "contactPersonPhone" to ""
                        )
                    )
                    // The nested merge replaces only profileData.contactPersonPhone, leaving the
                    // rest of profileData as it was.
                    firebaseFirestore.collection("/users/$userId/profiles/$profileId/parties")
                        .document(localId)
                        .set(data, SetOptions.merge()).await()
                    // Each document overwrites isSuccessful, so an early failure followed by a
                    // success still returns true.
                    isSuccessful = true
                } catch (e: Exception) {
                    isSuccessful = false
                }
            }
            // Null is reserved for a failed query; per-document failures only move the flag.
            return isSuccessful
        } catch (e: Exception) {
            return null
        }
    }

    // Soft-deletes a party record in Firestore
    suspend fun deleteParty(userId: String, profileId: String, partyId: String): Boolean? {
        try {
            // Nothing is removed; getParties later hides the party because this stamp is non-zero.
            val data = hashMapOf(
                "deletedStamp" to System.currentTimeMillis()
            )
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/parties")
                .document(partyId)
                .set(data, SetOptions.merge()).await()
            return true
        } catch (e: Exception) {
            return null
        }
    }

    // Returns a reference to the profile's items collection, or null when an id is empty
    fun getItemsReference(userId: String, profileId: String): CollectionReference? {
        // Callers get null instead of a path containing an empty segment.
        if (userId.isNotEmpty() && profileId.isNotEmpty())
            return getCollectionReference("/users/$userId/profiles/$profileId/items")
        else
            return null
    }

    // Fetches all non-deleted items from the given source, with tags upper-cased
    suspend fun getItems(userId: String, profileId: String, source: Source): MutableList<XItem>? {
        try {
            // Filled inside the loop; the list object is returned even when no document passes the
            // checks.
            var items = mutableListOf<XItem>()
            val querySnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/items")
                .get(source)
                .await()
            // map is used only to walk the documents; each early return skips one document.
            querySnapshot.documents.map { docSnap ->
                val itemMap = docSnap.data ?: return@map
                try {
                    val item = moshiItem.fromJsonValue(itemMap) ?: return@map

                    // A null deletedStamp counts as 0, so only a non-zero stamp hides the item.
                    if ((item.deletedStamp ?: 0L) != 0L) return@map

                    // The upper-casing and the NO CATEGORY default change only the returned
                    // object, not the stored document.
                    item.tag = item.tag?.uppercase() ?: "NO CATEGORY"

                    items.add(item)
                } catch (e: Exception) {
                    // An unreadable item is skipped
                }
            }
            return items
        } catch (e: Exception) {
            return null
        }
    }

    // Fetches non-deleted items whose tag matches the given one, ignoring case
    private suspend fun getItemsByTag(userId: String, profileId: String, tag: String): MutableList<XItem>? {
        try {
            var items = mutableListOf<XItem>()
            // This always reads from the server, so with no connection the query throws and the
            // method returns null.
            val querySnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/items")
                .get(Source.SERVER)
                .await()
            querySnapshot.documents.map { docSnap ->
                val itemMap = docSnap.data ?: return@map
                try {
                    val item = moshiItem.fromJsonValue(itemMap) ?: return@map

                    if ((item.deletedStamp ?: 0L) != 0L) return@map

                    // Comparison ignores case, and an item with no tag compares as an empty
                    // string. Example: tag Snacks matches stored tags snacks and SNACKS.
                    if (tag.lowercase() != (item.tag ?: "").lowercase())
                        return@map

                    items.add(item)
                } catch (e: Exception) {
                    // An unreadable item is skipped
                }
            }
            return items
        } catch (e: Exception) {
            return null
        }
    }

    // Returns a reference to a single item of the profile, or null when an id is empty
    fun getItemReference(userId: String, profileId: String, itemId: String?): DocumentReference? {
        // A null itemId gives a reference to a new auto-id item document.
        if (userId.isNotEmpty() && profileId.isNotEmpty())
            return getDocumentReference("/users/$userId/profiles/$profileId/items", itemId)
        else
            return null
    }

    // Fetches a single item document from Firestore
    suspend fun getItem(userId: String, profileId: String, itemId: String, source: Source): XItem? {
        // A single read does not check deletedStamp, so a soft-deleted item is still returned
        // here.
        try {
            val documentSnapshot = firebaseFirestore.collection("/users/$userId/profiles/$profileId/items")
                .document(itemId)
                .get(source)
                .await()
            // A missing document returns null straight away without calling the adapter.
            val itemMap = documentSnapshot.data ?: return null
            return moshiItem.fromJsonValue(itemMap)
        } catch (e: Exception) {
            return null
        }
    }

    // ── Items ────────────────────────────────────────────────────────────────

    suspend fun saveItem(userId: String, profileId: String, item: XItem): Boolean? {
        // Null means the write failed; true means it was confirmed.
        return try {
            // An item with no id gets a new generated document; one with an id overwrites that
            // document with merge.
            val reference = when {
                item.localId.isNullOrEmpty() -> {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/items")
                        .document()
                }
                else -> {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/items")
                        .document(item.localId ?: "")
                }
            }
            // The id is written back before the set, so the stored item always contains its own
            // document id.
            item.localId = reference.id
            // Merge keeps server-only fields, such as stock counters changed by increments, that
            // the item object does not serialize.
            reference.set(item, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes to the given reference as is and does not copy its id into item.localId.
     */
    suspend fun saveItem(itemRef: DocumentReference, item: XItem): Boolean? {
        return try {
            itemRef.set(item, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes one field named by key, intended for image fields; a null value stores null in that
     * field.
     */
    suspend fun updateItemImage(
        userId: String, profileId: String, itemId: String,
        key: String, value: String?
    ): Boolean? {
        return try {
            // The map's key is a plain field name, so only that one top-level field of the item
            // document changes.
            val data = hashMapOf(key to value)
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/items")
                .document(itemId)
                .set(data, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Soft delete: the document stays and getItems filters it out by this stamp.
     */
    suspend fun deleteItem(userId: String, profileId: String, itemId: String): Boolean? {
        return try {
            val data = hashMapOf("deletedStamp" to System.currentTimeMillis())
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/items")
                .document(itemId)
                .set(data, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }


    // ── Estimates ────────────────────────────────────────────────────────────

    fun getEstimatesReference(userId: String, profileId: String): CollectionReference? {
        // Null when either id is empty, matching the other reference helpers.
        return when {
            userId.isNotEmpty() && profileId.isNotEmpty() ->
                getCollectionReference("/users/$userId/profiles/$profileId/estimates")
            else -> null
        }
    }

    /**
     * Fetches estimates whose chosen stamp field falls in the half-open range from start to end,
     * optionally for one party. Example: startStamp null and endStamp null query from 0 up to the
     * current time.
     */
    suspend fun getEstimates(
        userId: String, profileId: String,
        startStamp: Long?, endStamp: Long?,
        partyId: String?, stampField: String?,
        source: Source
    ): List<XEstimate>? {
        // Query errors return null from here before any parsing starts.
        val querySnapshot = try {
            // A null start means from the very beginning, since stamps are milliseconds since the
            // epoch.
            val startStampValue = startStamp ?: 0L
            // The end bound is exclusive because of whereLessThan, so a record stamped exactly at
            // endStamp is left out.
            val endStampValue = endStamp ?: System.currentTimeMillis()
            val stampFieldValue = stampField ?: "billDateStamp"

            // partyIdLocal equality is added only when a party is given; the range filter applies
            // in both branches.
            when (partyId) {
                null -> firebaseFirestore
                    .collection("/users/$userId/profiles/$profileId/estimates")
                    .whereGreaterThanOrEqualTo(stampFieldValue, startStampValue)
                    .whereLessThan(stampFieldValue, endStampValue)
                    .get(source).await()

                else -> firebaseFirestore
                    .collection("/users/$userId/profiles/$profileId/estimates")
                    .whereEqualTo("partyIdLocal", partyId)
                    .whereGreaterThanOrEqualTo(stampFieldValue, startStampValue)
                    .whereLessThan(stampFieldValue, endStampValue)
                    .get(source).await()
            }
        } catch (e: Exception) {
            return null
        }

        // Past this point a parse error only drops that one document.
        return try {
            val list = mutableListOf<XEstimate>()
            querySnapshot?.documents?.forEach { document ->
                document?.apply {
                    data?.apply {
                        val xEstimate = try {
                            moshiEstimate.fromJsonValue(this)
                        } catch (e: Exception) {
                            null
                        }
                        xEstimate?.apply {
                            // Estimates with a null or zero deletedStamp are kept; any other stamp
                            // hides them.
                            if (deletedStamp == 0L || deletedStamp == null) {
                                try {
                                    list.add(this)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
            list
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Without estimateId this yields a new auto-id document, which saveEstimate relies on.
     */
    fun getEstimateReference(userId: String, profileId: String, estimateId: String? = null): DocumentReference? {
        return when {
            userId.isNotEmpty() && profileId.isNotEmpty() ->
                getDocumentReference("/users/$userId/profiles/$profileId/estimates", estimateId)
            else -> null
        }
    }

    /**
     * A missing document or a parse failure gives null, the same as a failed read.
     */
    suspend fun getEstimate(userId: String, profileId: String, estimateId: String, source: Source): XEstimate? {
        val queryDocumentSnapshot = try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/estimates")
                .document(estimateId)
                .get(source).await()
        } catch (e: Exception) {
            return null
        }
        // Parse errors are caught inside, so this outer catch rarely has anything to handle.
        return try {
            var xEstimate: XEstimate? = null
            queryDocumentSnapshot?.apply {
                data?.apply {
                    xEstimate = try {
                        moshiEstimate.fromJsonValue(this)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            xEstimate
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Always creates a new estimate document; any localId already on the estimate is replaced by
     * the new id.
     */
    fun saveEstimate(userId: String, profileId: String, estimate: XEstimate): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            // No estimate id is passed, so this is a brand new document reference.
            val estimateReference = getEstimateReference(userId, profileId)
            if (estimateReference == null) {
                XEzoFirebaseResult(false, "Estimate Reference Error!")
            } else {
                // The id is set before batch.set so the stored estimate carries its own id.
                estimate.localId = estimateReference.id
                batch.set(estimateReference, estimate)
                // Not awaited, so the result reports that the write was queued.
                batch.commit()
                XEzoFirebaseResult(true, "New estimate is saved!")
            }
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Replaces the whole estimate document at estimate.localId, since set is used without merge.
     */
    fun updateEstimate(userId: String, profileId: String, estimate: XEstimate): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            // If estimate.localId is null, getDocumentReference hands back a new auto-id document,
            // so the estimate is written under a fresh id.
            val estimateReference = getEstimateReference(userId, profileId, estimate.localId)
            if (estimateReference == null) {
                XEzoFirebaseResult(false, "Estimate Reference Error!")
            } else {
                batch.set(estimateReference, estimate)
                batch.commit()
                XEzoFirebaseResult(true, "Estimate is updated!")
            }
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Suspend soft delete by id, awaited; the JSON overload below does the same through a batch.
     */
    suspend fun deleteEstimate(userId: String, profileId: String, estimateId: String): Boolean? {
        return try {
            val data = hashMapOf("deletedStamp" to System.currentTimeMillis())
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/estimates")
                .document(estimateId)
                .set(data, SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Soft-deletes an estimate described by a JSONObject, taking its id from the localId field.
     */
    fun deleteEstimate(userId: String, profileId: String, estimateObject: JSONObject): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val updateObject = hashMapOf<String, Any?>(
                "deletedStamp" to System.currentTimeMillis()
            )

            // A missing or empty localId adds nothing to the batch, yet the method still reports
            // the estimate as deleted.
            estimateObject.optString("localId").takeIf { it.isNotEmpty() }?.let { estimateId ->
                getEstimateReference(userId, profileId, estimateId)?.let { estimateReference ->
                    batch.set(estimateReference, updateObject, SetOptions.merge())
                }
            }
            // The commit is not awaited, so a server rejection does not change the returned
            // result.
            batch.commit()

            XEzoFirebaseResult(true, "Estimate is deleted!")
        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }


    /**
     * Expenses
     */

    @Suppress("MemberVisibilityCanBePrivate")
    fun getExpensesReference(userId: String, profileId: String): CollectionReference? {
        // Null for an empty id keeps empty path segments out of Firestore calls.
        return if (userId.isEmpty() || profileId.isEmpty()) {
            null
        } else {
            getCollectionReference("/users/$userId/profiles/$profileId/expenses")
        }
    }

    /**
     * Fetches expenses in the half-open stamp range, optionally for one party; nulls default to
     * the range from 0 to now and the billDateStamp field.
     */
    @Suppress("unused")
    suspend fun getExpenses(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        partyId: String?,
        stampField: String?,
        source: Source
    ): List<XExpense>? {
        return try {
            val startStampQuery = startStamp ?: 0
            val endStampQuery = endStamp ?: System.currentTimeMillis()
            val filterKey = stampField ?: "billDateStamp"

            // With a party id the query also filters on partyIdLocal; otherwise only the stamp
            // range applies.
            val querySnapshot = if (partyId != null) {
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/expenses")
                    .whereEqualTo("partyIdLocal", partyId)
                    .whereGreaterThanOrEqualTo(filterKey, startStampQuery)
                    .whereLessThan(filterKey, endStampQuery)
                    .get(source)
                    .await()
            } else {
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/expenses")
                    .whereGreaterThanOrEqualTo(filterKey, startStampQuery)
                    .whereLessThan(filterKey, endStampQuery)
                    .get(source)
                    .await()
            }

            val expenses = ArrayList<XExpense>()

            querySnapshot?.documents?.forEach {
                it?.data?.let { data ->
                    try {
                        val expenseObject = moshiExpense.fromJsonValue(data)
                        // A null expense or a null stamp counts as 0, so only records with a
                        // non-zero deletedStamp are dropped.
                        if ((expenseObject?.deletedStamp ?: 0) == 0L) {
                            try {
                                expenseObject?.let { notnullExpenseObject ->
                                    expenses.add(notnullExpenseObject)
                                }
                            } catch (e: Exception) {
                                //ignore client side error
                            }
                        }
                    } catch (e: Exception) {
                        //ignore client side error
                    }
                }
            }

            expenses
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Without expenseId this returns a new auto-id expense document.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getExpenseReference(userId: String, profileId: String, expenseId: String? = null): DocumentReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) {
            null
        } else {
            getDocumentReference("/users/$userId/profiles/$profileId/expenses", expenseId)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun getExpense(userId: String, profileId: String, expenseId: String?, source: Source): XExpense? {
        return try {
            // A null expenseId fails the non-null assertion, which the catch turns into a null
            // result.
            val expenseSnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/expenses")
                .document(expenseId!!)
                .get(source)
                .await()

            expenseSnapshot?.data?.let { moshiExpense.fromJsonValue(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Creates a new expense, its optional money-out record and the party credit change in one
     * batch. Each record is linked to the others by id before anything is written.
     */
    fun saveExpense(userId: String, profileId: String, expense: XExpense): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            // The expense gets a fresh id even if it already had one.
            val expenseReference = getExpenseReference(userId, profileId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")
            expense.localId = expenseReference.id

            // The money-out record points at the expense through invoiceIdLocal, and the expense
            // points back through moneyOutIdLocal.
            expense.moneyOut?.let { moneyOut ->
                val moneyOutReference = getMoneyOutReference(userId, profileId)
                    ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                // These ids are filled in before batch.set so both stored documents already carry
                // the links.
                moneyOut.localId = moneyOutReference.id
                moneyOut.invoiceIdLocal = expenseReference.id
                expense.moneyOutIdLocal = moneyOutReference.id

                batch.set(moneyOutReference, moneyOut)
            }

            // The balance is what stays unpaid. Example: totalAmount 500 and a money-out of 200
            // give 300.
            val balanceAdjustments = (expense.totalAmount ?: 0.0) - (expense.moneyOut?.amount ?: 0.0)
            // Only a non-zero balance touches the party; a fully paid expense leaves credit
            // unchanged.
            if (balanceAdjustments > 0 || balanceAdjustments < 0) {
                expense.partyData?.localId?.let { partyId ->
                    val partyReference = getPartyReference(userId, profileId, partyId)
                        ?: return XEzoFirebaseResult(false, "Party Reference Error!")
                    // The party's credit goes down by the balance: with the example above, credit
                    // is incremented by -300. update fails at commit if the party document does
                    // not exist, and the whole batch is then rejected.
                    batch.update(partyReference, "credit", FieldValue.increment(-balanceAdjustments))
                }
            }

            // The expense is written last, after its money-out id was set above, so the stored
            // expense contains that link.
            batch.set(expenseReference, expense)

            // Not awaited, so the success result means the batch was queued.
            batch.commit()
            XEzoFirebaseResult(true, "New sale is saved!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Updates an expense and reconciles its money-out against the new payment: the existing
     * money-out is changed or deleted, or a new one is created. The expense's amountReceived is
     * adjusted by the same difference. Unlike saveExpense, no party credit change is written here.
     */
    fun updateExpense(userId: String, profileId: String, masterUserId: String, expense: XExpense, moneyOut: XMoneyOut?): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            // Uses the expense's existing id; a null localId leads to a new auto-id reference
            // instead.
            val expenseReference = getExpenseReference(userId, profileId, expense.localId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")

            // Reported to the caller through the result extras, so it can tell a new payment
            // record from an edited one.
            var isMoneyOutAdded = false
            val moneyOutIdLcl = expense.moneyOut?.localId ?: ""
            val moneyOutOldAmount = expense.moneyOut?.amount ?: 0.0
            // An existing money-out counts only if it has an id and a positive amount; one stored
            // with amount 0 falls to the branch that creates a new record.
            if ((moneyOutIdLcl != "") && moneyOutOldAmount > 0) {
                val moneyOutReference = getMoneyOutReference(userId, profileId, moneyOutIdLcl)
                    ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")

                // A null new moneyOut counts as amount 0, so passing null removes the existing
                // money-out. Example: old payment 200 and no new payment lower amountReceived by
                // 200 and delete the record.
                if ((moneyOut?.amount ?: 0.0) == 0.0) {
                    expense.moneyOutIdLocal = null
                    expense.moneyOut = null
                    expense.amountReceived = (expense.amountReceived ?: 0.0) - moneyOutOldAmount
                    batch.delete(moneyOutReference)
                } else {
                    // Example: old payment 200 and new payment 350 give a delta of 150, so
                    // amountReceived goes up by 150 and the money-out amount becomes 350.
                    val deltaAmount = (moneyOut?.amount ?: 0.0) - (expense.moneyOut?.amount ?: 0.0)
                    expense.moneyOut?.amount = moneyOut?.amount
                    expense.amountReceived = (expense.amountReceived ?: 0.0) + deltaAmount
                    batch.update(moneyOutReference, "amount", moneyOut?.amount ?: 0.0)
                }
            } else {
                // Nothing is added when there was no existing money-out and none is passed in.
                moneyOut?.let { moneyOutObj ->
                    isMoneyOutAdded = true
                    val newMoneyOutReference = getMoneyOutReference(userId, profileId)
                        ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                    moneyOutObj.localId = newMoneyOutReference.id
                    moneyOutObj.invoiceIdLocal = expense.localId
                    expense.moneyOutIdLocal = newMoneyOutReference.id
                    expense.moneyOut = moneyOutObj
                    expense.amountReceived = (expense.amountReceived ?: 0.0) + (moneyOutObj.amount ?: 0.0)
                    batch.set(newMoneyOutReference, moneyOutObj)
                }
            }

            // Every reconciled money-out gets createdByUid from the new payment, or masterUserId
            // when there is none; one missing reference aborts the whole update before commit.
            expense.reconciledMoneyOutIdLocals?.forEach { moneyOutIdLocal ->
                getMoneyOutReference(userId, profileId, moneyOutIdLocal)?.let { moneyOutReference ->
                    batch.update(moneyOutReference,"createdByUid", moneyOut?.createdByUid ?: masterUserId)
                } ?: return XEzoFirebaseResult(false, "Reconciled MoneyIn Reference Error!")
            }

            // The expense is written after all its money fields were adjusted above, replacing the
            // stored document.
            batch.set(expenseReference, expense)

            batch.commit()

            // Extras carry whether a new money-out record was created.
            XEzoFirebaseResult(true, "Purchase is updated!", XEzoFirebaseResultExtras(isMoneyOutAdded))
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Soft-deletes an expense together with its money-out and any reconciled money-outs, all in
     * one batch.
     */
    fun deleteExpense(userId: String, profileId: String, expense: XExpense): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            // The same stamp map is merged into every affected document, so they all share one
            // deletion time.
            val updateObject = hashMapOf<String, Any?>(
                "deletedStamp" to System.currentTimeMillis()
            )

            // Expense Object
            expense.localId?.let { expenseId ->
                getExpenseReference(userId, profileId, expenseId)?.let { expenseReference ->
                    batch.set(expenseReference, updateObject, SetOptions.merge())
                }
            }

            // Money Out Object
            expense.moneyOutIdLocal.takeIf { !it.isNullOrEmpty() }?.let { moneyOutId ->
                getMoneyOutReference(userId, profileId, moneyOutId)?.let { moneyOutReference ->
                    batch.set(moneyOutReference, updateObject, SetOptions.merge())
                }
            }

            // Reconciled Money Out Locals
            expense.reconciledMoneyOutIdLocals?.forEach { moneyOutIdLocal ->
                moneyOutIdLocal.takeIf{ it.isNotEmpty() }?.let {
                    getMoneyOutReference(userId, profileId, it)?.let { moneyOutReference ->
                        batch.set(moneyOutReference, updateObject, SetOptions.merge())
                    }
                }
            }

            // Not awaited; an empty batch, when no ids were present, still reports success.
            batch.commit()

            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /* =============================================================================================== */
    /* ===============================================EXPENSES======================================== */
    /* =============================================================================================== */

    /* DELETE EXPENSE */

    fun deleteExpense(
        userId: String,
        profileId: String,
        expenseObject: JSONObject
    ): XEzoFirebaseResult {
        // JSON overload of deleteExpense, reading ids from a JSONObject instead of an XExpense.
        try {
            val batch = getBatch()
            val deleteMap = hashMapOf("deletedStamp" to System.currentTimeMillis())

            // optString gives an empty string for a missing key, so an expense without localId is
            // simply not stamped.
            val expenseId: String = expenseObject.optString("localId")
            if (expenseId.isNotEmpty()) {
                val expenseReference = getExpenseReference(userId, profileId, expenseId)
                expenseReference?.let {
                    batch.set(it, deleteMap, SetOptions.merge())
                }
            }

            // The money-out id is read from a nested moneyInOut object, not from a top-level
            // field.
            val moneyOut: String? = expenseObject.optJSONObject("moneyInOut")?.optString("localId")
            if (!moneyOut.isNullOrEmpty()) {
                val moneyOutReference = getMoneyOutReference(userId, profileId, moneyOut)
                moneyOutReference?.let {
                    batch.set(it, deleteMap, SetOptions.merge())
                }
            }

            // Reconciled ids live in a reconciledMoneyInOuts array inside that same nested object.
            val reconciledArray: JSONArray? =
                expenseObject.optJSONObject("moneyInOut")?.optJSONArray("reconciledMoneyInOuts")
            // Blank entries in the reconciled list are skipped. Every other id is soft-deleted as
            // a money-out record in the same batch.
            reconciledArray?.let { array ->
                for (i in 0 until array.length()) {
                    if (!array.getString(i).isNullOrEmpty()) {
                        val moneyInReference = getMoneyOutReference(userId, profileId, array.getString(i))
                        moneyInReference?.let {
                            batch.set(it, deleteMap, SetOptions.merge())
                        }
                    }
                }
            }

            // Commit the batch
            batch.commit()
            // Success is reported whether or not any reference was found, since the batch may be
            // empty.
            return XEzoFirebaseResult(true, "Sale is deleted!")

        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /* =============================================================================================== */
    /* ===============================================PURCHASES======================================= */
    /* =============================================================================================== */


    /* PURCHASE LIST */

    fun getPurchasesReference(
        userId: String,
        profileId: String
    ): CollectionReference? {
        // Purchases collection under the profile; null for an empty id.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/${userId}/profiles/${profileId}/purchases")
        } else {
            null
        }
    }

    /**
     * Fetches purchases whose stamp falls in the half-open range, optionally for one party; null
     * bounds default to 0 and the current time, and the field defaults to billDateStamp.
     */
    suspend fun getPurchases(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        partyId: String?,
        stampField: String?,
        source: Source,
    ): List<XPurchase>? {
        // Any query error makes the whole call return null; per-document parse errors only drop
        // that document.
        try {

            val start = startStamp ?: 0L
            val end = endStamp ?: System.currentTimeMillis()
            val field = stampField ?: "billDateStamp"

            var result : QuerySnapshot? = null
            // The party filter is an extra equality check on partyIdLocal next to the same range
            // filters.
            if(partyId != null) {
                result = firebaseFirestore.collection(
                    "/users/${userId}/profiles/${profileId}/purchases"
                    )
                    .whereEqualTo("partyIdLocal", partyId)
                    .whereGreaterThanOrEqualTo(field, start)
                    .whereLessThan(field, end)
                    .get(source)
                    .await()
            }else{
                result = firebaseFirestore.collection(
                    "/users/${userId}/profiles/${profileId}/purchases"
                    )
                    .whereGreaterThanOrEqualTo(field, start)
                    .whereLessThan(field, end)
                    .get(source)
                    .await()
            }

            val purchasesMutableList: MutableList<XPurchase> = mutableListOf()

            // result is always assigned by one of the two branches above before this point.
            result.let {
                for (document in it.documents) {
                    val documentMap: MutableMap<String, Any>? = document.data
                    if (documentMap != null) {
                        try {
                            // Every empty object {} in the JSON text becomes null, so empty nested
                            // maps parse as absent fields instead of empty models.
                            val json = JSONObject(documentMap).toString()
                                .replace("{}", "null")
                            val party = moshiPurchase.fromJson(json)
                            // Only purchases with a null or zero deletedStamp are kept.
                            if (party != null && (party.deletedStamp == null || party.deletedStamp == 0L)) {
                                try {
                                    purchasesMutableList.add(party)
                                } catch (e: Exception) {

                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            return purchasesMutableList
        } catch (e: Exception) {
            return null
        }
    }

    /* PURCHASE */

    fun getPurchaseReference(
        userId: String,
        profileId: String,
        purchaseId: String? = null
    ): DocumentReference? {
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/purchases", purchaseId)
        } else {
            null
        }
    }

    /**
     * Single purchase read; a missing document, parse error or failed read all give null.
     */
    suspend fun getPurchase(
        userId: String,
        profileId: String,
        purchaseId: String,
        source: Source
    ): XPurchase? {
        try {
            val result = firebaseFirestore.collection(
                "/users/${userId}/profiles/${profileId}/purchases"
            )
                .document(purchaseId)
                .get(source).await()
            // A missing document has null data and falls through to return null.
            val documentMap: MutableMap<String, Any>? = result.data
            if (documentMap != null) {
                try {
                    return moshiPurchase.fromJsonValue(documentMap)
                } catch (e: Exception) {

                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Creates a new purchase with its optional secondary party, optional money-out, party credit
     * change and stock increases in one batch. Any missing reference returns a failed result
     * before the commit.
     */
    fun savePurchase(
        userId: String,
        profileId: String,
        purchase: XPurchase
    ): XEzoFirebaseResult {
        try {
            val batch = getBatch()

            // No purchase id is passed, so the purchase always gets a new document id.
            val purchaseReference: DocumentReference? =
                getPurchaseReference(userId, profileId)
            if (purchaseReference == null) {
                return XEzoFirebaseResult(false, "Sale Reference Error!")
            }
            purchase.localId = purchaseReference.id

            // The secondary party is stored with set, replacing its document; it gets a new id if
            // it has none.
            purchase.partyDataSecondary?.let {
                // An empty or null localId gets a new party document; otherwise the existing one
                // is overwritten.
                val partyReference: DocumentReference = if (it.localId.isNullOrEmpty()) {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties")
                        .document()
                } else {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties")
                        .document(purchase.partyDataSecondary?.localId ?: "")
                }
                purchase.partyIdLocalSecondary = partyReference.id
                purchase.partyDataSecondary?.localId = partyReference.id
                purchase.partyDataSecondary?.let {
                    batch.set(partyReference, it)
                }
            }

            // Save the moneyOut
            purchase.moneyOut?.let {
                // The money-out gets a new id and is linked both ways to the purchase before it is
                // written.
                val moneyOutReference: DocumentReference? =
                    getMoneyOutReference(userId, profileId)
                if (moneyOutReference == null) {
                    return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                }
                purchase.moneyOut?.localId = moneyOutReference.id
                purchase.moneyOut?.invoiceIdLocal = purchaseReference.id
                purchase.moneyOutIdLocal = moneyOutReference.id
                batch.set(moneyOutReference, it)
            }

            // Example: totalAmount 1200 and a money-out of 1000 give 200 still owed.
            val balanceAmount: Double =
                (purchase.totalAmount ?: 0.0) - (purchase.moneyOut?.amount ?: 0.0)

            // Save party credit
            if (balanceAmount > 0.0 || balanceAmount < 0.0) {
                // Only partyData.localId is used here; the secondary party's credit is never
                // changed.
                purchase.partyData?.localId?.let {
                    val toPartyReference: DocumentReference? =
                        getPartyReference(userId, profileId, it)
                    if (toPartyReference == null) {
                        return XEzoFirebaseResult(false, "Party Reference Error!")
                    }
                    // Credit is incremented by the negative balance, so the example's 200 lowers
                    // the party's credit by 200.
                    batch
                        .update(toPartyReference, "credit", FieldValue.increment(-balanceAmount))
                }
            }

            // Item
            purchase.purchaseItems?.let {
                // Each purchased item with a localId raises both currentStock and
                // ledgerCurrentStock by its quantity; items without an id are skipped.
                it.forEach { purchaseItem ->
                    purchaseItem.item?.let { item ->
                        item.localId?.let { itemId ->
                            val itemReference: DocumentReference? =
                                getItemReference(userId, profileId, itemId)
                            if (itemReference == null) {
                                return XEzoFirebaseResult(false, "Item Reference Error!")
                            }
                            // Example: buying 5 units adds 5 to both stock counters. A null
                            // quantity adds 0.
                            batch.update(
                                itemReference,
                                "currentStock",
                                FieldValue.increment(purchaseItem.quantity ?: 0.0)
                            )
                            batch.update(
                                itemReference,
                                "ledgerCurrentStock",
                                FieldValue.increment(purchaseItem.quantity ?: 0.0)
                            )
                        }
                    }
                }
            }

            // Save purchase
            batch.set(purchaseReference, purchase)

            // Commit the batch
            batch.commit()

            return XEzoFirebaseResult(true, "New purchase is saved!")

        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Updates a purchase: reconciles its money-out and changes stock by the difference between the
     * new quantities and those in oldPurchaseItems, which maps item ids to the old quantities.
     */
    fun updatePurchase(
        userId: String, profileId: String, masterUserId: String,
        purchase: XPurchase, oldPurchaseItems: Map<String, Double>,
        moneyOut: XMoneyOut?
    ): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            // Uses the purchase's own localId; a null id yields a new auto-id reference.
            val purchaseReference = getPurchaseReference(userId = userId, profileId = profileId, purchaseId = purchase.localId) ?: return XEzoFirebaseResult(success = false, message = "Sale Reference Error!")
            // - - MoneyOut Update - -
            var hasNewMoneyIn = false
            val oldMoneyInIdLocal = purchase.moneyOut?.localId ?: ""
            val oldMoneyInAmount = purchase.moneyOut?.amount ?: 0.0
            // An old money-out must have an id and a positive amount to be edited or deleted;
            // otherwise the branch that adds a new one runs.
            if(oldMoneyInIdLocal != "" && oldMoneyInAmount > 0.0){
                val moneyInReference = getMoneyOutReference(userId = userId, profileId = profileId, moneyOutId = oldMoneyInIdLocal) ?: return XEzoFirebaseResult(success = false, message = "MoneyIn Reference Error!")
                // A null or zero new payment deletes the old money-out and lowers amountReceived
                // by the old amount.
                if ((moneyOut?.amount ?: 0.0) == 0.0) {
                    purchase.moneyOutIdLocal = null
                    purchase.moneyOut = null
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) - oldMoneyInAmount
                    batch.delete(moneyInReference)
                } else {
                    // Example: old 400 and new 250 give -150, so amountReceived drops by 150 and
                    // the money-out amount becomes 250.
                    val deltaAmount = (moneyOut?.amount ?: 0.0) - (purchase.moneyOut?.amount ?: 0.0)
                    purchase.moneyOut?.amount = moneyOut?.amount
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) + deltaAmount
                    batch.update(moneyInReference, "amount", moneyOut?.amount ?: 0.0)
                }
            } else {
                // Only when there was no usable old money-out and a new one is passed does this
                // create a record.
                if (moneyOut != null) {
                    hasNewMoneyIn = true
                    val moneyInReference = getMoneyOutReference(userId = userId, profileId = profileId) ?: return XEzoFirebaseResult(success = false, message = "MoneyIn Reference Error!")
                    moneyOut.localId = moneyInReference.id
                    moneyOut.invoiceIdLocal = purchase.localId
                    purchase.moneyOutIdLocal = moneyInReference.id
                    purchase.moneyOut = moneyOut
                    purchase.amountReceived = (purchase.amountReceived ?: 0.0) + (moneyOut.amount ?: 0.0)
                    batch.set(moneyInReference, moneyOut)
                }
            }
            // One missing reconciled reference aborts before commit, so none of the changes is
            // written.
            purchase.reconciledMoneyOutIdLocals?.forEach { reconciledMoneyInIdLocal ->
                val moneyInReference = getMoneyOutReference(userId = userId, profileId = profileId, moneyOutId = reconciledMoneyInIdLocal) ?: return XEzoFirebaseResult(success = false, message = "Reconciled MoneyIn Reference Error!")
                batch.update(moneyInReference, "createdByUid", moneyOut?.createdByUid ?: masterUserId)
            }
            /* - - Items Update - - */
            purchase.purchaseItems?.forEach { purchaseItem ->
                val itemIdLocal = purchaseItem.item?.localId ?: return@forEach
                val itemReference = getItemReference(userId = userId, profileId = profileId, itemId = itemIdLocal) ?: return XEzoFirebaseResult(success = false, message = "Item Reference Error!")
                // Example: old quantity 5 and new quantity 8 give an increment of 3; an item not
                // in oldPurchaseItems adds its full new quantity.
                var updateQty = purchaseItem.quantity ?: 0.0
                // reduce old quantity
                val oldItemQty = oldPurchaseItems[itemIdLocal]
                // An item dropped from the purchase is not in purchaseItems; its old quantity is
                // taken back below.
                if (oldItemQty != null)
                    // Subtracting the old quantity turns the raise into a delta, so editing never
                    // counts the same purchased stock twice.
                    updateQty -= oldItemQty
                batch.update(itemReference, "currentStock", FieldValue.increment(updateQty))
                batch.update(itemReference, "ledgerCurrentStock", FieldValue.increment(updateQty))
            }
            // Items no longer on the purchase get their old quantity taken back out of stock.
            val currentItemIds = purchase.purchaseItems?.mapNotNull { it.item?.localId ?: it.itemIdLocal }.orEmpty()
            // Example: an item bought 4 times in the old purchase but absent from the new one gets
            // -4 on both counters.
            oldPurchaseItems.forEach { (itemIdLocal, oldItemQty) ->
                if (itemIdLocal in currentItemIds) return@forEach
                // A null item reference here is skipped silently rather than failing the update.
                getItemReference(userId = userId, profileId = profileId, itemId = itemIdLocal)?.let { itemReference ->
                    batch.update(itemReference, "currentStock", FieldValue.increment(-oldItemQty))
                    batch.update(itemReference, "ledgerCurrentStock", FieldValue.increment(-oldItemQty))
                }
            }
            // The purchase is written after its money fields were adjusted, replacing the stored
            // document.
            batch.set(purchaseReference, purchase)
            batch.commit()
            return XEzoFirebaseResult(true, "Purchase is updated!", XEzoFirebaseResultExtras(hasNewMoneyIn))
        } catch (e: Exception) {
            XEzoFirebaseResult(success = false, message = "Something went wrong!")
        }
    }
    /**
     * Soft-deletes a purchase, its money-out and reconciled money-outs, and takes the purchased
     * quantities back out of stock.
     */
    fun deletePurchase(userId: String, profileId: String, purchase: XPurchase): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            /* - - Prepare deleteData set - - */
            val deleteData = hashMapOf("deletedStamp" to System.currentTimeMillis())
            /* - - Purchase Delete - - */
            purchase.localId?.let { purchaseIdLocal ->
                getPurchaseReference(
                    userId = userId, profileId = profileId, purchaseId = purchaseIdLocal
                )?.let { purchaseReference ->
                    batch.set(purchaseReference, deleteData, SetOptions.merge())
                }
            }
            /* - - MoneyOut Delete - - */
            purchase.moneyOutIdLocal?.let { moneyOutIdLocal ->
                if (moneyOutIdLocal.isNotEmpty()) {
                    // Only a non-empty money-out id is stamped; getMoneyOutReference would
                    // otherwise give a new document.
                    getMoneyOutReference(
                        userId = userId, profileId = profileId, moneyOutId = moneyOutIdLocal
                    )?.let { moneyInReference ->
                        batch.set(moneyInReference, deleteData, SetOptions.merge())
                    }
                }
            }
            /* - - Reconciled MoneyOut Delete - - */
            purchase.reconciledMoneyOutIdLocals?.forEach { reconciledMoneyOutIdLocal ->
                if (reconciledMoneyOutIdLocal.isNotEmpty()) {
                    // Each reconciled money-out gets the same deletion stamp as the purchase.
                    getMoneyOutReference(
                        userId = userId, profileId = profileId,
                        moneyOutId = reconciledMoneyOutIdLocal
                    )?.let { reconciledMoneyInReference ->
                        batch.set(
                            reconciledMoneyInReference, deleteData, SetOptions.merge()
                        )
                    }
                }
            }
            /* - - Items Update - - */
            purchase.purchaseItems?.forEach { purchaseItem ->
                purchaseItem.itemIdLocal?.let { itemLocalId ->
                    getItemReference(userId = userId, profileId = profileId, itemId = itemLocalId)?.let { itemReference ->
                        batch.update(itemReference, "currentStock", FieldValue.increment(-(purchaseItem.quantity ?: 0.0)))
                        // Stock is matched by purchaseItem.itemIdLocal; an item without that field
                        // keeps its stock.
                        batch.update(itemReference, "ledgerCurrentStock", FieldValue.increment(-(purchaseItem.quantity ?: 0.0)))
                    }
                }
            }
            // Not awaited, so the success result means the batch was queued.
            batch.commit()
            XEzoFirebaseResult(true, "Purchase is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(success = false, message = "Something went wrong!")
        }
    }
    /**
     * JSON overload of deletePurchase, reading ids and quantities from a JSONObject.
     */
    fun deletePurchase(userId: String, profileId: String, purchaseObject: JSONObject): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            /* - - Prepare deleteData set - - */
            val deleteData = hashMapOf("deletedStamp" to System.currentTimeMillis())
            /* - - Purchase Delete - - */
            purchaseObject.optString("localId").let { purchaseIdLocal ->
                if (purchaseIdLocal.isNotEmpty()) {
                    getPurchaseReference(
                        userId = userId, profileId = profileId, purchaseId = purchaseIdLocal
                    )?.let { purchaseReference ->
                        batch.set(purchaseReference, deleteData, SetOptions.merge())
                    }
                }
            }
            /* - - MoneyOut Delete - - */
            purchaseObject.optJSONObject("moneyInOut")?.let { moneyOutObject ->
                moneyOutObject.optString("localId").let { moneyOutIdLocal ->
                    if (moneyOutIdLocal.isNotEmpty()) {
                        getMoneyOutReference(
                            userId = userId, profileId = profileId, moneyOutId = moneyOutIdLocal
                        )?.let { moneyOutReference ->
                            batch.set(moneyOutReference, deleteData, SetOptions.merge())
                        }
                    }
                }
            }

            /* - - Reconciled MoneyOut Delete - - */
            purchaseObject.optJSONObject("moneyInOut")?.let { moneyOutObject ->
                moneyOutObject.optJSONArray("reconciledMoneyOuts")?.let { reconciledMoneyOuts ->
                    for (i in 0 until reconciledMoneyOuts.length()) {
                        // Reconciled ids come from a reconciledMoneyOuts array inside the nested
                        // moneyInOut object.
                        reconciledMoneyOuts.getString(i)?.let { reconciledMoneyOutsIdLocal ->
                            if (reconciledMoneyOutsIdLocal.isNotEmpty()) {
                                getMoneyOutReference(
                                    userId = userId, profileId = profileId,
                                    moneyOutId = reconciledMoneyOutsIdLocal
                                )?.let { moneyOutReference ->
                                    batch.set(moneyOutReference, deleteData, SetOptions.merge())
                                }
                            }
                        }
                    }
                }
            }

            /* - - Items Update - - */
            purchaseObject.optJSONArray("items")?.let { items ->
                for (i in 0 until items.length()) {
                    // Each entry of items is read as an object with localId and qty fields.
                    items.optJSONObject(i)?.let { item ->
                        val itemIdLocal = item.optString("localId", "")
                        // A missing qty counts as 0, so the stock counters get an increment of
                        // zero.
                        val itemQuantity = item.optDouble("qty", 0.0)
                        if (itemIdLocal.isNotEmpty()) {
                            getItemReference(
                                userId = userId, profileId = profileId, itemId = itemIdLocal
                            )?.let { itemReference ->
                                batch.update(itemReference, "currentStock", FieldValue.increment(-itemQuantity))
                                batch.update(itemReference, "ledgerCurrentStock", FieldValue.increment(-itemQuantity))
                            }
                        }
                    }
                }
            }
            // Success is reported even when no reference matched anything.
            batch.commit()
            XEzoFirebaseResult(true, "Purchase is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(success = false, message = "Something went wrong!")
        }
    }

    /**
     * Sales are stored in the invoices collection, not a collection named sales.
     */
    fun getSalesReference(userId: String, profileId: String): CollectionReference? {
        return if (userId.isNotEmpty() && profileId.isNotEmpty())
            getCollectionReference("/users/$userId/profiles/$profileId/invoices")
        else null
    }
    /**
     * Fetches sales whose stamp falls in the half-open range, optionally for one party; stampField
     * defaults to billDateStamp.
     */
    suspend fun getSales(userId: String, profileId: String, startStamp: Long?, endStamp: Long?, partyId: String?, stampField: String?, source: Source): List<XSale>? {
        return try {
            val startDutyStamp = startStamp ?: 0L
            val endDutyStamp = endStamp ?: System.currentTimeMillis()
            // The stamp field is defaulted inline in each branch rather than in a variable.
            val saleCollectionReference: QuerySnapshot? = when (partyId == null) {
                true -> firebaseFirestore.collection("/users/$userId/profiles/$profileId/invoices").whereGreaterThanOrEqualTo(stampField ?: "billDateStamp", startDutyStamp).whereLessThan(stampField ?: "billDateStamp", endDutyStamp).get(source).await()
                else -> firebaseFirestore.collection("/users/$userId/profiles/$profileId/invoices").whereEqualTo("partyIdLocal", partyId).whereGreaterThanOrEqualTo(stampField ?: "billDateStamp", startDutyStamp).whereLessThan(stampField ?: "billDateStamp", endDutyStamp).get(source).await()
            }
            // The returned list is built in place; a failed query skips this and returns null from
            // the catch.
            return ArrayList<XSale>().apply {
                saleCollectionReference?.documents?.forEach { document ->
                    document.data?.let { data ->
                        try {
                            val json = JSONObject(data).toString()
                            // Empty objects {} become null before parsing, the same as in
                            // getPurchases.
                            val fixedJson = json.replace("{}", "null")
                            val sale = moshiSale.fromJson(fixedJson)
                            // A null sale or null stamp counts as 0, so only a non-zero
                            // deletedStamp drops the document.
                            if ((sale?.deletedStamp ?: 0L) != 0L) // deleted!
                                return@forEach
                            if (sale != null) {
                                add(sale)
                            }
                        } catch (e: Exception) {
                            // Parse errors are logged and that sale is skipped; the other sales
                            // are still returned.
                            Log.e("XXX", e.message.toString())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    // /-> /users       /userId/    profiles           /profileId/   invoices    /invoiceId
    fun getSaleReference(userId: String, profileId: String, saleId: String? = null): DocumentReference? { // invoices Collection
        // Without saleId this yields a new auto-id invoice document, which saveSale uses.
        return if (userId.isNotEmpty() && profileId.isNotEmpty())
            getDocumentReference("/users/$userId/profiles/$profileId/invoices", saleId)
        else null
    }

    /**
     * Writes sales and their linked party, money-in, item stock and price-map documents to Firestore
     * under /users/{userId}/profiles/{profileId}, grouping each save's writes into one batch.
     */
    // -------------------------------------------------------------------------
    // Sales
    // -------------------------------------------------------------------------

    suspend fun getSale(
        userId: String,
        profileId: String,
        saleId: String,
        source: Source,
    ): XSale? {
        // A missing invoice has null data and gives null; read errors also give null.
        return try {
            val snapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/invoices")
                .document(saleId).get(source).await()
            snapshot.data?.let { moshiSale.fromJsonValue(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Creates a sale with its secondary party, money-in, party credit, stock deductions and
     * per-party price overrides in one batch. Any missing reference returns a failed result and
     * nothing is committed.
     */
    fun saveSale(
        userId: String,
        profileId: String,
        masterUserId: String,
        sale: XSale,
        priceMapData: MutableMap<String, XPriceMap>?,
    ): XEzoFirebaseResult {
        // Both fields are cleared on the caller's object so they are not stored with the invoice.
        sale.calculations = null
        sale.printedItemList = null

        return try {
            val batch = getBatch()

            // The sale always gets a new document id here.
            val saleRef = getSaleReference(userId, profileId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")
            sale.localId = saleRef.id

            // --- Optional Secondary Party ---
            if (sale.partyDataSecondary != null) {
                // A secondary party without an id is stored as a new party document; one with an
                // id is overwritten.
                val secondaryPartyRef = if (sale.partyDataSecondary?.localId.isNullOrEmpty()) {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/parties")
                        .document()
                } else {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/parties")
                        .document(sale.partyDataSecondary?.localId ?: "")
                }

                // The sale and the secondary party both get the same party id before the party is
                // written.
                sale.partyIdLocalSecondary = secondaryPartyRef.id
                sale.partyDataSecondary?.localId = secondaryPartyRef.id

                // set replaces the whole secondary party document with the object's fields.
                sale.partyDataSecondary?.let { batch.set(secondaryPartyRef, it) }
                // This update follows the set in the same batch, so the party document exists by
                // the time it is applied.
                batch.update(secondaryPartyRef, "lastSaleStamp", sale.createdStamp)
            }

            // --- Optional MoneyIn ---
            sale.moneyIn?.let { moneyIn ->
                val moneyInRef = getMoneyInReference(userId, profileId)
                    ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                // The money-in is linked both ways with the sale before either is written.
                moneyIn.localId = moneyInRef.id
                moneyIn.invoiceIdLocal = saleRef.id
                sale.moneyInIdLocal = moneyInRef.id

                batch.set(moneyInRef, moneyIn)
            }

            // --- Party Credit Update ---
            val balanceChange = (sale.totalAmount ?: 0.0) - (sale.moneyIn?.amount ?: 0.0)

            // A sale whose party has a localId but no reachable reference aborts the whole save.
            sale.partyData?.localId?.let { partyLocalId ->
                val partyRef = getPartyReference(userId, profileId, partyLocalId)
                    ?: return XEzoFirebaseResult(false, "Party Reference Error!")

                // Example: totalAmount 1000 and a money-in of 600 raise the party's credit by 400;
                // paying 700 on a 500 sale lowers it by 200. Purchases and expenses move credit
                // the other way.
                if (balanceChange > 0.0 || balanceChange < 0.0) {
                    batch.update(partyRef, "credit", FieldValue.increment(balanceChange))
                }
                // lastSaleStamp is updated even when the balance is zero.
                batch.update(partyRef, "lastSaleStamp", sale.createdStamp)
            }

            // --- Update Item Stock (with negative increment for deduction) ---
            sale.invoiceItems?.forEach { invoiceItem ->
                invoiceItem.item?.localId?.let { itemLocalId ->
                    val itemRef = getItemReference(userId, profileId, itemLocalId)
                        ?: return XEzoFirebaseResult(false, "Item Reference Error!")
                    // Example: selling 3 units lowers both stock counters by 3; a null quantity
                    // changes nothing.
                    batch.update(
                        itemRef,
                        "currentStock",
                        FieldValue.increment(-(invoiceItem.quantity ?: 0.0))
                    )
                    batch.update(
                        itemRef,
                        "ledgerCurrentStock",
                        FieldValue.increment(-(invoiceItem.quantity ?: 0.0))
                    )
                }
            }

            // *** PRICE MAP SYNCING START ***
            priceMapData?.let { priceMap ->
                if (sale.partyIdLocal != null) {
                    // Price overrides are keyed by partyIdLocal, which may differ from
                    // partyData.localId used for credit above.
                    val partyId = sale.partyIdLocal!!
                    // Builds per-party price overrides: an invoice price that differs from the
                    // item's list price becomes an override, and a price equal to it clears any
                    // override.
                    sale.invoiceItems?.forEach { invoiceItem ->
                        val itemId = invoiceItem.itemIdLocal ?: return@forEach
                        // The map is keyed by itemIdLocal, not by item.localId as the stock update
                        // uses.
                        if (priceMap[itemId] != null) {
                            // Example: list price 100 and invoice price 90 set the override to 90;
                            // invoice price 100 sets it to null, which deletes the override below.
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                priceMap[itemId]?.sellPrice = invoiceItem.sellPrice
                            } else {
                                // A null sellPrice marks the entry for deletion in the write loop
                                // below.
                                priceMap[itemId]?.sellPrice = null
                            }
                        } else {
                            // No entry exists and the price differs, so a new override is created;
                            // an equal price creates nothing.
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                // The item id doubles as the override's document id, so one party
                                // has at most one override per item.
                                priceMap[itemId] = XPriceMap().apply {
                                    localId = itemId
                                    this.itemId = itemId
                                    this.partyId = partyId
                                    sellPrice = invoiceItem.sellPrice
                                    createdStamp = System.currentTimeMillis()
                                    createdByUid = masterUserId
                                }
                            }
                        }
                    }
                    // Every entry in priceMap is written, including entries for items not on this
                    // invoice, not only the ones changed above.
                    priceMap.forEach { (_, map) ->
                        val mapLocalId = map.localId
                        // Entries without a localId have no document id and are skipped.
                        if (mapLocalId.isNullOrEmpty()) return@forEach
                        // Overrides live in a per-party collection at priceMap/parties/{partyId}.
                        val priceMapRef = getDocumentReference(
                            "users/$userId/profiles/$profileId/priceMap/parties/$partyId",
                            mapLocalId
                        ) ?: return@forEach

                        // A cleared price deletes the override document; any other price is merged
                        // into it.
                        if (map.sellPrice == null) {
                            batch.delete(priceMapRef)
                        } else {
                            batch.set(priceMapRef, map, SetOptions.merge())
                        }
                    }
                }
            }
            // *** PRICE MAP SYNCING END ***

            // --- Save Main Sale ---
            batch.set(saleRef, sale)
            // Not awaited, so the result means the whole batch was queued, not confirmed.
            batch.commit()

            // A failure while building the batch gives the failed result below; a failed commit
            // does not.
            XEzoFirebaseResult(true, "New sale is saved!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Updates a sale: reconciles its money-in, moves stock by the quantity change against
     * oldInvoiceItems (item id to old quantity), syncs price overrides and rewrites the invoice,
     * all in one batch.
     */
    fun updateSale(
        userId: String,
        profileId: String,
        masterUserId: String,
        sale: XSale,
        oldInvoiceItems: Map<String, Double>,
        moneyIn: XMoneyIn?,
        priceMapData: MutableMap<String, XPriceMap>?,
    ): XEzoFirebaseResult {
        // As in saveSale, these fields are cleared so they are not stored.
        sale.calculations = null
        sale.printedItemList = null
        // Reported back in the result extras so the caller knows a new money-in record was
        // created.
        var addNewMoneyIn = false

        return try {
            val batch = getBatch()
            // Uses the sale's own localId; null would give a new auto-id reference.
            val saleRef = getSaleReference(userId, profileId, sale.localId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")

            // --- Handle Existing MoneyIn Updates/Deletions ---
            val existingMoneyInAmount = sale.moneyIn?.amount ?: 0.0
            // The existing money-in counts only with a non-empty id and a positive amount.
            if ((sale.moneyIn?.localId ?: "") != "" && (sale.moneyIn?.amount ?: 0.0) > 0.0) {
                val moneyInRef = getMoneyInReference(
                    userId,
                    profileId,
                    sale.moneyIn?.localId ?: ""
                ) ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")

                // A null or zero new amount deletes the old money-in and lowers amountReceived by
                // the old amount.
                if ((moneyIn?.amount ?: 0.0) == 0.0) {
                    sale.moneyInIdLocal = null
                    sale.moneyIn = null
                    sale.amountReceived = (sale.amountReceived ?: 0.0) - existingMoneyInAmount
                    batch.delete(moneyInRef)
                } else {
                    // Example: old money-in 300 and new 500 give 200, so amountReceived rises by
                    // 200; new 100 gives -200. Only the amount field of the stored money-in
                    // changes.
                    val borrowedAmount = (moneyIn?.amount
                        ?: 0.0) - (sale.moneyIn?.amount ?: 0.0) // Could be positive or negative
                    sale.moneyIn?.amount = moneyIn?.amount
                    sale.amountReceived = (sale.amountReceived ?: 0.0) + borrowedAmount
                    batch.update(moneyInRef, "amount", moneyIn?.amount ?: 0.0)
                }
            } else {
                // --- Add New Optional MoneyIn Logic (if moneyIn object is provided but no existing moneyIn on the sale object) ---
                if (moneyIn != null) {
                    // Set only on this path, where a new record is created for the sale.
                    addNewMoneyIn = true
                    val moneyInRef = getMoneyInReference(userId, profileId)
                        ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                    moneyIn.localId = moneyInRef.id
                    moneyIn.invoiceIdLocal = sale.localId
                    sale.moneyInIdLocal = moneyInRef.id
                    sale.moneyIn = moneyIn
                    sale.amountReceived =
                        (sale.amountReceived ?: 0.0) + (moneyIn.amount ?: 0.0) // Add to total amount received
                    batch.set(moneyInRef, moneyIn)
                }
            }

            // --- Update Reconciled Money-Ins
            sale.reconciledMoneyInIdLocals?.forEach { moneyInLocalId ->
                val moneyInRef = getMoneyInReference(userId, profileId, moneyInLocalId)
                    ?: return XEzoFirebaseResult(false, "Reconciled MoneyIn Reference Error!")
                // Every reconciled money-in gets the new payment's creator, or masterUserId when
                // there is none; one missing reference aborts the update.
                batch.update(moneyInRef, "createdByUid", moneyIn?.createdByUid ?: masterUserId)
            }

            // --- Update Item Stock (deduct the change in quantity since the old invoice) ---
            sale.invoiceItems?.forEach { invoiceItem ->
                invoiceItem.item?.localId?.let { itemLocalId ->
                    val itemRef = getItemReference(userId, profileId, itemLocalId)
                        ?: return XEzoFirebaseResult(false, "Item Reference Error!")

                    // The stock change is a delta against the old invoice, so editing never counts
                    // the same quantity twice.
                    var quantityEdited = 0.0
                    // Example: old 3 and new 5 give 2, so stock drops by 2; old 5 and new 2 give
                    // -3, so stock rises by 3. An item not in oldInvoiceItems deducts its full
                    // quantity.
                    if (oldInvoiceItems[itemLocalId] != null) {
                        quantityEdited += (invoiceItem.quantity ?: 0.0) - (oldInvoiceItems[itemLocalId] ?: 0.0)
                    } else {
                        quantityEdited += invoiceItem.quantity ?: 0.0
                    }

                    // The negative increment turns a positive quantity change into a stock
                    // deduction.
                    batch.update(
                        itemRef,
                        "currentStock",
                        FieldValue.increment(-quantityEdited)
                    ) // deduct from current stock
                    batch.update(
                        itemRef,
                        "ledgerCurrentStock",
                        FieldValue.increment(-quantityEdited)
                    ) // deduct from ledger stock
                }
            }

            // Items no longer on the invoice get their old quantity put back into stock.
            val currentItemIds = sale.invoiceItems?.mapNotNull { it.item?.localId ?: it.itemIdLocal }.orEmpty()
            // Example: an item sold 4 times before but missing from the edited invoice gets 4
            // added back to both counters.
            oldInvoiceItems.forEach { (itemLocalId, oldQuantity) ->
                if (itemLocalId in currentItemIds) return@forEach
                // A null reference here skips the item instead of failing the update.
                getItemReference(userId, profileId, itemLocalId)?.let { itemRef ->
                    batch.update(itemRef, "currentStock", FieldValue.increment(oldQuantity))
                    batch.update(itemRef, "ledgerCurrentStock", FieldValue.increment(oldQuantity))
                }
            }

            // *** PRICE MAP SYNCING START ***
            priceMapData?.let { priceMap ->
                if (sale.partyIdLocal != null) {
                    // Same price override rules as in saveSale; see the worked example there.
                    val partyId = sale.partyIdLocal!!
                    sale.invoiceItems?.forEach { invoiceItem ->
                        val itemId = invoiceItem.itemIdLocal ?: return@forEach
                        if (priceMap[itemId] != null) {
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                priceMap[itemId]?.sellPrice = invoiceItem.sellPrice
                            } else {
                                priceMap[itemId]?.sellPrice = null
                            }
                        } else {
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                priceMap[itemId] = XPriceMap().apply {
                                    localId = itemId
                                    this.itemId = itemId
                                    this.partyId = partyId
                                    sellPrice = invoiceItem.sellPrice
                                    createdStamp = System.currentTimeMillis()
                                    createdByUid = masterUserId
                                }
                            }
                        }
                    }

                    // All entries of priceMap are written or deleted, not only those touched by
                    // this invoice.
                    priceMap.forEach { (_, map) ->
                        val mapLocalId = map.localId
                        if (mapLocalId.isNullOrEmpty()) return@forEach
                        val priceMapRef = getDocumentReference(
                            "users/$userId/profiles/$profileId/priceMap/parties/$partyId",
                            mapLocalId
                        ) ?: return@forEach

                        if (map.sellPrice == null) {
                            batch.delete(priceMapRef)
                        } else {
                            batch.set(priceMapRef, map, SetOptions.merge())
                        }
                    }
                }
            }
            // *** PRICE MAP SYNCING END ***

            // --- Save Main Sale ---
            batch.set(saleRef, sale)
            // Not awaited, so success means the batch was queued.
            batch.commit()

            // Extras tell the caller whether a new money-in record was added.
            XEzoFirebaseResult(true, "Sale is updated!", XEzoFirebaseResultExtras(addNewMoneyIn))
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Money-in records sit in the moneyIns collection under the profile.
     */
    fun getMoneyInsReference(userId: String, profileId: String): CollectionReference? =
        if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/${userId}/profiles/${profileId}/moneyIns")
        } else null

    /**
     * Without moneyInId this gives a new auto-id money-in document.
     */
    fun getMoneyInReference(userId: String, profileId: String, moneyInId: String? = null): DocumentReference? =
        if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/moneyIns", moneyInId)
        } else null

    /**
     * A missing document, read failure or parse failure all give null.
     */
    suspend fun getMoneyIn(
        userId: String,
        profileId: String,
        moneyInId: String,
        source: Source
    ): XMoneyIn? = try {
        firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns")
            .document(moneyInId)
            .get(source)
            .await()
            ?.data?.let {
                moshiMoneyIn.fromJsonValue(it)
            }
    } catch (e: Exception) {
        null
    }

    /**
     * Fetches money-ins in a half-open stamp range, optionally for one party, dropping those with
     * a non-zero deletedStamp.
     */
    suspend fun getMoneyIns(
        userId: String,
        profileId: String,
        startStamp: Long? = null,
        endStamp: Long? = null,
        partyId: String? = null,
        stampField: String? = null,
        source: Source
    ): List<XMoneyIn>? {
        return try {
            val filterStartStamp = startStamp ?: 0L
            val filterEndStamp = endStamp ?: System.currentTimeMillis()
            // Money records default to dateStamp, unlike invoices and purchases, which default to
            // billDateStamp.
            val filterStampField = stampField ?: "dateStamp"

            // Only the query is chosen here; both branches share the get and parsing below.
            val filteredQuery = when {
                partyId == null -> {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns")
                        .whereGreaterThanOrEqualTo(filterStampField, filterStartStamp)
                        .whereLessThan(filterStampField, filterEndStamp)
                }
                else -> {
                    firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns")
                        .whereEqualTo("partyIdLocal", partyId)
                        .whereGreaterThanOrEqualTo(filterStampField, filterStartStamp)
                        .whereLessThan(filterStampField, filterEndStamp)
                }
            }

            // mapNotNull drops documents with no data, parse failures and deleted records in one
            // pass.
            filteredQuery
                .get(source)
                .await()
                ?.documents
                ?.mapNotNull {
                    try {
                        // Skip documents that carry a non-zero deletion stamp
                        it.data?.run { moshiMoneyIn.fromJsonValue(this) }?.takeIf {
                            it.deletedStamp == null || it.deletedStamp == 0L
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                .orEmpty()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Changes the payment mode in two places: inside the invoice's moneyIn map and on the money-in
     * document.
     */
    suspend fun updateSaleMoneyInPaymentMode(
        userId: String,
        profileId: String,
        saleId: String,
        moneyInId: String,
        paymentMode: XMoneyInOutPaymentMode
    ): Boolean? {
        // Nested merge changes only moneyIn.txnMode on the invoice and keeps the rest of that map.
        val modifiedSale = hashMapOf(
            "moneyIn" to hashMapOf("txnMode" to paymentMode.value)
        )

        val modifiedMoneyIn = hashMapOf(
            "txnMode" to paymentMode.value
        )

        // The two writes are separate awaited calls, not a batch, so if the second fails the first
        // stays written and null is returned.
        return try {
            firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/invoices").document(saleId).set(
                modifiedSale,
                SetOptions.merge()
            ).await()

            // The money-in document is changed only after the invoice write has been confirmed.
            firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/moneyIns").document(moneyInId).set(
                modifiedMoneyIn,
                SetOptions.merge()
            ).await()

            true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Soft-deletes a sale, its money-in and reconciled money-ins, and puts the sold quantities
     * back into stock, in one batch.
     */
    fun deleteSale(userId: String, profileId: String, sale: XSale): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val modified = hashMapOf<String, Any>(
                "deletedStamp" to System.currentTimeMillis()
            )

            // The same stamp map is merged into every affected document, so they all share one
            // deletion time.
            sale.localId?.let { saleId ->
                getSaleReference(userId, profileId, saleId)?.let {
                    batch.set(it, modified, SetOptions.merge())
                }
            }

            // An empty money-in id is skipped rather than turned into a new auto-id document.
            sale.moneyInIdLocal?.takeIf { it.isNotEmpty() }?.let { moneyInIdLocal ->
                getMoneyInReference(userId, profileId, moneyInIdLocal)?.let {
                    batch.set(it, modified, SetOptions.merge())
                }
            }

            // Each non-empty reconciled id is stamped; empty ones are ignored.
            sale.reconciledMoneyInIdLocals?.forEach {
                if (it.isNotEmpty()) {
                    getMoneyInReference(userId, profileId, it)?.let { moneyInRef ->
                        batch.set(moneyInRef, modified, SetOptions.merge())
                    }
                }
            }

            // Put the sold quantities back into stock
            sale.invoiceItems?.forEach {
                // Stock is matched by itemIdLocal; the positive increment reverses the deduction
                // made when the sale was saved.
                it.itemIdLocal?.let { itemIdLocal ->
                    getItemReference(userId, profileId, itemIdLocal)?.let { stockRef ->
                        batch.update(stockRef, "currentStock", FieldValue.increment(it.quantity ?: 0.0))
                        batch.update(stockRef, "ledgerCurrentStock", FieldValue.increment(it.quantity ?: 0.0))
                    }
                }
            }
            batch.commit()
            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * JSON overload of deleteSale, reading ids and quantities from a JSONObject.
     */
    fun deleteSale(
        userId: String,
        profileId: String,
        saleObject: JSONObject
    ): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val modified = hashMapOf<String, Any>(
                "deletedStamp" to System.currentTimeMillis()
            )

            // A missing localId leaves the invoice unstamped while the rest of the batch still
            // runs.
            saleObject.optString("localId").takeIf { it.isNotEmpty() }?.let {
                getSaleReference(userId, profileId, it)?.let { saleRef ->
                    batch.set(saleRef, modified, SetOptions.merge())
                }
            }

            // The money-in id is read from the nested moneyInOut object.
            saleObject.optJSONObject("moneyInOut")?.optString("localId")?.takeIf { it.isNotEmpty() }?.let {
                getMoneyInReference(userId, profileId, it)?.let { moneyInRef ->
                    batch.set(moneyInRef, modified, SetOptions.merge())
                }
            }

            // Reconciled ids come from reconciledMoneyIns inside moneyInOut.
            saleObject.optJSONObject("moneyInOut")?.optJSONArray("reconciledMoneyIns")?.let { reconMoneyIns ->
                for (i in 0 until reconMoneyIns.length()) {
                    // Empty ids are skipped so they do not become new auto-id references.
                    reconMoneyIns.getString(i)?.takeIf { it.isNotEmpty() }?.let {
                        getMoneyInReference(userId, profileId, it)?.let { moneyInRef ->
                            batch.set(moneyInRef, modified, SetOptions.merge())
                        }
                    }
                }
            }

            // Each item object supplies localId and qty; a missing qty counts as 0.
            saleObject.optJSONArray("items")?.let { invoiceItems ->
                for (i in 0 until invoiceItems.length()) {
                    invoiceItems.optJSONObject(i)?.also {
                        val itemLocalId = it.optString("localId", "")
                        // Positive qty is added back, reversing the sale's deduction.
                        val qty = it.optDouble("qty", 0.0)
                        if (itemLocalId.isNotEmpty()) {
                            getItemReference(userId, profileId, itemLocalId)?.let { stockRef ->
                                batch.update(stockRef, "currentStock", FieldValue.increment(qty))
                                batch.update(stockRef, "ledgerCurrentStock", FieldValue.increment(qty))
                            }
                        }
                    }
                }
            }

            // Not awaited; an empty batch still reports success.
            batch.commit()
            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Creates a new money-in and, when saleId is given, records it against that sale in the same
     * batch.
     */
    fun saveMoneyIn(
        userId: String,
        profileId: String,
        moneyIn: XMoneyIn,
        saleId: String? = null
    ): XEzoFirebaseResult {
        // profileData is cleared on the caller's object so it is not stored with the record.
        moneyIn.apply {
            profileData = null
        }

        return try {
            val batch = getBatch()

            // Always a new money-in document; its id is copied into moneyIn.localId before the
            // set.
            getMoneyInReference(userId, profileId)?.let {
                moneyIn.localId = it.id
                batch.set(it, moneyIn)
            } ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")

            // Without saleId the money-in is stored on its own and no invoice changes.
            if(saleId != null) {
                getSaleReference(userId, profileId, saleId)?.let {
                    // Example: a sale with amountReceived 600 and a new money-in of 400 ends up at
                    // 1000.
                    batch.update(it, "amountReceived", FieldValue.increment(moneyIn.amount ?: 0.0))
                    // arrayUnion adds the id only if it is not already in the array, so repeating
                    // the same id does not duplicate it.
                    batch.update(it, "reconciledMoneyInIdLocals", FieldValue.arrayUnion(moneyIn.localId))
                    // The whole money-in object is appended to reconciledMoneyIns, again only if
                    // an equal element is not already there.
                    batch.update(it, "reconciledMoneyIns", FieldValue.arrayUnion(moneyIn))
                } ?: return XEzoFirebaseResult(false, "Sale Reference Error!")
            }

            // Not awaited; update fails at commit if the invoice document does not exist, and then
            // nothing in the batch is written.
            batch.commit()

            XEzoFirebaseResult(true, "New MoneyIn is saved!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Money-out records sit in moneyOuts under the profile; null for an empty id.
     */
    fun getMoneyOutsReference(userId: String, profileId: String): CollectionReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getCollectionReference("/users/$userId/profiles/$profileId/moneyOuts")
    }

    /**
     * Fetches money-outs in a half-open stamp range, optionally for one party, dropping those with
     * a non-zero deletedStamp.
     */
    suspend fun getMoneyOuts(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        partyId: String?,
        stampField: String?,
        source: Source
    ): List<XMoneyOut>? {
        return try {
            val dStartStamp = startStamp ?: 0L
            val dEndStamp = endStamp ?: System.currentTimeMillis()
            // Defaults to dateStamp, like money-ins.
            val dStampField = stampField ?: "dateStamp"
            val snapshot = if (partyId != null) firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/moneyOuts")
                .whereEqualTo("partyIdLocal", partyId)
                .whereGreaterThanOrEqualTo(dStampField, dStartStamp)
                .whereLessThan(dStampField, dEndStamp)
                .get(source)
                .await() else firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/moneyOuts")
                .whereGreaterThanOrEqualTo(dStampField, dStartStamp)
                .whereLessThan(dStampField, dEndStamp)
                .get(source)
                .await()
            val moneyOuts = mutableListOf<XMoneyOut>()
            snapshot?.documents?.forEach { documentSnapshot ->
                documentSnapshot?.data?.let {
                    try {
                        val moneyOut = moshiMoneyOut.fromJsonValue(it)
                        // Skip records that carry a non-zero deletedStamp
                        moneyOut?.takeIf { mo -> (mo.deletedStamp ?: 0L) == 0L }?.run {
                            moneyOuts += this
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            moneyOuts
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Without moneyOutId this gives a new auto-id money-out document.
     */
    fun getMoneyOutReference(
        userId: String, profileId: String, moneyOutId: String? = null
    ): DocumentReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) null else getDocumentReference(
            "/users/$userId/profiles/$profileId/moneyOuts", moneyOutId
        )
    }

    /**
     * A missing document, read failure or parse failure all give null.
     */
    suspend fun getMoneyOut(
        userId: String, profileId: String, moneyOutId: String, source: Source
    ): XMoneyOut? {
        return try {
            val snapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/moneyOuts")
                    .document(moneyOutId).get(source).await()
            snapshot?.data?.let { moshiMoneyOut.fromJsonValue(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Money-out twin of saveMoneyIn: creates a new money-out and, with purchaseId, records it
     * against that purchase in one batch.
     */
    fun saveMoneyOut(
        userId: String, profileId: String, moneyOut: XMoneyOut, purchaseId: String? = null
    ): XEzoFirebaseResult {
        return try {
            val batch = getBatch()
            // Always a new document; the id is copied into moneyOut.localId before the write.
            val moneyOutReference = getMoneyOutReference(userId, profileId)
                ?: return XEzoFirebaseResult(false, "MoneyOut Reference Error!")
            moneyOut.localId = moneyOutReference.id
            batch.set(moneyOutReference, moneyOut)
            // Without purchaseId the purchase is not touched.
            purchaseId?.let {
                val purchaseReference =
                    getPurchaseReference(userId, profileId, purchaseId)
                        ?: return XEzoFirebaseResult(false, "Purchase Reference Error!")
                // Example: a purchase with amountReceived 500 and a new money-out of 300 ends up
                // at 800.
                batch.update(
                    purchaseReference, "amountReceived",
                    FieldValue.increment(moneyOut.amount ?: 0.0)
                )
                batch.update(
                    purchaseReference, "reconciledMoneyOutIdLocals",
                    FieldValue.arrayUnion(moneyOut.localId)
                )
                batch.update(
                    purchaseReference, "reconciledMoneyOuts", FieldValue.arrayUnion(moneyOut)
                )
            }
            batch.commit()
            XEzoFirebaseResult(true, "New MoneyIn is saved!")
        } catch (e: java.lang.Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    /**
     * Changes the payment mode inside the purchase's moneyOut map and on the money-out document,
     * in two separate awaited writes.
     */
    suspend fun updatePurchaseMoneyOutPaymentMode(
        userId: String,
        profileId: String,
        purchaseId: String,
        moneyOutId: String,
        paymentMode: XMoneyInOutPaymentMode
    ): Boolean? {
        // Nested merge changes only moneyOut.txnMode and keeps the other fields of that map.
        return try {
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/purchases")
                .document(purchaseId).set(hashMapOf(
                    "moneyOut" to hashMapOf(
                        "txnMode" to paymentMode.value
                    )
                ), SetOptions.merge())
                .await()
            // Runs only after the purchase write is confirmed; if it fails, the purchase change
            // stays and null is returned.
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/moneyOuts")
                .document(moneyOutId).set(hashMapOf(
                    "txnMode" to paymentMode.value
                ), SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * QR payments are stored in qrPayments under the profile.
     */
    fun getPaymentsReference(userId: String, profileId: String): CollectionReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getCollectionReference("/users/$userId/profiles/$profileId/qrPayments")
    }

    /**
     * Fetches QR payments by createdStamp in a half-open range; there is no party filter here.
     */
    suspend fun getPayments(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        source: Source
    ): List<XQRPayment>? {
        return try {
            val dStartStamp = startStamp ?: 0L
            val dEndStamp = endStamp ?: System.currentTimeMillis()
            // The stamp field is fixed to createdStamp, unlike the other range reads, which let
            // the caller choose.
            val snapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/qrPayments")
                .whereGreaterThanOrEqualTo("createdStamp", dStartStamp)
                .whereLessThan("createdStamp", dEndStamp)
                .get(source)
                .await()
            val payments = mutableListOf<XQRPayment>()
            snapshot?.documents?.forEach { documentSnapshot ->
                documentSnapshot?.data?.let {
                    try {
                        val payment = moshiPayment.fromJsonValue(it)
                        // Skip records that carry a non-zero deletedStamp
                        payment?.takeIf { p -> (p.deletedStamp ?: 0L) == 0L }?.run {
                            payments += this
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            payments
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The ledger is a subcollection under one party; only the user and profile ids are checked for
     * emptiness.
     */
    fun getPartyLedgerReference(
        userId: String, profileId: String, partyId: String
    ): CollectionReference? {
        return if (userId.isEmpty() || profileId.isEmpty()) null
        else getCollectionReference("/users/$userId/profiles/$profileId/parties/$partyId/creditLedger")
    }

    // Firestore functions for party item price maps, item categories and item custom units.
    suspend fun getPartyItemPriceMap(
        userId: String,
        profileId: String,
        partyId: String
    ): List<XPriceMap>? {

        // get() without a source argument uses the default: server first, falling back to cache.
        val querySnapshot: QuerySnapshot? = try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/priceMap/parties/$partyId")
                .get()
                .await()
        } catch (e: Exception) {
            return null
        }

        return try {
            // Parse failures skip the document; a failed query already returned null above.
            val result = mutableListOf<XPriceMap>()
            querySnapshot?.documents?.forEach {
                it?.data?.let { mapValues ->
                    try {
                        val priceMap: XPriceMap? =
                            moshiPriceMap.fromJsonValue(mapValues)
                        // Only keep entries whose document id matches the item id
                        if (it.id == priceMap?.itemId ?: "") {
                            priceMap?.let { item ->
                                result.add(item)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
            // Sorted by itemId as text; every kept entry has an itemId equal to its document id,
            // so none is null.
            result.sortedBy { it.itemId }.toMutableList()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes a party's price overrides in one awaited batch: entries with a sellPrice are merged
     * and entries without one are deleted. Returns true or null.
     */
    suspend fun savePartyItemPriceMap(
        userId: String,
        profileId: String,
        partyId: String,
        priceMap: List<XPriceMap>
    ) = try {

        // Each party has its own override collection, with one document per item id.
        val collectionPath =
            "users/${userId}/profiles/${profileId}/priceMap/parties/$partyId"

        // Despite its name this is a WriteBatch, not a transaction; no document is read before
        // writing.
        val transaction = firebaseFirestore.batch()

        priceMap.forEach {
            // Entries without a localId have no document id and are skipped.
            if (!it.localId.isNullOrEmpty()) {
                getDocumentReference(collectionPath, it.localId!!)?.let { ref ->

                    // An entry without a sell price is removed
                    if (it.sellPrice == null) {
                        transaction.delete(ref)
                        return@let
                    }

                    transaction.set(ref, it, SetOptions.merge())
                }
            }
        }

        // Awaited, so true means the server confirmed every write and delete.
        transaction.commit().await()
        true
    } catch (e: Exception) {
        null
    }

    /**
     * Item categories are stored under miscellaneous/tags/items.
     */
    fun getItemCategoriesReference(
        userId: String,
        profileId: String,
    ): CollectionReference? =
        if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
        } else {
            null
        }

    /**
     * Reads categories from the server only, so it returns null when offline; deleted categories
     * are dropped.
     */
    suspend fun getItemCategories(
        userId: String,
        profileId: String,
    ): List<XItemCategory>? {

        val querySnapshot: QuerySnapshot? = try {
            // Source.SERVER skips the local cache entirely.
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
                .get(Source.SERVER).await()
        } catch (e: Exception) {
            return null
        }

        try {
            val result = mutableListOf<XItemCategory>()

            querySnapshot?.documents?.forEach {
                it?.data?.let { mapValues ->
                    try {
                        val itemCategory: XItemCategory? =
                            moshiItemCategory.fromJsonValue(mapValues)

                        // A null stamp or a zero stamp keeps the category; any other value hides
                        // it.
                        if (itemCategory?.deletedStamp != null && (itemCategory.deletedStamp
                                ?: 0) != 0L
                        ) {
                            return@let
                        }

                        itemCategory?.let { category -> result.add(category) }

                    } catch (ignored: Exception) {
                    }
                }
            }
            return result
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Creates a new category, or for an existing one moves every item tagged oldTag onto the
     * category's name and then saves the category.
     */
    suspend fun saveItemCategory(
        userId: String,
        profileId: String,
        itemCategory: XItemCategory,
        oldTag: String?
    ): Boolean? {
        try {
            // No id means a new category document with a generated id.
            if (itemCategory.localId.isNullOrEmpty()) {
                val newCategoryDocument = firebaseFirestore
                    .collection("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
                    .document()

                itemCategory.localId = newCategoryDocument.id

                newCategoryDocument.set(itemCategory).await()
            } else {
                // Move the items tagged with the old name to the new category name
                oldTag?.let {
                    // Matching ignores case and reads from the server; when offline this returns
                    // null and the item renaming is skipped, while the category itself is still
                    // saved.
                    val items = getItemsByTag(userId, profileId, it)

                    // An empty or null item list writes no batch at all.
                    if (!items.isNullOrEmpty()) {
                        val batch = getBatch()

                        items.forEach { item ->
                            val itemReference = getItemReference(userId, profileId, item.localId)
                            itemReference?.let {
                                // Each matched item is given the category's current name, then
                                // merged back whole.
                                item.tag = itemCategory.name
                                batch.set(itemReference, item, SetOptions.merge())
                            }
                        }

                        // The item batch is awaited, so the items are renamed before the category
                        // document is written.
                        batch.commit().await()
                    }
                }

                // This set is not awaited, so true can be returned before the category write
                // completes.
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/tags/items")
                    .document(itemCategory.localId ?: "")
                    .set(itemCategory, SetOptions.merge())
            }

            // True does not say whether any items were renamed.
            return true
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Lists custom unit names; documents without a usable name are skipped and duplicates are
     * kept.
     */
    suspend fun getItemCustomUnits(
        userId: String,
        profileId: String
    ): List<String>? {
        val querySnapshot: QuerySnapshot? = try {
            // Default source: server first, cache when offline.
            firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/tags/itemUnit")
                .get().await()
        } catch (e: Exception) {
            return null
        }

        try {
            val result = mutableListOf<String>()

            querySnapshot?.documents?.forEach {
                it?.data?.let { mapValues ->
                    val itemCustomUnit = mapValues["name"]

                    itemCustomUnit?.let {
                        // The name field's value is turned into text, so a non-string value is
                        // kept in its text form.
                        if (itemCustomUnit.toString().isNotEmpty()) {
                            result.add(itemCustomUnit.toString())
                        }
                    }
                }
            }

            return result
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Always adds a new unit document, even if a unit with the same name already exists.
     */
    suspend fun saveItemCustomUnit(
        userId: String,
        profileId: String,
        customUnitName: String?
    ): Boolean? {
        try {
            val newCustomUnit = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/miscellaneous/tags/itemUnit")
                .document()

            // A null name is stored as null, and getItemCustomUnits then skips that document.
            newCustomUnit.set(
                hashMapOf(
                    "localId" to newCustomUnit.id,
                    "uid" to userId,
                    "profileId" to profileId,
                    "createdByUid" to userId,
                    "createdStamp" to System.currentTimeMillis(),
                    "name" to customUnitName
                )
            ).await()

            return true
        } catch (e: Exception) {
            return null
        }
    }

    // Firebase : Unit Update(Item Stock)
    fun getItemStockReference(
        userId: String, profileId: String, itemId: String,
        itemStockId: String? = null
    ): DocumentReference? {
        // itemId is not checked here, only the user and profile ids.
        if (userId.isEmpty() || profileId.isEmpty()) {
            return null
        }
        // Each item has its own log collection under unitUpdates/items/{itemId}; with no
        // itemStockId a new entry is made.
        return getDocumentReference(
            "/users/$userId/profiles/$profileId/unitUpdates/items/$itemId",
            itemStockId
        )
    }

    /**
     * Changes an item's stock by hand and logs the change in the same batch. ItemAdd raises both
     * counters by quantity; any other mod lowers them by the same amount.
     */
    fun saveItemStockAdjustment(
        userId: String, profileId: String, itemId: String,
        quantity: Double, itemQuantityMod: XItemQuantityMod, note: String
    ): XEzoFirebaseResult {
        try {
            val batch = getBatch()
            // A null item reference returns before anything is added to the batch.
            val itemReference = getItemReference(userId, profileId, itemId) ?: run {
                return XEzoFirebaseResult(false, "Item Reference Error!")
            }
            // Example: quantity 4 with ItemAdd adds 4; with any other mod it subtracts 4.
            batch.update(
                itemReference, "currentStock",
                if (itemQuantityMod == XItemQuantityMod.ItemAdd)
                    FieldValue.increment(quantity) else FieldValue.increment(-quantity)
            )
            batch.update(
                itemReference, "ledgerCurrentStock",
                if (itemQuantityMod == XItemQuantityMod.ItemAdd)
                    FieldValue.increment(quantity) else FieldValue.increment(-quantity)
            )

            // A new auto-id log entry; a null reference aborts before commit, so the stock change
            // is not written either.
            val itemStockReference = getItemStockReference(
                userId, profileId, itemId
            ) ?: run {
                return XEzoFirebaseResult(false, "Item Stock Reference Error!")
            }
            // The log stores the positive quantity and the mod's value in type, so the direction
            // is read from type, not from the sign of qty.
            val itemStockReferenceMap = hashMapOf<String, Any?>(
                "createdByUid" to userId,
                "createdStamp" to System.currentTimeMillis(),
                "itemLocalId" to itemId,
                "localId" to itemStockReference.id,
                "note" to note,
                "qty" to quantity,
                "type" to itemQuantityMod.value,
                "unit" to null
            )
            // The log entry and the stock change land together when the batch commits.
            batch.set(itemStockReference, itemStockReferenceMap)
            // Not awaited; the success result means the batch was queued.
            batch.commit()
            return XEzoFirebaseResult(true, "Item stock is modified!")
        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }


    // Firebase : Sale Holds

    fun getSaleHoldsReference(
        userId: String, profileId: String
    ): CollectionReference? {
        // Held sales are stored in saleHolds, one document per party.
        if (userId.isEmpty() || profileId.isEmpty()) {
            return null
        }
        return getCollectionReference(
            "/users/$userId/profiles/$profileId/saleHolds"
        )
    }

    /**
     * The party id is the document id, so a party can have only one held sale and holding again
     * replaces the previous one.
     */
    suspend fun addToSaleHolds(
        userId: String, profileId: String, partyId: String, sale: XSale
    ): Boolean? {
        return try {
            // set without merge replaces the held sale completely.
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/saleHolds")
                .document(partyId)
                .set(sale)
                .await()
            return true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Deleting a hold that does not exist still completes without error in Firestore, so this also
     * returns true.
     */
    suspend fun removeFromSaleHolds(
        userId: String, profileId: String, partyId: String
    ): Boolean? {
        return try {
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/saleHolds")
                .document(partyId)
                .delete()
                .await()
            return true
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Time cuts are stored under timeCuts; null for an empty id.
     */
    fun getTimeCutsReference(userId: String, profileId: String): CollectionReference? {
        if (userId.isEmpty() || profileId.isEmpty()) {
            return null
        }
        return getCollectionReference("/users/$userId/profiles/$profileId/timeCuts")
    }

    /**
     * Always creates a new time cut document and copies its id into timeCut.localId.
     */
    suspend fun saveTimeCut(
        userId: String, profileId: String, timeCut: XTimeCut
    ): Boolean? {
        try {
            val newTimeCutDocument = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/timeCuts")
                .document()
            // The id is set before the write so the stored record contains its own id.
            timeCut.localId = newTimeCutDocument.id

            newTimeCutDocument.set(timeCut).await()
            return true
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns the time cut with the largest timeCutStamp, or null when none exists or the read or
     * parse fails.
     */
    suspend fun getTimeCut(userId: String, profileId: String): XTimeCut? {
        var timeCut: XTimeCut? = null
        try {
            // Descending order with limit 1 fetches only the newest time cut.
            val timeCutQuerySnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/timeCuts")
                .orderBy("timeCutStamp", Query.Direction.DESCENDING)
                .limit(1)
                .get()
                .await()
            val timeCuts = mutableListOf<XTimeCut>()
            timeCutQuerySnapshot.documents.forEach {
                val timeCutData = it.data
                if (timeCutData != null) {
                    try {
                        // A null parse result fails the non-null assertion and is skipped, leaving
                        // the list empty and the result null.
                        timeCuts.add(moshiTimeCut.fromJsonValue(timeCutData)!!)
                    } catch (e: Exception) {

                    }
                }
            }
            // With limit 1 the list holds at most one time cut.
            if (timeCuts.isNotEmpty()) {
                timeCut = timeCuts[0]
            }
        } catch (e: Exception) {
        }
        return timeCut
    }


    // Firebase : Invoice No

    // Returns the first non-empty invoiceNo among the three newest documents, or "0".
    suspend fun getLatestEstimateNo(userId: String, profileId: String): String? {
        // Server-only read, so offline this returns null rather than a number from the cache.
        return try {
            // The three newest estimates by createdStamp are checked, so a blank invoiceNo on the
            // newest record falls back to the next one.
            val lastInvoiceNoSnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/estimates")
                .orderBy("createdStamp", Query.Direction.DESCENDING)
                .limit(3)
                .get(Source.SERVER)
                .await()
            val lastInvoiceNos = mutableListOf<JSONObject>()
            // Documents whose data cannot be turned into a JSONObject are skipped.
            lastInvoiceNoSnapshot.documents.forEach {
                val lastInvoiceNoData = it.data
                if (lastInvoiceNoData != null) {
                    try {
                        val lastInvoiceNoDataJson = JSONObject(lastInvoiceNoData)
                        lastInvoiceNos.add(lastInvoiceNoDataJson)
                    } catch (e: Exception) {

                    }
                }
            }
            if (lastInvoiceNos.isEmpty()) {
                return "0"
            }
            // Stays empty until a non-empty invoiceNo is found; only the first one, in
            // newest-first order, is kept.
            var lastInvoiceNo = ""
            for (lastInvoiceNoData in lastInvoiceNos) {
                val lastInvoiceNoDataInvoiceNo = lastInvoiceNoData.optString("invoiceNo")
                // Example: newest invoiceNo empty, second 17, third 16 gives 17.
                if (lastInvoiceNoDataInvoiceNo.isNotEmpty() && lastInvoiceNo.isEmpty()) {
                    lastInvoiceNo = lastInvoiceNoDataInvoiceNo
                }
            }
            // A value equal to the text [object Object] is treated as missing and gives 0.
            return if (lastInvoiceNo.isNotEmpty() && lastInvoiceNo != "[object Object]") {
                lastInvoiceNo
            } else {
                "0"
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as getLatestEstimateNo, over expenses; it reads the invoiceNo field of the three
     * newest expenses.
     */
    suspend fun getLatestExpenseNo(userId: String, profileId: String): String? {
        return try {
            val lastInvoiceNoSnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/expenses")
                .orderBy("createdStamp", Query.Direction.DESCENDING)
                .limit(3)
                .get(Source.SERVER)
                .await()
            val lastInvoiceNos = mutableListOf<JSONObject>()
            lastInvoiceNoSnapshot.documents.forEach {
                val lastInvoiceNoData = it.data
                if (lastInvoiceNoData != null) {
                    try {
                        val lastInvoiceNoDataJson = JSONObject(lastInvoiceNoData)
                        lastInvoiceNos.add(lastInvoiceNoDataJson)
                    } catch (e: Exception) {

                    }
                }
            }
            if (lastInvoiceNos.isEmpty()) {
                return "0"
            }
            var lastInvoiceNo = ""
            for (lastInvoiceNoData in lastInvoiceNos) {
                val lastInvoiceNoDataInvoiceNo = lastInvoiceNoData.optString("invoiceNo")
                if (lastInvoiceNoDataInvoiceNo.isNotEmpty() && lastInvoiceNo.isEmpty()) {
                    lastInvoiceNo = lastInvoiceNoDataInvoiceNo
                }
            }
            return if (lastInvoiceNo.isNotEmpty() && lastInvoiceNo != "[object Object]") {
                lastInvoiceNo
            } else {
                "0"
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null userId or profileId is placed in the path as the text null rather than being
     * rejected.
     */
    suspend fun getLatestPurchaseNo(userId: String?, profileId: String?): String? {

        try {
            // Same three-newest lookup as for estimates, over purchases.
            val invoicesCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/purchases")

            val invoicesQuerySnapshot =
                invoicesCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            // documentCount always equals the size of documents, so both halves of the check below
            // test the same thing.
            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            invoicesQuerySnapshot?.documents.orEmpty()
                .forEach {

                    val localData = it.data ?: return@forEach

                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            // No readable purchase documents gives 0.
            if (documentCount == 0 || documents.isEmpty()) {
                return "0"
            }

            documents
                .forEach {

                    val invoiceNo = it.optString("invoiceNo")

                    if (invoiceNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = invoiceNo
                    }
                }

            // A value equal to the text [object Object] is treated as missing, as in the estimate
            // lookup.
            if (documentData.isNotEmpty() && documentData != "[object Object]") {
                return documentData
            } else {
                return "0"
            }

        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Same lookup as getLatestPurchaseNo, over the invoices collection that holds sales.
     */
    suspend fun getLatestSaleNo(userId: String?, profileId: String?): String? {

        try {
            val invoicesCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/invoices")

            val invoicesQuerySnapshot =
                invoicesCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            invoicesQuerySnapshot?.documents.orEmpty()
                .forEach {

                    val localData = it.data ?: return@forEach

                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            if (documentCount == 0 || documents.isEmpty()) {
                return "0"
            }

            documents
                .forEach {

                    val invoiceNo = it.optString("invoiceNo")

                    if (invoiceNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = invoiceNo
                    }
                }

            if (documentData.isNotEmpty() && documentData != "[object Object]") {
                return documentData
            } else {
                return "0"
            }

        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Same three-newest lookup over money-ins, reading receiptNo, with REC_000 as the default.
     */
    suspend fun getLatestMoneyInNo(userId: String?, profileId: String?): String? {

        try {
            val moneyInsCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/moneyIns")

            val moneyInsQuerySnapshot =
                moneyInsCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            moneyInsQuerySnapshot?.documents.orEmpty()
                .forEach {

                    val localData = it.data ?: return@forEach

                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            // With no readable documents the default receipt number is returned.
            if (documentCount == 0 || documents.isEmpty()) {
                return "REC_000"
            }

            documents
                .forEach {

                    val receiptNo = it.optString("receiptNo")

                    if (receiptNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = receiptNo
                    }
                }

            // Unlike the invoice number lookups, there is no check against the [object Object]
            // text here.
            if (documentData.isNotEmpty()) {
                return documentData
            } else {
                return "REC_000"
            }

        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Money-out twin of getLatestMoneyInNo, with the same REC_000 default.
     */
    suspend fun getLatestMoneyOutNo(userId: String?, profileId: String?): String? {

        try {
            val moneyOutsCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/moneyOuts")

            val moneyOutsQuerySnapshot =
                moneyOutsCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            moneyOutsQuerySnapshot?.documents.orEmpty()
                .forEach {

                    val localData = it.data ?: return@forEach

                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            if (documentCount == 0 || documents.isEmpty()) {
                return "REC_000"
            }

            documents
                .forEach {

                    val receiptNo = it.optString("receiptNo")

                    if (receiptNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = receiptNo
                    }
                }

            if (documentData.isNotEmpty()) {
                return documentData
            } else {
                return "REC_000"
            }

        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * The returned task is not observed. Firestore only clears persistence when the instance is
     * not running, otherwise that task fails.
     */
    fun clearPersistence() {
        firebaseFirestore.clearPersistence()
    }

    /**
     * Starts a server-side deletion of a party's credit ledger and, when that finishes, asks the
     * server to rebuild it. Returns at once without waiting for either call.
     */
    fun funcTriggerCreditLedgerDeletion(userId: String, profileId: String, partyId: String) {
        try {
            // Callable name and payload keys must match what the server function expects.
            firebaseFunctions.getHttpsCallable("deleteCreditLedgerOnCall")
                .call(hashMapOf(
                    "userId" to userId,
                    "profileId" to profileId,
                    "partyIdLocal" to partyId
                ))
                .addOnCompleteListener {
                    // The ledger is rebuilt once the deletion call finishes, whatever its outcome
                    funcTriggerCreditLedgerRegeneration(userId, profileId, partyId)
                }
                .addOnFailureListener { exception ->
                    FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                }
        } catch (e: Exception) {

        }
    }

    /**
     * Runs only from the completion listener of the deletion call, so a rebuild follows every
     * deletion attempt.
     */
    private fun funcTriggerCreditLedgerRegeneration(userId: String, profileId: String, partyId: String) {
        try {
            firebaseFunctions.getHttpsCallable("createCreditLedgerOnCall")
                .call(hashMapOf(
                    "userId" to userId,
                    "profileId" to profileId,
                    "partyIdLocal" to partyId
                ))
                .addOnCompleteListener { task ->
                   if (task.isSuccessful) task.result?.data
                }
                .addOnFailureListener { exception ->
                    FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                }
        }catch (e: Exception) {

        }
    }

    /**
     * Starts the server job that rebuilds item stock and returns a task whose result is the
     * callable's data. When the call fails, reading task.result throws, so the returned task fails
     * with that error.
     */
    fun funcTriggerStockLedgerRegeneration(userId: String, profileId: String): Task<Any>?{
        try {
          // Null is returned only if starting the call throws; errors after the call has started
          // come through the task.
          return  firebaseFunctions
               .getHttpsCallable("itemStockGenerate")
               .call(hashMapOf("userId" to userId,
                      "profileId" to profileId))
              .continueWith { task ->
                  val result = task.result?.data
                  return@continueWith result
              }
        }catch (e: Exception) {
            return null
        }
    }
}
