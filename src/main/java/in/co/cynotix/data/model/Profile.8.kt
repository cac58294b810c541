/*
 * Holds one profile record as a flat set of mutable properties with default values and no methods
 * of its own. Because it extends RealmObject, Realm can persist it, and because every property
 * carries @Expose, a Gson instance built to honour that annotation maps it to and from JSON
 * property by property. Data comes in from JSON or the database, is read and changed through these
 * properties by other code, and goes back out the same way. Settings such as discount schemes,
 * prefix models and shared users are typed String, so this class neither parses nor checks what
 * they hold.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject

/**
 * Every property has an initialiser and the class declares no constructor parameters, so Kotlin
 * gives it a no-argument constructor. Realm and Gson can then create an instance before filling in
 * fields. Adding, removing, renaming or changing the nullability of a property changes the Realm
 * schema, which Realm treats as a schema change on an existing database.
 */
open class Profile : RealmObject, BaseModel {
    /**
     * Both flags set to true match the annotation's defaults. The annotation only matters when
     * Gson is built with excludeFieldsWithoutExposeAnnotation. In that case, a new property left
     * without it would be skipped in both directions.
     */
    @Expose(deserialize = true, serialize = true)
    var appVersionCode: String = ""

    /**
     * Non-null Int, so Realm stores it as a required integer. An absent key leaves 0, which this
     * class does not tell apart from a real zero.
     */
    @Expose(deserialize = true, serialize = true)
    var employeeUserId: Int = 0

    @Expose(deserialize = true, serialize = true)
    var accountSetupStatus: Int = 0

    /**
     * Most string properties from here on are nullable yet start as "". A property can therefore
     * be empty in two ways: "" when it was never set or the key was omitted, and null when null
     * was assigned explicitly. Readers should treat both as blank.
     */
    @Expose(deserialize = true, serialize = true)
    var companyName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var phoneFamily: String? = ""

    @Expose(deserialize = true, serialize = true)
    var phoneWork: String? = ""

    /**
     * This is a separate property from eMail further down. Each has its own storage and JSON key,
     * and nothing here keeps the two in step.
     */
    @Expose(deserialize = true, serialize = true)
    var email: String? = ""

    @Expose(deserialize = true, serialize = true)
    var address1: String? = ""

    @Expose(deserialize = true, serialize = true)
    var address2: String? = ""

    @Expose(deserialize = true, serialize = true)
    var city: String? = ""

    @Expose(deserialize = true, serialize = true)
    var state: String? = ""

    @Expose(deserialize = true, serialize = true)
    var pincode: String? = ""

    @Expose(deserialize = true, serialize = true)
    var country: String? = ""

    @Expose(deserialize = true, serialize = true)
    var websiteUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var pan: String? = ""

    @Expose(deserialize = true, serialize = true)
    var gstin: String? = ""

    @Expose(deserialize = true, serialize = true)
    var msme: String? = ""

    @Expose(deserialize = true, serialize = true)
    var facebookUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var twitterUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var googleUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var youtubeUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var rotaryUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var linkedinUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var spotifyUrl: String? = ""

    @Expose(deserialize = true, serialize = true)
    var logoLink: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankIfsc: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankBranch: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankBankName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankAccountNumber: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankCustomerId: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankNetBanking: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankAtmPin: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankReferenceName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankReferenceContact: String? = ""

    @Expose(deserialize = true, serialize = true)
    var language: String? = ""

    @Expose(deserialize = true, serialize = true)
    var countryCode: String? = ""

    @Expose(deserialize = true, serialize = true)
    var countryCallingCode: String? = ""

    @Expose(deserialize = true, serialize = true)
    var countryFlagEmoji: String? = ""

    @Expose(deserialize = true, serialize = true)
    var currencyType: String? = ""

    @Expose(deserialize = true, serialize = true)
    var currencySymbol: String? = ""

    @Expose(deserialize = true, serialize = true)
    var printerName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var printerMacAddress: String? = ""

    /**
     * The printer width, paper height and paper width are kept as strings rather than numbers. Any
     * numeric use needs conversion by the caller, and "" or null must be handled before that.
     */
    @Expose(deserialize = true, serialize = true)
    var printerWidth: String? = ""

