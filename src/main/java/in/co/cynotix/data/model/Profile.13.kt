/*
 * Holds one profile's settings as a Realm-stored object that Gson reads from and writes to JSON.
 * Each property is keyed by its @SerializedName value, or by its Kotlin name where only @Expose or
 * no annotation is present. Every property starts at a literal default except rFInvoiceFormat,
 * which invoiceFormat() computes at construction from the serve-type checks in Utilities. Because
 * every property has a default, the class has a no-argument constructor. An object Gson builds
 * therefore runs all initializers first and then overwrites only the properties whose keys appear
 * in the JSON, so a missing key leaves the default in place.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject

/**
 * As a RealmObject its public var properties are what Realm Kotlin persists, and Realm relies on
 * the empty constructor that the all-defaults layout gives it.
 */
open class Profile : RealmObject, BaseModel {

    /**
     * With no annotation Gson uses the key profileConfigId under default naming, and -1 remains
     * when that key is absent.
     */
    var profileConfigId : Int = -1

    @SerializedName("tenantId")
    var tenantId: String? = ""

    @SerializedName("pcCode")
    var pcCode: String? = ""

    @SerializedName("pcName")
    var pcName: String? = ""

    @SerializedName("pcEmailaddress")
    var pcEmailaddress: String? = ""

    @SerializedName("pcEmailnotifications")
    var pcEmailnotifications: Boolean? = null

    @SerializedName("pcSendsmsnotification")
    var pcSendsmsnotification: Boolean? = null

    @SerializedName("pcStocklevel")
    var pcStocklevel: Int? = null

    @SerializedName("pcTablenos")
    var pcTablenos: Int? = null

    @SerializedName("pcOrgType")
    var pcOrgType: String? = ""

    @SerializedName("pcNatureOfBusiness")
    var pcNatureOfBusiness: String? = ""

    @SerializedName("pcNoOfBranches")
    var pcNoOfBranches: Int = 1

    @SerializedName("pcOwnerName")
    var pcOwnerName: String? = ""

    @SerializedName("pcOwnerMobiletel")
    var pcOwnerMobiletel: String? = ""

    @SerializedName("pcOwnerEmailAddress")
    var pcOwnerEmailAddress: String? = ""

    @SerializedName("rFInvoiceFormatNo")
    var rFInvoiceFormatNo: Int? = 1

    @SerializedName("rFIncomExpUnreaStatus")
    var rFIncomExpUnreaStatus: Boolean = false

    @SerializedName("rFPimsStatus")
    var rFPimsStatus: Boolean = false

    @SerializedName("rFGstStatus")
    var rFGstStatus: Boolean? = false

    @SerializedName("rFPrintFreeze")
    var rFPrintFreeze: Boolean = false

    @SerializedName("rFPrintRateStatus")
    var rFPrintRateStatus: Boolean? = false

    @SerializedName("rFPrintActiveProdStatus")
    var rFPrintActiveProdStatus: Boolean = false

    @SerializedName("rFPrintOpeningBalStatus")
    var rFPrintOpeningBalStatus: Boolean = false

    @SerializedName("rFSendSMSToGuestDuringMobEntry")
    var rFSendSMSToGuestDuringMobEntry: Boolean = false

    @SerializedName("rFEnableOrderSending")
    var rFEnableOrderSending: Boolean = false

    @SerializedName("rFOrderSendingPath")
    var rFOrderSendingPath: String = ""

    @SerializedName("rFOrderReceivingPath")
    var rFOrderReceivingPath: String = ""

    @SerializedName("rFIFatpPath")
    var rFIFatpPath: String = ""

    @SerializedName("rFPoSsTypes")
    var rFPoSsTypes: String = "GENERAL"

    @SerializedName("rFPricelevel")
    var rFPricelevel: Int? = 1

    @SerializedName("rFInvoiceFormat")
    var rFInvoiceFormat: Int =
        invoiceFormat()

