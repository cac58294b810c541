/*
 * Pairs each tracked user interaction with two strings: a PascalCase property name and a lowercase
 * snake_case event name. Constants fall into groups: home-screen taps, menu entries, controls on
 * the item selection screen, and assorted billing and customer actions. No lookup by string is
 * provided. Callers start from a constant and read property or event directly, so renaming a
 * constant does not change either emitted string.
 */
package `in`.co.cynotix.util.enumeration

/**
 * The two strings are independent fields. Editing one does not update the other, so keep them
 * consistent by hand when adding a constant.
 */
enum class EzoEvent(val property: String, val event: String) {
    /**
     * Home constants mostly drop the Home prefix in property, for example HomeDataSync gives
     * "DataSync". HomeReceivable and HomePayable are the exceptions and keep the prefix.
     */
    HomeDataSync("DataSync", "data_sync"), HomeHelp("Help", "help"),
    HomeAddLuckyImage("AddLuckyImage", "add_lucky_image"),
    HomeDashboardPrivacy("DashboardPrivacy", "dashboard_privacy"),
    HomeRecentTransaction("RecentTransaction", "recent_transaction"),
    HomeDisconnectButton("DisconnectButton", "disconnect_button"),
    HomeParty("Party", "party"), HomeInventory("Inventory", "inventory"),
    HomeMarketing("Marketing", "marketing"), HomePayments("Payments", "payments"),
    HomeSettings("Settings", "settings"), HomeSaleToday("SaleToday", "sale_toady"),
    HomeMoneyIn("MoneyIn", "money_in"), HomeMoneyInBank("MoneyInBank", "money_in_bank"),
    HomeMoneyInCash("MoneyInCash", "money_in_cash"), HomeMoneyInCheque("MoneyInCheque", "money_in_cheque"),
    HomePurchase("Purchase", "purchase"), HomeMoneyOut("MoneyOut", "money_out"),
    HomeMoneyOutBank("MoneyOutBank", "money_out_bank"), HomeMoneyOutCash("MoneyOutCash", "money_out_cash"),
    HomeMoneyOutCheque("MoneyOutCheque", "money_out_cheque"), HomeReports("Reports", "reports"),
    HomeReceivable("HomeReceivable", "home_receivable"), HomePayable("HomePayable", "home_payable"),
    /**
     * From here down, property always equals the constant's own name, for example MenuKotList
     * gives "MenuKotList" with event "menu_kot_list".
     */
    HomeLowStock("LowStock", "low_stock"), MenuDashboard("MenuDashboard", "menu_dashboard"),
    MenuReports("MenuReports", "menu_reports"), MenuSaleList("MenuSaleList", "menu_sale_list"),
    MenuPurchaseList("MenuPurchaseList", "menu_purchase_list"), MenuEstimateList("MenuEstimateList", "menu_estimate_list"),
    MenuExpenseList("MenuExpenseList", "menu_expense_list"), MenuMoneyInList("MenuMoneyInList", "menu_money_in_list"),
    MenuMoneyOutList("MenuMoneyOutList", "menu_money_out_list"), MenuItemList("MenuItemList", "menu_item_list"),
    MenuIngredients("MenuIngredients", "menu_ingredients"), MenuPartyList("MenuPartyList", "menu_party_list"),
    MenuKotList("MenuKotList", "menu_kot_list"), MenuStaffList("MenuStaffList", "menu_staff_list"),
    MenuGreetings("MenuGreetings", "menu_greetings"), MenuEzoPro("MenuEzoPro", "menu_ezo_pro"),
    MenuActiveDevices("MenuActiveDevices", "menu_active_devices"), MenuLogout("MenuLogout", "menu_log_out"),
    /**
     * The SelectItems group covers the item selection screen's search, scan, calculator, hold,
     * parcel, removal, payment mode, details and KOT controls.
     */
    SelectItemsSearch("SelectItemsSearch", "select_items_search"),
    SelectItemsScanButton("SelectItemsScanButton", "select_items_scan_button"),
    SelectItemsCalculator("SelectItemsCalculator", "select_items_calculator"),
    SelectItemsHold("SelectItemsHold", "select_items_hold"),
    SelectItemsParcel("SelectItemsParcel", "select_items_parcel"),
    SelectItemsRemoveAll("SelectItemsRemoveAll", "select_items_remove_all"),
    SelectItemsBank("SelectItemsBank", "select_items_bank"),
    SelectItemsCash("SelectItemsCash", "select_items_cash"),
    SelectItemsCheque("SelectItemsCheque", "select_items_cheque"),
    SelectItemsDetails("SelectItemsDetails", "select_items_delete"),
    SelectItemsKot("SelectItemsKot", "select_items_kot"),
    /**
     * The remaining constants follow no prefix scheme. Each property still matches its constant
     * name, and each event is lowercase with underscores.
     */
    BillingSettingsBuyEzo("BillingSettingsBuyEzo", "billing_settings_buy_ezo"),
    BookNow("BookNow", "book_now"),
    LoyaltyDiscountSettings("LoyaltyDiscountSettings", "loyalty_discount_settings"),
    HideDashboard("HideDashboard", "hide_dashboard"),
    GetMoreCustomers("GetMoreCustomers", "get_more_customers"),
    ReplyWithAI("ReplyWithAI", "reply_with_ai"),
    ReviewLifeTime("ReviewLifeTime", "review_life_time"),
    Category("Category", "category"),
    EnteredMobileNo("EnteredMobileNo", "entered_mobile_no"),
    Hold("Hold", "hold"),
    InvoiceCreated("InvoiceCreated", "invoice_created"),
    InvoiceStarted("InvoiceStarted", "invoice_started"),
    MenuPurchaseReturnList("MenuPurchaseReturnList", "menu_purchase_return_list"),
    MenuSaleReturnList("MenuSaleReturnList", "menu_sale_return_list"),
    ModeOfPayment("ModeOfPayment", "mode_of_payment"),
    NewItem("NewItem", "new_item"),
    NewParty("NewParty", "new_party"),
    Parcel("Parcel", "parcel"),
    RemoveAll("RemoveAll", "remove_all"),
    SearchByPhone("SearchByPhone", "search_by_phone"),
    SearchIcon("SearchIcon", "search_icon"),
    SelectParty("SelectParty", "select_party")


}
