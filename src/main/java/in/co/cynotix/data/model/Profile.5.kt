/*
 * Defines one record that serves two roles: Gson reads it from and writes it to JSON, and Realm
 * stores it, keyed by _id. Almost every property is nullable and starts as null, so a missing JSON
 * key leaves null. A few flags are non-null and default to false. The Expose annotations decide
 * which properties take part in JSON when Gson is built to honour them. SerializedName fixes the
 * JSON key wherever it differs from the Kotlin property name. The class has no methods, so every
 * reading of these settings happens in callers.
 */
package `in`.co.cynotix.data.model

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Extends RealmObject so instances can be managed by Realm, and implements BaseModel, whose _id,
 * deletedStamp and deviceSyncStartStamp are overridden below. The implicit no-argument constructor
 * lets Gson run the property initializers before it fills in fields, so any key absent from the
 * JSON keeps its default from this class.
 */
open class Profile : RealmObject, BaseModel {

    /**
     * Realm uses _id as the primary key, so two stored Profile objects cannot share one _id value.
     * Writing an object whose _id already exists clashes with the stored row instead of adding a
     * second one. Changing how _id is built changes which stored row a profile matches.
     */
    @PrimaryKey
    @Expose(deserialize = true, serialize = true)
    override var _id: String? = null

    /**
     * Gson builds the nested PhotoInfo from a JSON object under the key "photoInfo"; a JSON null
     * or an absent key leaves this null.
     */
    @Expose(deserialize = true, serialize = true)
    var photoInfo: PhotoInfo? = null

    @Expose(deserialize = true, serialize = true)
    var restId: String? = null

    @Expose(deserialize = true, serialize = true)
    var custId: String? = null

    @Expose(deserialize = true, serialize = true)
    var brandId: String? = null

    @Expose(deserialize = true, serialize = true)
    var codeName: String? = null

    /**
     * Declared as Long rather than Int, so JSON numbers above the Int range, such as 3000000000,
     * still read without error.
     */
    @Expose(deserialize = true, serialize = true)
    var codeValue: Long? = null

    @Expose(deserialize = true, serialize = true)
    var countryCode: String? = null

    @Expose(deserialize = true, serialize = true)
    var phoneNumber: String? = null

    @Expose(deserialize = true, serialize = true)
    var countryId: String? = null

    @Expose(deserialize = true, serialize = true)
    var status: Int? = null

    @Expose(deserialize = true, serialize = true)
    var otpStatus: Int? = null

    @Expose(deserialize = true, serialize = true)
    var highestEligibleStatus: Int? = null

    @Expose(deserialize = true, serialize = true)
    var currentEligibleStatus: Int? = null

    @Expose(deserialize = true, serialize = true)
    var facebookStatus: Int? = null

    @Expose(deserialize = true, serialize = true)
    var googleStatus: Int? = null

    /**
     * As a nullable Boolean this carries three states. Null means the key was absent or null,
     * which callers cannot tell apart from an explicit false unless they check for null first.
     */
    @Expose(deserialize = true, serialize = true)
    var isOnlineProcess: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var customerFirstName: String? = null

    @Expose(deserialize = true, serialize = true)
    var customerLastName: String? = null

    @Expose(deserialize = true, serialize = true)
    var email: String? = null

    @Expose(deserialize = true, serialize = true)
    var dob: String? = null

    @Expose(deserialize = true, serialize = true)
    var doa: String? = null

    @Expose(deserialize = true, serialize = true)
    var gender: String? = null

    @Expose(deserialize = true, serialize = true)
    var vendorId: Int? = null

    @Expose(deserialize = true, serialize = true)
    var isCustomerRequiredForLogin: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var isCommonPhoneNumber: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var verificationId: String? = null

    @Expose(deserialize = true, serialize = true)
    var sessionId: String? = null

    /**
     * Long, like codeValue and gstGroupId, so large numeric identifiers are not cut down to Int.
     */
    @Expose(deserialize = true, serialize = true)
    var activationId: Long? = null

    @Expose(deserialize = true, serialize = true)
    var themeName: String? = null

