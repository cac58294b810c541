/*
 * Holds authorization data keyed by AuthAction. It keeps a fixed list of actions marked as
 * restricted and a map from action to ProRestriction. The list covers editing and deleting
 * parties, items, money in and out, estimates, purchases, sales, returns and expenses, plus report
 * views and account screens. Construction seeds the map with a single entry for
 * AuthAction.ProfileCreate. Both collections are private and built per instance, so every
 * AuthGuardHelper starts with the same contents.
 */
package `in`.co.cynotix.util

import `in`.co.cynotix.data.omodel.ProRestriction
import `in`.co.cynotix.util.enumeration.AuthAction

class AuthGuardHelper {
    /**
     * Being in this list is what marks an action. AuthAction.ProfileCreate is not in it; instead
     * it is the one key seeded into availableRestrictions.
     */
    private val restrictedActions = mutableListOf<AuthAction>(
        AuthAction.HidePhone,
        AuthAction.PartyEdit,
        AuthAction.PartyDelete,
        AuthAction.PartyCategoryEdit,
        AuthAction.PartyCategoryDelete,
        AuthAction.ItemEdit,
        AuthAction.ItemDelete,
        AuthAction.ItemCategoryEdit,
        AuthAction.ItemCategoryDelete,
        AuthAction.ItemStockAdjust,
        AuthAction.MoneyInEdit,
        AuthAction.MoneyInDelete,
        AuthAction.MoneyOutEdit,
        AuthAction.MoneyOutDelete,
        AuthAction.EstimateEdit,
        AuthAction.EstimateDelete,
        AuthAction.PurchaseEdit,
        AuthAction.PurchaseDelete,
        AuthAction.PurchaseReturnEdit,
        AuthAction.PurchaseReturnDelete,
        AuthAction.SaleEdit,
        AuthAction.SaleDelete,
        AuthAction.SaleReturnEdit,
        AuthAction.SaleReturnDelete,
        AuthAction.ExpenseEdit,
        AuthAction.ExpenseDelete,
        // reports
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
        AuthAction.ViewLicense,
        AuthAction.ViewLoginDevices,
        AuthAction.ViewMarketing,
        AuthAction.ViewPinAccess,
        AuthAction.ViewSetLoginPin,
        AuthAction.ViewSendBillToOwner,
        AuthAction.ViewSendBillToParty,
        AuthAction.ViewResetLoginPin,
        AuthAction.ViewActiveOnlineShop,
        AuthAction.ViewQrForOnlineShop
    )
    /**
     * Keyed by action, so a later put for the same AuthAction replaces the earlier ProRestriction
     * rather than adding a second.
     */
    private val availableRestrictions = mutableMapOf<AuthAction, ProRestriction>()

    init {
        availableRestrictions[AuthAction.ProfileCreate] = ProRestriction(AuthAction.ProfileCreate, false, null, null)
    }
}
