/*
 * Maps every preference constant to the fixed string that identifies it, so callers name a setting
 * by constant rather than by raw text. Entries are grouped by purpose: session and user state, two
 * parallel printer slots, the Init, SyncStamp and RunStamp families that share suffixes, bill and
 * print settings, remote-config flags and miscellaneous flags. Most entries carry only their key,
 * and a few also carry a second name in firebaseKey.
 */
package `in`.co.cynotix.util.enumeration

/**
 * key is the string that identifies the setting, and every key here begins with x_. firebaseKey is
 * an optional second name that stays at its empty default unless an entry passes one.
 */
enum class  PreferenceKey(val key: String, val firebaseKey: String = "") {

    EzoLightning("x_ezo_lightning"),
    EzoConnectivity("x_ezo_connectivity"),
    EzoLanguage("x_ezo_language"),
    OnBoarding("x_on_boarding"),
    FetchAllApiZip("x_fetch_all_api_zip"),
    InstallReferrer("x_install_referrer"),
    FirstRunStatus("x_first_run_status"),
    AuthStatus("x_auth_status"),
    EzoToken("x_ezo_token"),
    FirebaseMessagingToken("x_firebase_messaging_token"),
    FirebaseMessagingTokenSyncStatus("x_firebase_messaging_token_sync_status"),
    Latitude("x_latitude"),
    Longitude("x_longitude"),
    /**
     * Constant names and key strings do not always match: MasterUserName uses x_ezo_name and
     * MasterUserId uses x_ezo_phone. Trace a setting by its key string, not by its constant name.
     */
    MasterUserName("x_ezo_name"),
    MasterUserId("x_ezo_phone"),
    ProStamp("x_pro_stamp"),
    ActiveUserName("x_active_user_name"),
    ActiveUserId("x_active_user_id"),
    ActiveProfileId("x_active_profile_id"),
    ImageProfile("x_image_profile"),
    SignatureProfile("x_image_signature"),
    GmbLocationId("x_gmb_location_id"),
    GmbLocationDataI("x_gmb_location_data_i"),
    GmbLocationDataII("x_gmb_location_data_ii"),
    GmbLocationDataIII("x_gmb_location_data_iii"),
    GmbLocationDataIV("x_gmb_location_data_iv"),
    GmbLocationDataV("x_gmb_location_data_v"),
    GmbLocationDataLastSyncStamp("x_gmb_location_last_sync_stamp"),
    SaleTutorialStatus("x_sale_tutorial_status"),
    TimeCutStatus("x_time_cut_status"),
    HorizontalViewStatus("x_horizontal_view_status"),
    PendingKotSoundStatus("x_pending_kot_sound_status"),
    ItemSelectionSoundStatus("x_item_selection_sound_status"),
    PrintSettingPrintBillPartsStatus("x_p_set_print_bill_parts_status"),
    DiscountSoundStatus("x_discount_sound_status"),
    BillSettingItemBarcodeScannerStatus("x_b_set_item_barcode_scanner"),
    BillSettingItemBarcodeScannerSpeed("x_b_set_item_barcode_scanner_speed"),

    /**
     * This is one of four entries with a non-empty firebaseKey. Here the second name also drops
     * the p_set_ part, so it is not just the key without its x_ prefix.
     */
    PrinterSettingKnownBluetoothPrinters("x_p_set_known_bluetooth_printers", "known_bluetooth_printers"),
    PrinterSettingPrinterTypeI("x_p_set_printer_type_i"),
    PrinterSettingPrinterAddressI("x_p_set_printer_address_i"),
    PrinterSettingPrinterDotsI("x_p_set_printer_dots_i"),
    PrinterSettingPrinterCharsI("x_p_set_printer_chars_i"),
    PrinterSettingPrinterColumn2CharsI("x_p_set_printer_column_2_Chars_i"),
    PrinterSettingPrinterColumn3CharsI("x_p_set_printer_column_3_Chars_i"),
    PrinterSettingPrinterColumn4CharsI("x_p_set_printer_column_4_Chars_i"),
    PrinterSettingPrinterLineHeightI("x_p_set_printer_line_height_i"),
    PrinterSettingPrinterTypeII("x_p_set_printer_type_ii"),
    PrinterSettingPrinterAddressII("x_p_set_printer_address_ii"),
    PrinterSettingPrinterDotsII("x_p_set_printer_dots_ii"),
    PrinterSettingPrinterCharsII("x_p_set_printer_chars_ii"),
    PrinterSettingPrinterColumn2CharsII("x_p_set_printer_column_2_chars_ii"),
    PrinterSettingPrinterColumn3CharsII("x_p_set_printer_column_3_chars_ii"),
    PrinterSettingPrinterColumn4CharsII("x_p_set_printer_column_4_chars_ii"),
    PrinterSettingPrinterLineHeightII("x_p_set_printer_line_height_ii"),
    PrintSettingRegionalLanguagePrintStatus("x_p_set_regional_language_print"),
    PrintSettingRegionalLanguagePrintFontSize("x_p_set_regional_language_print_font_size"),
    PrintSettingPrinterSpacingFixStatus("x_p_set_printer_spacing_fix"),
    PrintSettingItemMultiLinePrintStatus("x_p_set_item_multi_line_print"),
    PrinterSettingPrinterBottomPaddingLines("x_p_set_printer_bottom_padding_lines"),
    PrinterSettingTelpoSelectionStatus("x_x_p_set_telpo_selection_status"),
    PrinterSettingRockchipSelectionStatus("x_p_set_rockchip_selection_status"),
    PrintSettingPDFFontSize("x_p_set_te_pdf_font_size"),
    