    @SerializedName("rFGroupByItemsStatus")
    var rFGroupByItemsStatus: Boolean? = false

    @SerializedName("rFAutoRoundStatus")
    var rFAutoRoundStatus: Boolean? = false

    @SerializedName("rFGenerateKot")
    var rFGenerateKot: Boolean = true

    @SerializedName("restaurantType")
    var restaurantType: String? = ""

    @SerializedName("customMsg")
    var customMsg: String? = ""

    @SerializedName("dPriceLevel")
    var dPriceLevel: Int? = -1

    @SerializedName("dUserLevel")
    var dUserLevel: Int? = -1

    @SerializedName("csGstStatus")
    var csGstStatus: Boolean? = false

    @SerializedName("csSalePriceSyncStatus")
    var csSalePriceSyncStatus: Boolean? = false

    @SerializedName("csTaxSyncStatus")
    var csTaxSyncStatus: Boolean? = false

    @SerializedName("csItemWiseTaxStatus")
    var csItemWiseTaxStatus: Boolean? = false

    @SerializedName("csPromotionStatus")
    var csPromotionStatus: Boolean? = false

    @SerializedName("csKitStatus")
    var csKitStatus: Boolean? = false

    @SerializedName("csWorkflowSalesHistoryStatus")
    var csWorkflowSalesHistoryStatus: Boolean? = false

    @SerializedName("csCashupStatus")
    var csCashupStatus: Boolean? = false

    @SerializedName("csEzochatStatus")
    var csEzochatStatus: Boolean? = false

    @SerializedName("csDashboardStatus")
    var csDashboardStatus: Boolean? = false

    @SerializedName("csShowitemStatus")
    var csShowitemStatus: Boolean? = false

    @SerializedName("csShowLineDiscount")
    var csShowLineDiscount: Boolean? = false

    @SerializedName("csDefaultItem")
    var csDefaultItem: String? = "";

    @SerializedName("iRegisterLongPressStatus")
    var iRegisterLongPressStatus: Boolean? = false

    @SerializedName("iRegisterNarrationStatus")
    var iRegisterNarrationStatus: Boolean? = false

    @SerializedName("iEnableNetworkPrinter")
    var iEnableNetworkPrinter: Boolean = false

    @SerializedName("iSetOverallDiscountStatus")
    var iSetOverallDiscountStatus: Boolean? = false

    @SerializedName("pcServerMobile")
    var pcServerMobile: String? = ""

    @SerializedName("pcServerDevice")
    var pcServerDevice: String? = ""

    @SerializedName("iSetMobilePurchaseStatus")
    var iSetMobilePurchaseStatus: Boolean? = false

    @SerializedName("pcBillFormat")
    var pcBillFormat: String = "NORMAL"

    @SerializedName("pcKotPrintSplit")
    var pcKotPrintSplit: Boolean = false

    @SerializedName("pcBillPrintSplit")
    var pcBillPrintSplit: Boolean = false

    @Expose(deserialize = true, serialize = true)
    var gstin: String? = null

    @Expose(deserialize = true, serialize = true)
    var iSetAssignStaffToTheSale: Boolean? = false

    @SerializedName("iSetEnableCounterSales")
    var iSetEnableCounterSales: Boolean = false

    @SerializedName("iSetEnableHomePage")
    var iSetEnableHomePage: Boolean = false

    @Expose(deserialize = true, serialize = true)
    var fssaiNumber: String? = ""

    @SerializedName("iSetAutomaticTaxCalculation")
    var iSetAutomaticTaxCalculation: Boolean = false

    @SerializedName("iSetMultiplePricelevel")
    var iSetMultiplePricelevel: Boolean = true

    @SerializedName("iSetMultipleDueDate")
    var iSetMultipleDueDate: Boolean = true

    @Expose(deserialize = true, serialize = true)
    var iSetAlphaNumericBarcodeStatus: Boolean? = false