    @Expose(deserialize = true, serialize = true)
    var printerPaperHeight: String? = ""

    @Expose(deserialize = true, serialize = true)
    var printerPaperWidth: String? = ""

    /**
     * Nullable Booleans start as false but can also hold null. Code that tests them with == true
     * treats both null and false as off, while code using != false treats null as on.
     */
    @Expose(deserialize = true, serialize = true)
    var pSetQrPrintStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var pSetAutoPrintStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var pSetAlwaysQrPrintStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var pSetDomainByEzoStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var pSetLogoPrintStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var pSetHsnPrintStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var pSetMrpPrintStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var pSetPoweredByEzoStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var printerItemLength: Int? = 0

    @Expose(deserialize = true, serialize = true)
    var printAreaQr: String? = ""

    @Expose(deserialize = true, serialize = true)
    var printerLanguage: String? = ""

    @Expose(deserialize = true, serialize = true)
    var moneyInFooterTemplate: String? = ""

    @Expose(deserialize = true, serialize = true)
    var moneyOutFooterTemplate: String? = ""

    @Expose(deserialize = true, serialize = true)
    var transactionNotesConfig: String? = ""

    @Expose(deserialize = true, serialize = true)
    var partyDetailsOptions: String? = ""

    /**
     * Unlike most switches here, this one defaults to true. A freshly built profile, or one whose
     * JSON omits the key, therefore has it on.
     */
    @Expose(deserialize = true, serialize = true)
    var showRemainingLimit: Boolean? = true

    @Expose(deserialize = true, serialize = true)
    var hideAddCustomer: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var hideGroupsButton: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var autoSyncContacts: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var readPartyDetailsInTransaction: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var enableQrPayment: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var autoPrintInvoice: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var enablePrintTotalInReceipt: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var enableDuplicateTransactionDialog: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var printTransactionNoteInInvoice: Boolean? = false

    /**
     * These report settings are nullable Ints defaulting to 0. What each number selects is not
     * defined in this class, which accepts any Int.
     */
    @Expose(deserialize = true, serialize = true)
    var defaultReportsPartyContact: Int? = 0

    @Expose(deserialize = true, serialize = true)
    var reportPartyBalance: Int? = 0

    @Expose(deserialize = true, serialize = true)
    var reportsWhatsappImageColor: String? = ""

    @Expose(deserialize = true, serialize = true)
    var transactionPartyCreationType: Int? = 0

    @Expose(deserialize = true, serialize = true)
    var enableEzoPos: Boolean? = false

    /**
     * This also defaults to true, so a new profile starts with the switch on.
     */
    @Expose(deserialize = true, serialize = true)
    var autoGenerateOrderNumber: Boolean? = true

    @Expose(deserialize = true, serialize = true)
    var showMoneyAsDecimal: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var printItemsInMultiLine: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var autoGenerateOutId: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var applyRoundOff: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var defaultReminderMessage: String? = ""

    @Expose(deserialize = true, serialize = true)
    var customersInsightsFeatures: String? = ""

    @Expose(deserialize = true, serialize = true)
    var stockManagement: Boolean? = false

    /**
     * This defaults to true as well, unlike the neighbouring message switches, which start false.
     */
    @Expose(deserialize = true, serialize = true)
    var sendWhatsappNotification: Boolean? = true

    /**
     * This is distinct from email above and differs only by letter case. Gson's default naming
     * gives each its own JSON key, so the two may hold different addresses.
     */
    @Expose(deserialize = true, serialize = true)
    var eMail: String? = ""

    @Expose(deserialize = true, serialize = true)
    var pSetPageSize: String? = ""

    @Expose(deserialize = true, serialize = true)
    var pSetInvoiceStyle: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bankingEnabled: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var luckyImageLink: String? = ""

    /**
     * Its mc-prefixed twins appear later as sendMessageToOwner and sendMessageToParty. These are
     * independent properties, and setting one leaves the other unchanged.
     */
    @Expose(deserialize = true, serialize = true)
    var mcSendMessageToOwner: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var mcSendMessageToParty: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var companyLink: String? = ""

    @Expose(deserialize = true, serialize = true)
    var bazaar: String? = ""