    @Expose(deserialize = true, serialize = true)
    var version: String? = null

    /**
     * Held as one String, not a list; this class does not split or parse it.
     */
    @Expose(deserialize = true, serialize = true)
    var availableVersions: String? = null

    @Expose(deserialize = true, serialize = true)
    var countryName: String? = null

    @Expose(deserialize = true, serialize = true)
    var handle: String? = null

    @Expose(deserialize = true, serialize = true)
    var customerType: Int? = null

    @Expose(deserialize = true, serialize = true)
    var pmsCustId: String? = null

    /**
     * The order of serialize and deserialize inside Expose has no effect; both are true here, just
     * as on the fields above.
     */
    @Expose(serialize = true, deserialize = true)
    var discoverBrands: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var discoverRestaurants: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var discoverCountries: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var analyticsId: String? = null

    @Expose(deserialize = true, serialize = true)
    var builderVersion: String? = null

    @Expose(deserialize = true, serialize = true)
    var gstGroupId: Long? = null

    /**
     * Overrides the BaseModel member and goes through JSON like any other field. Under Gson's
     * defaults, a null value is left out of the output.
     */
    @Expose(deserialize = true, serialize = true)
    override var deletedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var deviceSyncStartStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    var willGiveFeedback: Int? = null

    /**
     * Both Expose flags are false, so a Gson instance that honours Expose never reads or writes
     * this field. It stays an ordinary Realm property that only code can set.
     */
    @Expose(deserialize = false, serialize = false)
    var device: String? = null

    @Expose(deserialize = true, serialize = true)
    var languageCode: String? = null

    @Expose(deserialize = true, serialize = true)
    var addressFormatId: String? = null

    @Expose(deserialize = true, serialize = true)
    var languageId: String? = null

    /**
     * The SerializedName value matches the property name. It keeps the JSON key "openTime" fixed
     * even if the Kotlin property is renamed later. The time stays plain text here; nothing in
     * this class parses it.
     */
    @SerializedName("openTime")
    @Expose(deserialize = true, serialize = true)
    var openTime: String? = null

    @SerializedName("closeTime")
    @Expose(deserialize = true, serialize = true)
    var closeTime: String? = null

    @SerializedName("status")
    @Expose(deserialize = true, serialize = true)
    var restaurantStatus: Int? = null

    /**
     * The three message fields read the short keys "msg1", "msg2" and "msg3", so a JSON key
     * spelled like the property name, such as "outOfDeliveryZoneMessage", is ignored.
     */
    @SerializedName("msg1")
    @Expose(deserialize = true, serialize = true)
    var outOfDeliveryZoneMessage: String? = null

    @SerializedName("msg2")
    @Expose(deserialize = true, serialize = true)
    var preOrderOnlyMessage: String? = null

    @SerializedName("msg3")
    @Expose(deserialize = true, serialize = true)
    var restaurantIsClosedMessage: String? = null

    @Expose(deserialize = true, serialize = true)
    var countryModule: Long? = null

    @Expose(deserialize = true, serialize = true)
    var disableAutoLogout: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var disableOneClickUpdate: Boolean? = null

    @SerializedName("printerVerificationNeeded")
    @Expose(deserialize = true, serialize = true)
    var printerVerificationNeeded: Boolean? = null

    @SerializedName("printerStatus")
    @Expose(deserialize = true, serialize = true)
    var printerStatus: Int? = null

    @SerializedName("allowDelayedKOT")
    @Expose(deserialize = true, serialize = true)
    var allowDelayedKOT: Boolean? = null

    /**
     * Typed as String. Gson's String adapter turns a JSON boolean into text, so an input of true
     * is stored as "true" and written back as the JSON string "true", not as a boolean.
     */
    @SerializedName("disableCentralKOTAutoCreation")
    @Expose(deserialize = true, serialize = true)
    var disableCentralKOTAutoCreation: String? = null

    @SerializedName("fallBackBankMID")
    @Expose(serialize = true, deserialize = true)
    var fallBackBankMID: String? = null

    @SerializedName("fallBackBankCode")
    @Expose(serialize = true, deserialize = true)
    var fallBackBankCode: String? = null

