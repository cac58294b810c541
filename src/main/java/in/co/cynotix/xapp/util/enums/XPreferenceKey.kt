/*
 * Names each stored setting as one constant that holds a snake_case local name and, from the
 * Firebase group on, a second remote name in firebaseKey. The constants are grouped by prefix:
 * three groups without firebaseKey (app state, template, further Ezo keys), then six with one
 * (Firebase config, then app, invoice, printer, print and discount settings). The enum has no
 * methods, so callers read value or firebaseKey directly, and it offers no lookup from a name back
 * to a constant. Declaration order sets ordinal and the order of entries, so inserting a constant
 * mid-list shifts the ordinal of every constant after it.
 */
package `in`.co.cynotix.xapp.util.enums

/**
 * value is the local preference name; firebaseKey defaults to an empty string and is set only from
 * the Firebase group onward.
 */
enum class XPreferenceKey(val value: String, val firebaseKey: String = "") {

    //App
    EzoLightning("ezo_lightning"),
    /**
     * Keys in this group have no firebaseKey, so only value tells them apart.
     */
    EzoAuthStatus("ezo_auth_status"),
    /**
     * In the three groups without firebaseKey, value is the constant name in snake_case, e.g.
     * EzoFirebaseMessagingTokenSyncStatus becomes ezo_firebase_messaging_token_sync_status, with
     * only the exception noted further down; keep that rule when adding keys so that each name
     * stays predictable from its constant.
     */
    EzoToken("ezo_token"),
    EzoFirebaseMessagingToken("ezo_firebase_messaging_token"),
    EzoFirebaseMessagingTokenSyncStatus("ezo_firebase_messaging_token_sync_status"),
    EzoProStamp("ezo_pro_stamp"),
    EzoFirstRunStatus("ezo_first_run_status"),
    EzoLastRunStatus("ezo_last_run_status"),
    /**
     * The Master block and the Active block below mirror each other field for field, five each
     * (user id, profile id, Firestore token, name, phone), and master or active is the only
     * difference in the value, e.g. ezo_master_phone against ezo_active_phone.
     */
    EzoMasterUserId("ezo_master_user_id"),
    EzoMasterProfileId("ezo_master_profile_id"),
    EzoMasterFirebaseFirestoreToken("ezo_master_firebase_firestore_token"),
    EzoMasterName("ezo_master_name"),
    EzoMasterPhone("ezo_master_phone"),
    EzoActiveUserId("ezo_active_user_id"),
    EzoActiveProfileId("ezo_active_profile_id"),
    EzoActiveFirebaseFirestoreToken("ezo_active_firebase_firestore_token"),
    EzoActiveName("ezo_active_name"),
    EzoActivePhone("ezo_active_phone"),
    EzoOnBoarding("ezo_on_boarding"),
    EzoOnBoardingBusinessSetup("ezo_on_boarding_business_setup"),
    EzoSenderProfile("ezo_sender_profile"),
    EzoSenderLogoString("ezo_sender_logo_string"),
    EzoSenderLogoBase64("ezo_sender_logo_base64"),
    EzoIndustry("ezo_industry"),
    /**
     * Of the number keys that follow, only EzoEstimateNo has a Prefix companion; the expense,
     * invoice, purchase, money in and money out numbers have no prefix key in this enum.
     */
    EzoEstimateNo("ezo_estimate_no"),
    EzoEstimateNoPrefix("ezo_estimate_no_prefix"),
    EzoExpenseNo("ezo_expense_no"),
    EzoInvoiceNo("ezo_invoice_no"),
    EzoPurchaseNo("ezo_purchase_no"),
    EzoMoneyInNo("ezo_money_in_no"),
    EzoMoneyOutNo("ezo_money_out_no"),
    EzoInvoiceHold("ezo_invoice_hold"),
    EzoItemCustomUnits("ezo_item_custom_units"),
    EzoItemCategories("ezo_item_categories"),
    EzoInvoiceDateFieldTitle("ezo_invoice_date_field_title"),
    EzoInvoiceInputFieldTitle("ezo_invoice_input_field_title"),
    EzoInvoiceTutorialStatus("ezo_invoice_tutorial_status"),