    /**
     * Unlike the string and Boolean properties, this and moneyRuleWarningLow default to null, not
     * to a value. Null here means no threshold has been set. No check ensures that the high value
     * exceeds the low one.
     */
    @Expose(deserialize = true, serialize = true)
    var moneyRuleWarningHigh: Double? = null

    @Expose(deserialize = true, serialize = true)
    var moneyRuleWarningLow: Double? = null

    /**
     * This is stored as free text beside the two numeric thresholds and is not tied to them by
     * this class.
     */
    @Expose(deserialize = true, serialize = true)
    var moneyRuleWarningCustom: String? = ""

    @Expose(deserialize = true, serialize = true)
    var shortcutSale: String? = ""

    @Expose(deserialize = true, serialize = true)
    var shortcutPurchase: String? = ""

    @Expose(deserialize = true, serialize = true)
    var shortcutExpense: String? = ""

    @Expose(deserialize = true, serialize = true)
    var shortcutReceipt: String? = ""

    @Expose(deserialize = true, serialize = true)
    var shortcutPayment: String? = ""

    @Expose(deserialize = true, serialize = true)
    var shortcutParty: String? = ""

    @Expose(deserialize = true, serialize = true)
    var allowStock: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var allowService: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var shareUserInvite: String? = ""

    @Expose(deserialize = true, serialize = true)
    var sharedUsers: String? = ""

    @Expose(deserialize = true, serialize = true)
    var autoSyncContactsToBackend: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var partyInsights: String? = ""

    @Expose(deserialize = true, serialize = true)
    var printerPageSize: String? = ""

    @Expose(deserialize = true, serialize = true)
    var transactionSelectedPrefixModel: String? = ""

    @Expose(deserialize = true, serialize = true)
    var transactionPrefixModel: String? = ""

    @Expose(deserialize = true, serialize = true)
    var printBillToAndShipTo: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var showUdhaarDate: Boolean? = false

    /**
     * Defaults to null rather than 0.0, so a balance that was never loaded can be told apart from
     * a zero balance.
     */
    @Expose(deserialize = true, serialize = true)
    var currentEzoBalance: Double? = null

    @Expose(deserialize = true, serialize = true)
    var gstinDetails: String? = ""

    @Expose(deserialize = true, serialize = true)
    var gstinLegalName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var licenseNumber: String? = ""

    @Expose(deserialize = true, serialize = true)
    var boxId: String? = ""

    @Expose(deserialize = true, serialize = true)
    var digeloCustomerId: String? = ""

    @Expose(deserialize = true, serialize = true)
    var disableCountrySharing: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var qrPaymentConfig: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var customerName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var sendMessageToOwner: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var sendMessageToParty: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var sltd: String? = ""

    @Expose(deserialize = true, serialize = true)
    var postalCity: String? = ""

    /**
     * This is a nullable Long defaulting to null, so null marks that no value was ever recorded.
     * No unit is fixed by this class.
     */
    @Expose(deserialize = true, serialize = true)
    var licenseLastSmsSentAt: Long? = null

    /**
     * Purchase and sale discount schemes are single strings. Any list or structure inside them is
     * opaque to Realm and Gson, which store and send the text as is.
     */
    @Expose(deserialize = true, serialize = true)
    var purchaseDiscountSchemes: String? = ""

    @Expose(deserialize = true, serialize = true)
    var saleDiscountSchemes: String? = ""

    @Expose(deserialize = true, serialize = true)
    var companyPhotoUrl: String? = ""

    /**
     * This and sendReminderMarketingMessage default to true, so both are on until set otherwise.
     */
    @Expose(deserialize = true, serialize = true)
    var showLogoNamePrefixInSalesNote: Boolean? = true

    @Expose(deserialize = true, serialize = true)
    var sendReminderMarketingMessage: Boolean? = true

    /**
     * The day count defaults to 0 and is not range-checked, so negative values are accepted. It
     * sits next to a nullable Long last-sent value that starts as null.
     */
    @Expose(deserialize = true, serialize = true)
    var mcSendReminderMarketingMessageDays: Int? = 0

    @Expose(deserialize = true, serialize = true)
    var mcReminderMarketingMessageLastSent: Long? = null

    /**
     * This is the final string setting. Like the others, it defaults to "" and is mapped by Gson
     * under its own property name.
     */
    @Expose(deserialize = true, serialize = true)
    var invoiceInfo: String? = ""

}