    @SerializedName("fallBackPaymentType")
    @Expose(deserialize = true, serialize = true)
    var fallBackPaymentType: String? = null

    @SerializedName("deviceName")
    @Expose(deserialize = true, serialize = true)
    var deviceName: String? = null

    /**
     * Non-null Boolean with a default of false. Gson does not write a JSON null into a primitive
     * field, so both a missing key and a null value leave false. Example: {"allowCaptainLogin":
     * true} sets this to true, but a key named "isAllowCaptainLogin" is ignored.
     */
    @SerializedName("allowCaptainLogin")
    @Expose(deserialize = true, serialize = true)
    var isAllowCaptainLogin: Boolean = false

    @SerializedName("allowSecurityPin")
    @Expose(deserialize = true, serialize = true)
    var isAllowSecurityPin: Boolean = false

    @SerializedName("disableModifierForEmployee")
    @Expose(deserialize = true, serialize = true)
    var isDisableModifierForEmployee: Boolean = false

    @SerializedName("disableDiscountForEmployee")
    @Expose(deserialize = true, serialize = true)
    var isDisableDiscountForEmployee: Boolean = false

    /**
     * Int, so Gson accepts 150 and 150.0 (a whole double) but throws on 12.5. A fractional amount
     * in the JSON would make the whole parse fail.
     */
    @SerializedName("maximumDiscountAmount")
    @Expose(deserialize = true, serialize = true)
    var maximumDiscountAmount: Int? = null

    @SerializedName("allowHomeDelivery")
    @Expose(deserialize = true, serialize = true)
    var isAllowHomeDelivery: Boolean = false

    @SerializedName("allowTableDelivery")
    @Expose(deserialize = true, serialize = true)
    var isAllowTableDelivery: Boolean = false

    @SerializedName("allowBarTab")
    @Expose(deserialize = true, serialize = true)
    var isAllowBarTab: Boolean = false

    @SerializedName("allowManager")
    @Expose(deserialize = true, serialize = true)
    var isAllowManager: Boolean = false

    @SerializedName("allowStaff")
    @Expose(deserialize = true, serialize = true)
    var isAllowStaff: Boolean = false

    @SerializedName("createAdminPasswordForStaff")
    @Expose(deserialize = true, serialize = true)
    var isCreateAdminPasswordForStaff: Boolean = false

    @SerializedName("disableTokenNumber")
    @Expose(deserialize = true, serialize = true)
    var isDisableTokenNumber: Boolean = false

    @SerializedName("autoCreateTokenNumber")
    @Expose(deserialize = true, serialize = true)
    var isAutoCreateTokenNumber: Boolean = false

    @SerializedName("fingerPrintReader")
    @Expose(deserialize = true, serialize = true)
    var fingerPrintReader: Int? = null

    /**
     * Despite the "is" prefix this holds an Int, read from "walkInMaxDuration"; it is not a flag.
     */
    @SerializedName("walkInMaxDuration")
    @Expose(deserialize = true, serialize = true)
    var isWalkInMaxDuration: Int? = null

    @SerializedName("backgroundColorPhoneNumberBeforeLogin")
    @Expose(deserialize = true, serialize = true)
    var backgroundColorPhoneNumberBeforeLogin: String? = null

    /**
     * This group maps JSON keys that begin with "dSetAllow" onto "isAllow" property names. The
     * fields stay nullable, unlike the non-null "isAllow" flags above, so null here means the key
     * was not sent.
     */
    @SerializedName("dSetAllowCart")
    @Expose(deserialize = true, serialize = true)
    var isAllowCart: Boolean? = null

    @SerializedName("dSetAllowOnsite")
    @Expose(deserialize = true, serialize = true)
    var isAllowOnsite: Boolean? = null

    @SerializedName("dSetAllowDelivery")
    @Expose(deserialize = true, serialize = true)
    var isAllowDelivery: Boolean? = null

    @SerializedName("dSetAllowPickup")
    @Expose(deserialize = true, serialize = true)
    var isAllowPickup: Boolean? = null

