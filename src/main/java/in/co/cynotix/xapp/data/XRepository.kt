/*
 * Gives the app one shared object for reading and writing its key-value preferences and for
 * reaching its remote data through suspend calls. Construction builds one Moshi instance,
 * registering four coercing adapters ahead of Kotlin reflection, hands it to the remote data
 * source, and builds adapters for the model types up front. Preference accessors read and write
 * through localDataSource.preferenceProvider, each with its own default. Most suspend methods
 * switch to Dispatchers.IO and delegate to package-level task functions or call objects, often
 * passing this repository so they can reach the active user and profile ids. Several of these
 * wrappers turn null text into empty strings or store a returned number back into preferences
 * before returning it.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import `in`.co.cynotix.xapp.data.local.XLocalDataSource
import `in`.co.cynotix.xapp.data.local.model.XInvoicePrint
import `in`.co.cynotix.xapp.data.local.preference.XPreferenceProvider
import `in`.co.cynotix.xapp.data.remote.XRemoteDataSource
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
import `in`.co.cynotix.xapp.data.remote.model.XSimpleKyc
import `in`.co.cynotix.xapp.data.remote.model.XSettingsBilling
import `in`.co.cynotix.xapp.data.remote.model.XSettingsDiscountModel
import `in`.co.cynotix.xapp.data.remote.model.XSettingsOnlineDukan
import `in`.co.cynotix.xapp.data.remote.model.XSettingsPrinting
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import `in`.co.cynotix.xapp.data.remote.model.XTimeCut
import `in`.co.cynotix.xapp.data.remote.model.XUser
import `in`.co.cynotix.xapp.data.remote.model.XUserSpotOffer
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XItemBarcodeScannerSpeed
import `in`.co.cynotix.xapp.util.enums.XItemCategoryListWidth
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import `in`.co.cynotix.xapp.util.enums.XPDFPageSize
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XRegionalLanguageFontSize
import `in`.co.cynotix.xapp.util.notation.ForceToBooleanJsonAdapter
import `in`.co.cynotix.xapp.util.notation.ForceToDoubleJsonAdapter
import `in`.co.cynotix.xapp.util.notation.ForceToLongJsonAdapter
import `in`.co.cynotix.xapp.util.notation.ForceToStringJsonAdapter
import `in`.co.cynotix.xapp.util.toIntSafe
import `in`.co.cynotix.xapp.data.generateRazorpayOrder as generateRazorpayOrderTask
import `in`.co.cynotix.xapp.data.getAppSettings as getAppSettingsTask
import `in`.co.cynotix.xapp.data.getBillingSettings as getBillingSettingsTask
import `in`.co.cynotix.xapp.data.getDiscountSettings as getDiscountSettingsTask
import `in`.co.cynotix.xapp.data.getEstimate as getEstimateTask
import `in`.co.cynotix.xapp.data.getEstimates as getEstimatesTask
import `in`.co.cynotix.xapp.data.getExpense as getExpenseTask
import `in`.co.cynotix.xapp.data.getExpenses as getExpensesTask
import `in`.co.cynotix.xapp.data.getGreetings as getGreetingsTask
import `in`.co.cynotix.xapp.data.getItem as getItemTask
import `in`.co.cynotix.xapp.data.getItemCategories as getItemCategoriesTask
import `in`.co.cynotix.xapp.data.getItemFromGlobalRepository as getItemFromGlobalRepositoryTask
import `in`.co.cynotix.xapp.data.getItems as getItemsTask
import `in`.co.cynotix.xapp.data.getLatestEstimateNo as getLatestEstimateNoTask
import `in`.co.cynotix.xapp.data.getLatestExpenseNo as getLatestExpenseNoTask
import `in`.co.cynotix.xapp.data.getLatestMoneyInNo as getLatestMoneyInNoTask
import `in`.co.cynotix.xapp.data.getLatestMoneyOutNo as getLatestMoneyOutNoTask
import `in`.co.cynotix.xapp.data.getPin as getPinTask
import `in`.co.cynotix.xapp.data.getPrintingSettings as getPrintingSettingsTask
import `in`.co.cynotix.xapp.data.getProfile as getProfileTask
import `in`.co.cynotix.xapp.data.getProfileLicenseByCoupon as getProfileLicenseByCouponTask
import `in`.co.cynotix.xapp.data.getProfileLicenseCount as getProfileLicenseCountTask
import `in`.co.cynotix.xapp.data.getPurchase as getPurchaseTask
import `in`.co.cynotix.xapp.data.getPurchases as getPurchasesTask
import `in`.co.cynotix.xapp.data.getSale as getSaleTask
import `in`.co.cynotix.xapp.data.getSales as getSalesTask
import `in`.co.cynotix.xapp.data.getStaffLicenseByCoupon as getStaffLicenseByCouponTask
import `in`.co.cynotix.xapp.data.getStaffLicenseCount as getStaffLicenseCountTask
import `in`.co.cynotix.xapp.data.getStaffs as getStaffsTask
import `in`.co.cynotix.xapp.data.initDeleteProfile as initDeleteProfileTask
import `in`.co.cynotix.xapp.data.login as loginTask
import `in`.co.cynotix.xapp.data.removeFromSaleHolds as removeFromSaleHoldsTask
import `in`.co.cynotix.xapp.data.removeStaff as removeStaffTask
import `in`.co.cynotix.xapp.data.resetProfile as resetProfileTask
import `in`.co.cynotix.xapp.data.saveSale as saveSaleTask
import `in`.co.cynotix.xapp.data.saveSettings as saveSettingsTask
import `in`.co.cynotix.xapp.data.saveSettingsBoolean as saveSettingsBooleanTask
import `in`.co.cynotix.xapp.data.saveSettingsInt as saveSettingsIntTask
import `in`.co.cynotix.xapp.data.saveSettingsString as saveSettingsStringTask
import `in`.co.cynotix.xapp.data.saveTimeCut as saveTimeCutTask
import `in`.co.cynotix.xapp.data.saveUserActiveStamp as saveUserActiveStampTask
import `in`.co.cynotix.xapp.data.saveUserSpotOffer as saveUserSpotOfferTask
import `in`.co.cynotix.xapp.data.saveUserSpotOfferDetailsReceived as saveUserSpotOfferDetailsReceivedTask
import `in`.co.cynotix.xapp.data.saveUserSpotOfferPaymentReceived as saveUserSpotOfferPaymentReceivedTask
import `in`.co.cynotix.xapp.data.sendFormFilled as sendFormFilledTask
import `in`.co.cynotix.xapp.data.setLoginOTP as setLoginOtpTask
import `in`.co.cynotix.xapp.data.updateEstimate as updateEstimateTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no state of its own beyond the two data sources and the adapter fields, so every value it
 * reports comes from preferences or the remote side at call time. Obtain it through getInstance so
 * that all callers share one instance, and so one Moshi setup.
 */
