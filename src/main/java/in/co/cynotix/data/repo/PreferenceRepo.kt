/*
 * Serves the app's settings from two stores and turns stored codes back into enum values, falling
 * back to a fixed default when a stored value matches no option. Profile settings are read and
 * written through ProfileDao, keyed by the active profile id that PreferenceDao holds. Each
 * profile write is followed by NetworkDao.enqueuePushProfiles, while device-local key-value
 * settings in PreferenceDao are written without queuing anything. The class also builds and parses
 * the access-guard permission string, answers PIN-guard, pro and access checks, and wipes
 * preferences while keeping printer, scanner and view settings and, for a session switch, the
 * signed-in account's values. The active profile id is read again on every call, so calls made
 * after setActiveProfileId act on the new profile.
 */
package `in`.co.cynotix.data.repo

import com.google.gson.Gson

import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.ItemBarcodeScannerSpeed
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.MessageCampaignDays
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.RegionalLanguageFontSize

import javax.inject.Inject

import org.json.JSONObject

/**
 * Besides the two fixed action collections below, the class keeps no state of its own. Every
 * getter asks a DAO again on each call, so nothing is cached here and a change made elsewhere in
 * either store shows on the next read.
 */
class PreferenceRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao
) {

    /**
     * isAuthActionRestricted reads only the keys of this map, never its Boolean values. An action
     * is restricted only while it is a key here.
     */
    private val blockedActions: Map<AuthAction, Boolean> = emptyMap()

    /**
     * isPinGuarded looks up actions in this list only while PinGuardActive is on. Adding an action
     * here puts it behind the PIN, and removing one frees it. The grouping comments are for
     * reading only, because lookup is a plain membership test and order does not matter.
     */
    private val pinGuardActions = listOf(
        // Party
        AuthAction.HidePhone,
        AuthAction.PartyEdit,
        AuthAction.PartyDelete,
        AuthAction.PartyCategoryEdit,
        AuthAction.PartyCategoryDelete,

        // Item
        AuthAction.ItemEdit,
        AuthAction.ItemDelete,
        AuthAction.ItemCategoryEdit,
        AuthAction.ItemCategoryDelete,
        AuthAction.ItemStockAdjust,

        // Money In
        AuthAction.MoneyInEdit,
        AuthAction.MoneyInDelete,
        // Money Out
        AuthAction.MoneyOutEdit,
        AuthAction.MoneyOutDelete,

        // Estimate
        AuthAction.EstimateEdit,
        AuthAction.EstimateDelete,

        // Purchase
        AuthAction.PurchaseEdit,
        AuthAction.PurchaseDelete,
        // PurchaseReturn
        AuthAction.PurchaseReturnEdit,
        AuthAction.PurchaseReturnDelete,

        // Sale
        AuthAction.SaleEdit,
        AuthAction.SaleDelete,
        // Sale Return
        AuthAction.SaleReturnEdit,
        AuthAction.SaleReturnDelete,

        // Expense
        AuthAction.ExpenseEdit,
        AuthAction.ExpenseDelete,

        // Reports
        AuthAction.ViewBusinessReport,
        AuthAction.ViewGstr1Report,
        AuthAction.ViewGstr2Report,
        AuthAction.ViewGstr3bReport,
        AuthAction.ViewSaleReport,
        AuthAction.ViewStaffWiseSaleReport,
        AuthAction.ViewSaleWiseProfitAndLossReport,
        AuthAction.ViewPurchaseReport,
        AuthAction.ViewExpenseReport,
        AuthAction.ViewMoneyInReport,
        AuthAction.ViewMoneyOutReport,
        AuthAction.ViewPartyLedgerReport,
        AuthAction.ViewPartyReceivablePayableReport,
        AuthAction.ViewPartyDetailsReport,
        AuthAction.ViewStockSummaryReport,
        AuthAction.ViewItemSaleReport,
        AuthAction.ViewItemReport,
        AuthAction.ViewItemDetailsReport,
        AuthAction.ViewDayBookReport,
        AuthAction.ViewCutOffDayReport,

        // Other
        AuthAction.ViewLicense,
        AuthAction.ViewLoginDevices,
        AuthAction.ViewMarketing,
        AuthAction.ViewPinAccess,
        AuthAction.ViewSetLoginPin,
        AuthAction.ViewSendBillToOwner,
        AuthAction.ViewSendBillToParty,
        AuthAction.ViewResetLoginPin,
        AuthAction.ViewActiveOnlineShop,
        AuthAction.ViewQrForOnlineShop,

        // STAFF
        AuthAction.StaffEdit,
        AuthAction.StaffDelete
    )

    /**
     * Reads through getLongForKey, which takes the whole PreferenceKey. getLongPreference below
     * takes a different DAO path, using the key string and an explicit default of 0, so the two
     * are not interchangeable without checking the DAO.
     */
    fun getPreferenceLong(preferenceKey: PreferenceKey): Long {
        return preferenceDao.getLongForKey(preferenceKey)
    }

    /**
     * Returns 0 when the key was never written. getProExpiryStamp relies on this, so an unset
     * expiry counts as already past.
     */
    fun getLongPreference(preferenceKey: PreferenceKey): Long {
        return preferenceDao.getLong(0L, preferenceKey.key)
    }

    /**
     * Writes the active profile's item filter priority field, the same field getProfileDataForUser
     * reads. The push is queued only after the local write.
     */
    fun setProfileData(data: String) {
        val id = getProfileId()
        profileDao.setItemFilterPriority(id, data)
        networkDao.enqueuePushProfiles()
    }

    fun getProfileDataForUser(): String {
        val id = getProfileId()
        return profileDao.getItemFilterPriority(id)
    }

    /**
     * Profile setters all follow this shape: resolve the active profile id, write the field
     * through profileDao, then queue a profile push. A setter that skips the enqueue call changes
     * the value only on this device.
     */
    fun setAppPinStatus(newStatus: Boolean) {
        val id = getProfileId()
        profileDao.setPinStatus(id, newStatus)
        networkDao.enqueuePushProfiles()
    }

    fun getAppPinStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getAppPinStatus(id)
    }

    /**
     * This PIN is a profile field and is pushed along with the profile. The pin-guard PIN at
     * getPinGuardPin/setPinGuardPin is a separate device-local preference.
     */
    fun setAppPin(data: String) {
        val id = getProfileId()
        profileDao.setPin(id, data)
        networkDao.enqueuePushProfiles()
    }

    fun getPin(): String {
        val id = getProfileId()
        return profileDao.getPin(id)
    }

    fun getDiscountStatusI(): Boolean {
        val id = getProfileId()
        return profileDao.getDiscountStatusI(id)
    }

    fun getDiscountStatusII(): Boolean {
        val id = getProfileId()
        return profileDao.getDiscountStatusII(id)
    }

    fun getDiscountPercentI(): Double {
        val id = getProfileId()
        return profileDao.getDiscountPercentI(id)
    }

    fun getDiscountPercentII(): Double {
        val id = getProfileId()
        return profileDao.getDiscountPercentII(id)
    }

    fun getDiscountMaximumAmountI(): Double {
        val id = getProfileId()
        return profileDao.getDiscountMaximumAmountI(id)
    }

    fun getDiscountMaximumAmountII(): Double {
        val id = getProfileId()
        return profileDao.getDiscountMaximumAmountII(id)
    }

    fun getDiscountMinimumAmountI(): Double {
        val id = getProfileId()
        return profileDao.getDiscountMinimumAmountI(id)
    }

    fun getDiscountMinimumAmountII(): Double {
        val id = getProfileId()
        return profileDao.getDiscountMinimumAmountII(id)
    }

    fun getDiscountNameI(): String {
        val id = getProfileId()
        return profileDao.getDiscountNameI(id)
    }

    fun getDiscountExpiryDaysI(): Int {
        val id = getProfileId()
        return profileDao.getDiscountExpiryDaysI(id)
    }

    fun getDiscountExpiryDaysII(): Int {
        val id = getProfileId()
        return profileDao.getDiscountExpiryDaysII(id)
    }

    /**
     * The expiry-days setters pass the value before the profile id, unlike the other discount
     * setters here, which pass the id first. Keep that order when editing the calls.
     */
    fun setDiscountExpiryDaysI(data: Int) {
        profileDao.setDiscountExpiryDaysI(data, getProfileId())
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountNameI(data: String) {
        profileDao.setDiscountNameI(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountPercentI(data: Double) {
        profileDao.setDiscountPercentI(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountMaximumAmountI(data: Double) {
        profileDao.setDiscountMaximumAmountI(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountMinimumAmountI(data: Double) {
        profileDao.setDiscountMinimumAmountI(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    /**
     * The value comes before the id here as well, mirroring setDiscountExpiryDaysI.
     */
    fun setDiscountExpiryDaysII(data: Int) {
        profileDao.setDiscountExpiryDaysII(data, getProfileId())
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountNameII(data: String) {
        profileDao.setDiscountNameII(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountPercentII(data: Double) {
        profileDao.setDiscountPercentII(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountMaximumAmountII(data: Double) {
        profileDao.setDiscountMaximumAmountII(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun setDiscountMinimumAmountII(data: Double) {
        profileDao.setDiscountMinimumAmountII(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun getDiscountPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getDiscountPrintStatus(id)
    }

    fun getDiscountOfferTypeI(): Int {
        val id = getProfileId()
        return profileDao.getDiscountOfferTypeI(id)
    }

    fun getDiscountOfferTypeII(): Int {
        val id = getProfileId()
        return profileDao.getDiscountOfferTypeII(id)
    }

    fun getOutOfStockHideStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getOutOfStockHideStatus(id)
    }

    fun setOutOfStockHideStatus(newStatus: Boolean) {
        val id = getProfileId()
        profileDao.setOutOfStockHideStatus(id, newStatus)
        networkDao.enqueuePushProfiles()
    }

    fun getSendMessageToOwnerStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getSendMessageToOwnerStatus(id)
    }

    fun setSendMessageToOwnerStatus(newStatus: Boolean) {
        val id = getProfileId()
        profileDao.setSendMessageToOwnerStatus(id, newStatus)
        networkDao.enqueuePushProfiles()
    }

    fun getSendMessageToPartyStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getSendMessageToPartyStatus(id)
    }

    //Reminder Marketing Message enum Class------------------------------------------------------
    fun getReminderMarketingMessageDays(): MessageCampaignDays {
        val id = getProfileId()
        val value = profileDao.getSendReminderMarketingMessageDays(id)
        // Compares the stored value with each option's storeValue. A stored value matching none of
        // the four listed options gives Deactivate, so Deactivate is never matched explicitly.
        return when (value) {
            MessageCampaignDays.SevenDays.storeValue -> MessageCampaignDays.SevenDays
            MessageCampaignDays.TenDays.storeValue -> MessageCampaignDays.TenDays
            MessageCampaignDays.FifteenDays.storeValue -> MessageCampaignDays.FifteenDays
            MessageCampaignDays.ThirtyDays.storeValue -> MessageCampaignDays.ThirtyDays
            else -> MessageCampaignDays.Deactivate
        }
    }

    /**
     * Hands the enum itself to the DAO rather than its storeValue, so the conversion to a stored
     * form happens in ProfileDao.
     */
    fun setReminderMarketingMessageDays(data: MessageCampaignDays) {
        val id = getProfileId()
        profileDao.setSendReminderMessageToPartyDays(id, data)
        networkDao.enqueuePushProfiles()
    }
    //----------------------------------------------------------------------------------------

    fun getDomainByEzoStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getDomainByEzoStatus(id)
    }

    fun getPoweredByEzoStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getPoweredByEzoStatus(id)
    }

    fun getTokenNoPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getTokenNoPrintStatus(id)
    }

    fun getLogoPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getLogoPrintStatus(id)
    }

    fun getAutoMoneyInStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getAutoMoneyInStatus(id)
    }

    fun getBillAmountSoundStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getBillAmountSoundStatus(id)
    }

    fun getDiscountSoundStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getDiscountSoundStatus(id)
    }

    fun getPrinterInstructorSoundStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getPrinterInstructorSoundStatus(id)
    }

    fun getBirthdayReminderStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getBirthdayReminderStatus(id)
    }

    /**
     * Makes the same two calls as setAutoCashSaleStatus below, so either name may be used.
     */
    fun setAutoCashSaleFlag(flag: Boolean) {
        val id = getProfileId()
        profileDao.setAutoCashSaleStatus(id, flag)
        networkDao.enqueuePushProfiles()
    }

    fun getAutoCashSaleStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getAutoCashSaleStatus(id)
    }

    fun setAutoCashSaleStatus(status: Boolean) {
        val id = getProfileId()
        profileDao.setAutoCashSaleStatus(id, status)
        networkDao.enqueuePushProfiles()
    }

    fun getAutoNextBillStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getAutoNextBillStatus(id)
    }

    fun getAssignStaffToTheInvoice(): Boolean {
        val id = getProfileId()
        return profileDao.getAssignStaffToTheInvoice(id)
    }

    fun getCutOffDayStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getCutOffDayStatus(id)
    }

    fun getQuickSaleStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getQuickSaleStatus(id)
    }

    fun setQuickSaleStatus(status: Boolean) {
        val id = getProfileId()
        profileDao.setQuickSaleStatus(id, status)
        networkDao.enqueuePushProfiles()
    }

    fun getItemCategoryListWidth(): ItemCategoryListWidth {
        val id = getProfileId()
        // A value matching none of the nine widths gives TWENTY. For example, a stored value equal
        // to FIFTY's storeValue returns FIFTY, while any other value returns TWENTY.
        return when (profileDao.getItemCategoryListWidth(id)) {
            ItemCategoryListWidth.TEN.storeValue -> ItemCategoryListWidth.TEN
            ItemCategoryListWidth.FIFTEEN.storeValue -> ItemCategoryListWidth.FIFTEEN
            ItemCategoryListWidth.TWENTY.storeValue -> ItemCategoryListWidth.TWENTY
            ItemCategoryListWidth.TWENTY_FIVE.storeValue -> ItemCategoryListWidth.TWENTY_FIVE
            ItemCategoryListWidth.THIRTY.storeValue -> ItemCategoryListWidth.THIRTY
            ItemCategoryListWidth.THIRTY_FIVE.storeValue -> ItemCategoryListWidth.THIRTY_FIVE
            ItemCategoryListWidth.FORTY.storeValue -> ItemCategoryListWidth.FORTY
            ItemCategoryListWidth.FORTY_FIVE.storeValue -> ItemCategoryListWidth.FORTY_FIVE
            ItemCategoryListWidth.FIFTY.storeValue -> ItemCategoryListWidth.FIFTY
            else -> ItemCategoryListWidth.TWENTY
        }
    }

    fun setItemCategoryListWidth(data: ItemCategoryListWidth) {
        val id = getProfileId()
        profileDao.setItemCategoryListWidth(id, data)
        networkDao.enqueuePushProfiles()
    }

    fun getItemSelectorColumns(): Int {
        val id = getProfileId()
        return profileDao.getItemSelectorColumns(id)
    }

    fun setItemSelectorColumns(columns: Int) {
        val id = getProfileId()
        // setItemSelectorColumns passes the column count before the profile id.
        profileDao.setItemSelectorColumns(columns, id)
        networkDao.enqueuePushProfiles()
    }

    fun getItemSelectorStyle(): ItemSelectorStyle {
        val id = getProfileId()
        // RestaurantImage is reached only through else. Any value that is not List, Restaurant or
        // ClothingStore, RestaurantImage's own value included, comes back as RestaurantImage.
        return when (profileDao.getItemSelectorStyle(id)) {
            ItemSelectorStyle.List.value -> ItemSelectorStyle.List
            ItemSelectorStyle.Restaurant.value -> ItemSelectorStyle.Restaurant
            ItemSelectorStyle.ClothingStore.value -> ItemSelectorStyle.ClothingStore
            else -> ItemSelectorStyle.RestaurantImage
        }
    }

    fun setItemSelectorStyle(itemSelectorStyle: ItemSelectorStyle) {
        val id = getProfileId()
        // Like the other enum setters, this passes the enum to the DAO, and the getter above maps
        // the stored value back by comparing it with each option's value.
        profileDao.setItemSelectorStyle(id, itemSelectorStyle)
        networkDao.enqueuePushProfiles()
    }

    fun getItemSelectorSelectedItemColor(): String {
        val id = getProfileId()
        return profileDao.getItemSelectorSelectedItemColor(id)
    }

    fun getCalculatorBillingStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getCalculatorBillingStatus(id)
    }

    fun getItemsSortByCodeStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getItemsSortByCodeStatus(id)
    }

    fun getLockNegativeStockStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getLockNegativeStockStatus(id)
    }

    fun getLockSellPriceStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getLockSellPriceStatus(id)
    }

    fun getPartySelectorSaleKotPendingColor(): String {
        val id = getProfileId()
        return profileDao.getPartySelectorSaleKotPendingColor(id)
    }

    fun getPartySelectorSaleHoldColor(): String {
        val id = getProfileId()
        return profileDao.getPartySelectorSaleHoldColor(id)
    }

    fun getShowPreviousBalanceStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getShowPreviousBalanceStatus(id)
    }

    fun getShowItemCategoryListStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getShowItemCategoryListStatus(id)
    }

    // No setting holds a default quantity: an item is added once, as CalculatorCalculation adds it
    fun getDefaultItemQuantity(): Double = 1.0

    fun getShowStockStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getShowStockStatus(id)
    }

    fun getAlwaysQrPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getAlwaysQrPrintStatus(id)
    }

    fun getQrPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getQrPrintStatus(id)
    }

    fun setQrPrintStatus(status: Boolean) {
        val id = getProfileId()
        profileDao.setQrPrintStatus(id, status)
        networkDao.enqueuePushProfiles()
    }

    fun getHsnPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getHsnPrintStatus(id)
    }

    fun getTaxMrpHsnPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getTaxMrpHsnPrintStatus(id)
    }

    fun getTaxPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getTaxPrintStatus(id)
    }

    fun getItemPriceVariationsStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getItemPriceVariationsStatus(id)
    }

    fun getAlphaNumericBarcodeStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getAlphaNumericBarcodeStatus(id)
    }

    fun getPdfTemplateConfig(): JSONObject {
        val id = getProfileId()
        // Both failure paths give the same result. An empty stored string skips parsing and
        // returns the default, and a string that JSONObject cannot parse throws inside the try, so
        // the catch also returns Utils.getDefaultTemplateConfig().
        return try {
            val dataStr = profileDao.getPdfTemplateConfig(id)
            if (dataStr.isNotEmpty()) JSONObject(dataStr) else Utils.getDefaultTemplateConfig()
        } catch (e: Exception) {
            Utils.getDefaultTemplateConfig()
        }
    }

    fun setPdfTemplateConfig(data: JSONObject) {
        // The write takes a JSONObject while the getter reads a String, so turning the object into
        // stored text happens inside ProfileDao.
        profileDao.setTemplateConfigPDF(getProfileId(), data)
        networkDao.enqueuePushProfiles()
    }

    fun getServiceChargePercentage(): Double {
        val id = getProfileId()
        return profileDao.getServiceChargePercentage(id)

    }

    fun getAutoPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getAutoPrintStatus(id)
    }

    fun setAutoPrintStatus(status: Boolean) {
        val id = getProfileId()
        profileDao.setAutoPrintStatus(id, status)
        networkDao.enqueuePushProfiles()
    }

    fun getMrpPrintStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getMrpPrintStatus(id)
    }

    fun setMrpPrintStatus(status: Boolean) {
        val id = getProfileId()
        profileDao.setMrpPrintStatus(id, status)
        networkDao.enqueuePushProfiles()
    }

    /**
     * Despite its name, this writes the item price variations flag, the same field
     * getItemPriceVariationsStatus reads.
     */
    fun setBillSettingStatus(status: Boolean) {
        val id = getProfileId()
        profileDao.setItemPriceVariationsStatus(id, status)
        networkDao.enqueuePushProfiles()
    }

    fun getRoundOffTotalAmountStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getRoundOffTotalAmountStatus(id)
    }

    fun setRoundOffTotalAmountStatus(status: Boolean) {
        val id = getProfileId()
        profileDao.setRoundOffTotalAmountStatus(id, status)
        networkDao.enqueuePushProfiles()
    }

    /**
     * Nearly every profile method calls this on each use. Changing ActiveProfileId through
     * setActiveProfileId therefore redirects all later profileDao reads and writes, as well as the
     * "_" + id keys below.
     */
    fun getProfileId(): String {
        return preferenceDao.getActiveProfileId()
    }

    /**
     * Returns the active user id. getUserId further down returns the master user id, a different
     * preference.
     */
    fun getUserIdentifier(): String {
        return preferenceDao.getActiveUserId()
    }