    @SerializedName("dSetAllowTable")
    @Expose(deserialize = true, serialize = true)
    var isAllowTable: Boolean? = null

    @SerializedName("dSetAllowSelfOrder")
    @Expose(deserialize = true, serialize = true)
    var isAllowSelfOrder: Boolean? = null

    @SerializedName("dSetAllowAdvance")
    @Expose(deserialize = true, serialize = true)
    var isAllowAdvance: Boolean? = null

    /**
     * The key uses a lower-case "s" ("dsetAllowPayment"), unlike its neighbours. Gson matches keys
     * with case taken into account, so "dSetAllowPayment" would not fill this field.
     */
    @SerializedName("dsetAllowPayment")
    @Expose(deserialize = true, serialize = true)
    var isAllowPayment: Boolean? = null

    @SerializedName("handleType")
    @Expose(deserialize = true, serialize = true)
    var handleType: String? = null

    /**
     * The colour values are kept as raw strings; no format is checked or parsed here.
     */
    @SerializedName("buttonColor")
    @Expose(deserialize = true, serialize = true)
    var buttonColor: String? = null

    @SerializedName("buttonColorOnHover")
    @Expose(deserialize = true, serialize = true)
    var buttonColorOnHover: String? = null

    @SerializedName("buttonColorOnSelect")
    @Expose(deserialize = true, serialize = true)
    var buttonColorOnSelect: String? = null

    @SerializedName("buttonOutlineColor")
    @Expose(deserialize = true, serialize = true)
    var buttonOutlineColor: String? = null

    @SerializedName("buttonOutlineColorOnHover")
    @Expose(deserialize = true, serialize = true)
    var buttonOutlineColorOnHover: String? = null

    @SerializedName("buttonOutlineColorOnSelect")
    @Expose(deserialize = true, serialize = true)
    var buttonOutlineColorOnSelect: String? = null

    @SerializedName("buttonTextOnColor")
    @Expose(deserialize = true, serialize = true)
    var buttonTextOnColor: String? = null

    @SerializedName("buttonTextOnColorOnHover")
    @Expose(deserialize = true, serialize = true)
    var buttonTextOnColorOnHover: String? = null

    @SerializedName("buttonTextOnColorOnSelect")
    @Expose(deserialize = true, serialize = true)
    var buttonTextOnColorOnSelect: String? = null

    @SerializedName("featureEnable")
    @Expose(deserialize = true, serialize = true)
    var featureEnable: Boolean? = null

    /**
     * Kept as a raw Gson JsonObject, so its contents are not bound to typed properties. Readers
     * must pull values out by key and handle any that are missing themselves.
     */
    @SerializedName("sObject")
    @Expose(deserialize = true, serialize = true)
    var sObject: JsonObject? = null

    @SerializedName("timeInterval")
    @Expose(deserialize = true, serialize = true)
    var timeInterval: String? = null

    @SerializedName("logo")
    @Expose(deserialize = true, serialize = true)
    var logo: String? = null

    @SerializedName("showLogo")
    @Expose(deserialize = true, serialize = true)
    var showLogo: Boolean? = null

    @SerializedName("url")
    @Expose(deserialize = true, serialize = true)
    var url: String? = null

    @SerializedName("enablePaytmWallet")
    @Expose(serialize = true, deserialize = true)
    var isEnablePaytmWallet: Boolean? = null

    @SerializedName("enableIngenicoEdc")
    @Expose(deserialize = true, serialize = true)
    var enableIngenicoEdc: Boolean? = null

    /**
     * The timestamp is kept as text, and no date parsing happens in this class.
     */
    @SerializedName("ingenicoLastUpdatedAt")
    @Expose(deserialize = true, serialize = true)
    var ingenicoLastUpdatedAt: String? = null

    @SerializedName("ingenicoBaudRate")
    @Expose(deserialize = true, serialize = true)
    var ingenicoBaudRate: String? = null

    @SerializedName("ingenicoPortName")
    @Expose(deserialize = true, serialize = true)
    var ingenicoPortName: String? = null

    @SerializedName("advanceTime")
    @Expose(deserialize = true, serialize = true)
    var advanceTime: String? = null