    /**
     * The Init, SyncStamp and RunStamp groups reuse the same 18 suffixes, such as item_category_,
     * sale_licence and sale_sale. Adding a data set to one group keeps the three aligned only if
     * the other two get a matching constant.
     */
    InitLicence("x_init_sale_licence"),
    InitEstimate("x_init_estimate"),
    InitExpense("x_init_expense"),
    InitImage("x_init_image"),
    InitItemCategory("x_init_item_category_"),
    InitItemStockAdjust("x_init_item_stock_adjust"),
    InitItem("x_init_item"),
    InitItemUnit("x_init_item_unit"),
    InitKot("x_init_kot"),
    InitMoneyIn("x_init_money_in"),
    InitMoneyOut("x_init_money_out"),
    InitParty("x_init_party"),
    InitPartyCategory("x_init_party_category"),
    InitPartyItemPriceMap("x_init_party_item_price_map"),
    InitProfile("x_init_profile"),
    InitPurchase("x_init_purchase"),
    InitSale("x_init_sale_sale"),
    InitCutOffDay("x_init_cut_off_day"),

    /**
     * Besides the 18 shared suffixes, this group adds sale_return and purchase_return, which have
     * no Init key, plus the prefix-only entry at its end.
     */
    SyncStampLicence("x_sync_stamp_sale_licence"),
    SyncStampEstimate("x_sync_stamp_estimate"),
    SyncStampExpense("x_sync_stamp_expense"),
    SyncStampImage("x_sync_stamp_image"),
    SyncStampItemCategory("x_sync_stamp_item_category_"),
    SyncStampItemStockAdjust("x_sync_stamp_item_stock_adjust"),
    SyncStampItem("x_sync_stamp_item"),
    SyncStampItemUnit("x_sync_stamp_item_unit"),
    SyncStampKot("x_sync_stamp_kot"),
    SyncStampMoneyIn("x_sync_stamp_money_in"),
    SyncStampMoneyOut("x_sync_stamp_money_out"),
    SyncStampParty("x_sync_stamp_party"),
    SyncStampPartyCategory("x_sync_stamp_party_category"),
    SyncStampPartyItemPriceMap("x_sync_stamp_party_item_price_map"),
    SyncStampProfile("x_sync_stamp_profile"),
    SyncStampPurchase("x_sync_stamp_purchase"),
    SyncStampSale("x_sync_stamp_sale_sale"),
    SyncStampCutOffDay("x_sync_stamp_cut_off_day"),
    SyncStampSaleReturn("x_sync_stamp_sale_return"),
    SyncStampPurchaseReturn("x_sync_stamp_purchase_return"),
    /**
     * Its key is only the x_sync_stamp_ prefix that every other SyncStamp key starts with. Code
     * that matched keys by prefix instead of by equality would therefore pick up all 21 SyncStamp
     * entries.
     */
    SyncStampAccessProfileCollection("x_sync_stamp_"),

