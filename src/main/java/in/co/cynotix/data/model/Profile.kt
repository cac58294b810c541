/*
 * Holds one business profile as a Realm object: record metadata, shop identity, bank details,
 * images, invoice text, discount slots and many app and printing settings. Gson reads and writes
 * the fields marked @Expose, and Realm persists every field not marked @Ignore. The no-argument
 * constructor means a new instance starts with the defaults written below. A Gson reader that
 * builds through that constructor keeps those defaults for any key missing from the JSON, but a
 * key sent as explicit null replaces the default with null, because every field here is a nullable
 * object type.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.omodel.XProfileData
import `in`.co.cynotix.data.omodel.XUser
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

//Profile Model
open class Profile() : RealmObject, BaseModel {
    // Record Metadata
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()
    /**
     * These metadata fields override BaseModel, so code written against BaseModel reads them
     * without knowing about Profile. Only _localId is the Realm primary key, and it gets a fresh
     * BsonObjectId each time an instance is constructed, so two new profiles never share a key
     * unless one is assigned.
     */
    @Expose
    override var _localUUID: String? = null
    @Expose
    override var _serverIdRef: String? = null
    /**
     * The stamps have no default, so a new profile carries none until code assigns them.
     */
    @Expose
    override var createdStamp: Long? = null
    @Expose
    override var deletedStamp: Long? = null
    @Expose
    override var syncStamp: Long? = null
    @Expose
    override var deviceSyncStartStamp: Long? = null
    @Expose
    override var updatedStamp: Long? = null
    @Expose
    override var userUpdatedStamp: Long? = null
    // Seller Information
    @Expose
    override var userId: String? = null
    /**
     * The creator and modifier fields keep an id and a display name side by side, and each is set
     * on its own.
     */
    @Expose
    override var createdBy: String? = null
    @Expose
    override var createdByName: String? = null
    @Expose
    override var lastModifiedBy: String? = null
    @Expose
    override var lastModifiedByName: String? = null
    // Read from JSON only, not stored in Realm
    @Ignore
    @Expose(serialize = false)
    var accessType: String? = null
    // X App profile fields of the server's profile list; kept in memory only, not stored in Realm
    @Ignore
    @Expose(serialize = false, deserialize = true)
    var uid: String? = null
    /**
     * Like uid and accessType, this is filled when JSON is parsed but never written back out.
     * Because Realm ignores it, it exists only on the parsed instance and is gone once the profile
     * is read back from Realm.
     */
    @Ignore
    @Expose(serialize = false, deserialize = true)
    var id: String? = null
    @Ignore
    @Expose(serialize = false, deserialize = true)
    var user: XUser? = null
    @Ignore
    @Expose(serialize = false, deserialize = true)
    var profileData: XProfileData? = null
    @Ignore
    @Expose(serialize = false, deserialize = true)
    var firebaseToken: String? = null
    // Shop Information
    @Expose
    var profileName: String? = null
    @Expose
    var legalName: String? = null
    @Expose
    var contactPersonPhone: String? = null
    @Expose
    var contactPersonName: String? = null
    @Expose
    var contactPersonEmail: String? = null
    @Expose
    var addressLine1: String? = null
    @Expose
    var addressLine2: String? = null
    @Expose
    var addressCity: String? = null
    @Expose
    var addressProvience: String? = null
    /**
     * A new profile starts with a country already filled in, unlike the other address fields,
     * which start as null.
     */
    @Expose
    var addressCountry: String? = "India"
    @Expose
    var addressPostalCode: String? = null
    @Expose
    var gstin: String? = null
    @Expose
    var fssaiNumber: String? = null
    @Expose
    var licenseNumber: String? = null
    // Seller Bank Account Data
    @Expose
    var bankAccountNo: String? = null
    @Expose
    var bankAccountHolderName: String? = null
    @Expose
    var bankName: String? = null
    @Expose
    var bankIFSC: String? = null
    @Expose
    var bankAccountType: String? = null
    @Expose
    var bankUPI: String? = null

    // Additional Info
    @Expose
    var additionalInputFieldTitle1: String? = null
    @Expose
    var additionalInputFieldValue1: String? = null
    @Expose
    var additionalInputFieldTitle2: String? = null
    @Expose
    var additionalInputFieldValue2: String? = null
    @Expose
    var additionalInputFieldTitle3: String? = null
    @Expose
    var additionalInputFieldValue3: String? = null
    @Expose
    var additionalInputFieldTitle4: String? = null
    @Expose
    var additionalInputFieldValue4: String? = null
    @Expose
    var additionalInputFieldTitle5: String? = null
    @Expose
    var additionalInputFieldValue5: String? = null
    /**
     * This unnumbered title and value pair is its own pair of columns, separate from pairs 1 to 5,
     * and the date pair below works the same way.
     */
    @Expose
    var additionalInputFieldTitle: String? = null
    @Expose
    var additionalInputFieldValue: String? = null
    @Expose
    var additionalDateFieldValue: String? = null
    @Expose
    var additionalDateFieldTitle: String? = null

    // Seller Gallery
    @Expose
    var logoLink: String? = null
    @Expose
    var aadhaarCardFrontLink: String? = null
    @Expose
    var aadhaarCardBackLink: String? = null
    @Expose
    var panCardFrontLink: String? = null
    @Expose
    var signatureLink: String? = null
    @Expose
    var luckyImageLink: String? = null
    // Seller Invoice PDF Template Tool
    @Expose
    var saleFooterTemplate: String? = "Thank you for your business!"
    /**
     * Each of the four footers has the same default text but is stored and edited on its own, so
     * changing one leaves the others as they were.
     */
    @Expose
    var purchaseFooterTemplate: String? = "Thank you for your business!"
    @Expose
    var moneyInFooterTemplate: String? = "Thank you for your business!"
    @Expose
    var moneyOutFooterTemplate: String? = "Thank you for your business!"
    // Industry Details
    @Expose
    var ezoIndustry: String? = null
    /**
     * The list fields cannot be null and start empty, and Realm manages them, so code adds and
     * removes elements instead of assigning null. Each AccessTo element has to be a type Realm can
     * store.
     */
    @Expose
    var accessTo: RealmList<AccessTo> = realmListOf()
    @Expose
    var expenseCategories: RealmList<String> = realmListOf()
    @Expose
    var ingredientCategories: RealmList<String> = realmListOf()
    // Android App Settings
    @Expose
    var aAppDashboardPrivacyStatus: Boolean? = false
    /**
     * The PIN is stored as a plain String with a fixed default. It is switched off by default
     * through aAppPinStatus.
     */
    @Expose
    var aAppPin: String? = "0000"
    @Expose
    var aAppPinStatus: Boolean? = false
    @Expose
    var aAppCutOffDayStatus: Boolean? = false
    @Expose
    var aSetBirthdayReminderStatus: Boolean? = false
    // Discount Setup - Set Discount 1
    @Expose
    var dSetDiscountStatusI: Boolean? = false
    @Expose
    var dSetDiscountOfferTypeI: Int? = 0
    @Expose
    var dSetDiscountNameI: String? = "Summer Offer"
    @Expose
    var dSetDiscountPercentI: Double? = 0.0
    @Expose
    var dSetDiscountMaximumAmountI: Double? = 0.0
    @Expose
    var dSetDiscountMinimumAmountI: Double? = 0.0
    @Expose
    var dSetDiscountExpiryDaysI: Int? = 7
    @Expose
    var dSetDiscountPrintStatus: Boolean? = true
    // Discount - Set Discount 2
    @Expose
    var dSetDiscountStatusII: Boolean? = false
    @Expose
    var dSetDiscountOfferTypeII: Int? = 0
    @Expose
    var dSetDiscountNameII: String? = "Winter Offer"
    @Expose
    var dSetDiscountPercentII: Double? = 0.0
    @Expose
    var dSetDiscountMaximumAmountII: Double? = 0.0
    @Expose
    var dSetDiscountMinimumAmountII: Double? = 0.0
    @Expose
    var dSetDiscountExpiryDaysII: Int? = 7
    // Internal Settings - Item Selector Bottom Sheet
    @Expose
    var iSetItemSelectorStyle: String? = null
    /**
     * The column count defaults to 4, while the style stays null until chosen.
     */
    @Expose
    var iSetItemSelectorColumns: Int? = 4
    // Internal Settings - Calculator Billing
    @Expose
    var iSetCalculatorBillingStatus: Boolean? = false
    @Expose
    var iSetCalculatorBillingSellPriceStatus: Boolean? = true
    @Expose
    var iSetCalculatorBillingQuantityStatus: Boolean? = false
    // Internal Settings - Auto Cash Sale
    @Expose
    var iSetAutoCashSaleStatus: Boolean? = false
    @Expose
    var iSetAssignStaffToTheSale: Boolean? = true
    @Expose
    var iSetAutoMoneyInStatus: Boolean? = false
    @Expose
    var iSetAutoNextBillStatus: Boolean? = false
    @Expose
    var iSetItemsSortByCodeStatus: Boolean? = false
    @Expose
    var iSetAutoPreviousSellPriceStatus: Boolean? = true
    @Expose
    var iSetShowItemCategoryListStatus: Boolean? = true
    @Expose
    var iSetItemCategoryListWidth: String? = null
    @Expose
    var iSetLockSellPriceStatus: Boolean? = false
    @Expose
    var iSetLockNegativeStockStatus: Boolean? = false
    @Expose
    var iSetBillBySalePersonStatus: Boolean? = false
    @Expose
    var iSetShowFavouritePartiesStatus: Boolean? = true
    @Expose
    var iSetItemPriceVariationsStatus: Boolean? = false
    @Expose
    var iSetItemPriceHistoryStatus: Boolean? = false
    @Expose
    var iSetOutOfStockHideStatus: Boolean? = false
    @Expose
    var iSetAlphaNumericBarcodeStatus: Boolean? = false
    @Expose
    var iSetRoundOffTotalAmountStatus: Boolean? = false
    /**
     * The colours are stored as strings with default values, so they can be edited and synced as
     * text like the other settings.
     */
    @Expose
    var iSetColorPartySelectorSaleHold: String? = "#B45005"
    @Expose
    var iSetColorPartySelectorSaleKotPending: String? = "#048401"
    @Expose
    var iSetColorPartySelectorSelectedParty: String? = "#037B98"
    @Expose
    var iSetColorItemSelectorSelectedItem: String? = "#046078"
    @Expose
    var iSetBillAmountSoundStatus: Boolean? = true
    @Expose
    var iSetPrinterInstructorSoundStatus: Boolean? = false
    @Expose
    var iSetAutoPreviousBalanceStatus: Boolean? = true
    /**
     * The percentage defaults to 0.0, so a new profile starts with no service charge amount.
     */
    @Expose
    var iSetServiceChargePercentage: Double? = 0.0
    @Expose
    var iSetQuickSaleStatus: Boolean? = false
    @Expose
    var iSetShowStockStatus: Boolean? = false
    @Expose
    var iSetPrintMBMA: Boolean? = false
    @Expose
    var itSetEnableIngredient: Boolean? = false
    // Printing Settings - Printing Config.
    @Expose
    var pSetAutoPrintStatus: Boolean? = false
    @Expose
    var pSetLogoPrintStatus: Boolean? = false
    @Expose
    var pSetQrPrintStatus: Boolean? = false
    @Expose
    var pSetAlwaysQrPrintStatus: Boolean? = false
    @Expose
    var pSetTokenNoPrintStatus: Boolean? = false
    @Expose
    var pSetTaxMrpHsnPrintStatus: Boolean? = false
    @Expose
    var pSetTaxPrintStatus: Boolean? = false
    @Expose
    var pSetMrpPrintStatus: Boolean? = false
    @Expose
    var pSetHsnPrintStatus: Boolean? = false
    @Expose
    var pSetTermsAndConditions: String? = ""
    @Expose
    var pSetPoweredByEzoStatus: Boolean? = false
    @Expose
    var pSetDomainByEzoStatus: Boolean? = false
    // PDF Setting
    @Expose
    var pdfSetTemplateConfig: String? = null
    /**
     * The template config and font size start as null, so "not chosen" can be told apart from any
     * real value.
     */
    @Expose
    var pdfFontSize: Int? = null
    // Internal Settings - Marketing Channel
    @Expose
    var mcSendMessageToParty: Boolean? = false
    @Expose
    var mcSendMessageToOwner: Boolean? = false
    /**
     * The reminder interval defaults to 30 and is stored as a plain Int. Nothing in this class
     * checks its range.
     */
    @Expose
    var mcSendReminderMarketingMessageDays: Int? = 30
    // Setup Config Options
    @Expose
    var isAppSetupComplete: Boolean? = false
    @Expose
    var discountSoundStatus: Boolean? = true
    @Expose
    var iSetAbbreviationSearchStatus: Boolean? = true
    @Expose
    var iSetItemFilterPriority: String? = null
    @Expose
    var iSetRestrictPaymentModeStatus: Boolean? = false

    /**
     * The empty companion gives Profile.Companion as a receiver that extension functions can be
     * declared on.
     */
    companion object
}
