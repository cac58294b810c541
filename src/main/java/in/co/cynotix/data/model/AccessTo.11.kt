/*
 * Holds one user's access rights as an embedded Realm record: a user id, a display name and a long
 * flat list of nullable Boolean flags. Each flag defaults to false, so a freshly built record
 * grants nothing until a flag is set. The file's one behaviour is setAccessToModel, which reads a
 * Staff object and returns a new AccessTo with the same id and name. It copies every flag from the
 * Staff field of the same name, except the two online-shop flags, which it always writes as false.
 * Because the type is embedded, a record is stored only inside a parent Realm object and has no
 * identity of its own.
 */
package `in`.co.cynotix.data.model

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * As an EmbeddedRealmObject this type has no primary key and cannot be queried on its own. Its
 * lifetime follows the parent object that holds it, so deleting the parent also removes this
 * record.
 */
open class AccessTo : EmbeddedRealmObject {
    /**
     * Nullable, yet it starts as an empty string rather than null, so readers may meet either ""
     * or null and should treat both as no user.
     */
    open var userId : String? = ""
    open var name : String? = ""

    /**
     * Every flag is a Boolean?, so it has three states: true, false and null. A check written as
     * flag == true treats both null and false as denied. A non-null assertion on a null flag would
     * throw instead.
     */
    open var viewProfile: Boolean? = false
    open var editProfile: Boolean? = false
    open var hidePhone: Boolean? = false
    /**
     * Flags come in create/edit/view/delete sets of four. The same pattern repeats for party
     * category, item, item category, money in, money out, estimate, expense, purchase, sale
     * return, sale and purchase return.
     */
    open var createParty: Boolean? = false
    open var editParty: Boolean? = false
    open var viewParty: Boolean? = false
    open var deleteParty: Boolean? = false
    open var createPartyCategory: Boolean? = false
    open var editPartyCategory: Boolean? = false
    open var viewPartyCategory: Boolean? = false
    open var deletePartyCategory: Boolean? = false
    open var createItem: Boolean? = false
    open var editItem: Boolean? = false
    open var viewItem: Boolean? = false
    open var deleteItem: Boolean? = false
    open var createItemCategory: Boolean? = false
    open var editItemCategory: Boolean? = false
    open var viewItemCategory: Boolean? = false
    open var deleteItemCategory: Boolean? = false
    open var createMoneyIn: Boolean? = false
    open var editMoneyIn: Boolean? = false
    open var viewMoneyIn: Boolean? = false
    open var deleteMoneyIn: Boolean? = false
    open var createMoneyOut: Boolean? = false
    open var editMoneyOut: Boolean? = false
    open var viewMoneyOut: Boolean? = false
    open var deleteMoneyOut: Boolean? = false
    open var createEstimate: Boolean? = false
    open var editEstimate: Boolean? = false
    open var viewEstimate: Boolean? = false
    open var deleteEstimate: Boolean? = false
    open var createExpense: Boolean? = false
    open var editExpense: Boolean? = false
    open var viewExpense: Boolean? = false
    open var deleteExpense: Boolean? = false
    open var createPurchase: Boolean? = false
    open var editPurchase: Boolean? = false
    open var viewPurchase: Boolean? = false
    open var deletePurchase: Boolean? = false
    open var createSaleReturn: Boolean? = false
    open var editSaleReturn: Boolean? = false
    open var viewSaleReturn: Boolean? = false
    open var deleteSaleReturn: Boolean? = false
    open var createSale: Boolean? = false
    open var editSale: Boolean? = false
    open var viewSale: Boolean? = false
    open var deleteSale: Boolean? = false
    open var createPurchaseReturn: Boolean? = false
    open var editPurchaseReturn: Boolean? = false
    open var viewPurchaseReturn: Boolean? = false
    open var deletePurchaseReturn: Boolean? = false
    /**
     * adjustStock and viewKot stand alone, with no create, edit or delete counterparts.
     */
    open var adjustStock: Boolean? = false
    open var viewKot: Boolean? = false
    /**
     * Each dashboard flag controls whether one summary figure is shown. There is one flag per
     * total or count.
     */
    open var viewDashboardSalesTotal: Boolean? = false
    open var viewDashboardMoneyInsTotal: Boolean? = false
    open var viewDashboardPurchasesTotal: Boolean? = false
    open var viewDashboardExpenseTotal: Boolean? = false
    open var viewDashboardMoneyOutsTotal: Boolean? = false
    open var viewDashboardPayableTotal: Boolean? = false
    open var viewDashboardReceivableTotal: Boolean? = false
    open var viewDashboardLowStockCount: Boolean? = false
    open var viewTodaysCustomer: Boolean? = false
    open var viewTodaysLoyalCustomer: Boolean? = false
    open var viewTodaysNewCustomer: Boolean? = false
    /**
     * There is one view flag per report. Granting one report does not imply access to any other.
     */
    open var viewSaleReport: Boolean? = false
    open var viewStaffWiseSaleReport: Boolean? = false
    open var viewSaleWiseProfitAndLossReport: Boolean? = false
    open var viewPurchaseReport: Boolean? = false
    open var viewExpenseReport: Boolean? = false
    open var viewMoneyInReport: Boolean? = false
    open var viewMoneyOutReport: Boolean? = false
    open var viewPartyLedgerReport: Boolean? = false
    open var viewPartyDetailReport: Boolean? = false
    open var viewPartyReceivablePayableReport: Boolean? = false
    open var viewStockSummaryReport: Boolean? = false
    open var viewItemSaleReport: Boolean? = false
    open var viewItemReport: Boolean? = false
    open var viewItemDetailReport: Boolean? = false
    open var viewDayBookReport: Boolean? = false
    open var viewCutOffDayReport: Boolean? = false
    /**
     * The remaining flags are single view permissions, each for one named feature.
     */
    open var viewMarketing: Boolean? = false
    open var viewLoginDevices: Boolean? = false
    open var viewLicense: Boolean? = false
    open var viewPinAccess: Boolean? = false
    open var viewSetLoginPin: Boolean? = false
    open var viewSendBillToOwner: Boolean? = false
    open var viewSendBillToParty: Boolean? = false
    open var viewResetLoginPin: Boolean? = false
    /**
     * setAccessToModel never takes these two online-shop flags from Staff. A copied record
     * therefore always has them false, and they become true only through a direct assignment.
     */
    open var viewActiveOnlineShop: Boolean? = false
    open var viewQrForOnlineShop: Boolean? = false