    /**
     * This group mirrors the SyncStamp group suffix for suffix, except that RunStampSync takes the
     * place of the prefix-only access profile entry.
     */
    RunStampLicence("x_run_stamp_sale_licence"),
    RunStampEstimate("x_run_stamp_estimate"),
    RunStampExpense("x_run_stamp_expense"),
    RunStampImage("x_run_stamp_image"),
    RunStampItemCategory("x_run_stamp_item_category_"),
    RunStampItemStockAdjust("x_run_stamp_item_stock_adjust"),
    RunStampItem("x_run_stamp_item"),
    RunStampItemUnit("x_run_stamp_item_unit"),
    RunStampKot("x_run_stamp_kot"),
    RunStampMoneyIn("x_run_stamp_money_in"),
    RunStampMoneyOut("x_run_stamp_money_out"),
    RunStampParty("x_run_stamp_party"),
    RunStampPartyCategory("x_run_stamp_party_category"),
    RunStampPartyItemPriceMap("x_run_stamp_party_item_price_map"),
    RunStampProfile("x_run_stamp_profile"),
    RunStampPurchase("x_run_stamp_purchase"),
    RunStampSale("x_run_stamp_sale_sale"),
    RunStampCutOffDay("x_run_stamp_cut_off_day"),
    RunStampSaleReturn("x_run_stamp_sale_return"),
    RunStampPurchaseReturn("x_run_stamp_purchase_return"),
    RunStampSync("x_run_stamp_sync"),

    TimeZoneMismatch("x_is_timezone_mismatch"),
    CutOffDayTimeStamp("x_cut_off_time_stamp"),

    /**
     * These three carry a firebaseKey equal to their key with the leading x_ removed; for example,
     * x_server_sync_delay becomes server_sync_delay.
     */
    AppStoreCriticalVersion("x_app_store_critical_version", "app_store_critical_version"),
    ServerSyncDelay("x_server_sync_delay", "server_sync_delay"),
    ServerSaleCalculatorMode("x_server_sale_calculator_mode", "server_sale_calculator_mode"),
    BillSettingItemSearchVisibleStatus("x_bill_setting_item_search_visible_status"),
    BillSettingDecimalAllowedStatus("x_bill_setting_decimal_allowed_status"),
    BillSettingItemSelectorSortOrder("x_bill_setting_item_selector_sort_order"),
    BillSettingKotStatus("x_bill_setting_kot_status"),
    BillSettingShowItemImageStatus("x_bill_setting_show_item_image_status"),
    BillSettingShowItemPriceStatus("x_bill_setting_show_item_price_status"),
    BillSettingShowItemListStatus("x_bill_setting_show_item_list_status"),
    BillSettingLastModifiedByStatus("x_bill_setting_last_modified_by_status"),
    BillSettingPartyMandatoryStatus("x_bill_setting_party_mandatory_status"),
    PrintSettingPdfPrintStatus("x_print_setting_pdf_print_status"),

    /* Remote config flags, stored by Ezo on each successful fetch */
    CasterNudge("x_caster_nudge"),
    PushyComingSoon("x_pushy_coming_soon"),
    ShowFloatingHelp("x_show_floating_help"),
    /**
     * ShowFloatingHelp and ShownFloatingHelp differ by one letter yet are distinct keys, so a typo
     * between them reads the other flag.
     */
    ShownFloatingHelp("x_shown_floating_help"),
    PremKhatNudge("x_prem_khat_nudge"),
    PremImpressionNudge("x_prem_impression_nudge"),
    ShowFullscreen("x_show_fullscreen"),
    FullscreenMessage("x_fullscreen_message"),
    FullscreenImage("x_fullscreen_image"),
    PushyImage("x_pushy_image"),

    /* Miscellaneous */
    EzoDev("x_ezo_dev"),
    MixPanelUserId("x_mix_panel_user_id"),
    /**
     * Passes an empty firebaseKey explicitly, which gives the same value as leaving the default.
     */
    DevSettingAutoSyncStatus("x_d_set_auto_sync_status", ""),
    IsLogoutRequest("x_is_logout_request"),
    InitialSyncComplete("x_initial_sync_complete"),
    ProExpiryStamp("x_pro_expiry_stamp"),
    DemoMode("x_demo_mode"),
    BarcodeHashMap("x_barcode_hash_map"),
    PinGuardActive("x_pin_guard_active"),
    PinGuardPin("x_pin_guard_pin"),
    AccessGuardActive("x_access_guard_active"),
    AccessGuardPermissions("x_access_guard_permissions"),
    GmbDataLastSyncStamp("x_gmb_data_last_sync_stamp"),
    GmbDataAuthenticated("x_gmb_data_authenticated"),
    GreetingImageUrl("x_greeting_image_url"),
    GreetingUserName("x_greeting_user_name"),
    GreetingBusinessName("x_greeting_business_name"),
    SoundEnable("x_sound_enable"),
    KiranaOptionEnabled("x_kirana_option_enabled"),
    ClothingEnabled("x_clothing_enabled"),
    InvoiceBilling("x_invoice_billing"),
    PrinterEnabled("x_printer_enabled"),
    PrinterOnboardingDone("x_printer_onboarding_done"),
    RestaurantOptionEnabled("x_restaurant_option_enabled")

}