class XRepository(
    preferenceProvider: XPreferenceProvider
) {

    /**
     * Comes from the local source's getInstance using the provider passed to this constructor.
     * Every preference accessor below reads or writes through its preferenceProvider.
     */
    val localDataSource = XLocalDataSource.getInstance(preferenceProvider)
    /**
     * Assigned in init once the Moshi instance exists, so the remote source parses with the same
     * coercing adapters as the fields below.
     */
    val remoteDataSource: XRemoteDataSource

    // Moshi adapters
    val userAdapter: JsonAdapter<XUser>
    /**
     * Public, so callers can convert profile JSON with the same coercion rules the remote side
     * uses. Like every adapter field here, it is built once in init and reused afterwards.
     */
    val profileAdapter: JsonAdapter<XProfile>
    val partyAdapter: JsonAdapter<XParty>
    val itemAdapter: JsonAdapter<XItem>
    val estimateAdapter: JsonAdapter<XEstimate>
    val expenseAdapter: JsonAdapter<XExpense>
    val purchaseAdapter: JsonAdapter<XPurchase>
    val saleAdapter: JsonAdapter<XSale>
    val qrPaymentAdapter: JsonAdapter<XQRPayment>
    val itemCategoryAdapter: JsonAdapter<XItemCategory>
    /**
     * Invoice line items get their own adapter, separate from the sale and purchase adapters that
     * hold them.
     */
    val invoiceItemAdapter: JsonAdapter<XInvoiceItem>

    /**
     * Moshi must be built first because remoteDataSource and every adapter field depend on it, and
     * each val must be assigned here. Adapters registered with add are consulted in registration
     * order, before the KotlinJsonAdapterFactory registered with addLast. So the four Force*
     * adapters take precedence wherever they match, and reflection handles everything else.
     */
    init {
        // Moshi
        val moshi = Moshi.Builder()
            .add(ForceToStringJsonAdapter())
            .add(ForceToLongJsonAdapter())
            .add(ForceToBooleanJsonAdapter())
            .add(ForceToDoubleJsonAdapter())
            .addLast(KotlinJsonAdapterFactory()).build()

        // Hands this exact Moshi instance to the remote source, so both sides share one adapter
        // setup and one adapter cache.
        remoteDataSource = XRemoteDataSource.getInstance(moshi)

        // Some adapters are only built here and not kept
        userAdapter = moshi.adapter(XUser::class.java)
        profileAdapter = moshi.adapter(XProfile::class.java)
        // The returned adapter is discarded, but the call still makes Moshi build it now. A model
        // type that no registered factory can handle then throws IllegalArgumentException while
        // the repository is being constructed, instead of on its first real use.
        moshi.adapter(XStaff::class.java)

        // Party, item and transaction adapters are kept as fields because callers read them
        // directly. The return types in between are built only so that they fail early if
        // unsupported.
        partyAdapter = moshi.adapter(XParty::class.java)
        itemAdapter = moshi.adapter(XItem::class.java)
        estimateAdapter = moshi.adapter(XEstimate::class.java)
        expenseAdapter = moshi.adapter(XExpense::class.java)
        purchaseAdapter = moshi.adapter(XPurchase::class.java)
        moshi.adapter(XPurchaseReturn::class.java)
        saleAdapter = moshi.adapter(XSale::class.java)
        moshi.adapter(XSaleReturn::class.java)
        moshi.adapter(XMoneyIn::class.java)
        moshi.adapter(XMoneyOut::class.java)
        qrPaymentAdapter = moshi.adapter(XQRPayment::class.java)
        moshi.adapter(XTimeCut::class.java)

        // The category adapter is kept; the price-map and ledger-party adapters that follow are
        // only built.
        itemCategoryAdapter = moshi.adapter(XItemCategory::class.java)
        moshi.adapter(XPriceMap::class.java)
        moshi.adapter(XLedgerPartyModel::class.java)

        // The print model below comes from the local model package and goes through the same Moshi
        // setup as the remote models.
        invoiceItemAdapter = moshi.adapter(XInvoiceItem::class.java)
        moshi.adapter(XInvoicePrint::class.java)

        // The four settings models are built here for the same early failure, and none is stored
        // in a field.
        moshi.adapter(XSettingsApp::class.java)
        moshi.adapter(XSettingsBilling::class.java)
        moshi.adapter(XSettingsPrinting::class.java)
        moshi.adapter(XSettingsOnlineDukan::class.java)
    }

    /**
     * Holds the singleton for the whole process, plus a helper that needs an existing repository
     * to build its document reference.
     */
    companion object {
        @Volatile
        private var instance: XRepository? = null

        /**
         * Double-checked locking. The unlocked read returns an existing instance without taking
         * the lock, and the second read inside synchronized stops two threads that both saw null
         * from building two repositories. Only the call that creates the instance uses its
         * preferenceProvider; later calls ignore the argument.
         */
        fun getInstance(preferenceProvider: XPreferenceProvider) =
            instance ?: synchronized(this) {
                instance ?: XRepository(preferenceProvider).also { instance = it }
            }

        /** A new document in the active profile's items collection; a new item takes its id. */
        fun getProfileDocument(repository: XRepository): DocumentReference? =
            repository.remoteDataSource.firebase.getItemReference(repository.getActiveUserId(), repository.getActiveProfileId(), null)
    }

    /**
     * Null name, phone or access type become empty strings, so the call object always receives
     * non-null text. It runs on Dispatchers.IO and returns whatever invoking the call object
     * returns.
     */
    suspend fun addStaff(
        displayName: String?,
        phone: String?,
        userAccessType: String?
    ) = withContext(Dispatchers.IO) {
        AddStaffCall(this@XRepository, displayName.orEmpty(), phone.orEmpty(), userAccessType.orEmpty())()
    }

    /**
     * Callers supply nothing: the source label and issue text are fixed strings.
     */
    suspend fun addAppIssue() = withContext(Dispatchers.IO) {
        AddAppIssueCall(this@XRepository, "SupportApp", "Test Print Issue")()
    }

    /**
     * The Firebase token is forwarded unchanged; this wrapper stores nothing itself.
     */
    suspend fun authenticate(firebaseToken: String) = withContext(Dispatchers.IO) {
        AuthenticateCall(this@XRepository, firebaseToken)()
    }

    /**
     * A plain function, not a suspend wrapper, so it runs on the caller's thread instead of
     * Dispatchers.IO.
     */
    fun clearOfflineCache() {
        remoteDataSource.firebase.clearPersistence()
    }

    /**
     * Also runs on the caller's thread. For any key no longer stored afterwards, the getters below
     * return their own defaults, for example an empty string from getActiveUserId.
     */
    fun clearPreferences() {
        localDataSource.preferenceProvider.clearPreferences()
    }

    /**
     * A null mobile becomes an empty string before the call object is built.
     */
    suspend fun createProfile(mobile: String?) = withContext(Dispatchers.IO) {
        CreateProfileCall(this@XRepository, mobile.orEmpty())()
    }

    /**
     * Estimates, purchases and sales are deleted using their full JSON object, while items and
     * parties below are deleted by id alone.
     */
    suspend fun deleteEstimate(estimateJson: JSONObject) = withContext(Dispatchers.IO) {
        DeleteEstimateObjectCall(this@XRepository, estimateJson)()
    }

    /**
     * The item id is forwarded together with this repository, which gives the task access to the
     * active ids.
     */
    suspend fun deleteItem(itemId: String) = withContext(Dispatchers.IO) {
        deleteItemTask(this@XRepository, itemId)
    }

    suspend fun deleteParty(partyId: String) = withContext(Dispatchers.IO) {
        deletePartyTask(this@XRepository, partyId)
    }

    /**
     * The purchase JSON object is passed through as received, with no parsing or checks here.
     */
    suspend fun deletePurchase(purchaseJson: JSONObject) = withContext(Dispatchers.IO) {
        deletePurchaseTask(this@XRepository, purchaseJson)
    }

    suspend fun deleteSale(saleJson: JSONObject) = withContext(Dispatchers.IO) {
        deleteSaleTask(this@XRepository, saleJson)
    }

    /**
     * The inner call passes two arguments, so it resolves to a different two-parameter
     * generateProfileOrder, not to this one-parameter member. The second argument is fixed at 1.
     */
    suspend fun generateProfileOrder(amount: Int) = withContext(Dispatchers.IO) {
        generateProfileOrder(amount, 1)
    }

    /**
     * Null currency, receipt id and note become empty strings. The amount and discount pass
     * through exactly as given, with no rounding or conversion here.
     */
    suspend fun generateRazorpayOrder(
        amount: Double,
        currency: String?,
        receiptId: String?,
        discount: Double,
        noteValue: String?
    ) = withContext(Dispatchers.IO) {
        generateRazorpayOrderTask(amount, currency.orEmpty(), receiptId.orEmpty(), discount, noteValue.orEmpty())
    }

    /**
     * Same shape as generateProfileOrder: the inner two-argument call receives the amount and a
     * fixed 1.
     */
    suspend fun generateStaffOrder(amount: Int) = withContext(Dispatchers.IO) {
        generateStaffOrder(amount, 1)
    }

    /**
     * Each nullable text field becomes an empty string before sending, while stamp is forwarded as
     * given. Callers cannot therefore send a true null for any of these fields.
     */
    suspend fun sendFormFilled(
        name: String?,
        phone: String?,
        email: String?,
        city: String?,
        business: String?,
        message: String?,
        stamp: Long,
        source: String?
    ) = withContext(Dispatchers.IO) {
        sendFormFilledTask(name.orEmpty(), phone.orEmpty(), email.orEmpty(), city.orEmpty(), business.orEmpty(), message.orEmpty(), stamp, source.orEmpty())
    }

    // <editor-fold defaultstate="collapsed" desc="---------- AppSettingColor Preferences ----------">
    fun getPartySelectorSaleHoldColor() = localDataSource.preferenceProvider.readString(
        XPreferenceKey.AppSettingColorPartySelectorSaleHold.value,
        "#E8F5E9"
    )!!

    /**
     * Each colour getter returns the stored string or its built-in hex default. Nothing here
     * checks that a stored value is a well-formed colour before it reaches the UI.
     */
    fun getPartySelectorSaleKotPendingColor() = localDataSource.preferenceProvider.readString(
        XPreferenceKey.AppSettingColorPartySelectorSaleKotPending.value,
        "#FFEBEE"
    )!!

    fun getItemSelectedColor() = localDataSource.preferenceProvider.readString(
        XPreferenceKey.AppSettingColorItemSelectorSelectedItem.value,
        "#ADF7B6"
    )!!

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="---------- EzoDB Preferences ----------">
    fun getActiveName(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoActiveName.value,
        ""
    )!!

    /**
     * The active name has no reader in this class other than getActiveName.
     */
    fun setActiveName(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoActiveName.value, value
    )

    /**
     * Defaults to an empty string when no phone has been stored.
     */
    fun getActivePhone(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoActivePhone.value,
        ""
    )!!

    /**
     * Together with getActiveProfileId, this chooses the remote location for most calls in this
     * class. Both default to an empty string, and neither is checked for emptiness before being
     * passed to the remote source.
     */
    fun getActiveUserId(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoActiveUserId.value,
        ""
    )!!

    /**
     * Read fresh on every call, so switching the stored profile id moves every later reference to
     * the new profile.
     */
    fun getActiveProfileId(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoActiveProfileId.value,
        ""
    )!!

    /**
     * Builds the same reference as the companion's getProfileDocument, but from this instance
     * directly. It is nullable because getItemReference can return null.
     */
    fun getDocumentReference(): DocumentReference? =
        remoteDataSource.firebase.getItemReference(getActiveUserId(), getActiveProfileId(), null)

    /**
     * Uses the active user and profile ids as they are stored at call time, so a profile switch
     * changes which collection is returned.
     */
    fun getQrPaymentsReference(): CollectionReference? =
        remoteDataSource.firebase.getPaymentsReference(getActiveUserId(), getActiveProfileId())

    /**
     * getLatestEstimateNo writes through here whenever the remote lookup returns a number.
     */
    fun setEstimateNo(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoEstimateNo.value, value
    )

    /**
     * readLong and readInt take the default first and the key second, the opposite order from
     * readString and readBoolean. All five discount values read as 0 when nothing is stored.
     */
    fun getDiscountExpiryDays() = localDataSource.preferenceProvider.readLong(
        0L, XPreferenceKey.DiscountSettingDiscountExpiryDaysI.value
    )

    fun getDiscountMaximumAmount() = localDataSource.preferenceProvider.readLong(
        0L, XPreferenceKey.DiscountSettingDiscountMaximumAmountI.value
    )

    fun getDiscountMinimumAmount() = localDataSource.preferenceProvider.readLong(
        0L, XPreferenceKey.DiscountSettingDiscountMinimumAmountI.value
    )

    fun getDiscountOfferStatus() = localDataSource.preferenceProvider.readLong(
        0L, XPreferenceKey.DiscountSettingDiscountOfferStatusI.value
    )

    fun getDiscountPercent() = localDataSource.preferenceProvider.readLong(
        0L, XPreferenceKey.DiscountSettingDiscountPercentI.value
    )

    /**
     * The stored token; an empty string when none has been written.
     */
    fun getToken(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoToken.value,
        ""
    )!!

    fun setToken(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoToken.value, value
    )

    /**
     * Maps the stored role string to an access type. An empty, unknown or differently cased value,
     * for example "Sales" or "admin", falls through to OWNER, the same result that "owner" gives.
     */
    fun getUserAccessType(): XAccessType {
        when (localDataSource.preferenceProvider.readString(
            XPreferenceKey.EzoUserAccessType.value,
            ""
        )) {
            "owner" -> return XAccessType.OWNER
            "sales" -> return XAccessType.SALES
            "partner" -> return XAccessType.PARTNER
        }
        return XAccessType.OWNER
    }

    /**
     * The boolean flag defaults in this group differ: this one, the powered-by flag and the
     * sale-amount sound default to true, while the assistant, time-cut and hardware-selection
     * flags default to false.
     */
    fun getIsDomainByEzo() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.AppSettingDomainByEzoStatus.value, true
    )

    fun getIsEzoAssistant() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.AppSettingEzoAssistantStatus.value, false
    )

    fun getIsPoweredByEzo() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.AppSettingPoweredByEzoStatus.value, true
    )

    /**
     * The two hardware-selection flags are stored independently, so both can read true at the same
     * time.
     */
    fun getIsRockchipSelection() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.AppSettingRockchipSelectionStatus.value, false
    )

    fun getIsSaleAmountSoundStatus() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.AppSettingSaleAmountSoundStatus.value, true
    )

    fun getIsTimeCutStatus() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.AppSettingTimeCutStatus.value, false
    )

    fun getIsTelpoSelection() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.AppSettingTelpoSelectionStatus.value, false
    )

    /**
     * getLatestMoneyInNo writes through here when its lookup returns a number.
     */
    fun setMoneyInNo(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoMoneyInNo.value, value
    )

    /**
     * Written by getLatestMoneyOutNo in the same way.
     */
    fun setMoneyOutNo(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoMoneyOutNo.value, value
    )

    /**
     * Written by getLatestPurchaseNo when its call object returns a non-null number.
     */
    fun setPurchaseNo(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoPurchaseNo.value, value
    )

    /**
     * Stores the latest sale number under the invoice-number key; getLatestSaleNo is its caller
     * here.
     */
    fun setInvoiceNo(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoInvoiceNo.value, value
    )

    /**
     * Reads a separate status flag. setPin below writes only the PIN string and never changes this
     * flag.
     */
    fun getIsPin() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoPinStatus.value, false
    )

    /**
     * Stores the PIN string locally; savePin further down is the remote path.
     */
    fun setPin(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoPin.value, value
    )

    /**
     * Returns 0 when no stamp has been stored.
     */
    fun getProStamp(): Long = localDataSource.preferenceProvider.readLong(
        0L, XPreferenceKey.EzoProStamp.value
    )

    /**
     * A null stamp is stored as 0, the same value getProStamp returns when nothing was ever
     * written. After reading, the two cases cannot be told apart.
     */
    fun setProStamp(value: Long?) = localDataSource.preferenceProvider.writeLong(
        value?.takeIf { true } ?: 0L, XPreferenceKey.EzoProStamp.value
    )

    /**
     * Defaults to false, so a fresh install or an empty store reads as not authenticated.
     */
    fun getAuthStatus() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoAuthStatus.value, false
    )

    fun setAuthStatus(value: Boolean) = localDataSource.preferenceProvider.writeBoolean(
        XPreferenceKey.EzoAuthStatus.value, value
    )

    /**
     * The active and master Firestore tokens live under separate keys, so setting one leaves the
     * other unchanged.
     */
    fun setFirebaseFirestoreToken(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoActiveFirebaseFirestoreToken.value, value
    )

    fun setMasterFirebaseFirestoreToken(value: String) =
        localDataSource.preferenceProvider.writeString(
            XPreferenceKey.EzoMasterFirebaseFirestoreToken.value, value
        )

    /**
     * The flag defaults to false until setLightning stores a value.
     */
    fun isLightning() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoLightning.value, false
    )

    fun setLightning(value: Boolean) = localDataSource.preferenceProvider.writeBoolean(
        XPreferenceKey.EzoLightning.value, value
    )

    /**
     * The master name, phone, profile id and user id are kept apart from the active ones. Only the
     * active pair is used to build remote references in this class.
     */
    fun setMasterName(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoMasterName.value, value
    )

    fun getMasterPhone(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoMasterPhone.value, ""
    )!!

    fun setMasterPhone(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoMasterPhone.value, value
    )

    /**
     * Defaults to an empty string, like the active profile id.
     */
    fun getMasterProfileId(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoMasterProfileId.value, ""
    )!!

    fun setMasterProfileId(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoMasterProfileId.value, value
    )

    fun getMasterUserId(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoMasterUserId.value, ""
    )!!

    fun setMasterUserId(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoMasterUserId.value, value
    )

    /**
     * writeInt, like writeLong, takes the value first and the key second.
     */
    fun setOnBoarding(value: Int) = localDataSource.preferenceProvider.writeInt(
        value, XPreferenceKey.EzoOnBoarding.value
    )

    /** The customer's saved bank accounts (KYC) as a JSON array; empty when none are stored. */
    fun getCustomerKycAccounts(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoCustomerKycAccounts.value, "[]"
    )!!

    /**
     * Turns the JSON from getCustomerKycAccounts into models. Blank text, such as "" or "  ", is
     * treated as an empty array and yields an empty list. Missing fields come back as "" or 0
     * through optString and optLong. Text that is not a JSON array, or an element that is not an
     * object, makes org.json throw JSONException.
     */
    fun listOfSimpleKycAdapter(json: String): List<XSimpleKyc> {
        val accounts = org.json.JSONArray(json.ifBlank { "[]" })
        return (0 until accounts.length()).map { i ->
            val account = accounts.getJSONObject(i)
            // Fields are read by fixed key names. If a key is named differently in the stored
            // JSON, that field silently becomes "" or 0.
            XSimpleKyc(account.optString("acNo"), account.optString("bankName"), account.optString("acType"), account.optLong("updatedAt"))
        }
    }

    /**
     * History is kept as one plain string; any splitting or parsing happens in callers.
     */
    fun getSalePersonHistory(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoSalePersonHistory.value, ""
    )!!

    fun setSalePersonHistory(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoSalePersonHistory.value, value
    )

    /**
     * Returns the stored template JSON when any is saved; otherwise it builds a default layout.
     * The default is rebuilt on every call and never written back, so a change to either
     * column-title preference shows up on the next call.
     */
    fun getTemplateConfig(): JSONObject {
        val key = XPreferenceKey.EzoTemplateConfig.value
        val jsonString = localDataSource.preferenceProvider.readString(key, "")
        // Any non-empty stored text wins outright, even if it lacks tableConfig. Text that is not
        // a valid JSON object makes the JSONObject constructor throw JSONException.
        if (jsonString.isNotEmpty()) return JSONObject(jsonString)
        val config = JSONObject()
        config.put("templateType", "TALLY_HSN")
        config.put("themeColor", "#3498DB")
        config.put("themeBackgroundColor", "#FFFFFF")
        config.put("themeTextColor", "#000000")
        config.put("themeBorderColor", "#000000")

        // In the default, rowConfig stays an empty array; only the columns are filled in.
        val tableConfig = JSONObject()
        val rowConfig = JSONArray()
        /**
         * configurable table headers and contents
         * @put [size: Header Width,
         *       title: Header Title,
         *       key: Column Value Assign Key,
         *       type: Value type]
         */
        val columnConfig = JSONArray()
        // The first four columns are always present at indices 0 to 3, with widths 3, 21, 10 and
        // 10. The first column has an empty key.
        columnConfig.put(
            0, JSONObject().put("size", 3).put("title", "#").put("key", "").put("type", "int")
        )
        columnConfig.put(
            1, JSONObject().put("size", 21).put("title", "ITEM NAME").put("key", "name")
                .put("type", "string")
        )
        columnConfig.put(
            2, JSONObject().put("size", 10).put("title", "HSN").put("key", "hsn").put("type", "string")
        )
        columnConfig.put(
            3, JSONObject().put("size", 10).put("title", "QTY").put("key", "qty").put("type", "double")
        )
        // The next free column index. Each optional column that is present takes this index and
        // advances it, which pushes every later column one place to the right.
        var columnConfigIndex = 4
        val inputTitle = localDataSource.preferenceProvider.readString(
            XPreferenceKey.EzoInvoiceInputFieldTitle.value, ""
        )
        // The column appears only when a title has been configured for it, and it reads
        // extraValue1 as a string.
        if (inputTitle.isNotEmpty()) {
            columnConfig.put(
                columnConfigIndex, JSONObject().put("size", 8).put("title", inputTitle)
                    .put("key", "extraValue1").put("type", "string")
            )
            columnConfigIndex++
        }
        val dateTitle = localDataSource.preferenceProvider.readString(
            XPreferenceKey.EzoInvoiceDateFieldTitle.value, ""
        )
        // The date column follows the same rule and is typed timestamp. With both titles set it
        // lands at index 5; with only this title set it lands at 4.
        if (dateTitle.isNotEmpty()) {
            columnConfig.put(
                columnConfigIndex, JSONObject().put("size", 8).put("title", dateTitle)
                    .put("key", "extraValue2").put("type", "timestamp")
            )
            columnConfigIndex++
        }
        // The five trailing columns always follow. With no optional titles, MRP is at 4 and TOTAL
        // at 8, giving nine columns whose widths sum to 84. With both titles, MRP is at 6 and
        // TOTAL at 10, giving eleven columns whose widths sum to 100.
        columnConfig.put(
            columnConfigIndex, JSONObject().put("size", 8).put("title", "MRP").put("key", "mrp")
                .put("type", "double")
        )
        columnConfigIndex += 1
        columnConfig.put(
            columnConfigIndex, JSONObject().put("size", 8).put("title", "RATE").put("key", "sp")
                .put("type", "double")
        )
        columnConfigIndex += 1
        columnConfig.put(
            columnConfigIndex, JSONObject().put("size", 7).put("title", "DISC")
                .put("key", "discount").put("type", "double")
        )
        columnConfigIndex += 1
        columnConfig.put(
            columnConfigIndex, JSONObject().put("size", 7).put("title", "TAX").put("key", "tax")
                .put("type", "double")
        )
        columnConfigIndex += 1
        columnConfig.put(
            columnConfigIndex, JSONObject().put("size", 10).put("title", "TOTAL")
                .put("key", "total").put("type", "double")
        )
        // Attached last, after every column index has been settled.
        tableConfig.put("rowConfig", rowConfig)
        tableConfig.put("columnConfig", columnConfig)
        config.put("tableConfig", tableConfig)
        return config
    }

    /**
     * The printed terms use a different key from the PDF terms read by getTermsAndConditionPDF, so
     * the two texts can differ.
     */
    fun getTermsAndConditionsPrint() = localDataSource.preferenceProvider.readString(
        XPreferenceKey.PrintSettingTermsAndConditionsPrint.value, ""
    )!!

    /**
     * The whole held-invoice set is written at once, replacing whatever set was stored before.
     */
    fun setInvoiceHold(value: LinkedHashSet<String>) =
        localDataSource.preferenceProvider.writeStringSet(
            XPreferenceKey.EzoInvoiceHold.value, value
        )

    /**
     * The messaging token and its sync flag are separate keys. Storing a new token here does not
     * reset the flag.
     */
    fun setFirebaseMessagingToken(value: String) = localDataSource.preferenceProvider.writeString(
        XPreferenceKey.EzoFirebaseMessagingToken.value, value
    )

    fun getFirebaseMessagingToken(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoFirebaseMessagingToken.value, ""
    )!!

    fun setFirebaseMessagingTokenSyncStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(
            XPreferenceKey.EzoFirebaseMessagingTokenSyncStatus.value, value
        )

    /**
     * Defaults to false, so a token that has never been synced reads as unsynced.
     */
    fun getIsFirebaseMessagingTokenSyncStatus(): Boolean =
        localDataSource.preferenceProvider.readBoolean(
            XPreferenceKey.EzoFirebaseMessagingTokenSyncStatus.value, false
        )

    /**
     * Auto-print defaults to true when nothing is stored.
     */
    fun isAutoPrint() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.PrintSettingAutoPrint.value, true
    )

    fun setAutoPrint(value: Boolean) = localDataSource.preferenceProvider.writeBoolean(
        XPreferenceKey.PrintSettingAutoPrint.value, value
    )

    /**
     * Looks up the enum by storeValue through a map rebuilt on each call. A missing or
     * unrecognised stored string gives SIZE01. If two entries shared a storeValue, associateBy
     * would keep the last one.
     */
    fun getRegionalLanguageFontSize(): XRegionalLanguageFontSize {
        val map =
            XRegionalLanguageFontSize.entries.associateBy(XRegionalLanguageFontSize::storeValue)
        return map[localDataSource.preferenceProvider.readString(
            XPreferenceKey.PrintSettingRegionalLanguagePrintFontSize.value,
            XRegionalLanguageFontSize.SIZE01.storeValue
        )] ?: XRegionalLanguageFontSize.SIZE01
    }

    fun isQrPrint() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.PrintSettingQrPrint.value, false
    )

    /**
     * A stored value is returned as is, including 0, which is also the default; unlike the
     * printer-width getters, 0 is not replaced.
     */
    fun getExtraLinesAtEnd() = localDataSource.preferenceProvider.readInt(
        0, XPreferenceKey.PrintSettingExtraLinesAtEnd.value
    )

    fun isTaxMrpHsnPrint() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.PrintSettingTaxMrpHsnPrint.value, false
    )

    fun isTokenNoPrint() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.PrintSettingTokenNoPrint.value, false
    )

    /**
     * The setters below write the same keys that their matching getters read; setLogoPrint, for
     * example, pairs with isPrintLogo.
     */
    fun setLogoPrint(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.PrintSettingLogoPrint.value, value)

    fun setQrPrint(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.PrintSettingQrPrint.value, value)

    fun setTokenNoPrint(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.PrintSettingTokenNoPrint.value, value)

    fun setTaxMrpHsnPrint(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.PrintSettingTaxMrpHsnPrint.value, value)

    fun setRegionalLanguagePrint(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.PrintSettingRegionalLanguagePrint.value, value)

    fun setPrinterSpacingFix(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.PrintSettingPrinterSpacingFix.value, value)

    fun setAppSettingHorizontalViewStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingHorizontalViewStatus.value, value)

    fun setAppSettingEZOAssistantStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingEzoAssistantStatus.value, value)

    fun setAppSettingPoweredByEzoStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingPoweredByEzoStatus.value, value)

    fun setAppSettingDomainByEzoStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingDomainByEzoStatus.value, value)

    fun setAppSettingTimeCutStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingTimeCutStatus.value, value)

    fun setAppSettingSaleAmountSoundStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingSaleAmountSoundStatus.value, value)

    /**
     * Writes the pending-KOT sound key, despite its shorter name.
     */
    fun setAppSettingPendingKotStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingPendingKotSoundStatus.value, value)

    fun setAppSettingTelpoSelectionStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingTelpoSelectionStatus.value, value)

    fun setAppSettingRockchipSelectionStatus(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.AppSettingRockchipSelectionStatus.value, value)

    /**
     * Shares its key with isRoundOffTotalAmount, which defaults to true, so rounding stays on
     * until false is written here.
     */
    fun setInvoiceSettingRoundOffTotalAmount(value: Boolean) =
        localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.InvoiceSettingRoundOffTotalAmount.value, value)

    fun isRegionalLanguagePrint() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.PrintSettingRegionalLanguagePrint.value, false
    )

    fun isInvoiceBySalePerson() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingInvoiceBySalePerson.value, false
    )

    fun isLockSalePrice() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingLockSalePrice.value, false
    )

    fun isLockNegativeStock() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingLockNegativeStock.value, false
    )

    fun isRoundOffTotalAmount() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingRoundOffTotalAmount.value, true
    )

    fun isAutoPreviousSalePrice() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingAutoPreviousSalePrice.value, false
    )

    /**
     * Sorting by code defaults to true, while most other invoice flags in this group default to
     * false.
     */
    fun isSortByCode() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingItemsSortByCode.value, true
    )

    fun isAutoCashSale() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingAutoCashSale.value, true
    )

    fun isAutoNextInvoice() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingAutoNextInvoice.value, true
    )

    fun isAutoMoneyIn() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingAutoMoneyIn.value, true
    )

    fun isShowBookmarkList() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingShowBookmarkList.value, true
    )

    fun isShowFavouriteParties() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingShowFavouriteParties.value, false
    )

    fun isShowItemImages() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingShowItemImages.value, true
    )

    fun isCalculatorBilling() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingCalculatorBilling.value, false
    )

    fun isCalculatorBillingQuantity() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingCalculatorBillingQuantity.value, false
    )

    fun isCalculatorBillingSalePrice() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingCalculatorBillingSalePrice.value, false
    )

    /**
     * Defaults to true, so held invoices sync online unless this is turned off.
     */
    fun isSyncOnlineInvoiceHold() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingSyncOnlineInvoiceHold.value, true
    )

    fun isItemBarcodeScanner() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingItemBarcodeScanner.value, false
    )

    /**
     * Writes the key that isItemBarcodeScanner reads.
     */
    fun setItemBarcodeScanner(value: Boolean) = localDataSource.preferenceProvider.writeBoolean(
        XPreferenceKey.InvoiceSettingItemBarcodeScanner.value, value
    )

    fun isAlphaNumericBarcodes() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingAlphaNumericBarcodes.value, false
    )

    fun isGenerateOnlineInvoiceNo() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingGenerateOnlineInvoiceNo.value, false
    )

    /**
     * Reads a key from the general group rather than the invoice-setting group, though it sits
     * among the invoice flags.
     */
    fun isEstimateNoPrefixEnabled() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoEstimateNoPrefix.value, false
    )

    fun isGenerateOnlineMoneyInNo() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingGenerateOnlineMoneyInNo.value, false
    )

    fun isItemPriceVariations() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.InvoiceSettingItemPriceVariations.value, false
    )

    fun isComputerGenerated() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoComputerGeneratedStatus.value, false
    )

    fun isCustomerSignStatus() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoCustomerSignStatus.value, false
    )

    /**
     * The balance, received and savings flags for the PDF default to true, while the bold-name and
     * tax-discount flags default to false.
     */
    fun isBalanceAmountStatusPdf() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoBalanceAmountStatusPDF.value, true
    )

    fun isReceivedAmountStatusPdf() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoReceivedAmountStatusPDF.value, true
    )

    fun getSavingsAmountStatusPdf() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoSavingsAmountStatusPDF.value, true
    )

    fun getItemNameBoldStatusPDF() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoItemNameBoldStatusPDF.value, false
    )

    fun getTaxDiscountPercentageStatusPDF() = localDataSource.preferenceProvider.readBoolean(
        XPreferenceKey.EzoTaxDiscountPercentageStatusPDF.value, false
    )

    /**
     * Returned without the non-null assertion the neighbouring string getters use.
     */
    fun getTermsAndConditionPDF(): String = localDataSource.preferenceProvider.readString(
        XPreferenceKey.EzoTermsAndConditionsPDF.value, ""
    )

    /**
     * Only the exact string "A5" selects A5. "a5", an empty string or any other value gives A4.
     */
    fun getPageSizePdf(): XPDFPageSize =
        when (localDataSource.preferenceProvider.readString(
            XPreferenceKey.EzoPageSizePDF.value, "A4"
        )) {

            "A5" -> XPDFPageSize.A5

            else -> XPDFPageSize.A4
        }

    /**
     * Reads the key that setLogoPrint writes, with a default of false.
     */
    fun isPrintLogo(): Boolean =
        localDataSource.preferenceProvider.readBoolean(
            XPreferenceKey.PrintSettingLogoPrint.value, false
        )

    /**
     * A stored 0 is treated like no value and replaced by 32: a stored 48 returns 48, a stored 0
     * returns 32. Negative values pass through unchanged.
     */
    fun getPrinterCharsI(): Int =
        localDataSource.preferenceProvider.readInt(32, XPreferenceKey.PrinterSettingPrinterCharsI.value)
            .takeIf { it != 0 } ?: 32

    /**
     * The second printer keeps its own width under a separate key, with the same fallback to 32.
     */
    fun getPrinterCharsII(): Int =
        localDataSource.preferenceProvider.readInt(32, XPreferenceKey.PrinterSettingPrinterCharsII.value)
            .takeIf { it != 0 } ?: 32

    /**
     * Writing 0 here effectively restores the default, because the getter maps 0 back to 32.
     */
    fun setPrinterCharsI(value: Int) =
        localDataSource.preferenceProvider.writeInt(
            value, XPreferenceKey.PrinterSettingPrinterCharsI.value
        )

    fun setPrinterCharsII(value: Int) =
        localDataSource.preferenceProvider.writeInt(
            value, XPreferenceKey.PrinterSettingPrinterCharsII.value
        )

    /**
     * Any stored string that matches none of the four listed types' values, including the empty
     * default, reads as NONE.
     */
    fun getPrinterTypeI(): XPrinterType {
        return when (localDataSource.preferenceProvider.readString(
            XPreferenceKey.PrinterSettingPrinterTypeI.value, ""
        )) {
            XPrinterType.BT.value -> XPrinterType.BT
            XPrinterType.TELPO.value -> XPrinterType.TELPO
            XPrinterType.USB.value -> XPrinterType.USB
            XPrinterType.ROCKCHIP.value -> XPrinterType.ROCKCHIP
            else -> XPrinterType.NONE
        }
    }

    /**
     * The same mapping for the second printer, read from its own key.
     */
    fun getPrinterTypeII(): XPrinterType {
        return when (localDataSource.preferenceProvider.readString(
            XPreferenceKey.PrinterSettingPrinterTypeII.value, ""
        )) {
            XPrinterType.BT.value -> XPrinterType.BT
            XPrinterType.TELPO.value -> XPrinterType.TELPO
            XPrinterType.USB.value -> XPrinterType.USB
            XPrinterType.ROCKCHIP.value -> XPrinterType.ROCKCHIP
            else -> XPrinterType.NONE
        }
    }

    /**
     * Stores the enum's value string, which is the same string the getter matches against.
     */
    fun setPrinterTypeI(value: XPrinterType) =
        localDataSource.preferenceProvider.writeString(
            XPreferenceKey.PrinterSettingPrinterTypeI.value, value.value
        )

    fun setPrinterTypeII(value: XPrinterType) =
        localDataSource.preferenceProvider.writeString(
            XPreferenceKey.PrinterSettingPrinterTypeII.value, value.value
        )

    /**
     * Defaults to an empty string when no printer address has been saved.
     */
    fun getPrinterAddressI(): String =
        localDataSource.preferenceProvider.readString(
            XPreferenceKey.PrinterSettingPrinterAddressI.value, ""
        )!!

    fun getPrinterAddressII(): String =
        localDataSource.preferenceProvider.readString(
            XPreferenceKey.PrinterSettingPrinterAddressII.value, ""
        )!!

    fun setPrinterAddressI(value: String) =
        localDataSource.preferenceProvider.writeString(
            XPreferenceKey.PrinterSettingPrinterAddressI.value, value
        )

    fun setPrinterAddressII(value: String) =
        localDataSource.preferenceProvider.writeString(
            XPreferenceKey.PrinterSettingPrinterAddressII.value, value
        )

    fun isPrinterSpacingFix(): Boolean =
        localDataSource.preferenceProvider.readBoolean(
            XPreferenceKey.PrintSettingPrinterSpacingFix.value, false
        )

    /**
     * The column widths follow the same rule that 0 means default: Column2 falls back to 4, and
     * Column3 and Column4 to 6, for both printers.
     */
    fun getPrinterColumn2CharsI(): Int =
        localDataSource.preferenceProvider.readInt(4, XPreferenceKey.PrinterSettingPrinterColumn2CharsI.value)
            .takeIf { it != 0 } ?: 4

    fun getPrinterColumn2CharsII(): Int =
        localDataSource.preferenceProvider.readInt(4, XPreferenceKey.PrinterSettingPrinterColumn2CharsII.value)
            .takeIf { it != 0 } ?: 4

    fun getPrinterColumn4CharsI(): Int =
        localDataSource.preferenceProvider.readInt(6, XPreferenceKey.PrinterSettingPrinterColumn4CharsI.value)
            .takeIf { it != 0 } ?: 6

    fun getPrinterColumn4CharsII(): Int =
        localDataSource.preferenceProvider.readInt(6, XPreferenceKey.PrinterSettingPrinterColumn4CharsII.value)
            .takeIf { it != 0 } ?: 6

    fun getPrinterColumn3CharsI(): Int =
        localDataSource.preferenceProvider.readInt(6, XPreferenceKey.PrinterSettingPrinterColumn3CharsI.value)
            .takeIf { it != 0 } ?: 6

    fun getPrinterColumn3CharsII(): Int =
        localDataSource.preferenceProvider.readInt(6, XPreferenceKey.PrinterSettingPrinterColumn3CharsII.value)
            .takeIf { it != 0 } ?: 6

    /**
     * The dot counts for the two printers are stored under separate keys.
     */
    fun setPrinterDotsII(value: Int) =
        localDataSource.preferenceProvider.writeInt(value, XPreferenceKey.PrinterSettingPrinterDotsII.value)

    fun setPrinterDotsI(value: Int) =
        localDataSource.preferenceProvider.writeInt(value, XPreferenceKey.PrinterSettingPrinterDotsI.value)

    /**
     * Only the first printer's column widths have setters in this class.
     */
    fun setPrinterColumn2CharsI(value: Int) =
        localDataSource.preferenceProvider.writeInt(value, XPreferenceKey.PrinterSettingPrinterColumn2CharsI.value)

    fun setPrinterColumn3CharsI(value: Int) =
        localDataSource.preferenceProvider.writeInt(value, XPreferenceKey.PrinterSettingPrinterColumn3CharsI.value)

    fun setPrinterColumn4CharsI(value: Int) =
        localDataSource.preferenceProvider.writeInt(value, XPreferenceKey.PrinterSettingPrinterColumn4CharsI.value)

    /**
     * The logo is kept as a Base64 string and defaults to empty.
     */
    fun getSenderLogoBase64(): String =
        localDataSource.preferenceProvider.readString(
            XPreferenceKey.EzoSenderLogoBase64.value, ""
        )!!

    fun getSenderProfile(): String =
        localDataSource.preferenceProvider.readString(
            XPreferenceKey.EzoSenderProfile.value, ""
        )!!

    fun setSenderProfile(value: String) =
        localDataSource.preferenceProvider.writeString(
            XPreferenceKey.EzoSenderProfile.value, value
        )

    /**
     * Builds a name-to-position map from the locally stored categories, in the order they are
     * stored. A category missing either its name or its saved position is skipped. If two
     * categories share a name, the later position replaces the earlier one, but the key keeps its
     * first place in the iteration order, as LinkedHashMap does on re-insert.
     */
    fun getItemCategoryPositions(): LinkedHashMap<String, Int> {
        val positions = LinkedHashMap<String, Int>()
        localDataSource.retrieveItemCategories().forEach { category ->
            val name = category.name
            val savedPosition = category.savedPosition
            if (name != null && savedPosition != null) {
                positions[name] = savedPosition.toIntSafe()
            }
        }
        return positions
    }

    /**
     * TWENTY is both the default and the fallback for any unmatched string, which is why it has no
     * branch of its own.
     */
    fun getItemCategoryListWidth(): XItemCategoryListWidth {
        return when (localDataSource.preferenceProvider.readString(
            XPreferenceKey.InvoiceSettingItemCategoryListWidth.value, XItemCategoryListWidth.TWENTY.storeValue
        )) {
            XItemCategoryListWidth.TEN.storeValue -> XItemCategoryListWidth.TEN
            XItemCategoryListWidth.FIFTEEN.storeValue -> XItemCategoryListWidth.FIFTEEN
            XItemCategoryListWidth.TWENTY_FIVE.storeValue -> XItemCategoryListWidth.TWENTY_FIVE
            XItemCategoryListWidth.THIRTY.storeValue -> XItemCategoryListWidth.THIRTY
            XItemCategoryListWidth.THIRTY_FIVE.storeValue -> XItemCategoryListWidth.THIRTY_FIVE
            XItemCategoryListWidth.FORTY.storeValue -> XItemCategoryListWidth.FORTY
            XItemCategoryListWidth.FORTY_FIVE.storeValue -> XItemCategoryListWidth.FORTY_FIVE
            XItemCategoryListWidth.FIFTY.storeValue -> XItemCategoryListWidth.FIFTY
            else -> XItemCategoryListWidth.TWENTY
        }
    }

    /**
     * Reads with a default of 0 and then replaces 0 by 3, so both an unset key and a stored 0 give
     * 3 columns.
     */
    fun getItemSelectorColumns(): Int =
        localDataSource.preferenceProvider.readInt(0, XPreferenceKey.InvoiceSettingItemSelectorColumns.value)
            .takeIf { it != 0 } ?: 3

    fun isItemSelectorSkipped() =
        localDataSource.preferenceProvider.readBoolean(XPreferenceKey.InvoiceSettingSkipItemSelector.value, false)

    /**
     * RestaurantImage is both the default read value and the fallback for any unrecognised stored
     * string.
     */
    fun getRestaurantItemSelectorStyle(): XItemSelectorStyle {
        return when (localDataSource.preferenceProvider.readString(
            XPreferenceKey.InvoiceSettingRestaurantItemSelectorStyle.value, XItemSelectorStyle.RestaurantImage.value
        )) {
            XItemSelectorStyle.Default.value -> XItemSelectorStyle.Default
            XItemSelectorStyle.Restaurant.value -> XItemSelectorStyle.Restaurant
            XItemSelectorStyle.RestaurantImage.value -> XItemSelectorStyle.RestaurantImage
            else -> XItemSelectorStyle.RestaurantImage
        }
    }

    /**
     * FAST is the default and also covers any unrecognised stored string.
     */
    fun getItemBarcodeScannerSpeed(): XItemBarcodeScannerSpeed {
        return when (localDataSource.preferenceProvider.readString(
            XPreferenceKey.InvoiceSettingItemBarcodeScannerSpeed.value, XItemBarcodeScannerSpeed.FAST.storeValue
        )) {
            XItemBarcodeScannerSpeed.FAST.storeValue -> XItemBarcodeScannerSpeed.FAST
            XItemBarcodeScannerSpeed.MEDIUM.storeValue -> XItemBarcodeScannerSpeed.MEDIUM
            XItemBarcodeScannerSpeed.SLOW.storeValue -> XItemBarcodeScannerSpeed.SLOW
            XItemBarcodeScannerSpeed.VERY_SLOW.storeValue -> XItemBarcodeScannerSpeed.VERY_SLOW
            else -> XItemBarcodeScannerSpeed.FAST
        }
    }

    /**
     * Stores the style's value string, which the getter above matches against.
     */
    fun setRestaurantItemSelectorStyle(value: XItemSelectorStyle) =
        localDataSource.preferenceProvider.writeString(
            XPreferenceKey.InvoiceSettingRestaurantItemSelectorStyle.value, value.value
        )
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="---------- Offline Data ----------">
    suspend fun getEstimates(
        dataSource: Source, startTime: Long?, endTime: Long?
    ) = withContext(Dispatchers.IO) {
        // The two nulls fill filter slots this wrapper does not expose; only the time range and
        // source are forwarded. A null start or end time is passed through as null.
        getEstimatesTask(startTime, endTime, null, null, dataSource)
    }

    suspend fun getExpenses(
        dataSource: Source, startTime: Long?, endTime: Long?
    ) = withContext(Dispatchers.IO) {
        // Same argument layout as getEstimates: both extra filters are null.
        getExpensesTask(startTime, endTime, null, null, dataSource)
    }

    suspend fun getGreetings() = withContext(Dispatchers.IO) {
        getGreetingsTask()
    }

    /**
     * Defaults to Source.CACHE, so unless a source is given, Firestore serves the read from its
     * local cache only and does not query the server.
     */
    suspend fun getItem(itemId: String, dataSource: Source = Source.CACHE) = withContext(Dispatchers.IO) {
        getItemTask(itemId, dataSource)
    }

    suspend fun getItemCategories() = withContext(Dispatchers.IO) {
        getItemCategoriesTask()
    }

    // Joins the units with '|' and caches them locally when there are any
    suspend fun getItemCustomUnits(): List<String>? {
        // Unlike the other loaders, this method is not wrapped in withContext(Dispatchers.IO), so
        // the remote call runs in the caller's context.
        val customUnits =
            remoteDataSource.firebase.getItemCustomUnits(getActiveUserId(), getActiveProfileId())
        var joinedUnits = ""
        // For example, ["kg", "box"] becomes "kg|box". A separator is added only before the second
        // and later units, so the result has no leading or trailing '|'.
        customUnits?.forEach { unit ->
            if (joinedUnits.isNotEmpty()) {
                joinedUnits += '|'
            }
            joinedUnits += unit
        }
        // An empty or null result leaves the previously stored string in place instead of clearing
        // it.
        if (joinedUnits.isNotEmpty()) {
            localDataSource.preferenceProvider.writeString(
                XPreferenceKey.EzoItemCustomUnits.value, joinedUnits
            )
        }
        // Returns the list as received, null included, rather than the joined string.
        return customUnits
    }

    /**
     * Looks the item up by barcode alone; nothing here uses the active profile.
     */
    suspend fun getItemFromGlobalRepository(barcode: String) = withContext(Dispatchers.IO) {
        getItemFromGlobalRepositoryTask(barcode)
    }

    /**
     * Builds a call object around this repository and invokes it. Like getItem, it reads from the
     * cache unless told otherwise.
     */
    suspend fun getParty(partyId: String, dataSource: Source = Source.CACHE) = withContext(Dispatchers.IO) {
        XRepositoryGetParty(this@XRepository, partyId, dataSource)()
    }

    suspend fun getPartyItemPriceMap(partyId: String) = withContext(Dispatchers.IO) {
        XRepositoryGetPartyItemPriceMap(this@XRepository, partyId)()
    }

    /**
     * Reads from the cache by default, the same as getItem and getParty.
     */
    suspend fun getPin(dataSource: Source = Source.CACHE) = withContext(Dispatchers.IO) {
        getPinTask(dataSource)
    }

    /**
     * Unlike getExpense, the source has no default and must be passed explicitly.
     */
    suspend fun getEstimate(estimateId: String, dataSource: Source) = withContext(Dispatchers.IO) {
        getEstimateTask(estimateId, dataSource)
    }

    suspend fun getExpense(expenseId: String, dataSource: Source = Source.CACHE) =
        withContext(Dispatchers.IO) {
            getExpenseTask(expenseId, dataSource)
        }

    suspend fun getPurchase(purchaseId: String, dataSource: Source) =
        withContext(Dispatchers.IO) {
            getPurchaseTask(purchaseId, dataSource)
        }

    suspend fun getParties(dataSource: Source) = withContext(Dispatchers.IO) {
        XRepositoryGetParties(this@XRepository, dataSource)()
    }

    suspend fun getItems(dataSource: Source) =
        withContext(Dispatchers.IO) {
            getItemsTask(dataSource)
        }

    suspend fun getProfile(dataSource: Source) =
        withContext(Dispatchers.IO) {
            getProfileTask(dataSource)
        }

    suspend fun getSale(saleId: String, dataSource: Source) =
        withContext(Dispatchers.IO) {
            getSaleTask(saleId, dataSource)
        }

    suspend fun getPurchases(
        dataSource: Source, startTime: Long?, endTime: Long?
    ) = withContext(Dispatchers.IO) {
        getPurchasesTask(startTime, endTime, null, null, dataSource)
    }

    suspend fun getSales(
        dataSource: Source, startTime: Long?, endTime: Long?,
        secondFilter: String?
    ) = withContext(Dispatchers.IO) {
        // secondFilter fills the fourth slot, while the third stays null.
        getSalesTask(startTime, endTime, null, secondFilter, dataSource)
    }

    suspend fun getMoneyIn(moneyInId: String, dataSource: Source) =
        withContext(Dispatchers.IO) {
            XRepositoryGetMoneyIn(this@XRepository, moneyInId, dataSource)()
        }

    suspend fun getMoneyOut(moneyOutId: String, dataSource: Source) =
        withContext(Dispatchers.IO) {
            XRepositoryGetMoneyOut(this@XRepository, moneyOutId, dataSource)()
        }

    suspend fun getMoneyIns(
        dataSource: Source, startTime: Long?, endTime: Long?,
        paymentMode: String?
    ) = withContext(Dispatchers.IO) {
        // paymentMode goes into the fifth argument, after a null fourth, with the source last.
        XRepositoryGetMoneyIns(this@XRepository, startTime, endTime, null, paymentMode, dataSource)()
    }

    suspend fun getMoneyOuts(
        dataSource: Source, startTime: Long?, endTime: Long?
    ) = withContext(Dispatchers.IO) {
        XRepositoryGetMoneyOuts(this@XRepository, startTime, endTime, null, null, dataSource)()
    }

    suspend fun getStaffs(dataSource: Source) = withContext(Dispatchers.IO) {
        getStaffsTask(dataSource)
    }

    /**
     * A non-null result is stored through setEstimateNo before being returned. A null result
     * leaves the stored number unchanged: a lookup returning "E-12" stores and returns it, while
     * one returning null returns null and writes nothing.
     */
    suspend fun getLatestEstimateNo(dataSource: Source) = withContext(Dispatchers.IO) {
        val latestEstimateNo = getLatestEstimateNoTask(dataSource)
        if (latestEstimateNo != null) {
            setEstimateNo(latestEstimateNo)
        }
        latestEstimateNo
    }

    /**
     * Unlike its siblings, this method returns the number without storing it in preferences.
     */
    suspend fun getLatestExpenseNo(dataSource: Source) = withContext(Dispatchers.IO) {
        getLatestExpenseNoTask(dataSource)
    }

    /**
     * Same pattern: a non-null number is stored under the money-in key.
     */
    suspend fun getLatestMoneyInNo(dataSource: Source) = withContext(Dispatchers.IO) {
        val latestMoneyInNo = getLatestMoneyInNoTask(dataSource)
        if (latestMoneyInNo != null) {
            setMoneyInNo(latestMoneyInNo)
        }
        latestMoneyInNo
    }

    /**
     * Same pattern, using the money-out key.
     */
    suspend fun getLatestMoneyOutNo(dataSource: Source) = withContext(Dispatchers.IO) {
        val latestMoneyOutNo = getLatestMoneyOutNoTask(dataSource)
        if (latestMoneyOutNo != null) {
            setMoneyOutNo(latestMoneyOutNo)
        }
        latestMoneyOutNo
    }

    /**
     * The purchase number comes from a call object rather than a task function, but it is stored
     * the same way.
     */
    suspend fun getLatestPurchaseNo(dataSource: Source) = withContext(Dispatchers.IO) {
        val latestPurchaseNo = XRepositoryGetLatestPurchaseNo(this@XRepository, dataSource)()
        if (latestPurchaseNo != null) {
            setPurchaseNo(latestPurchaseNo)
        }
        latestPurchaseNo
    }

    /**
     * The sale number is stored under the invoice-number key.
     */
    suspend fun getLatestSaleNo(dataSource: Source) = withContext(Dispatchers.IO) {
        val latestSaleNo = XRepositoryGetLatestSaleNo(this@XRepository, dataSource)()
        if (latestSaleNo != null) {
            setInvoiceNo(latestSaleNo)
        }
        latestSaleNo
    }

    suspend fun getOnlineDukanSettings(dataSource: Source) = withContext(Dispatchers.IO) {
        XRepositoryGetOnlineDukanSettings(this@XRepository, dataSource)()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="---------- FileStorage methods ----------">
    suspend fun uploadDatabase(
        dukanName: String, profileId: String, databaseFile: File
    ) = withContext(Dispatchers.IO) {
        // The task takes the file before the profile id, the reverse of this method's parameter
        // order.
        uploadDatabaseTask(
            this@XRepository, dukanName, databaseFile, profileId
        )
    }

    /**
     * The repository is passed last and a fixed stamp second, so callers cannot choose the stamp.
     */
    suspend fun uploadFile(
        fileName: String, databaseFile: File
    ) = withContext(Dispatchers.IO) {
        // 2524588200000L is 2050-01-01 00:00 IST
        uploadFileTask(
            fileName, 2524588200000L, databaseFile, this@XRepository
        )
    }

    /**
     * UploadItems takes the file before the profile id, the reverse of this method's parameters.
     */
    suspend fun uploadItems(profileId: String, itemsFile: File) =
        withContext(Dispatchers.IO) {
            UploadItems(this@XRepository, itemsFile, profileId)()
        }

    /**
     * Parties use the same argument order as items: the file first, then the profile id.
     */
    suspend fun uploadParties(profileId: String, partiesFile: File) =
        withContext(Dispatchers.IO) {
            UploadParties(this@XRepository, partiesFile, profileId)()
        }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="---------- InAppBilling Methods ----------">
    suspend fun getProfileLicenseByCoupon(coupon: String) =
        withContext(Dispatchers.IO) {
            // The coupon is forwarded unchanged, with no trimming or empty check here.
            getProfileLicenseByCouponTask(coupon)
        }

    suspend fun getProfileLicenseCount() = withContext(Dispatchers.IO) {
        getProfileLicenseCountTask()
    }

    suspend fun getStaffLicenseByCoupon(coupon: String) =
        withContext(Dispatchers.IO) {
            getStaffLicenseByCouponTask(coupon)
        }

    suspend fun getStaffLicenseCount() = withContext(Dispatchers.IO) {
        getStaffLicenseCountTask()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="---------- OnlineDukan Methods ----------">
    suspend fun saveOnlineDukanSettings(name: String, mobile: Long) =
        withContext(Dispatchers.IO) {
            // Takes the mobile number as a Long, unlike most wrappers here, which pass phone
            // numbers as strings.
            saveOnlineDukanSettingsTask(
                this@XRepository, name, mobile
            )
        }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="---------- OfflineDukan Methods ----------">
    suspend fun saveParty(party: XParty) = withContext(Dispatchers.IO) {
        // The party model is forwarded together with this repository.
        savePartyTask(this@XRepository, party)
    }

    suspend fun saveEstimate(estimate: XEstimate, estimateNo: String?) =
        withContext(Dispatchers.IO) {
            // A null estimateNo is forwarded as null, not converted to an empty string.
            saveEstimateTask(this@XRepository, estimate, estimateNo)
        }

    suspend fun saveExpense(expense: XExpense, expenseNo: String?, moneyOutId: String?) =
        withContext(Dispatchers.IO) {
            saveExpenseTask(this@XRepository, expense, expenseNo, moneyOutId)
        }

    /**
     * The inner call passes four arguments, so it resolves to a package-level updateExpense that
     * takes the repository first, not to this three-parameter member.
     */
    suspend fun updateExpense(expense: XExpense, moneyOut: XMoneyOut?, paymentId: String?) =
        withContext(Dispatchers.IO) {
            updateExpense(this@XRepository, expense, moneyOut, paymentId)
        }

    suspend fun saveUserActiveStamp() = withContext(Dispatchers.IO) {
        saveUserActiveStampTask()
    }

    /**
     * Saves the default parties first and only then the cash-sale party, with the nested
     * withContext staying on Dispatchers.IO. If the first step throws, the second never runs.
     */
    suspend fun savePartyCashSale() = withContext(Dispatchers.IO) {
        saveDefaultParties()
        savePartyCashSaleTask(this@XRepository)
    }

    suspend fun saveDefaultParties() = withContext(Dispatchers.IO) {
        saveDefaultPartiesTask(this@XRepository)
    }

    /**
     * A null pin is forwarded as null. This wrapper writes no local preference itself.
     */
    suspend fun savePin(pin: String?) = withContext(Dispatchers.IO) {
        savePinTask(this@XRepository, pin)
    }

    /**
     * Both ids keep the same order in which they arrive.
     */
    suspend fun savePurchase(purchase: XPurchase, dueId: String?, moneyOutId: String?) =
        withContext(Dispatchers.IO) {
            performSavePurchase(purchase, dueId, moneyOutId)
        }

    /**
     * stdRates must hold XPriceMap values. The cast is unchecked, so a value of another type only
     * fails where the task reads it.
     */
    suspend fun saveSale(
        sale: XSale, moneyInId: String?, lockBookId: String?,
        stdRates: Map<String, Any>
    ) =
        withContext(Dispatchers.IO) {
            // A copy: saveSale adds this sale's new prices to it, and the map handed in may be read-only.
            @Suppress("UNCHECKED_CAST")
            saveSaleTask(sale, (stdRates as Map<String, XPriceMap>).toMutableMap(), moneyInId, lockBookId)
        }

    /**
     * Five arguments select a package-level updatePurchase. cutList values must be Doubles: the
     * cast to Map<String, Double> is unchecked, so a non-Double value only fails where it is read.
     */
    suspend fun updatePurchase(
        purchase: XPurchase, cutList: LinkedHashMap<String, Any>,
        moneyOut: XMoneyOut?, paymentId: String?
    ) =
        withContext(Dispatchers.IO) {
            updatePurchase(this@XRepository, purchase, cutList as Map<String, Double>, moneyOut, paymentId)
        }

    /**
     * The task takes billId before dueId, the reverse of this method's parameter order.
     */
    suspend fun saveMoneyIn(moneyIn: XMoneyIn, dueId: String?, billId: String?) =
        withContext(Dispatchers.IO) {
            saveMoneyInTask(this@XRepository, moneyIn, billId, dueId)
        }

    /**
     * The task takes expenseId before purchaseNumber, which is also swapped relative to this
     * signature.
     */
    suspend fun saveMoneyOut(
        moneyOut: XMoneyOut, purchaseNumber: String?, expenseId: String?
    ) =
        withContext(Dispatchers.IO) {
            saveMoneyOutTask(this@XRepository, moneyOut, expenseId, purchaseNumber)
        }

    /**
     * stdRates is forwarded as given, without the mutable copy saveSale makes, and billId goes
     * last.
     */
    suspend fun updateSale(
        sale: XSale, cutList: LinkedHashMap<String, Any>,
        moneyIn: XMoneyIn?, billId: String?, stdRates: Map<String, Any>
    ) =
        withContext(Dispatchers.IO) {
            updateSaleTask(this@XRepository, sale, cutList, moneyIn, stdRates, billId)
        }

    /**
     * One of two saveItem overloads; this one saves a model through the default path.
     */
    suspend fun saveItem(item: XItem) =
        withContext(Dispatchers.IO) {
            saveItemTask(this@XRepository, item)
        }

    /**
     * Writes to a given reference; both the reference and the item may be null and are forwarded
     * as they are.
     */
    suspend fun saveItem(
        updateReference: DocumentReference?, batchItem: XItem?
    ) = withContext(Dispatchers.IO) {
        saveItemToReferenceTask(this@XRepository, updateReference, batchItem)
    }

    /**
     * Four arguments resolve to a package-level updateItemImage. The field name is fixed to
     * "image", and a null file name or URL becomes an empty string.
     */
    suspend fun updateItemImage(fileName: String?, imageUrl: String?) =
        withContext(Dispatchers.IO) {
            updateItemImage(this@XRepository, fileName.orEmpty(), "image", imageUrl.orEmpty())
        }

    /**
     * The four settings getters each take an explicit source with no default.
     */
    suspend fun getBillingSettings(dataSource: Source) = withContext(Dispatchers.IO) {
        getBillingSettingsTask(dataSource)
    }

    suspend fun getAppSettings(dataSource: Source) = withContext(Dispatchers.IO) {
        getAppSettingsTask(dataSource)
    }

    suspend fun getPrintingSettings(dataSource: Source) = withContext(Dispatchers.IO) {
        getPrintingSettingsTask(dataSource)
    }

    suspend fun getDiscountSettings(dataSource: Source) = withContext(Dispatchers.IO) {
        getDiscountSettingsTask(dataSource)
    }

    /**
     * Any of the four settings groups may be null; all are forwarded as given.
     */
    suspend fun saveSettings(
        appSettings: XSettingsApp?,
        billingSettings: XSettingsBilling?,
        printingSettings: XSettingsPrinting?,
        discountSettings: XSettingsDiscountModel?
    ) = withContext(Dispatchers.IO) {
        saveSettingsTask(appSettings, billingSettings, printingSettings, discountSettings)
    }

    /**
     * The group name and key are passed through unchanged; only the value type differs between the
     * three typed savers.
     */
    suspend fun saveSettingsBoolean(
        group: String, key: XPreferenceKey, value: Boolean
    ) = withContext(Dispatchers.IO) {
        saveSettingsBooleanTask(group, key, value)
    }

    suspend fun saveSettingsInt(group: String, key: XPreferenceKey, value: Int) =
        withContext(Dispatchers.IO) {
            saveSettingsIntTask(group, key, value)
        }

    suspend fun saveSettingsString(group: String, key: XPreferenceKey, value: String) =
        withContext(Dispatchers.IO) {
            saveSettingsStringTask(group, key, value)
        }

    /**
     * A null OTP is sent as an empty string.
     */
    suspend fun setLoginOTP(otp: String?) = withContext(Dispatchers.IO) {
        setLoginOtpTask(otp.orEmpty())
    }

    /**
     * The task takes the stamp first and the OTP second, the reverse of this signature, and a null
     * otp becomes "".
     */
    suspend fun saveTimeCut(otp: String?, timeCutStamp: Long) =
        withContext(Dispatchers.IO) {
            saveTimeCutTask(timeCutStamp, otp.orEmpty())
        }

    suspend fun saveUserSpotOfferDetailsReceived(spotOfferId: Long) =
        withContext(Dispatchers.IO) {
            saveUserSpotOfferDetailsReceivedTask(spotOfferId)
        }

    /**
     * The spot offer id goes to the task first, then the payment id, with null turned into "".
     */
    suspend fun saveUserSpotOfferPaymentReceived(paymentId: String?, spotOfferId: Long) =
        withContext(Dispatchers.IO) {
            saveUserSpotOfferPaymentReceivedTask(spotOfferId, paymentId.orEmpty())
        }

    suspend fun saveUserSpotOffer(spotOffer: XUserSpotOffer) =
        withContext(Dispatchers.IO) {
            saveUserSpotOfferTask(spotOffer)
        }

    /**
     * Domain saving has two paths: this one passes the repository to a task, while
     * saveProfileDomain goes through performSaveProfileDomain.
     */
    suspend fun saveDomain(domain: String) = withContext(Dispatchers.IO) {
        saveDomainTask(this@XRepository, domain)
    }

    suspend fun saveProfile(profile: XProfile) = withContext(Dispatchers.IO) {
        performSaveProfile(profile)
    }

    suspend fun saveProfileDomain(domain: String) = withContext(Dispatchers.IO) {
        performSaveProfileDomain(domain)
    }

    suspend fun saveProfileFirebaseMessagingToken(token: String) =
        withContext(Dispatchers.IO) {
            performSaveProfileFirebaseMessagingToken(token)
        }

    /**
     * Always writes under the fixed key "stampLastSupportClick". The value may be null and is
     * passed through.
     */
    suspend fun saveProfileKeyValue(lastSupportClickMillis: Long?) =
        withContext(Dispatchers.IO) {
            performSaveProfileKeyValue("stampLastSupportClick", lastSupportClickMillis)
        }

    /**
     * A null oldName is forwarded unchanged alongside the category.
     */
    suspend fun saveItemCategory(category: XItemCategory, oldName: String?) =
        withContext(Dispatchers.IO) {
            saveItemCategoryTask(this@XRepository, category, oldName)
        }

    suspend fun saveItemCustomUnit(unitName: String?) = withContext(Dispatchers.IO) {
        saveItemCustomUnitTask(this@XRepository, unitName)
    }

    /**
     * A null reason is sent as an empty string.
     */
    suspend fun initDeleteProfile(reason: String?) = withContext(Dispatchers.IO) {
        initDeleteProfileTask(reason.orEmpty())
    }

    /**
     * A null password is sent as an empty string.
     */
    suspend fun resetProfile(password: String?) = withContext(Dispatchers.IO) {
        resetProfileTask(password.orEmpty())
    }

    suspend fun removeFromSaleHolds(remove: String?) = withContext(Dispatchers.IO) {
        removeFromSaleHoldsTask(remove.orEmpty())
    }

    suspend fun removeStaff(staffId: String?, role: String?, name: String?) =
        withContext(Dispatchers.IO) {
            removeStaffTask(staffId.orEmpty(), role.orEmpty(), name.orEmpty())
        }

    /**
     * A null sale throws NullPointerException from the non-null assertion inside the IO block,
     * before the call object is built.
     */
    suspend fun addToSaleHolds(saleHoldName: String, sale: XSale?) =
        withContext(Dispatchers.IO) {
            AddToSaleHoldsCall(this@XRepository, saleHoldName, sale!!)()
        }

    /**
     * The same non-null assertion applies: a null estimate throws before the task runs.
     */
    suspend fun updateEstimate(estimate: XEstimate?) = withContext(Dispatchers.IO) {
        updateEstimateTask(estimate!!)
    }

    /**
     * Nullable ids and the payment mode are forwarded as they are, unlike most wrappers here,
     * which turn null text into empty strings.
     */
    suspend fun updateSaleMoneyInPaymentMode(
        saleId: String?, moneyInId: String?, paymentMode: XMoneyInOutPaymentMode?
    ) =
        withContext(Dispatchers.IO) {
            updateSaleMoneyInPaymentModeTask(
                this@XRepository, saleId, moneyInId, paymentMode
            )
        }

    /**
     * Both mobile and OTP become empty strings when null.
     */
    suspend fun verifyDeleteProfile(mobile: String?, otp: String?) =
        withContext(Dispatchers.IO) {
            VerifyDeleteProfile(this@XRepository, mobile.orEmpty(), otp.orEmpty())()
        }

    /**
     * All four inputs become empty strings when null, so the call object always receives four
     * non-null values.
     */
    suspend fun verifyOtp(mobile: String?, otp: String?, email: String?, password: String?) =
        withContext(Dispatchers.IO) {
            VerifyOtp(this@XRepository, mobile.orEmpty(), otp.orEmpty(), email.orEmpty(), password.orEmpty())()
        }

    /**
     * The three payment-verification wrappers share one shape: profile id, time cut and order id,
     * each defaulting to an empty string.
     */
    suspend fun verifyProfilePayment(profileId: String?, timeCut: String?, orderId: String?) =
        withContext(Dispatchers.IO) {
            VerifyProfilePayment(this@XRepository, profileId.orEmpty(), timeCut.orEmpty(), orderId.orEmpty())()
        }

    suspend fun verifyRazorpayPayment(profileId: String?, timeCut: String?, orderId: String?) =
        withContext(Dispatchers.IO) {
            VerifyRazorpayPayment(this@XRepository, profileId.orEmpty(), timeCut.orEmpty(), orderId.orEmpty())()
        }

    suspend fun verifyStaffPayment(profileId: String?, timeCut: String?, orderId: String?) =
        withContext(Dispatchers.IO) {
            VerifyStaffPayment(this@XRepository, profileId.orEmpty(), timeCut.orEmpty(), orderId.orEmpty())()
        }

    /**
     * Takes non-null text and both flags, and forwards them untouched to the login task.
     */
    suspend fun login(
        phone: String, requestHash: String,
        isMobile: Boolean, isFirebase: Boolean
    ) = withContext(Dispatchers.IO) {
        loginTask(phone, requestHash, isMobile, isFirebase)
    }
    // </editor-fold>

}
