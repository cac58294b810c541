/*
 * Defines a profile record that is both stored as a Realm object and mapped to and from JSON
 * through Gson's @Expose rules. Nearly every field is a nullable setting, grouped by name prefix:
 * print, item selector, discount and app lock options. The rest are document links, category lists
 * and sync timestamps. Fields marked serialize = false are only read from JSON, so they arrive
 * from a payload but are left out when the object is written back. This filtering applies only
 * when the Gson instance is built to honour @Expose, and the Realm primary key has no @Expose at
 * all, so it stays with the local object.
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

/**
 * Implements BaseModel, which is why uid is an override. The class has only the implicit
 * no-argument constructor, so every property starts at its initializer before any JSON values are
 * copied in.
 */
open class Profile : RealmObject, BaseModel {

    /**
     * Read from incoming JSON but never written out: a value flows in from a payload while
     * outgoing JSON omits it.
     */
    @Expose(serialize = false, deserialize = true)
    override var uid: String? = null

    @Expose(serialize = true, deserialize = true)
    var userId: String? = null

    /**
     * Also inbound only, and separate from _localId, which is the key Realm uses to identify the
     * stored object.
     */
    @Expose(serialize = false, deserialize = true)
    var id: String? = null


    @Expose(serialize = true, deserialize = true)
    var pSetTermsAndConditions: String? = null

    /**
     * Boolean settings are nullable, so a key absent from the JSON leaves null, which stays
     * distinguishable from an explicit false.
     */
    @Expose(serialize = true, deserialize = true)
    var pSetLogoPrintStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var pSetMrpPrintStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var pSetHsnPrintStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var pSetTaxMrpHsnPrintStatus: Boolean? = null


    @Expose(serialize = true, deserialize = true)
    var pSetTaxPrintStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var gstin: String? = null

    @Expose(serialize = true, deserialize = true)
    var fssaiNumber: String? = null

    /**
     * Colour settings are kept as plain strings, and nothing in this class checks their format.
     */
    @Expose(serialize = true, deserialize = true)
    var iSetColorPartySelectorSelectedParty: String? = null

    @Expose(serialize = true, deserialize = true)
    var iSetColorPartySelectorSaleHold: String? = null

    @Expose(serialize = true, deserialize = true)
    var iSetColorPartySelectorSaleKotPending: String? = null

    @Expose(serialize = true, deserialize = true)
    var iSetColorItemSelectorSelectedItem: String? = null

    @Expose(serialize = true, deserialize = true)
    var iSetOutOfStockHideStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetItemFilterPriority: String? = null

    /**
     * Nullable Int with no range check, so a zero or negative column count from JSON is kept
     * exactly as given.
     */
    @Expose(serialize = true, deserialize = true)
    var iSetItemSelectorColumns: Int? = null

    @Expose(serialize = true, deserialize = true)
    var iSetItemSelectorStyle: String? = null

    @Expose(serialize = true, deserialize = true)
    var pSetTokenNoPrintStatus: Boolean? = null

    /**
     * Percentage held as a Double with no bounds applied here, so a value such as 150.0 is stored
     * unchanged.
     */
    @Expose(serialize = true, deserialize = true)
    var iSetServiceChargePercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var signatureLink: String? = null

    @Expose(serialize = true, deserialize = true)
    var ezoIndustry: String? = null

    @Expose(serialize = true, deserialize = true)
    var pdfSetTemplateConfig: String? = null

    /**
     * Nested objects delivered in a payload are read in but not echoed back when the profile is
     * serialized.
     */
    @Expose(serialize = false, deserialize = true)
    var user: XUser? = null

    @Expose(serialize = false, deserialize = true)
    var profileData: XProfileData? = null

    @Expose(serialize = true, deserialize = true)
    var saleFooterTemplate: String? = null

    @Expose(serialize = true, deserialize = true)
    var purchaseFooterTemplate: String? = null

    @Expose(serialize = true, deserialize = true)
    var moneyInFooterTemplate: String? = null

    @Expose(serialize = true, deserialize = true)
    var moneyOutFooterTemplate: String? = null

    @Expose(serialize = true, deserialize = true)
    var pdfFontSize: Int? = null

    /**
     * Inbound only: a token arriving in JSON is stored on the object, but serializing this profile
     * leaves it out.
     */
    @Expose(serialize = false, deserialize = true)
    var firebaseToken: String? = null


    // Kept in memory only, not stored in Realm
    @Ignore
    @Expose(serialize = false, deserialize = true)
    var accessType: String? = null


    /**
     * Both category lists start as empty Realm lists rather than null, so a freshly built profile
     * can be added to without a null check.
     */
    @Expose(serialize = true, deserialize = true)
    var ingredientCategories: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    var expenseCategories: RealmList<String> = realmListOf()

