/*
 * Stores a user's access rights as nullable Boolean flags inside a parent Realm object, and also
 * carries them through Gson, since every flag is marked for both serializing and deserializing. A
 * fresh instance starts with hidePhone true and every other flag false. The only logic is
 * accessTypeName, which reads all flags on each call and sorts the set into one of three labels. A
 * value of true means granted. Any other value, false or null, counts as not granted.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * As an EmbeddedRealmObject, an instance is stored only as part of the parent object that holds
 * it, not as a standalone record, so it is written and deleted along with that parent.
 */
open class AccessTo : EmbeddedRealmObject {

    /**
     * hidePhone is the only flag that defaults to true, and accessTypeName reads it the opposite
     * way from the rest. Example: a freshly built instance has hidePhone true and everything else
     * false, so isFullAccess fails at the first test, isSaleAccess fails at createSale, and the
     * label is Custom Access.
     */
    @Expose(serialize = true, deserialize = true)
    var hidePhone: Boolean? = true
    @Expose(serialize = true, deserialize = true)
    var viewProfile: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editProfile: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createParty: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editParty: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewParty: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteParty: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createPartyCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editPartyCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewPartyCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deletePartyCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createItem: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editItem: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewItem: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteItem: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createItemCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editItemCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewItemCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteItemCategory: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var adjustStock: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createMoneyIn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editMoneyIn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewMoneyIn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteMoneyIn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createMoneyOut: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editMoneyOut: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewMoneyOut: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteMoneyOut: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createEstimate: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editEstimate: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewEstimate: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteEstimate: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createExpense: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editExpense: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewExpense: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteExpense: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createPurchase: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editPurchase: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewPurchase: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deletePurchase: Boolean? = false
    /**
     * createSale is one of the three flags, with editSale and viewSale, that must be exactly true
     * for Sales Access; a null here rules that label out.
     */
    @Expose(serialize = true, deserialize = true)
    var createSale: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var editSale: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewSale: Boolean? = false
    /**
     * Sales Access requires deleteSale to be not true, so a user who holds the three sale rights
     * and can also delete sales is labelled Custom Access.
     */
    @Expose(serialize = true, deserialize = true)
    var deleteSale: Boolean? = false
    /**
     * Purchase returns and sale returns have view, create and delete flags but no edit flag, so
     * neither check in accessTypeName has an edit test for returns.
     */
    @Expose(serialize = true, deserialize = true)
    var viewPurchaseReturn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createPurchaseReturn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deletePurchaseReturn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewSaleReturn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var createSaleReturn: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var deleteSaleReturn: Boolean? = false
    /**
     * viewKot, like every flag below it, must be true for Full Access and not true for Sales
     * Access, so granting any one of them to a sales user turns the label into Custom Access.
     */
    @Expose(serialize = true, deserialize = true)
    var viewKot: Boolean? = false
    /**
     * The dashboard flags each cover one figure or count, so a user can be allowed to see some
     * dashboard totals and not others; any mix short of all of them yields Custom Access.
     */
    @Expose(serialize = true, deserialize = true)
    var viewDashboardSalesTotal: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewDashboardMoneyInsTotal: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewDashboardPurchasesTotal: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewDashboardMoneyOutsTotal: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewDashboardReceivableTotal: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewDashboardLowStockCount: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewDashboardPayableTotal: Boolean? = false
    /**
     * These three flags control customer views separately from the dashboard totals above, and
     * both checks in accessTypeName test them one by one.
     */
    @Expose(serialize = true, deserialize = true)
    var viewTodaysCustomer: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewTodaysLoyalCustomer: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewTodaysNewCustomer: Boolean? = false
    /**
     * Report rights are one view flag per report, with no create or edit counterpart; Full Access
     * needs every one of them true.
     */
    @Expose(serialize = true, deserialize = true)
    var viewSaleReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewStaffWiseSaleReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewSaleWiseProfitAndLossReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewPurchaseReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewExpenseReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewMoneyInReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewMoneyOutReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewPartyLedgerReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewPartyDetailReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewPartyReceivablePayableReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewStockSummaryReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewItemSaleReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewItemReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewItemDetailReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewDayBookReport: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewCutOffDayReport: Boolean? = false
    /**
     * The remaining flags cover license, devices, marketing, PIN handling, bill sending and the
     * online shop, and both label checks treat them like the rest.
     */
    @Expose(serialize = true, deserialize = true)
    var viewLicense: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewLoginDevices: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewMarketing: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewPinAccess: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewSetLoginPin: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewSendBillToOwner: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewSendBillToParty: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewResetLoginPin: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    var viewActiveOnlineShop: Boolean? = false
    /**
     * This is the last flag the two checks read. A flag added to the class has no effect on the
     * label until it is added to both isFullAccess and isSaleAccess, and if it is left out of
     * them, Full Access and Sales Access ignore its value.
     */
    @Expose(serialize = true, deserialize = true)
    var viewQrForOnlineShop: Boolean? = false

    /**
     * accessTypeName has only a getter and no backing field. Gson's field reflection therefore has
     * nothing to write for it, and it is recomputed from the current flag values on every read
     * rather than stored. Each && chain short-circuits, so evaluation stops at the first flag that
     * does not match.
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

            // Full Access is tested first, though the two labels cannot both match, because one
            // requires hidePhone not true and the other requires it true. Example: hidePhone null
            // and all other flags true gives Full Access. hidePhone true, createSale, editSale and
            // viewSale true, and the rest false or null gives Sales Access. Any other combination
            // gives Custom Access.
            return if (isFullAccess) "Full Access" else if (isSaleAccess) "Sales Access" else "Custom Access"
        }

}