    //Template
    EzoTemplateConfig("ezo_template_config"),
    /**
     * The PDF suffix is not used throughout this group: EzoComputerGeneratedStatus and
     * EzoCustomerSignStatus lack it, so the suffix does not mark which keys belong here.
     */
    EzoEstimateTitle("ezo_estimate_title"),
    EzoInvoiceTitle("ezo_invoice_title"),
    EzoFontSizePDF("ezo_font_size_pdf"),
    EzoPageSizePDF("ezo_page_size_pdf"),
    EzoItemNameBoldStatusPDF("ezo_item_name_bold_status_pdf"),
    EzoTaxDiscountPercentageStatusPDF("ezo_tax_discount_percentage_status_pdf"),
    EzoReceivedAmountStatusPDF("ezo_received_amount_status_pdf"),
    EzoBalanceAmountStatusPDF("ezo_balance_amount_status_pdf"),
    EzoSavingsAmountStatusPDF("ezo_savings_amount_status_pdf"),
    EzoComputerGeneratedStatus("ezo_computer_generated_status"),
    EzoCustomerSignStatus("ezo_customer_sign_status"),
    EzoTermsAndConditionsPDF("ezo_terms_and_conditions_pdf"),

    //Ezo related
    EzoPin("ezo_pin"),
    EzoPinStatus("ezo_pin_status"),
    /**
     * The value here spells "cleanup" as one word, unlike the constant name, so the stored name
     * cannot be rebuilt from the constant name.
     */
    EzoCashSaleCleanUpStatus("ezo_cash_sale_cleanup_status"),
    EzoSalePersonHistory("ezo_sale_person_history"),
    EzoCustomerKycAccounts("ezo_customer_kyc_accounts"),
    EzoSpotOfferTriggerStatus("ezo_spot_offer_trigger_status"),
    EzoUserAccessType("ezo_user_access_type"),
    EzoDashboardImage("ezo_dashboard_image"),
    EzoOpenOfferStatus("ezo_open_offer_status"),

    //Firebase
    FirebaseConfigKnownBluetoothPrinters("firebase_config_known_bluetooth_printers", "known_bluetooth_printers"),

    FirebaseConfigPrinterPlanI("firebase_config_printer_plan_i", "plan_i_printer"),
    FirebaseConfigActualAmountPlanI("firebase_config_actual_amount_plan_i", "plan_i_actual_amount"),
    FirebaseConfigOfferAmountPlanI("firebase_config_offer_amount_plan_i", "plan_i_offer_amount"),
    FirebaseConfigBookingAmountPlanI("firebase_config_booking_amount_plan_i", "plan_i_booking_amount"),
    FirebaseConfigPrinterPlanII("firebase_config_printer_plan_ii", "plan_ii_printer"),
    FirebaseConfigActualAmountPlanII("firebase_config_actual_amount_plan_ii", "plan_ii_actual_amount"),
    FirebaseConfigOfferAmountPlanII("firebase_config_offer_amount_plan_ii", "plan_ii_offer_amount"),
    FirebaseConfigBookingAmountPlanII("firebase_config_booking_amount_plan_ii", "plan_ii_booking_amount"),

