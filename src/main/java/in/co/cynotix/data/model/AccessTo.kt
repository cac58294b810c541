package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore

/**
 * Embedded Realm object: it has no primary key and exists only inside a parent object, so it is
 * stored, copied and deleted along with that parent rather than queried on its own.
 */
class AccessTo() : EmbeddedRealmObject {
    @Expose(deserialize = true, serialize = true)
    var userId: String? = null
    /**
     * The empty constructor is required by Realm to instantiate the object, so all fields are
     * mutable and start as null.
     */
    @Expose(deserialize = true, serialize = true)
    var name: String? = null
    // Not stored in the Realm schema
    @Ignore
    var permissionsCount: String? = null
    /**
     * Each permission is a nullable Boolean, so three states exist: true, false, and null when the
     * JSON omitted the key or the record predates the field. Callers must decide how null is
     * treated; reading with == true treats it as denied.
     */
    @Expose(deserialize = true, serialize = true)
    var viewProfile: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editProfile: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var hidePhone: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createParty: Boolean? = null
    /**
     * Party, party category, item, item category, money in, money out, estimate, expense,
     * purchase, sale return, sale and purchase return each follow the same create, edit, view,
     * delete pattern; a new entity type should add all four flags to keep the set uniform.
     */
    @Expose(deserialize = true, serialize = true)
    var editParty: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewParty: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteParty: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createPartyCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editPartyCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPartyCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deletePartyCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createItem: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editItem: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewItem: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteItem: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createItemCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editItemCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewItemCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteItemCategory: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createMoneyIn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editMoneyIn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewMoneyIn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteMoneyIn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createMoneyOut: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editMoneyOut: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewMoneyOut: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteMoneyOut: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createEstimate: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editEstimate: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewEstimate: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteEstimate: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createExpense: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editExpense: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewExpense: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteExpense: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createPurchase: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editPurchase: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPurchase: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deletePurchase: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createSaleReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editSaleReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSaleReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteSaleReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createSale: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editSale: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSale: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteSale: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var createPurchaseReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editPurchaseReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPurchaseReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deletePurchaseReturn: Boolean? = null
    /**
     * Flags from here on have no create, edit or delete counterpart and each gate a single screen,
     * report or action.
     */
    @Expose(deserialize = true, serialize = true)
    var adjustStock: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewKot: Boolean? = null
    /**
     * Dashboard flags gate individual totals, so one total can be shown while another is hidden
     * for the same user.
     */
    @Expose(deserialize = true, serialize = true)
    var viewDashboardSalesTotal: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDashboardMoneyInsTotal: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDashboardPurchasesTotal: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDashboardExpenseTotal: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDashboardMoneyOutsTotal: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDashboardPayableTotal: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDashboardReceivableTotal: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDashboardLowStockCount: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewTodaysCustomer: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewTodaysLoyalCustomer: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewTodaysNewCustomer: Boolean? = null
    /**
     * Report flags are independent of the entity view flags above; a user may be allowed a report
     * without being allowed to view the underlying records, and the reverse.
     */
    @Expose(deserialize = true, serialize = true)
    var viewSaleReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewStaffWiseSaleReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSaleWiseProfitAndLossReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPurchaseReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewExpenseReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewMoneyInReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewMoneyOutReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPartyLedgerReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPartyDetailReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPartyReceivablePayableReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewStockSummaryReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewItemSaleReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewItemReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewItemDetailReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewDayBookReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewCutOffDayReport: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewMarketing: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewLoginDevices: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewLicense: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPinAccess: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSetLoginPin: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSendBillToOwner: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSendBillToParty: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewResetLoginPin: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewActiveOnlineShop: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewQrForOnlineShop: Boolean? = null
}