    @PrimaryKey
    var _localId: BsonObjectId = BsonObjectId()

    @Expose(serialize = true, deserialize = true)
    var lastModifiedBy: String? = null

    @Expose(serialize = true, deserialize = true)
    var lastModifiedByName: String? = null

    /**
     * Starts as an empty list; its AccessTo elements are written out and read back along with the
     * rest of the profile.
     */
    @Expose(serialize = true, deserialize = true)
    var accessTo: RealmList<AccessTo> = realmListOf()

    /**
     * These stamps are nullable Longs with no unit or ordering enforced by the class. Any
     * comparison between syncStamp, deviceSyncStartStamp, updatedStamp and the others happens
     * outside this type.
     */
    @Expose(serialize = true, deserialize = true)
    var syncStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var deviceSyncStartStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var updatedStamp: Long? = null

    /**
     * Setting this changes only the field itself; nothing in the class removes the record when it
     * is non-null.
     */
    @Expose(serialize = true, deserialize = true)
    var deletedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var userUpdatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var pSetQrPrintStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var pSetPoweredByEzoStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var pSetDomainByEzoStatus: Boolean? = null


    @Expose(serialize = true, deserialize = true)
    var panCardFrontLink: String? = null

    @Expose(serialize = true, deserialize = true)
    var aadhaarCardFrontLink: String? = null

    @Expose(serialize = true, deserialize = true)
    var aadhaarCardBackLink: String? = null

    @Expose(serialize = true, deserialize = true)
    var logoLink: String? = null

    @Expose(serialize = true, deserialize = true)
    var luckyImageLink: String? = null

    @Expose(serialize = true, deserialize = true)
    var pSetAlwaysQrPrintStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var aSetBirthdayReminderStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var mcSendReminderMarketingMessageDays: Int? = null

    @Expose(serialize = true, deserialize = true)
    var mcSendMessageToOwner: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var mcSendMessageToParty: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetCalculatorBillingStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetCalculatorBillingQuantityStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetCalculatorBillingSellPriceStatus: Boolean? = null


    @Expose(serialize = true, deserialize = true)
    var iSetQuickSaleStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetLockNegativeStockStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetLockSellPriceStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetPrintMBMA: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetBillBySalePersonStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetItemPriceHistoryStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetItemPriceVariationsStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetAutoPreviousBalanceStatus: Boolean? = null

    /**
     * Each discount tier pairs a status flag with a Double percent. The class does not tie the two
     * together, so a percent can be set while its status is null or false.
     */
    @Expose(serialize = true, deserialize = true)
    var dSetDiscountStatusI: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var dSetDiscountPercentI: Double? = null

    @Expose(serialize = true, deserialize = true)
    var dSetDiscountStatusII: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var dSetDiscountPercentII: Double? = null

    @Expose(serialize = true, deserialize = true)
    var iSetAutoCashSaleStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var dSetDiscountPrintStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var discountSoundStatus: Boolean? = null


    @Expose(serialize = true, deserialize = true)
    var iSetAssignStaffToTheSale: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetShowStockStatus: Boolean? = null


    @Expose(serialize = true, deserialize = true)
    var aAppCutOffDayStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var aAppDashboardPrivacyStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var aAppPin: String? = null

    @Expose(serialize = true, deserialize = true)
    var aAppPinStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var itSetEnableIngredient: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetAutoMoneyInStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetAutoNextBillStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetAutoPreviousSellPriceStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetBillAmountSoundStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetRestrictPaymentModeStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetRoundOffTotalAmountStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetItemsSortByCodeStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetAbbreviationSearchStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetShowItemCategoryListStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetItemCategoryListWidth: String? = null

    @Expose(serialize = true, deserialize = true)
    var pSetAutoPrintStatus: Boolean? = null

    /**
     * Offer type for the second discount tier, stored as an Int code whose values are not defined
     * in this class.
     */
    @Expose(serialize = true, deserialize = true)
    var dSetDiscountOfferTypeII: Int? = null

    @Expose(serialize = true, deserialize = true)
    var iSetAlphaNumericBarcodeStatus: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetShowFavouritePartiesStatus: Boolean? = null

    /**
     * Gson maps fields by name, so the JSON key keeps the is prefix and is exactly
     * isAppSetupComplete.
     */
    @Expose(serialize = true, deserialize = true)
    var isAppSetupComplete: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var iSetPrinterInstructorSoundStatus: Boolean? = null

    /**
     * The name and licence strings that close the record are sent and received like the other
     * settings, with no validation here.
     */
    @Expose(serialize = true, deserialize = true)
    var profileName: String? = null

    @Expose(serialize = true, deserialize = true)
    var legalName: String? = null

    @Expose(serialize = true, deserialize = true)
    var licenseNumber: String? = null

}