    //App Settings
    AppSettingTimeCutStamp("app_setting_time_cut_stamp", "aSetTimeCutStamp"),
    /**
     * From this group to the end, firebaseKey is a short prefix in place of the group word plus
     * the rest of the constant name, while value is the full constant name in snake_case.
     * AppSettingTimeCutStampPrevious gives aSetTimeCutStampPrevious and
     * app_setting_time_cut_stamp_previous, and the later groups use iSet, pSet and dSet.
     */
    AppSettingTimeCutStampPrevious("app_setting_time_cut_stamp_previous", "aSetTimeCutStampPrevious"),
    AppSettingHorizontalViewStatus("app_setting_horizontal_view_status", "aSetHorizontalViewStatus"),
    AppSettingEzoAssistantStatus("app_setting_ezo_assistant_status", "aSetEzoAssistantStatus"),
    AppSettingPendingKotSoundStatus("app_setting_pending_kot_sound_status", "aSetPendingKotSoundStatus"),
    AppSettingTelpoSelectionStatus("app_setting_telpo_selection_status", "aSetTelpoSelectionStatus"),
    AppSettingRockchipSelectionStatus("app_setting_rockchip_selection_status", "aSetRockchipSelectionStatus"),
    AppSettingDashboardPrivacyStatus("app_setting_dashboard_privacy_status", "aSetDashboardPrivacyStatus"),
    AppSettingPoweredByEzoStatus("app_setting_powered_by_ezo_status", "aSetPoweredByEzoStatus"),
    AppSettingDomainByEzoStatus("app_setting_domain_by_ezo_status", "aSetDomainByEzoStatus"),
    AppSettingTimeCutStatus("app_setting_time_cut_status", "aSetTimeCutStatus"),
    AppSettingSaleAmountSoundStatus("app_setting_sale_amount_sound_status", "aSetSaleAmountSoundStatus"),
    AppSettingColorPartySelectorSaleHold("app_setting_color_party_selector_sale_hold", "aSetColorPartySelectorSaleHold"),
    AppSettingColorPartySelectorSaleKotPending("app_setting_color_party_selector_sale_kot_pending", "aSetColorPartySelectorSaleKotPending"),
    AppSettingColorItemSelectorSelectedItem("app_setting_color_item_selector_selected_item", "aSetColorItemSelectorSelectedItem"),

    //Invoice Settings
    InvoiceSettingRestaurantItemSelectorStyle("invoice_setting_restaurant_item_selector_style", "iSetRestaurantItemSelectorStyle"),
    InvoiceSettingItemSelectorColumns("invoice_setting_item_selector_columns", "iSetItemSelectorColumns"),
    InvoiceSettingSkipItemSelector("invoice_setting_skip_item_selector", "iSetSkipItemSelector"),
    InvoiceSettingItemBarcodeScanner("invoice_setting_item_barcode_scanner", "iSetItemBarcodeScanner"),
    InvoiceSettingItemBarcodeScannerSpeed("invoice_setting_item_barcode_scanner_speed", "iSetItemBarcodeScannerSpeed"),
    InvoiceSettingCalculatorBilling("invoice_setting_calculator_billing", "iSetCalculatorBilling"),
    /**
     * CalculatorBillingSalePrice and CalculatorBillingQuantity extend the CalculatorBilling stem
     * in both names, e.g. invoice_setting_calculator_billing_quantity and
     * iSetCalculatorBillingQuantity, the same way ItemBarcodeScannerSpeed extends
     * ItemBarcodeScanner above.
     */
    InvoiceSettingCalculatorBillingSalePrice("invoice_setting_calculator_billing_sale_price", "iSetCalculatorBillingSalePrice"),
    InvoiceSettingCalculatorBillingQuantity("invoice_setting_calculator_billing_quantity", "iSetCalculatorBillingQuantity"),
    InvoiceSettingAutoCashSale("invoice_setting_auto_cash_sale", "iSetAutoCashSale"),
    InvoiceSettingAutoMoneyIn("invoice_setting_auto_money_in", "iSetAutoMoneyIn"),
    InvoiceSettingAutoNextInvoice("invoice_setting_auto_next_invoice", "iSetAutoNextInvoice"),
    InvoiceSettingGenerateOnlineInvoiceNo("invoice_setting_generate_online_invoice_no", "iSetGenerateOnlineInvoiceNo"),
    InvoiceSettingGenerateOnlineMoneyInNo("invoice_setting_generate_online_money_in_no", "iSetGenerateOnlineMoneyInNo"),
    InvoiceSettingItemsSortByCode("invoice_setting_items_sort_by_code", "iSetItemsSortByCode"),
    InvoiceSettingAutoPreviousSalePrice("invoice_setting_auto_previous_sale_price", "iSetAutoPreviousSalePrice"),
    InvoiceSettingShowItemImages("invoice_setting_show_item_images", "iSetShowItemImages"),
    InvoiceSettingShowBookmarkList("invoice_setting_show_bookmark_list", "iSetShowBookmarkList"),
    InvoiceSettingLockSalePrice("invoice_setting_lock_sale_price", "iSetLockSalePrice"),
    InvoiceSettingLockNegativeStock("invoice_setting_lock_negative_stock", "iSetLockNegativeStock"),
    InvoiceSettingSyncOnlineInvoiceHold("invoice_setting_sync_online_invoice_hold", "iSetSyncOnlineInvoiceHold"),
    InvoiceSettingInvoiceBySalePerson("invoice_setting_invoice_by_sale_person", "iSetInvoiceBySalePerson"),
    InvoiceSettingShowFavouriteParties("invoice_setting_show_favourite_parties", "iSetShowFavouriteParties"),
    InvoiceSettingItemCategoryListWidth("invoice_setting_item_category_list_width", "iSetItemCategoryListWidth"),
    InvoiceSettingItemPriceVariations("invoice_setting_item_price_variations", "iSetItemPriceVariations"),
    InvoiceSettingAlphaNumericBarcodes("invoice_setting_alpha_numeric_barcodes", "iSetAlphaNumericBarcodes"),
    InvoiceSettingRoundOffTotalAmount("invoice_setting_round_off_total_amount", "iSetRoundOffTotalAmount"),

