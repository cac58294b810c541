/*
 * Stores one user's permission flags as an embedded Realm object that Gson also maps to and from
 * JSON, and turns them into one of three access labels. Each permission is a nullable Boolean, so
 * a flag can be true, false or absent. The label getter treats false and absent alike, as not
 * granted. It builds a full-access test and a sales-access test from the flags, returns the label
 * of the first test that holds, and otherwise falls back to a custom label. The count string has
 * no @Expose, so a Gson instance built to skip unexposed fields neither reads nor writes it.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore

/**
 * As an EmbeddedRealmObject, an instance has no primary key of its own and is kept inside a parent
 * Realm object. The empty constructor gives Realm the no-argument constructor it needs to build
 * instances before it fills in the fields.
 */
class AccessTo() : EmbeddedRealmObject {
    @Expose(deserialize = true, serialize = true)
    var userId: String? = null
    /**
     * Like userId, this is only carried along with the permissions. accessTypeName never reads it,
     * so changing it cannot change the label.
     */
    @Expose(deserialize = true, serialize = true)
    var name: String? = null
    // Not stored in the Realm schema
    @Ignore
    var permissionsCount: String? = null
    /**
     * The full label needs viewProfile and editProfile both exactly true. The sales label needs
     * both to be false or null.
     */
    @Expose(deserialize = true, serialize = true)
    var viewProfile: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editProfile: Boolean? = null
    /**
     * hidePhone works the other way round from the other flags. The full label needs it to be
     * false or null, and the sales label needs it exactly true, so no set of flags can pass both
     * tests.
     */
    @Expose(deserialize = true, serialize = true)
    var hidePhone: Boolean? = null
    /**
     * The party and party category flags count toward the full label only when exactly true. For
     * the sales label, each of them must be false or null.
     */
    @Expose(deserialize = true, serialize = true)
    var createParty: Boolean? = null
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
    /**
     * The item and item category flags follow the same rule. Example: if createItem is false while
     * every other flag the full test reads is true and hidePhone is null, the full test fails on
     * createItem. The sales test fails on hidePhone, so the label is Custom Access.
     */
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
    /**
     * The money-in and money-out flags take part in both tests: all eight must be true for the
     * full label and all eight must be false or null for the sales label.
     */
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
    /**
     * The estimate and expense flags are checked the same way as the money flags, in both tests.
     */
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
    /**
     * The full label needs all four purchase flags true. The sales label needs each of them false
     * or null.
     */
    @Expose(deserialize = true, serialize = true)
    var createPurchase: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editPurchase: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPurchase: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deletePurchase: Boolean? = null
    /**
     * Among the sale-return flags, view, create and delete are read by both tests: exactly true
     * for full and not true for sales.
     */
    @Expose(deserialize = true, serialize = true)
    var createSaleReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editSaleReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSaleReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteSaleReturn: Boolean? = null
    /**
     * createSale, editSale and viewSale are the flags the sales label requires to be exactly true.
     * deleteSale must be false or null for the sales label, yet true for the full label, so
     * granting delete on its own moves a sales user to Custom Access.
     */
    @Expose(deserialize = true, serialize = true)
    var createSale: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editSale: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSale: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deleteSale: Boolean? = null
    /**
     * Among the purchase-return flags, view, create and delete are read by both tests in the same
     * way as the sale-return ones.
     */
    @Expose(deserialize = true, serialize = true)
    var createPurchaseReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var editPurchaseReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewPurchaseReturn: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var deletePurchaseReturn: Boolean? = null
    /**
     * adjustStock must be true for the full label and false or null for the sales label.
     */
    @Expose(deserialize = true, serialize = true)
    var adjustStock: Boolean? = null
    /**
     * viewKot is read by both tests like adjustStock.
     */
    @Expose(deserialize = true, serialize = true)
    var viewKot: Boolean? = null
    /**
     * The dashboard total and count flags that the getter reads must all be true for the full
     * label. For the sales label, each of them must be false or null.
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
    /**
     * The three today's-customer flags are checked in both tests, the same way as the dashboard
     * flags.
     */
    @Expose(deserialize = true, serialize = true)
    var viewTodaysCustomer: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewTodaysLoyalCustomer: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewTodaysNewCustomer: Boolean? = null
    /**
     * The report flags are all read by the getter. A single one set to true rules out the sales
     * label, and a single one false or null rules out the full label.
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
    /**
     * Marketing, login device, license and PIN flags are read by both tests: all must be true for
     * full and none true for sales.
     */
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
    /**
     * The two send-bill flags and the reset-PIN flag follow the same two-sided rule.
     */
    @Expose(deserialize = true, serialize = true)
    var viewSendBillToOwner: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewSendBillToParty: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewResetLoginPin: Boolean? = null
    /**
     * The two online shop flags close both tests' chains of conditions.
     */
    @Expose(deserialize = true, serialize = true)
    var viewActiveOnlineShop: Boolean? = null
    @Expose(deserialize = true, serialize = true)
    var viewQrForOnlineShop: Boolean? = null

