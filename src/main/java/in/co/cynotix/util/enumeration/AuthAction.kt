/*
 * Enumerates named actions in groups: create, view, edit and delete actions for each record kind,
 * plus dashboard totals, reports, device and PIN screens, staff actions and Settings. Every
 * constant's value is the same text as its name. The companion builds one lookup map from value to
 * constant the first time it is used. Callers turn stored text back into a constant through from,
 * which returns Nothing instead of throwing when no value matches.
 */
package `in`.co.cynotix.util.enumeration

/**
 * value is the key that from matches against, so changing a constant's value changes which text
 * resolves to it. Renaming the constant alone leaves lookup unchanged.
 */
enum class AuthAction(val value: String) {
    ProfileCreate("ProfileCreate"), ProfileView("ProfileView"), ProfileEdit("ProfileEdit"),

    PartyCreate("PartyCreate"), PartyView("PartyView"), PartyEdit("PartyEdit"), PartyDelete("PartyDelete"),
    PartyCategoryCreate("PartyCategoryCreate"), PartyCategoryView("PartyCategoryView"),
    PartyCategoryEdit("PartyCategoryEdit"), PartyCategoryDelete("PartyCategoryDelete"),

    ItemCreate("ItemCreate"), ItemView("ItemView"), ItemEdit("ItemEdit"), ItemDelete("ItemDelete"),
    ItemCategoryCreate("ItemCategoryCreate"), ItemCategoryView("ItemCategoryView"),
    ItemCategoryEdit("ItemCategoryEdit"), ItemCategoryDelete("ItemCategoryDelete"), ItemStockAdjust("ItemStockAdjust"),

    MoneyInCreate("MoneyInCreate"), MoneyInView("MoneyInView"), MoneyInEdit("MoneyInEdit"), MoneyInDelete("MoneyInDelete"),

    MoneyOutCreate("MoneyOutCreate"), MoneyOutView("MoneyOutView"), MoneyOutEdit("MoneyOutEdit"), MoneyOutDelete("MoneyOutDelete"),

    EstimateCreate("EstimateCreate"), EstimateView("EstimateView"), EstimateEdit("EstimateEdit"), EstimateDelete("EstimateDelete"),

    ExpenseCreate("ExpenseCreate"), ExpenseView("ExpenseView"), ExpenseEdit("ExpenseEdit"), ExpenseDelete("ExpenseDelete"),
    ExpenseCategoryCreate("ExpenseCategoryCreate"), ExpenseCategoryView("ExpenseCategoryView"),
    ExpenseCategoryEdit("ExpenseCategoryEdit"), ExpenseCategoryDelete("ExpenseCategoryDelete"),

    PurchaseCreate("PurchaseCreate"), PurchaseView("PurchaseView"), PurchaseEdit("PurchaseEdit"), PurchaseDelete("PurchaseDelete"),
    PurchaseReturnCreate("PurchaseReturnCreate"), PurchaseReturnView("PurchaseReturnView"),
    PurchaseReturnEdit("PurchaseReturnEdit"), PurchaseReturnDelete("PurchaseReturnDelete"),

    SaleCreate("SaleCreate"), SaleView("SaleView"), SaleEdit("SaleEdit"), SaleDelete("SaleDelete"),
    SaleReturnCreate("SaleReturnCreate"), SaleReturnView("SaleReturnView"),
    SaleReturnEdit("SaleReturnEdit"), SaleReturnDelete("SaleReturnDelete"),

    HidePhone("HidePhone"),

    KotView("KotView"),

    ViewSalesTotal("ViewSalesTotal"), ViewMoneyInsTotal("ViewMoneyInsTotal"),
    ViewPurchasesTotal("ViewPurchasesTotal"), ViewMoneyOutsTotal("ViewMoneyOutsTotal"),
    ViewPayableTotal("ViewPayableTotal"), ViewReceivableTotal("ViewReceivableTotal"), ViewLowStockCount("ViewLowStockCount"),
    ViewTodaysCustomer("ViewTodaysCustomer"), ViewTodaysLoyalCustomer("ViewTodaysLoyalCustomer"),
    ViewTodaysNewCustomer("ViewTodaysNewCustomer"),

    ViewBusinessReport("ViewBusinessReport"), ViewGstr1Report("ViewGstr1Report"),
    ViewGstr2Report("ViewGstr2Report"), ViewGstr3bReport("ViewGstr3bReport"),
    ViewSaleReport("ViewSaleReport"), ViewSaleWiseProfitAndLossReport("ViewSaleWiseProfitAndLossReport"),
    ViewPurchaseReport("ViewPurchaseReport"), ViewExpenseReport("ViewExpenseReport"),
    ViewMoneyInReport("ViewMoneyInReport"), ViewMoneyOutReport("ViewMoneyOutReport"),
    ViewPartyLedgerReport("ViewPartyLedgerReport"), ViewStaffWiseSaleReport("ViewStaffWiseSaleReport"),
    ViewPartyReceivablePayableReport("ViewPartyReceivablePayableReport"),
    ViewPartyDetailsReport("ViewPartyDetailsReport"), ViewStockSummaryReport("ViewStockSummaryReport"),
    ViewItemSaleReport("ViewItemSaleReport"), ViewItemReport("ViewItemReport"),
    ViewItemDetailsReport("ViewItemDetailsReport"), ViewDayBookReport("ViewDayBookReport"),
    ViewCutOffDayReport("ViewCutOffDayReport"),

    ViewLicense("ViewLicense"),
    ViewLoginDevices("ViewLoginDevices"),
    ViewMarketing("ViewMarketing"),
    ViewPinAccess("ViewPinAccess"),
    ViewSetLoginPin("ViewSetLoginPin"),
    ViewSendBillToOwner("ViewSendBillToOwner"),
    ViewSendBillToParty("ViewSendBillToParty"),
    ViewResetLoginPin("ViewResetLoginPin"),
    ViewActiveOnlineShop("ViewActiveOnlineShop"),
    ViewQrForOnlineShop("ViewQrForOnlineShop"),
    StaffEdit("StaffEdit"), StaffDelete("StaffDelete"),
    Settings("Settings"),
    /**
     * from returns this as its fallback, so it must remain a constant. A null argument looks up
     * the key "Nothing" and lands here, and the final ?: reaches it too.
     */
    Nothing("Nothing");
    companion object {
        /**
         * associateBy keeps the last constant for a repeated key. All values here are distinct, so
         * each string maps to exactly one constant. The lookup is exact and case-sensitive:
         * from("SaleEdit") gives SaleEdit, but from("saleedit") finds no entry and yields Nothing.
         */
        private val map = AuthAction.values().associateBy(AuthAction::value)
        // Null or unknown keys resolve to Nothing
        fun from(value: String?) = map[value ?: "Nothing"] ?: AuthAction.Nothing
    }

}
