/*
 * Analytics events, each pairing a property name with a snake_case event name. The property name
 * mostly matches the constant's name, and the event name mostly spells the same words in
 * snake_case.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XEzoEvent(val property: String, val event: String) {
    /**
     * The property string here is EnteredPhoneNo, so this is the one entry whose property differs
     * from its constant name.
     */
    EnteredMobileNo("EnteredPhoneNo", "entered_mobile_no"),
    EnteredOtp("EnteredOtp", "entered_otp"),
    ResendOTP("ResendOTP", "resend_otp"),
    AuthenticationStatus("AuthenticationStatus", "authentication_status"),
    /**
     * The event name puts the words in a different order, location before permission, so it is not
     * a direct snake_case form of the property.
     */
    PermissionLocationStatus("PermissionLocationStatus", "location_permission_status"),
    EnteredBizName("EnteredBizName", "entered_biz_name"),
    SelectedIndustry("SelectedIndustry", "selected_industry"),
    EnteredReferral("EnteredReferral", "entered_referral"),
    BusinessSetupStatus("BusinessSetupStatus", "business_setup_status"),
    ItemSelectorType("ItemSelectorType", "item_selector_type"),
    PrinterType("PrinterType", "printer_type"),
    TutorialSkipped("TutorialSkipped", "tutorial_skipped"),

    // Tile clicks
    DashboardSale("DashboardSale", "dashboard_sale"),
    DashboardMoneyIn("DashboardMoneyIn", "dashboard_money_in"),
    DashboardReports("DashboardReports", "dashboard_reports"),

    /**
     * These four event names end in _android, unlike every entry above them.
     */
    SignUp("SignUp", "sign_up_android"),
    AppOpen("AppOpen", "app_open_android"),
    InvoiceCreated("InvoiceCreated", "invoice_created_android"),
    ItemCreated("ItemCreated", "item_created_android"),
}