    @SerializedName("advanceTimeInterval")
    @Expose(deserialize = true, serialize = true)
    var advanceTimeInterval: String? = null

    @SerializedName("advanceWaitTime")
    @Expose(deserialize = true, serialize = true)
    var advanceWaitTime: String? = null

    @SerializedName("asapTime")
    @Expose(deserialize = true, serialize = true)
    var asapTime: String? = null

    /**
     * An Int, while the other wait and time settings nearby are Strings. A JSON number reads
     * directly, but a value like "5 min" fails the parse.
     */
    @SerializedName("receiptWaitTime")
    @Expose(deserialize = true, serialize = true)
    var receiptWaitTime: Int? = null

    @SerializedName("canUpdatePrinterMappingEvenForPrinterMappedStaffs")
    @Expose(deserialize = true, serialize = true)
    var isCanUpdatePrinterMappingEvenForPrinterMappedStaffs: Boolean? = null

    /**
     * The JSON key is spelled exactly "dSetDrwerLimitation". The property name differs, so only
     * that exact key fills this Double.
     */
    @SerializedName("dSetDrwerLimitation")
    @Expose(deserialize = true, serialize = true)
    var dSetCashManagement: Double? = null

    @SerializedName("askDrawerAmountUponFirstLogin")
    @Expose(deserialize = true, serialize = true)
    var askDrawerAmountUponFirstLogin: Boolean? = null

    /**
     * No SerializedName, so the key is the property name "restSettingFCICode" under Gson's default
     * naming policy. Renaming the property changes the JSON key.
     */
    @Expose(serialize = true, deserialize = true)
    var restSettingFCICode: String? = null

    @Expose(deserialize = true, serialize = true)
    var defaultCustomerId: String? = null

    /**
     * Here the JSON key keeps the "is" prefix ("isAllowNC"), unlike the "allow…" keys mapped
     * above. The same holds for the isAllow and isRequired fields that follow.
     */
    @Expose(deserialize = true, serialize = true)
    var isAllowNC: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var isRequiredCustomer: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var isAllowHD: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var isAllowKDS: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var isAllowTD: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var active: Boolean? = null

    /**
     * An Int, not a Boolean, despite the flag-like name; Gson will throw if the JSON sends true or
     * false here.
     */
    @SerializedName("dSetCashierCanGiveFeedback")
    @Expose(deserialize = true, serialize = true)
    var dSetCashierCanGiveFeedback: Int? = null

    @Expose(deserialize = true, serialize = true)
    var featureFloatingPOS: Boolean? = null

    @SerializedName("allowMultipleOrder")
    @Expose(deserialize = true, serialize = true)
    var allowMultipleOrder: Boolean? = null

    @SerializedName("allowIntervalLogout")
    @Expose(deserialize = true, serialize = true)
    var allowIntervalLogout: Boolean? = null

    @SerializedName("maximumTimeInterval")
    @Expose(deserialize = true, serialize = true)
    var maximumTimeInterval: String? = null

    @SerializedName("floatingPOSTimeInterval")
    @Expose(deserialize = true, serialize = true)
    var floatingPOSTimeInterval: String? = null

    /**
     * The two lengths are independent Ints, and this class does not relate one to the other.
     */
    @SerializedName("orderDisplayTotalLength")
    @Expose(deserialize = true, serialize = true)
    var orderDisplayTotalLength: Int? = null

    @SerializedName("orderDisplayPrefixLength")
    @Expose(deserialize = true, serialize = true)
    var orderDisplayPrefixLength: Int? = null

    @SerializedName("restaurantAutoLock")
    @Expose(deserialize = true, serialize = true)
    var restaurantAutoLock: Boolean? = null

    /**
     * A String read from "autoLockDuration". It is separate from the Int
     * restaurantAutoLockDuration further down, which uses its own key, and the two are never
     * synced here.
     */
    @SerializedName("autoLockDuration")
    @Expose(deserialize = true, serialize = true)
    var autoLockDuration: String? = null

    @SerializedName("allowMobilePOS")
    @Expose(deserialize = true, serialize = true)
    var allowMobilePOS: Boolean? = null