////    Profile Image -----------------------------

    fun setImageProfile(data: String) {
        // Stored once per device, not per profile. clearLoginData blanks it, and resetPreferences
        // wipes it because the key is not among those kept.
        preferenceDao.setStringValue(PreferenceKey.ImageProfile.key, data)
    }

    fun getImageProfile(): String {
        // Returns "" when no profile image has been stored.
        return preferenceDao.getString(PreferenceKey.ImageProfile.key, "")
    }

////    Greeting sent to the editor ----------------------

    fun saveGreetingImageUrl(data: String) {
        preferenceDao.setStringValue(PreferenceKey.GreetingImageUrl.key, data)
    }

    fun saveGreetingUserName(data: String) {
        preferenceDao.setStringValue(PreferenceKey.GreetingUserName.key, data)
    }

    fun saveGreetingBusinessName(data: String) {
        preferenceDao.setStringValue(PreferenceKey.GreetingBusinessName.key, data)
    }

////    SignatureProfile ----------------------------------

    fun setSignatureProfile(data: String) {
        preferenceDao.setStringValue(PreferenceKey.SignatureProfile.key, data)
    }

    fun getTermsAndConditions(): String {
        val id = getProfileId()
        return profileDao.getTermsAndConditions(id)
    }

    /**
     * Writes the terms-and-conditions field that getTermsAndConditions reads, then queues the
     * profile push.
     */
    fun setPrintFooter(data: String) {
        val id = getProfileId()
        profileDao.setTermsAndConditions(id, data)
        networkDao.enqueuePushProfiles()
    }

    fun setBarcodeHashMap(data: Map<String, Set<String>>) {
        //Save data as per each profile
        val id = getProfileId()
        // The key prefix is the last four characters of the profile id, joined to the key without
        // a separator. For example, an id ending in "1234" stores under "1234" followed by the
        // BarcodeHashMap key. An id shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException, and two ids sharing their last four characters share
        // one entry.
        val partId = id.substring(id.length - 4)
        // Gson writes the map as a JSON object of arrays, for example {"k":["a","b"]}. An empty
        // map is written as {}.
        val jsonString = Gson().toJson(data)
        preferenceDao.setStringValue(partId + PreferenceKey.BarcodeHashMap.key, jsonString)
    }

    fun getBarcodeHashMap(): Map<String, Set<String>> {
        val id = getProfileId()
        // Reading is left to the DAO, which receives the full profile id rather than the
        // four-character prefix used when saving.
        return preferenceDao.getStringValueForBarcodeMap(id)
    }

    fun getEzoLanguage(): String {
        // Returns "en" when no language has been stored.
        return preferenceDao.getString(PreferenceKey.EzoLanguage.key, "en")
    }

    fun setProfilePreference(preferenceKey: PreferenceKey, value: String) {
        val profileId = getProfileId()
        // Per-profile keys are the preference key, "_", then the profile id. For example, key "k"
        // with profile "p1" stores under "k_p1", so each profile keeps its own value.
        // getProfileStringPreference must build the same string to read it back.
        preferenceDao.setStringValue(preferenceKey.key + "_" + profileId, value)
    }

    fun getProfileStringPreference(preferenceKey: PreferenceKey, defaultValue: String): String {
        val profileId = getProfileId()
        return preferenceDao.getString(preferenceKey.key + "_" + profileId, defaultValue)
    }

    fun getUserId(): String {
        return preferenceDao.getMasterUserId()
    }

    fun getRegionalLanguagePrintStatus(): Boolean {
        return preferenceDao.getBoolean(
            PreferenceKey.PrintSettingRegionalLanguagePrintStatus.key,
            false
        )
    }

    fun getRegionalLanguageFontSize(): RegionalLanguageFontSize {
        val value = preferenceDao.getString(
            PreferenceKey.PrintSettingRegionalLanguagePrintFontSize.key,
            RegionalLanguageFontSize.SIZE01.storeValue
        )
        // associateBy builds a map from storeValue to option. If two options shared a storeValue,
        // the later one would win. A stored string matching no option returns SIZE01.
        val map = RegionalLanguageFontSize.values().associateBy { it.storeValue }
        return map[value] ?: RegionalLanguageFontSize.SIZE01
    }

    fun setRegionalLanguagePrintFontSize(value: String) {
        preferenceDao.setStringValue(PreferenceKey.PrintSettingRegionalLanguagePrintFontSize.key, value)
    }

    fun getPrinterCharsI(): Int {
        // Two defaults apply: getInt returns 32 when the key is unset, and a stored 0 is also read
        // as 32. For example, stored 48 gives 48, while stored 0 or nothing gives 32. The other
        // column-width getters follow the same rule with their own defaults.
        val value = preferenceDao.getInt(32, PreferenceKey.PrinterSettingPrinterCharsI.key)
        return if (value != 0) value else 32
    }

    fun getPrinterColumn2CharsI(): Int {
        val value = preferenceDao.getInt(4, PreferenceKey.PrinterSettingPrinterColumn2CharsI.key)
        return if (value != 0) value else 4
    }

    fun getPrinterColumn3CharsI(): Int {
        val value = preferenceDao.getInt(6, PreferenceKey.PrinterSettingPrinterColumn3CharsI.key)
        return if (value != 0) value else 6
    }

    fun getPrinterColumn4CharsI(): Int {
        val value = preferenceDao.getInt(6, PreferenceKey.PrinterSettingPrinterColumn4CharsI.key)
        return if (value != 0) value else 6
    }

    fun getPrinterCharsII(): Int {
        val value = preferenceDao.getInt(32, PreferenceKey.PrinterSettingPrinterCharsII.key)
        return if (value != 0) value else 32
    }

    fun getPrinterColumn2CharsII(): Int {
        val value = preferenceDao.getInt(4, PreferenceKey.PrinterSettingPrinterColumn2CharsII.key)
        return if (value != 0) value else 4
    }

    fun getPrinterColumn3CharsII(): Int {
        val value = preferenceDao.getInt(6, PreferenceKey.PrinterSettingPrinterColumn3CharsII.key)
        return if (value != 0) value else 6
    }

    fun getPrinterColumn4CharsII(): Int {
        val value = preferenceDao.getInt(6, PreferenceKey.PrinterSettingPrinterColumn4CharsII.key)
        return if (value != 0) value else 6
    }

    fun getPrinterBottomPaddingLines(): Int {
        // Unlike the character-width getters, a stored or default 0 is returned as is, meaning no
        // padding lines.
        return preferenceDao.getInt(0, PreferenceKey.PrinterSettingPrinterBottomPaddingLines.key)
    }

    fun getPrinterTypeI(): PrinterType {
        val value = preferenceDao.getString(PreferenceKey.PrinterSettingPrinterTypeI.key, "")
        // An unset key yields "", which matches no printer type and so returns NONE. NONE is
        // reached only through else, and any unknown stored value also gives NONE.
        return when (value) {
            PrinterType.BT.value -> PrinterType.BT
            PrinterType.TELPO.value -> PrinterType.TELPO
            PrinterType.USB.value -> PrinterType.USB
            PrinterType.ROCKCHIP.value -> PrinterType.ROCKCHIP
            else -> PrinterType.NONE
        }
    }

    fun getPrinterAddressI(): String {
        return preferenceDao.getString(PreferenceKey.PrinterSettingPrinterAddressI.key, "")
    }

    fun getPrinterTypeII(): PrinterType {
        val value = preferenceDao.getString(PreferenceKey.PrinterSettingPrinterTypeII.key, "")
        return when (value) {
            PrinterType.BT.value -> PrinterType.BT
            PrinterType.TELPO.value -> PrinterType.TELPO
            PrinterType.USB.value -> PrinterType.USB
            PrinterType.ROCKCHIP.value -> PrinterType.ROCKCHIP
            else -> PrinterType.NONE
        }
    }

    fun getPrinterAddressII(): String {
        return preferenceDao.getString(PreferenceKey.PrinterSettingPrinterAddressII.key, "")
    }

    fun setPrinterTypeI(value: PrinterType) {
        // Stores the type's value string, the same string the getter compares against when mapping
        // back.
        preferenceDao.setStringValue(PreferenceKey.PrinterSettingPrinterTypeI.key, value.value)
    }

    fun setPrinterAddressI(value: String) {
        preferenceDao.setStringValue(PreferenceKey.PrinterSettingPrinterAddressI.key, value)
    }

    fun setPrinterCharsI(value: Int) {
        preferenceDao.setInt(value, PreferenceKey.PrinterSettingPrinterCharsI.key)
    }

    fun setPrinterTypeII(value: PrinterType) {
        preferenceDao.setStringValue(PreferenceKey.PrinterSettingPrinterTypeII.key, value.value)
    }

    fun setPrinterAddressII(value: String) {
        preferenceDao.setStringValue(PreferenceKey.PrinterSettingPrinterAddressII.key, value)
    }

    fun setPrinterCharsII(value: Int) {
        preferenceDao.setInt(value, PreferenceKey.PrinterSettingPrinterCharsII.key)
    }

    fun getItemBarcodeScannerSpeed(): ItemBarcodeScannerSpeed {
        val value = preferenceDao.getString(
            PreferenceKey.BillSettingItemBarcodeScannerSpeed.key,
            ItemBarcodeScannerSpeed.FAST.storeValue
        )
        // FAST is reached only through else, so both an unset key, which defaults to FAST's
        // storeValue, and an unknown string give FAST.
        return when (value) {
            ItemBarcodeScannerSpeed.MEDIUM.storeValue -> ItemBarcodeScannerSpeed.MEDIUM
            ItemBarcodeScannerSpeed.SLOW.storeValue -> ItemBarcodeScannerSpeed.SLOW
            ItemBarcodeScannerSpeed.VERY_SLOW.storeValue -> ItemBarcodeScannerSpeed.VERY_SLOW
            else -> ItemBarcodeScannerSpeed.FAST
        }
    }

    fun setItemBarcodeScannerSpeed(value: String) {
        // Any string is stored as given, and the getter reads a value matching no speed as FAST.
        preferenceDao.setStringValue(PreferenceKey.BillSettingItemBarcodeScannerSpeed.key, value)
    }

    fun getPrintSpacingFixStatus(): Boolean {
        return preferenceDao.getBoolean(
            PreferenceKey.PrintSettingPrinterSpacingFixStatus.key,
            false
        )
    }

    fun setLogoutRequest() {
        // In this class the flag is only ever set to true here. The clear in resetPreferences
        // removes it.
        preferenceDao.setBoolean(PreferenceKey.IsLogoutRequest.key, true)
    }

    fun setLongPreference(preferenceKey: PreferenceKey, timestamp: Long) {
        // Does exactly what setPreferenceLong does, both going through setLongForKey.
        preferenceDao.setLongForKey(preferenceKey, timestamp)
    }

    fun setPreferenceLong(preferenceKey: PreferenceKey, timestamp: Long) {
        preferenceDao.setLongForKey(preferenceKey, timestamp)
    }

    fun getItemBarcodeScannerStatus(): Boolean {
        return preferenceDao.getBoolean(PreferenceKey.BillSettingItemBarcodeScannerStatus.key, false)
    }

    fun setItemBarcodeScannerStatus(status: Boolean) {
        // The return here only passes through whatever setBoolean returns.
        return preferenceDao.setBoolean(PreferenceKey.BillSettingItemBarcodeScannerStatus.key, status)
    }

    fun getPaymentModeStatus(): Boolean {
        val id = getProfileId()
        return profileDao.getPaymentModeStatus(id)
    }

    fun getPdfFontSize(): PDFTextSize {
        // An unset key gives TS20's value. The lookup map goes from each option's int value to the
        // option, and an int matching none returns TS20.
        val value = preferenceDao.getInt(PDFTextSize.TS20.value, PreferenceKey.PrintSettingPDFFontSize.key)
        val map = PDFTextSize.values().associateBy { it.value }
        return map[value] ?: PDFTextSize.TS20
    }

    fun setPDFFontSize(value: Int) {
        preferenceDao.setInt(value, PreferenceKey.PrintSettingPDFFontSize.key)
    }

    fun setOnBoarding(value: Int) {
        // Stores the given number as is, with no range check.
        preferenceDao.setInt(value, PreferenceKey.OnBoarding.key)
    }

    // True unless the sign-in answer says the first sync is not to be fetched zipped.
    fun isFetchAllApiZip(): Boolean = preferenceDao.getBoolean(PreferenceKey.FetchAllApiZip.key, true)

    fun setFetchAllApiZip(status: Boolean) = preferenceDao.setBoolean(PreferenceKey.FetchAllApiZip.key, status)

    // Bill form settings kept on this device
    fun isItemSearchVisibleByDefault(): Boolean =
        preferenceDao.getBoolean(PreferenceKey.BillSettingItemSearchVisibleStatus.key, false)

    fun isDecimalAllowed(): Boolean = preferenceDao.getBoolean(PreferenceKey.BillSettingDecimalAllowedStatus.key, true)

    fun getItemSelectorSortOrder(): String = preferenceDao.getString(PreferenceKey.BillSettingItemSelectorSortOrder.key, "")

    fun isKotEnabled(): Boolean = preferenceDao.getBoolean(PreferenceKey.BillSettingKotStatus.key, false)

    fun getShowItemImageStatus(): Boolean = preferenceDao.getBoolean(PreferenceKey.BillSettingShowItemImageStatus.key, true)

    fun isItemPriceVisible(): Boolean = preferenceDao.getBoolean(PreferenceKey.BillSettingShowItemPriceStatus.key, true)

    fun getShowItemListStatus(): Boolean = preferenceDao.getBoolean(PreferenceKey.BillSettingShowItemListStatus.key, true)

    fun isLastModifiedByVisible(): Boolean =
        preferenceDao.getBoolean(PreferenceKey.BillSettingLastModifiedByStatus.key, true)

    fun isPartyMandatory(): Boolean = preferenceDao.getBoolean(PreferenceKey.BillSettingPartyMandatoryStatus.key, false)

    fun usePdfPrint(): Boolean = preferenceDao.getBoolean(PreferenceKey.PrintSettingPdfPrintStatus.key, false)

    // The active profile's name and address, "" when no profile is stored
    fun getCompanyName(): String = profileDao.getByUUID(getProfileId())?.profileName ?: ""

    fun getCompanyAddress(): String = profileDao.getByUUID(getProfileId())?.let {
        // Null or blank address parts are dropped before joining. For example, ("Line A", "",
        // "City B") gives "Line A, City B". If no profile is found for the active id, the result
        // is "".
        listOf(it.addressLine1, it.addressLine2, it.addressCity).filter { line -> !line.isNullOrBlank() }.joinToString(", ")
    } ?: ""

    fun setSessionActive(value: Boolean) {
        // Despite the method's name, the value is written through
        // preferenceDao.setTimeZoneMismatch.
        preferenceDao.setTimeZoneMismatch(value)
    }

    fun getProExpiryStamp(): Long {
        // With the 0 default of getLongPreference, an unset expiry is always earlier than the
        // current time, so isProActive is false.
        return getLongPreference(PreferenceKey.ProExpiryStamp)
    }

    fun setCutOffDayTimeStamp(data: Long) {
        // Uses the per-profile key scheme, key + "_" + profile id, so each profile keeps its own
        // cut-off stamp.
        preferenceDao.setLong(data, PreferenceKey.CutOffDayTimeStamp.key + "_" + getProfileId())
    }

    fun setGmbDataLastSyncStamp(value: String) {
        val profileId = getProfileId()
        // The last-sync stamp is stored per profile as a String, not a Long.
        preferenceDao.setStringValue(PreferenceKey.GmbDataLastSyncStamp.key + "_" + profileId, value)
    }

    fun setGmbDataAuthenticated(status: Boolean) {
        val profileId = getProfileId()
        preferenceDao.setBoolean(PreferenceKey.GmbDataAuthenticated.key + "_" + profileId, status)
    }

    fun setActiveProfileId(value: String) {
        preferenceDao.setStringValue(PreferenceKey.ActiveProfileId.key, value)
    }

    fun setCollectionTimestamp(profileId: String, collectionType: CollectionType, data: Long) {
        // Takes the profile id as an argument instead of reading the active one, so a stamp can be
        // written for any profile.
        preferenceDao.setSyncStampForCollection(profileId, collectionType, data)
    }

    fun setActiveUserId(value: String) {
        preferenceDao.setStringValue(PreferenceKey.ActiveUserId.key, value)
    }

    fun setAccessGuardPermissions(value: Map<AuthAction, Boolean>) {
        val list = mutableListOf<String>()
        // Each entry becomes "key=value", where the key is the action's string form.
        // isAccessDenied passes those names through AuthAction.from, so the string form must be a
        // name that from can resolve.
        for ((key, permission) in value) {
            list.add("$key=$permission")
        }
        // joinToString uses ", " as its default separator, which is exactly what isAccessDenied
        // splits on. For example, two entries become "A=false, B=true", and an empty map stores
        // "".
        val data = list.joinToString()
        preferenceDao.setStringValue(PreferenceKey.AccessGuardPermissions.key, data)
    }

    // The OTP prompt is spoken unless turned off, as the X flow always speaks it
    fun isSoundEnable(): Boolean = preferenceDao.getBoolean(PreferenceKey.SoundEnable.key, true)

    // Answers given on the business onboarding screens
    fun setKiranaOptionEnabled(value: Boolean) = preferenceDao.setBoolean(PreferenceKey.KiranaOptionEnabled.key, value)

    fun setRestaurantOptionEnabled(value: Boolean) = preferenceDao.setBoolean(PreferenceKey.RestaurantOptionEnabled.key, value)

    fun setClothingEnabled(value: Boolean) = preferenceDao.setBoolean(PreferenceKey.ClothingEnabled.key, value)

    fun setInvoiceBilling(value: Boolean) = preferenceDao.setBoolean(PreferenceKey.InvoiceBilling.key, value)

    fun setPrinterEnabled(value: Boolean) = preferenceDao.setBoolean(PreferenceKey.PrinterEnabled.key, value)

    fun setPrinterOnboardingDone(value: Boolean) = preferenceDao.setBoolean(PreferenceKey.PrinterOnboardingDone.key, value)

    /**
     * The pin-guard PIN is device-local with a default of "". It is separate from the profile PIN
     * returned by getPin.
     */
    fun getPinGuardPin(): String = preferenceDao.getString(PreferenceKey.PinGuardPin.key, "")

    fun setPinGuardPin(value: String) {
        preferenceDao.setStringValue(PreferenceKey.PinGuardPin.key, value)
    }

    fun clearLoginData() {
        // Blanks the push token, marks it unsynced, zeroes ProStamp and clears the active user,
        // active profile, image and signature. Other settings are left in place, because this
        // method does not call resetPreferences.
        preferenceDao.setStringValue(PreferenceKey.FirebaseMessagingToken.key, "")
        preferenceDao.setBoolean(PreferenceKey.FirebaseMessagingTokenSyncStatus.key, false)
        preferenceDao.setLong(0L, PreferenceKey.ProStamp.key)
        setActiveUserId("")
        setActiveProfileId("")
        setImageProfile("")
        setSignatureProfile("")
    }

    // Clears the previous profile's session as resetPreferences does, keeping the signed-in account's
    // values (the X flow keeps the same ones when it switches profile)
    fun clearSessionPreferences() {
        // All account values must be read before resetPreferences runs, because the clear inside
        // it wipes them. Moving any of these reads below that call would restore defaults instead
        // of the stored values.
        val authStatus = preferenceDao.getBoolean(PreferenceKey.AuthStatus.key, false)
        val lightning = preferenceDao.getBoolean(PreferenceKey.EzoLightning.key, false)
        val token = preferenceDao.getEzoToken()
        val firebaseMessagingToken = preferenceDao.getString(PreferenceKey.FirebaseMessagingToken.key, "")
        val firebaseMessagingTokenSyncStatus =
            preferenceDao.getBoolean(PreferenceKey.FirebaseMessagingTokenSyncStatus.key, false)
        val proStamp = preferenceDao.getLong(0L, PreferenceKey.ProStamp.key)
        val masterUserId = preferenceDao.getMasterUserId()
        val masterUserName = preferenceDao.getString(PreferenceKey.MasterUserName.key, "")
        resetPreferences()
        // Only the values read above are written back. ActiveProfileId and ActiveUserId are not,
        // so the caller has to set a new active profile before the profile methods can find one.
        preferenceDao.setBoolean(PreferenceKey.AuthStatus.key, authStatus)
        preferenceDao.setBoolean(PreferenceKey.EzoLightning.key, lightning)
        preferenceDao.setStringValue(PreferenceKey.EzoToken.key, token)
        preferenceDao.setStringValue(PreferenceKey.FirebaseMessagingToken.key, firebaseMessagingToken)
        preferenceDao.setBoolean(PreferenceKey.FirebaseMessagingTokenSyncStatus.key, firebaseMessagingTokenSyncStatus)
        preferenceDao.setLong(proStamp, PreferenceKey.ProStamp.key)
        preferenceDao.setStringValue(PreferenceKey.MasterUserId.key, masterUserId)
        preferenceDao.setStringValue(PreferenceKey.MasterUserName.key, masterUserName)
    }

    // Clears all preferences but keeps the view, sound, scanner and printer settings
    fun resetPreferences() {
        // Values are read through the normal getters, which apply defaults and mappings, so what
        // gets restored is the normalized value rather than the raw one. For example, a stored
        // printer width of 0 comes back as 32, and an unknown printer type is written back as
        // NONE's value.
        val horizontalViewStatus = preferenceDao.getBoolean(PreferenceKey.HorizontalViewStatus.key, false)
        val pendingKotSoundStatus = preferenceDao.getBoolean(PreferenceKey.PendingKotSoundStatus.key, true)
        val itemBarcodeScannerStatus = getItemBarcodeScannerStatus()
        val itemBarcodeScannerSpeed = getItemBarcodeScannerSpeed()
        // When unset, this default comma-separated list of printer names is the value kept, so it
        // is written even if the key was never stored.
        val knownBluetoothPrinters = preferenceDao.getString(
            PreferenceKey.PrinterSettingKnownBluetoothPrinters.key,
            "BlueTooth Printer,DP-HT202,KP206B-UB,MPT-II,MPT-III ,ZCSPrint"
        )
        val printerTypeI = getPrinterTypeI()
        val printerAddressI = getPrinterAddressI()
        val printerDotsI = preferenceDao.getInt(384, PreferenceKey.PrinterSettingPrinterDotsI.key)
        val printerCharsI = getPrinterCharsI()
        val printerColumn2CharsI = getPrinterColumn2CharsI()
        val printerColumn3CharsI = getPrinterColumn3CharsI()
        val printerColumn4CharsI = getPrinterColumn4CharsI()
        val printerLineHeightI = preferenceDao.getInt(10, PreferenceKey.PrinterSettingPrinterLineHeightI.key)
        val printerTypeII = getPrinterTypeII()
        val printerAddressII = getPrinterAddressII()
        val printerDotsII = preferenceDao.getInt(576, PreferenceKey.PrinterSettingPrinterDotsII.key)
        val printerCharsII = getPrinterCharsII()
        val printerColumn2CharsII = getPrinterColumn2CharsII()
        val printerColumn3CharsII = getPrinterColumn3CharsII()
        val printerColumn4CharsII = getPrinterColumn4CharsII()
        val printerLineHeightII = preferenceDao.getInt(10, PreferenceKey.PrinterSettingPrinterLineHeightII.key)
        val regionalLanguagePrintStatus = getRegionalLanguagePrintStatus()
        val regionalLanguageFontSize = getRegionalLanguageFontSize()
        val printSpacingFixStatus = getPrintSpacingFixStatus()
        val printerBottomPaddingLines = getPrinterBottomPaddingLines()
        val telpoSelectionStatus =
            preferenceDao.getBoolean(PreferenceKey.PrinterSettingTelpoSelectionStatus.key, false)
        val rockchipSelectionStatus =
            preferenceDao.getBoolean(PreferenceKey.PrinterSettingRockchipSelectionStatus.key, false)
        val pdfFontSize = getPdfFontSize()

        // Clears every key in this SharedPreferences file, including per-profile "_" + id keys,
        // the barcode map, access-guard and pin-guard data, and the active ids. Profile fields
        // kept by ProfileDao are not touched. apply() updates the in-memory state at once, so the
        // writes that follow land after the clear.
        val editor = preferenceDao.sharedPreferences.edit()
        editor.clear()
        editor.apply()

        // Writes back only the snapshot taken above. A new device setting that must survive a
        // reset needs both a read before the clear and a write here.
        preferenceDao.setBoolean(PreferenceKey.HorizontalViewStatus.key, horizontalViewStatus)
        preferenceDao.setBoolean(PreferenceKey.PendingKotSoundStatus.key, pendingKotSoundStatus)
        setItemBarcodeScannerStatus(itemBarcodeScannerStatus)
        preferenceDao.setStringValue(
            PreferenceKey.BillSettingItemBarcodeScannerSpeed.key,
            itemBarcodeScannerSpeed.storeValue
        )
        preferenceDao.setStringValue(PreferenceKey.PrinterSettingKnownBluetoothPrinters.key, knownBluetoothPrinters)
        setPrinterTypeI(printerTypeI)
        setPrinterAddressI(printerAddressI)
        preferenceDao.setInt(printerDotsI, PreferenceKey.PrinterSettingPrinterDotsI.key)
        setPrinterCharsI(printerCharsI)
        preferenceDao.setInt(printerColumn2CharsI, PreferenceKey.PrinterSettingPrinterColumn2CharsI.key)
        preferenceDao.setInt(printerColumn3CharsI, PreferenceKey.PrinterSettingPrinterColumn3CharsI.key)
        preferenceDao.setInt(printerColumn4CharsI, PreferenceKey.PrinterSettingPrinterColumn4CharsI.key)
        preferenceDao.setInt(printerLineHeightI, PreferenceKey.PrinterSettingPrinterLineHeightI.key)
        setPrinterTypeII(printerTypeII)
        setPrinterAddressII(printerAddressII)
        preferenceDao.setInt(printerDotsII, PreferenceKey.PrinterSettingPrinterDotsII.key)
        setPrinterCharsII(printerCharsII)
        preferenceDao.setInt(printerColumn2CharsII, PreferenceKey.PrinterSettingPrinterColumn2CharsII.key)
        preferenceDao.setInt(printerColumn3CharsII, PreferenceKey.PrinterSettingPrinterColumn3CharsII.key)
        preferenceDao.setInt(printerColumn4CharsII, PreferenceKey.PrinterSettingPrinterColumn4CharsII.key)
        preferenceDao.setInt(printerLineHeightII, PreferenceKey.PrinterSettingPrinterLineHeightII.key)
        preferenceDao.setBoolean(
            PreferenceKey.PrintSettingRegionalLanguagePrintStatus.key,
            regionalLanguagePrintStatus
        )
        preferenceDao.setStringValue(
            PreferenceKey.PrintSettingRegionalLanguagePrintFontSize.key,
            regionalLanguageFontSize.storeValue
        )
        preferenceDao.setBoolean(PreferenceKey.PrintSettingPrinterSpacingFixStatus.key, printSpacingFixStatus)
        preferenceDao.setInt(printerBottomPaddingLines, PreferenceKey.PrinterSettingPrinterBottomPaddingLines.key)
        preferenceDao.setBoolean(PreferenceKey.PrinterSettingTelpoSelectionStatus.key, telpoSelectionStatus)
        preferenceDao.setBoolean(PreferenceKey.PrinterSettingRockchipSelectionStatus.key, rockchipSelectionStatus)
        preferenceDao.setInt(pdfFontSize.value, PreferenceKey.PrintSettingPDFFontSize.key)
    }

    fun isAccessDenied(authAction: AuthAction): Boolean {
        // While the guard is off, every action is allowed, whatever permissions are stored.
        val active = preferenceDao.getBoolean(PreferenceKey.AccessGuardActive.key, false)
        if (active) {
            // The split separator must match the default ", " used by joinToString in
            // setAccessGuardPermissions.
            val data =
                preferenceDao.getString(PreferenceKey.AccessGuardPermissions.key, "").split(", ")
            val list = data.toMutableList()
            // Splitting an empty string yields one blank entry, so blanks are removed before
            // parsing. With no entries left, the map is empty.
            list.removeAll { it.isBlank() }
            val map = list.associate {
                // An entry holding more than one "=" keeps only the first two parts. An entry with
                // no "=" throws here. Names that AuthAction.from does not know all fold into
                // AuthAction.Nothing, and the last such entry wins.
                val (key, value) = it.split("=")
                AuthAction.from(key) to value.toBoolean()
            }
            // An action listed as "true" is allowed, and one listed with any other value is
            // denied, since toBoolean accepts only "true", ignoring case. An action that is not
            // listed at all is also denied. For example, with the stored string "A=true", A is
            // allowed while every other action is denied.
            return map[authAction]?.not() ?: true
        }
        return false
    }

    fun isProfileSetUp(): Boolean {
        val id = getProfileId()
        return profileDao.isProfileSetUp(id)
    }

    fun isAuthActionRestricted(authAction: AuthAction): Boolean {
        // True only when the action is a key of blockedActions and the pro expiry stamp has not
        // yet passed. The comparison is >=, so an expiry equal to the current millisecond still
        // counts.
        return blockedActions.keys.firstOrNull { it == authAction } != null &&
                getProExpiryStamp() >= System.currentTimeMillis()
    }

    // Skip is never offered on the pro guard: AuthGuard's Skip answers AUTHENTICATED, which would let
    // the restricted action pass, so the guard stays in force
    fun canSkip(authAction: AuthAction): Boolean = false

    // The X flow's skip countdown default (XProActivity), in milliseconds
    fun getSkipDelay(): Long = 30000L

    fun isPinGuarded(authAction: AuthAction): Boolean {
        // While the pin guard is off, nothing is guarded. While it is on, an action is guarded
        // exactly when it appears in pinGuardActions.
        val active = preferenceDao.getBoolean(PreferenceKey.PinGuardActive.key, false)
        if (active) {
            val data = pinGuardActions
                .firstOrNull { it == authAction } != null
            return data
        }
        return false
    }

    fun isProActive(): Boolean {
        // Uses a strict >, so a stamp equal to the current time is no longer active, while
        // isAuthActionRestricted still counts that moment.
        return getProExpiryStamp() > System.currentTimeMillis()
    }

    fun isDemoMode(): Boolean {
        // Returns false unless DemoMode has been set, and it is lost on resetPreferences because
        // that key is not kept.
        return preferenceDao.getBoolean(PreferenceKey.DemoMode.key, false)
    }
}