    @SerializedName("iEnableExpireDate")
    var iEnableExpireDate: Boolean = false

    @SerializedName("iEnableRackNo")
    var iEnableRackNo: Boolean = false

    @SerializedName("iEnableUnitConversion")
    var iEnableUnitConversion: Boolean = false

    @SerializedName("csOnlineSalesStatus")
    var csOnlineSalesStatus: Boolean = false

    @SerializedName("rFScannerEnabled")
    var rFScannerEnabled: Boolean = false

    @SerializedName("rFEnableItemSearch")
    var rFEnableItemSearch: Boolean = false

    @SerializedName("rFKeyboardBillChargesTab")
    var rFKeyboardBillChargesTab: String = "CC"

    @SerializedName("iShowAccountLedgers")
    var iShowAccountLedgers: Boolean = false

    @SerializedName("iRestrictServeType")
    var iRestrictServeType: Boolean = false

    @SerializedName("iRestrictTablePersons")
    var iRestrictTablePersons: Boolean = false

    @SerializedName("iSetBillSwipeStatus")
    var iSetBillSwipeStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var iSetAutoNextBillStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var iSetAbbreviationSearchStatus: Boolean? = false

    @SerializedName("iSetAnimateBillPageStatus")
    var iSetAnimateBillPageStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var iSetAutoMoneyInStatus: Boolean? = false

    @Expose(deserialize = true, serialize = true)
    var iSetAutoCashSaleStatus: Boolean? = false

    @SerializedName("pcKotGenerate")
    var pcKotGenerate: Boolean = false

    @SerializedName("iShowKotNarration")
    var iShowKotNarration: Boolean = false

    @SerializedName("rFPrintPurchaseLabel")
    var rFPrintPurchaseLabel: Boolean = false

    @SerializedName("cpItemWisePrint")
    var cpItemWisePrint: Boolean = false

    @SerializedName("csPincodeStatus")
    var csPincodeStatus: Boolean = false

    @SerializedName("rFDefaultLicenceDevice")
    var rFDefaultLicenceDevice: String = ""

    @SerializedName("csCouponStatus")
    var csCouponStatus: Boolean = false

    @SerializedName("iRegisterAutoScannerPopup")
    var iRegisterAutoScannerPopup: Boolean = false

    @SerializedName("isMoreInfoShown")
    var isMoreInfoShown: Boolean = false

    @SerializedName("rFEnableParcel")
    var rFEnableParcel: Boolean = false

    @SerializedName("rFTokenNumberDisplayForRetailStatus")
    var rFTokenNumberDisplayForRetailStatus: Boolean = false

    /**
     * Uses its own JSON key, distinct from rFTokenNumberDisplayForRetailStatus. Gson rejects a class
     * that declares two fields with one serialized name, so any change to either key has to keep
     * this pair in mind.
     */
    @SerializedName("rFTouchUiStatus")
    var rFTouchUiStatus: Boolean? = false

    @SerializedName("rFPrintCounterUnitStatus")
    var rFPrintCounterUnitStatus: Boolean = false

    @SerializedName("rFKeyboardBillItemsTab")
    var rFKeyboardBillItemsTab: String = "TABLE"

    // Default invoice format for the current serve type
    fun invoiceFormat(): Int {
        // The checks run in this order and the first true one decides, so an ezo or tablet serve
        // type yields 0 before cafe or restro is consulted.
        if (Utilities.isEzoServeType() || Utilities.isTabletServeType())
            return 0
        // If both isCafeServeType and isRestroServeType returned true, the cafe check comes first
        // and the result is 1.
        if (Utilities.isCafeServeType()) {
            return 1
        }
        // This returns 2 only when the three earlier checks were all false.
        if (Utilities.isRestroServeType())
            return 2
        // Reached when none of the four checks holds, and it gives the same 1 as the cafe branch.
        return 1
    }

}