    //Printer Settings
    PrinterSettingPrinterTypeI("printer_setting_printer_type_i", "pSetPrinterTypeI"),
    PrinterSettingPrinterAddressI("printer_setting_printer_address_i", "pSetPrinterAddressI"),
    PrinterSettingPrinterDotsI("printer_setting_printer_dots_i", "pSetPrinterDotsI"),
    PrinterSettingPrinterCharsI("printer_setting_printer_chars_i", "pSetPrinterCharsI"),
    /**
     * value spells the column count as a word ("two") while firebaseKey uses the digit, so the two
     * names are not derived from each other.
     */
    PrinterSettingPrinterColumn2CharsI("printer_setting_printer_column_two_chars_i", "pSetPrinterColumn2CharsI"),
    PrinterSettingPrinterColumn3CharsI("printer_setting_printer_column_three_chars_i", "pSetPrinterColumn3CharsI"),
    PrinterSettingPrinterColumn4CharsI("printer_setting_printer_column_four_chars_i", "pSetPrinterColumn4CharsI"),
    PrinterSettingPrinterLineHeightI("printer_setting_printer_line_height_i", "pSetPrinterLineHeightI"),
    PrinterSettingPrinterTypeII("printer_setting_printer_type_ii", "pSetPrinterTypeII"),
    PrinterSettingPrinterAddressII("printer_setting_printer_address_ii", "pSetPrinterAddressII"),
    PrinterSettingPrinterDotsII("printer_setting_printer_dots_ii", "pSetPrinterDotsII"),
    PrinterSettingPrinterCharsII("printer_setting_printer_chars_ii", "pSetPrinterCharsII"),
    PrinterSettingPrinterColumn2CharsII("printer_setting_printer_column_two_chars_ii", "pSetPrinterColumn2CharsII"),
    PrinterSettingPrinterColumn3CharsII("printer_setting_printer_column_three_chars_ii", "pSetPrinterColumn3CharsII"),
    PrinterSettingPrinterColumn4CharsII("printer_setting_printer_column_four_chars_ii", "pSetPrinterColumn4CharsII"),
    PrinterSettingPrinterLineHeightII("printer_setting_printer_line_height_ii", "pSetPrinterLineHeightII"),