    /**
     * This is an instance method, but it neither reads nor changes the receiver. It builds and
     * returns a new, unmanaged AccessTo; to persist it, attach it to a parent object inside a
     * write transaction. When a flag is added to the class, it also needs an assignment here, or
     * copies keep the default false. Example: a Staff with createSale true and viewLicense false
     * gives a result with createSale true and viewLicense false, and both online-shop flags false.
     */
    fun setAccessToModel(staff: Staff): AccessTo {
        // also runs the block on the fresh instance and then returns that same instance, so the
        // assignments below finish before the caller receives the result.
        return AccessTo().also {
            // Id and name are copied as they stand, so an empty or null value on Staff carries
            // over unchanged.
            it.userId = staff.userId
            it.name = staff.name

            // The assignments follow the declaration order above, so a skipped field can be found
            // by reading the two lists side by side.
            it.viewProfile = staff.viewProfile
            it.editProfile = staff.editProfile
            it.hidePhone = staff.hidePhone
            it.createParty = staff.createParty
            it.editParty = staff.editParty
            it.viewParty = staff.viewParty
            it.deleteParty = staff.deleteParty
            it.createPartyCategory = staff.createPartyCategory
            it.editPartyCategory = staff.editPartyCategory
            it.viewPartyCategory = staff.viewPartyCategory
            it.deletePartyCategory = staff.deletePartyCategory
            it.createItem = staff.createItem
            it.editItem = staff.editItem
            it.viewItem = staff.viewItem
            it.deleteItem = staff.deleteItem
            it.createItemCategory = staff.createItemCategory
            it.editItemCategory = staff.editItemCategory
            it.viewItemCategory = staff.viewItemCategory
            it.deleteItemCategory = staff.deleteItemCategory
            it.createMoneyIn = staff.createMoneyIn
            it.editMoneyIn = staff.editMoneyIn
            it.viewMoneyIn = staff.viewMoneyIn
            it.deleteMoneyIn = staff.deleteMoneyIn
            it.createMoneyOut = staff.createMoneyOut
            it.editMoneyOut = staff.editMoneyOut
            it.viewMoneyOut = staff.viewMoneyOut
            it.deleteMoneyOut = staff.deleteMoneyOut
            it.createEstimate = staff.createEstimate
            it.editEstimate = staff.editEstimate
            it.viewEstimate = staff.viewEstimate
            it.deleteEstimate = staff.deleteEstimate
            it.createExpense = staff.createExpense
            it.editExpense = staff.editExpense
            it.viewExpense = staff.viewExpense
            it.deleteExpense = staff.deleteExpense
            it.createPurchase = staff.createPurchase
            it.editPurchase = staff.editPurchase
            it.viewPurchase = staff.viewPurchase
            it.deletePurchase = staff.deletePurchase
            it.createSaleReturn = staff.createSaleReturn
            it.editSaleReturn = staff.editSaleReturn
            it.viewSaleReturn = staff.viewSaleReturn
            it.deleteSaleReturn = staff.deleteSaleReturn
            it.createSale = staff.createSale
            it.editSale = staff.editSale
            it.viewSale = staff.viewSale
            it.deleteSale = staff.deleteSale
            it.createPurchaseReturn = staff.createPurchaseReturn
            it.editPurchaseReturn = staff.editPurchaseReturn
            it.viewPurchaseReturn = staff.viewPurchaseReturn
            it.deletePurchaseReturn = staff.deletePurchaseReturn
            it.adjustStock = staff.adjustStock
            it.viewKot = staff.viewKot
            it.viewDashboardSalesTotal = staff.viewDashboardSalesTotal
            it.viewDashboardMoneyInsTotal = staff.viewDashboardMoneyInsTotal
            it.viewDashboardPurchasesTotal = staff.viewDashboardPurchasesTotal
            it.viewDashboardExpenseTotal = staff.viewDashboardExpenseTotal
            it.viewDashboardMoneyOutsTotal = staff.viewDashboardMoneyOutsTotal
            it.viewDashboardPayableTotal = staff.viewDashboardPayableTotal
            it.viewDashboardReceivableTotal = staff.viewDashboardReceivableTotal
            it.viewDashboardLowStockCount = staff.viewDashboardLowStockCount
            it.viewTodaysCustomer = staff.viewTodaysCustomer
            it.viewTodaysLoyalCustomer = staff.viewTodaysLoyalCustomer
            it.viewTodaysNewCustomer = staff.viewTodaysNewCustomer
            it.viewSaleReport = staff.viewSaleReport
            it.viewStaffWiseSaleReport = staff.viewStaffWiseSaleReport
            it.viewSaleWiseProfitAndLossReport = staff.viewSaleWiseProfitAndLossReport
            it.viewPurchaseReport = staff.viewPurchaseReport
            it.viewExpenseReport = staff.viewExpenseReport
            it.viewMoneyInReport = staff.viewMoneyInReport
            it.viewMoneyOutReport = staff.viewMoneyOutReport
            it.viewPartyLedgerReport = staff.viewPartyLedgerReport
            it.viewPartyDetailReport = staff.viewPartyDetailReport
            it.viewPartyReceivablePayableReport = staff.viewPartyReceivablePayableReport
            it.viewStockSummaryReport = staff.viewStockSummaryReport
            it.viewItemSaleReport = staff.viewItemSaleReport
            it.viewItemReport = staff.viewItemReport
            it.viewItemDetailReport = staff.viewItemDetailReport
            it.viewDayBookReport = staff.viewDayBookReport
            it.viewCutOffDayReport = staff.viewCutOffDayReport
            it.viewMarketing = staff.viewMarketing
            it.viewLoginDevices = staff.viewLoginDevices
            it.viewLicense = staff.viewLicense
            it.viewPinAccess = staff.viewPinAccess
            it.viewSetLoginPin = staff.viewSetLoginPin
            it.viewSendBillToOwner = staff.viewSendBillToOwner
            it.viewSendBillToParty = staff.viewSendBillToParty
            it.viewResetLoginPin = staff.viewResetLoginPin
            // These two are fixed to false rather than read from Staff, whatever the staff
            // member's other rights are.
            it.viewActiveOnlineShop = false
            it.viewQrForOnlineShop = false
        }
    }
}