    @SerializedName("sMobileType")
    @Expose(deserialize = true, serialize = true)
    var sMobileType: String? = null

    @Expose(deserialize = true, serialize = true)
    var featureHealthPOS: Boolean? = null

    @SerializedName("menuTaxRounding")
    @Expose(deserialize = true, serialize = true)
    var menuTaxRounding: String? = null

    @SerializedName("screenTaxRounding")
    @Expose(deserialize = true, serialize = true)
    var screenTaxRounding: String? = null

    @SerializedName("screenAmountRounding")
    @Expose(deserialize = true, serialize = true)
    var screenAmountRounding: String? = null

    @SerializedName("taxesRounding")
    @Expose(deserialize = true, serialize = true)
    var taxesRounding: String? = null

    @SerializedName("measurementWeightUnit")
    @Expose(deserialize = true, serialize = true)
    var measurementWeightUnit: String? = null

    @SerializedName("printWeightUnit")
    @Expose(deserialize = true, serialize = true)
    var printWeightUnit: String? = null

    @SerializedName("chiliSpiceSPMSubmission")
    @Expose(deserialize = true, serialize = true)
    var chiliSpiceSPMSubmission: Boolean? = null

    @SerializedName("autoReturnToStartOrderAfterOrder")
    @Expose(deserialize = true, serialize = true)
    var autoReturnToStartOrderAfterOrder: Boolean? = null

    /**
     * A Double, so fractional thresholds such as 499.5 read exactly as sent.
     */
    @SerializedName("boxCountApplicableAboveAmount")
    @Expose(deserialize = true, serialize = true)
    var boxCountApplicableAboveAmount: Double? = null

    @SerializedName("ecoFriendlyBoxCount")
    @Expose(deserialize = true, serialize = true)
    var ecoFriendlyBoxCount: Int? = null

    @SerializedName("allowDiscount")
    @Expose(deserialize = true, serialize = true)
    var allowDiscount: Boolean? = null

    @SerializedName("autoPrintCustomerReceipt")
    @Expose(deserialize = true, serialize = true)
    var isAutoPrintCustomerReceipt: Boolean? = null

    @SerializedName("autoOpenDrawer")
    @Expose(deserialize = true, serialize = true)
    var isAutoOpenDrawer: Boolean? = null

    @SerializedName("unitMeasurementMappedCategoryId")
    @Expose(deserialize = true, serialize = true)
    var unitMeasurementMappedCategoryId: String? = null

    @SerializedName("remindExtraChargeFeatureForMenuItem")
    @Expose(deserialize = true, serialize = true)
    var remindExtraChargeFeatureForMenuItem: Boolean? = null

    @SerializedName("phoneNumberSecurityPolicy")
    @Expose(deserialize = true, serialize = true)
    var phoneNumberSecurityPolicy: Boolean? = null

    @SerializedName("preOrdersCountForCash")
    @Expose(deserialize = true, serialize = true)
    var preOrdersCountForCash: Int? = null

    @SerializedName("totalPreOrdersCount")
    @Expose(deserialize = true, serialize = true)
    var totalPreOrdersCount: Int? = null

    @SerializedName("disconnectHBConnectionOnInactive")
    @Expose(deserialize = true, serialize = true)
    var disconnectHBConnectionOnInactive: Boolean? = null

    @SerializedName("askCardNumberForCardPayments")
    @Expose(deserialize = true, serialize = true)
    var askCardNumberForCardPayments: Boolean? = null

    /**
     * The key "dSetPrintEmpAcknKot" is mapped onto an "is" property, while statusEmpAcknKot below
     * keeps its own name as its key.
     */
    @SerializedName("dSetPrintEmpAcknKot")
    @Expose(deserialize = true, serialize = true)
    var isPrintEmpAcknKot: Boolean? = null

    @SerializedName("statusEmpAcknKot")
    @Expose(deserialize = true, serialize = true)
    var statusEmpAcknKot: Boolean? = null

    @SerializedName("askMobileNumberWhileSaveHoldCheck")
    @Expose(deserialize = true, serialize = true)
    var askMobileNumberWhileSaveHoldCheck: Boolean? = null