    //Print Settings
    PrintSettingAutoPrint("print_setting_auto_print", "pSetAutoPrint"),
    /**
     * Print settings share the pSet prefix with the printer group, so only the rest of the name
     * keeps their firebaseKeys apart. pSetPrinterSpacingFix starts like the printer keys but
     * matches none of them, and a new key in either group has to be checked against both groups.
     */
    PrintSettingLogoPrint("print_setting_logo_print", "pSetLogoPrint"),
    PrintSettingQrPrint("print_setting_qr_print", "pSetQrPrint"),
    PrintSettingTokenNoPrint("print_setting_token_no_print", "pSetTokenNoPrint"),
    PrintSettingTaxMrpHsnPrint("print_setting_tax_mrp_hsn_print", "pSetTaxMrpHsnPrint"),
    PrintSettingRegionalLanguagePrint("print_setting_regional_language_print", "pSetRegionalLanguagePrint"),
    PrintSettingRegionalLanguagePrintFontSize("print_setting_regional_language_print_font_size", "pSetRegionalLanguagePrintFontSize"),
    PrintSettingTermsAndConditionsPrint("print_setting_terms_and_conditions_print", "pSetTermsAndConditionsPrint"),
    PrintSettingPrinterSpacingFix("print_setting_printer_spacing_fix", "pSetPrinterSpacingFix"),
    PrintSettingExtraLinesAtEnd("print_setting_extra_lines_at_end", "pSetExtraLinesAtEnd"),

    //Discount Settings
    DiscountSettingDiscountStatusI("discount_setting_discount_status_i", "dSetDiscountStatusI"),
    DiscountSettingDiscountOfferStatusI("discount_setting_discount_offer_status_i", "dSetDiscountOfferStatusI"),
    DiscountSettingDiscountNameI("discount_setting_discount_name_i", "dSetDiscountNameI"),
    DiscountSettingDiscountPercentI("discount_setting_discount_percent_i", "dSetDiscountPercentI"),
    DiscountSettingDiscountMaximumAmountI("discount_setting_discount_maximum_amount_i", "dSetDiscountMaximumAmountI"),
    DiscountSettingDiscountMinimumAmountI("discount_setting_discount_minimum_amount_i", "dSetDiscountMinimumAmountI"),
    DiscountSettingDiscountExpiryDaysI("discount_setting_discount_expiry_days_i", "dSetDiscountExpiryDaysI"),
    DiscountSettingDiscountPrintStatus("discount_setting_discount_print_status", "dSetDiscountPrintStatus"),
    DiscountSettingDiscountStatusII("discount_setting_discount_status_ii", "dSetDiscountStatusII"),
    DiscountSettingDiscountOfferStatusII("discount_setting_discount_offer_status_ii", "dSetDiscountOfferStatusII"),
    DiscountSettingDiscountNameII("discount_setting_discount_name_ii", "dSetDiscountNameII"),
    DiscountSettingDiscountPercentII("discount_setting_discount_percent_ii", "dSetDiscountPercentII"),
    DiscountSettingDiscountMaximumAmountII("discount_setting_discount_maximum_amount_ii", "dSetDiscountMaximumAmountII"),
    DiscountSettingDiscountMinimumAmountII("discount_setting_discount_minimum_amount_ii", "dSetDiscountMinimumAmountII"),
    /**
     * Kotlin allows the trailing comma after this last constant, and appending new constants here
     * leaves the ordinals of all existing ones unchanged.
     */
    DiscountSettingDiscountExpiryDaysII("discount_setting_discount_expiry_days_ii", "dSetDiscountExpiryDaysII"),
}