    /**
     * The getter has no backing field, so the label is worked out again from the current flags on
     * every read. Both test values are computed on each read, and each && chain stops at its first
     * failing flag.
     */
    val accessTypeName: String
        get() {
            // Full access: phone not hidden and every permission granted
            val isFullAccess = this.hidePhone != true && viewProfile == true && editProfile == true
                    && createParty == true && editParty == true && viewParty == true && deleteParty == true && createPartyCategory == true
                    && editPartyCategory == true && viewPartyCategory == true && deletePartyCategory == true && createItem == true
                    && editItem == true && viewItem == true && deleteItem == true && createItemCategory == true && editItemCategory == true
                    && viewItemCategory == true && deleteItemCategory == true && adjustStock == true && createMoneyIn == true
                    && editMoneyIn == true && viewMoneyIn == true && deleteMoneyIn == true && createMoneyOut == true && editMoneyOut == true
                    && viewMoneyOut == true && deleteMoneyOut == true && createEstimate == true && editEstimate == true && viewEstimate == true
                    && deleteEstimate == true && createExpense == true && editExpense == true && viewExpense == true && deleteExpense == true
                    && createPurchase == true && editPurchase == true && viewPurchase == true && deletePurchase == true && createSale == true
                    && editSale == true && viewSale == true && deleteSale == true && viewPurchaseReturn == true && createPurchaseReturn == true
                    && deletePurchaseReturn == true && viewSaleReturn == true && createSaleReturn == true && deleteSaleReturn == true
                    && viewKot == true && viewDashboardSalesTotal == true && viewDashboardMoneyInsTotal == true
                    && viewDashboardPurchasesTotal == true && viewDashboardMoneyOutsTotal == true && viewDashboardReceivableTotal == true
                    && viewDashboardLowStockCount == true && viewDashboardPayableTotal == true && viewTodaysCustomer == true
                    && viewTodaysLoyalCustomer == true && viewTodaysNewCustomer == true && viewSaleReport == true && viewStaffWiseSaleReport == true
                    && viewSaleWiseProfitAndLossReport == true && viewPurchaseReport == true && viewExpenseReport == true && viewMoneyInReport == true
                    && viewMoneyOutReport == true && viewPartyLedgerReport == true && viewPartyDetailReport == true
                    && viewPartyReceivablePayableReport == true && viewStockSummaryReport == true && viewItemSaleReport == true
                    && viewItemReport == true && viewItemDetailReport == true && viewDayBookReport == true && viewCutOffDayReport == true
                    && viewLicense == true && viewLoginDevices == true && viewMarketing == true && viewPinAccess == true && viewSetLoginPin == true
                    && viewSendBillToOwner == true && viewSendBillToParty == true && viewResetLoginPin == true && viewActiveOnlineShop == true
                    && viewQrForOnlineShop == true

            // Sales access: phone hidden and only create, edit and view sale granted
            val isSaleAccess = this.hidePhone == true && viewProfile != true && editProfile != true
                    && createParty != true && editParty != true && viewParty != true && deleteParty != true && createPartyCategory != true
                    && editPartyCategory != true && viewPartyCategory != true && deletePartyCategory != true && createItem != true
                    && editItem != true && viewItem != true && deleteItem != true && createItemCategory != true && editItemCategory != true
                    && viewItemCategory != true && deleteItemCategory != true && adjustStock != true && createMoneyIn != true
                    && editMoneyIn != true && viewMoneyIn != true && deleteMoneyIn != true && createMoneyOut != true && editMoneyOut != true
                    && viewMoneyOut != true && deleteMoneyOut != true && createEstimate != true && editEstimate != true && viewEstimate != true
                    && deleteEstimate != true && createExpense != true && editExpense != true && viewExpense != true && deleteExpense != true
                    && createPurchase != true && editPurchase != true && viewPurchase != true && deletePurchase != true && createSale == true
                    && editSale == true && viewSale == true && deleteSale != true
                    && viewPurchaseReturn != true && createPurchaseReturn != true && deletePurchaseReturn != true && viewSaleReturn != true
                    && createSaleReturn != true && deleteSaleReturn != true && viewKot != true && viewDashboardSalesTotal != true
                    && viewDashboardMoneyInsTotal != true && viewDashboardPurchasesTotal != true && viewDashboardMoneyOutsTotal != true
                    && viewDashboardReceivableTotal != true
                    && viewDashboardLowStockCount != true && viewDashboardPayableTotal != true && viewTodaysCustomer != true
                    && viewTodaysLoyalCustomer != true && viewTodaysNewCustomer != true && viewSaleReport != true && viewStaffWiseSaleReport != true
                    && viewSaleWiseProfitAndLossReport != true && viewPurchaseReport != true && viewExpenseReport != true && viewMoneyInReport != true
                    && viewMoneyOutReport != true && viewPartyLedgerReport != true && viewPartyDetailReport != true
                    && viewPartyReceivablePayableReport != true && viewStockSummaryReport != true && viewItemSaleReport != true
                    && viewItemReport != true && viewItemDetailReport != true && viewDayBookReport != true && viewCutOffDayReport != true
                    && viewLicense != true && viewLoginDevices != true && viewMarketing != true && viewPinAccess != true && viewSetLoginPin != true
                    && viewSendBillToOwner != true && viewSendBillToParty != true && viewResetLoginPin != true && viewActiveOnlineShop != true
                    && viewQrForOnlineShop != true

            // The full test is checked before the sales test, but their opposite hidePhone
            // conditions keep both from holding at once. Example: with hidePhone, createSale,
            // editSale and viewSale true and every other flag null, the full test fails at
            // hidePhone and the sales test passes, giving Sales Access. With every flag null, the
            // full test fails at viewProfile and the sales test at hidePhone, giving Custom
            // Access.
            return if (isFullAccess) "Full Access" else if (isSaleAccess) "Sales Access" else "Custom Access"
        }
}