    @SerializedName("enablePinLabs")
    @Expose(deserialize = true, serialize = true)
    var enablePinLabs: Boolean? = null

    @SerializedName("prependBrandNameToMenuName")
    @Expose(deserialize = true, serialize = true)
    var prependBrandNameToMenuName: Boolean? = null

    @SerializedName("backendW5kVersion")
    @Expose(deserialize = true, serialize = true)
    var backendW5kVersion: String? = null

    @SerializedName("menuScanRequired")
    @Expose(deserialize = true, serialize = true)
    var menuScanRequired: Boolean? = null

    /**
     * The long JSON key "askDrawerAmountAgainIfWithdrawalAmountGreaterThanEnteredAmount" fills
     * this differently named property, so search for that key, not the property name, when tracing
     * the value from the server.
     */
    @SerializedName("askDrawerAmountAgainIfWithdrawalAmountGreaterThanEnteredAmount")
    @Expose(deserialize = true, serialize = true)
    var avoidWithdwalLimit: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var allowNegativeCash: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var filterAppOrdersBySource: Boolean? = null

    @SerializedName("sourceFilterType")
    @Expose(deserialize = true, serialize = true)
    var sourceFilterType: String? = null

    @SerializedName("sourceFilterValue")
    @Expose(deserialize = true, serialize = true)
    var sourceFilterValue: String? = null

    @SerializedName("allowTransferOrders")
    @Expose(deserialize = true, serialize = true)
    var allowTransferOrders: Boolean? = null

    @SerializedName("allowTransferOrdersChargesApplied")
    @Expose(deserialize = true, serialize = true)
    var allowTransferOrdersChargesApplied: Boolean? = null

    /**
     * A Double, so a rate such as 2.5 keeps its fraction. The class does not limit its range.
     */
    @SerializedName("allowTransferOrdersChargesRate")
    @Expose(deserialize = true, serialize = true)
    var allowTransferOrdersChargesRate: Double? = null

    @SerializedName("allowTransferOrdersFromEontime")
    @Expose(serialize = true, deserialize = true)
    var allowTransferOrdersFromEontime: Boolean? = null

    @SerializedName("printKOTDeliveryCharge")
    @Expose(deserialize = true, serialize = true)
    var printKOTDeliveryCharge: Boolean? = null

    @SerializedName("printKOTPackagingCharge")
    @Expose(deserialize = true, serialize = true)
    var printKOTPackagingCharge: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var maxCash: Double? = null

    @Expose(deserialize = true, serialize = true)
    var fastBilling: Boolean? = null

    @SerializedName("turnOffMenuImages")
    @Expose(deserialize = true, serialize = true)
    var turnOffMenuImages: Boolean? = null

    /**
     * An Int keyed by its property name, separate from the String autoLockDuration above.
     */
    @Expose(serialize = true, deserialize = true)
    var restaurantAutoLockDuration: Int? = null

    /**
     * A Long, so limits beyond the Int range, such as 5000000000, read without overflow.
     */
    @Expose(serialize = true, deserialize = true)
    var restaurantCreditLimit: Long? = null

    @Expose(serialize = true, deserialize = true)
    var credAccMandTableNo: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var dontShowCreditingOption: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var dToken: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var printCustomerReceiptBluetooth: Boolean? = null

    @SerializedName("printerUsageType")
    @Expose(deserialize = true, serialize = true)
    var printerUsageType: String? = null

    @SerializedName("allowDelayOrder")
    @Expose(deserialize = true, serialize = true)
    var allowDelayOrder: Boolean? = null

    @SerializedName("allowTokenSale")
    @Expose(deserialize = true, serialize = true)
    var allowTokenSale: Boolean? = null

    /**
     * Excluded from JSON in both directions, so it is a local-only value that can only be set in
     * code. Realm still stores it like any other property.
     */
    @Expose(serialize = false, deserialize = false)
    var isAlreadyLoggedIn: Boolean? = null

    @Expose(serialize = false, deserialize = false)
    var isFromNewUI: Boolean? = null

    @SerializedName("enableDiningOptions")
    @Expose(deserialize = true, serialize = true)
    var enableDiningOptions: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var handleName: String? = null

    @Expose(deserialize = true, serialize = true)
    var mainPageBg: String? = null

    @Expose(deserialize = true, serialize = true)
    var hasStaffLogin: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var smsProvider: String? = null

    @Expose(deserialize = true, serialize = true)
    var whatsAppStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var shareMultipleStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var dateFormat: String? = null

    @SerializedName("sObject")
    @Expose(deserialize = true, serialize = true)
    open var dynamicJSON: String? = null

    @Expose(deserialize = true, serialize = true)
    var sCountryISOCode: String? = null

    @Expose(deserialize = true, serialize = true)
    var sCurrencyIsoCode: String? = null

    @Expose(deserialize = true, serialize = true)
    var sCurrencySymbol: String? = null

    @Expose(deserialize = true, serialize = true)
    var purchaseStatus: Boolean? = null

    /**
     * Gson uses the field's declared element type to build each entry of the JSON array as a
     * PurchaseOption. An empty array gives an empty list, while a missing key leaves null.
     */
    @Expose(deserialize = true, serialize = true)
    var purchaseOptions: List<PurchaseOption>? = null

    @Expose(deserialize = true, serialize = true)
    var currencyPosition: String? = null

    /**
     * Non-null with a default of false, so it reads false when the key is absent or null. Being
     * open lets subclasses override it.
     */
    @Expose(deserialize = true, serialize = true)
    open var assistMode: Boolean = false

    /**
     * The getter ignores the backing field and always returns false, so any value assigned is
     * never seen through the property. Ignore keeps it out of the Realm schema, and the false
     * Expose flags keep it out of JSON.
     */
    @Ignore
    @Expose(deserialize = false, serialize = false)
    open var isEnableFCI: Boolean? = null
        get() = false

    @Expose(deserialize = true, serialize = true)
    var isDisableCouponCode: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    open var isAllowBackgroundSync: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var isEnableFastBillingSettlement: Boolean? = null

    @SerializedName("allowSaveAndHold")
    @Expose(deserialize = true, serialize = true)
    var allowSaveAndHold: Boolean? = null

    /**
     * The snake_case keys "sales_report_menu_item_group_wise" and "sales_report_filter" are used
     * exactly as written, since no SerializedName renames them.
     */
    @Expose(serialize = true, deserialize = true)
    var sales_report_menu_item_group_wise: String? = null

    @Expose(deserialize = true, serialize = true)
    var sales_report_filter: String? = null

    @Expose(deserialize = true, serialize = true)
    var menuImageSource: Int? = null

    /**
     * Non-null and false by default. The key keeps the upper-case letters ("allowSTAFFLogin",
     * "allowOWNERLogin"), so "allowStaffLogin" would not match.
     */
    @Expose(serialize = true, deserialize = true)
    var allowSTAFFLogin: Boolean = false

    @Expose(serialize = true, deserialize = true)
    var allowOWNERLogin: Boolean = false

    @Expose(serialize = false, deserialize = false)
    var showDiningOptions: Boolean? = null

    /**
     * Local-only and excluded from JSON. It starts at 0, so 0 means no time has been stored yet,
     * and only code can set it.
     */
    @Expose(serialize = false, deserialize = false)
    var loginTime: Long = 0

    @Expose(deserialize = true, serialize = true)
    var dSetDiscountMaximumAmountI: Double? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountMaximumAmountII: Double? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountMinimumAmountI: Double? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountMinimumAmountII: Double? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountNameI: String? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountNameII: String? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountOfferTypeI: Int? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountOfferTypeII: Int? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountPercentI: Double? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountPercentII: Double? = null
    /**
     * One print status is shared by both discount slots, unlike the per-slot fields around it.
     */
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountPrintStatus: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountStatusI: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var dSetDiscountStatusII: Boolean? = null
    /**
     * A nullable flag like the ones above: null means the key was absent or null.
     */
    @Expose(deserialize = true, serialize = true)
    var discountSoundStatus: Boolean? = null


}
