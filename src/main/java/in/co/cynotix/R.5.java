package in.co.cynotix;

public final class R {

    public static final class string {

        public static int str_business_address_question = 0x7f130210;

        public static int str_business_chat = 0x7f130211;

        public static int str_business_industry = 0x7f130212;

        public static int str_business_logo_question = 0x7f130213;

        public static int str_business_name = 0x7f130214;

        public static int str_business_name_question = 0x7f130215;

        public static int str_business_phone_no_question = 0x7f130216;

        public static int str_business_type_clothing = 0x7f130217;

        public static int str_business_type_kirana = 0x7f130218;

        public static int str_business_type_others = 0x7f130219;

        public static int str_business_type_question = 0x7f13021a;

        public static int str_business_type_restaurant = 0x7f13021b;

        public static int str_business_upi_id_question = 0x7f13021c;

        public static int str_buy_profile_license_cap = 0x7f13021d;

        public static int str_buy_staff_license_cap = 0x7f13021e;

        public static int str_calc_cash_discount = 0x7f13021f;

        public static int str_calc_cash_discount_percentage = 0x7f130220;

        public static int str_call_support_for_renewal = 0x7f130221;

        public static int str_cam_cap = 0x7f130222;

        public static int str_cash = 0x7f130223;

        public static int str_cash_discount = 0x7f130224;

        public static int str_cash_discount_percentage = 0x7f130225;

        public static int str_categories_cap = 0x7f130226;

        public static int str_category = 0x7f130227;

        public static int str_category_colon = 0x7f130228;

        public static int str_category_colon_v = 0x7f130229;

        public static int str_category_name = 0x7f13022a;

        public static int str_cess = 0x7f13022b;

        public static int str_cess_percentage = 0x7f13022c;

        public static int str_cgst = 0x7f13022d;

        public static int str_characters_in_column_2 = 0x7f13022e;

        public static int str_characters_in_column_3 = 0x7f13022f;

        public static int str_characters_in_column_4 = 0x7f130230;

        public static int str_characters_per_line = 0x7f130231;

        public static int str_check_report = 0x7f130232;

        public static int str_check_reports = 0x7f130233;

        public static int str_cheque = 0x7f130234;

        public static int str_choose_access_type = 0x7f130235;

        public static int str_choose_color = 0x7f130236;

        public static int str_choose_file_picker_cap = 0x7f130237;

        public static int str_choose_item = 0x7f130238;

        public static int str_choose_printer = 0x7f130239;

        public static int str_choose_printer_type = 0x7f13023a;

        public static int str_choose_view = 0x7f13023b;

        public static int str_choose_view_question = 0x7f13023c;

        public static int str_clear_items = 0x7f13023d;

        public static int str_click_here_to_open = 0x7f13023e;

        public static int str_click_here_to_receive_feature_updates = 0x7f13023f;

        public static int str_click_here_to_talk = 0x7f130240;

        public static int str_clothing_shop = 0x7f130241;

        public static int str_clothing_store_style = 0x7f130242;

        public static int str_coming_soon = 0x7f130243;

        public static int str_company_name = 0x7f130244;

        public static int str_confirm_pin = 0x7f130245;

        public static int str_congratulations = 0x7f130246;

        public static int str_connect_printer = 0x7f130247;

        public static int str_connected_cap = 0x7f130248;

        public static int str_connecting_cap = 0x7f130249;

        public static int str_contact_person_email = 0x7f13024a;

        public static int str_contact_person_name = 0x7f13024b;

        public static int str_contact_person_phone = 0x7f13024c;

        public static int str_count = 0x7f13024d;

        public static int str_country_code_india = 0x7f13024e;

        public static int str_create = 0x7f13024f;

        public static int str_current = 0x7f130250;

        public static int str_current_stock_colon = 0x7f130251;

        public static int str_customers_name_on_the_bill_question = 0x7f130252;

        public static int str_cut_off_days = 0x7f130253;

        public static int str_dash_can_access_everything = 0x7f130254;

        public static int str_dash_can_access_sales_party_ledger = 0x7f130255;

        public static int str_dash_cannot_access_purchase_reports = 0x7f130256;

        public static int str_dash_cannot_access_staff = 0x7f130257;

        public static int str_dashboard_privacy = 0x7f130258;

        public static int str_date_of_birth = 0x7f130259;

        public static int str_db_file_uploaded = 0x7f13025a;

        public static int str_delete = 0x7f13025b;

        public static int str_delivery = 0x7f13025c;

        public static int str_delivery_address = 0x7f13025d;

        public static int str_delivery_address_same_as_billing_address = 0x7f13025e;

        public static int str_delivery_charges_per_order = 0x7f13025f;

        public static int str_delivery_date = 0x7f130260;

        public static int str_delivery_location = 0x7f130261;

        public static int str_delivery_pincode = 0x7f130262;

        public static int str_delivery_postal_code = 0x7f130263;

        public static int str_delivery_province = 0x7f130264;

        public static int str_delivery_state = 0x7f130265;

        public static int str_description = 0x7f130266;

        public static int str_description_of_set_repeat_cycle_in_days = 0x7f130267;

        public static int str_disabled = 0x7f130268;

        public static int str_disconnect = 0x7f130269;

        public static int str_disconnected = 0x7f13026a;

        public static int str_discount = 0x7f13026b;

        public static int str_discount_amount = 0x7f13026c;

        public static int str_discount_expiry_days = 0x7f13026d;

        public static int str_discount_maximum_amount = 0x7f13026e;

        public static int str_discount_name = 0x7f13026f;

        public static int str_discount_on_next_visit = 0x7f130270;

        public static int str_discount_percent_percentage = 0x7f130271;

        public static int str_discount_percentage = 0x7f130272;

        public static int str_discount_slash_unit_price = 0x7f130273;

        public static int str_do_you_want_to_add_staff_question = 0x7f130274;

        public static int str_do_you_want_to_contact_customer_support_question = 0x7f130275;

        public static int str_done_connected = 0x7f130276;

        public static int str_dot = 0x7f130277;

        public static int str_dots_per_line = 0x7f130278;

        public static int str_downloading_dot_dot = 0x7f130279;

        public static int str_due_date = 0x7f13027a;

        public static int str_edit = 0x7f13027b;

        public static int str_edit_your_greetings = 0x7f13027c;

        public static int str_enabled = 0x7f13027d;

        public static int str_end_time = 0x7f13027e;

        public static int str_enter_amount = 0x7f13027f;

        public static int str_enter_coupon = 0x7f130280;

        public static int str_enter_days = 0x7f130281;

        public static int str_enter_login_otp = 0x7f130282;

        public static int str_enter_name = 0x7f130283;

        public static int str_enter_otp = 0x7f130284;

        public static int str_enter_percentage = 0x7f130285;

        public static int str_enter_pin = 0x7f130286;

        public static int str_enter_ratio = 0x7f130287;

        public static int str_error = 0x7f130288;

        public static int str_estimate = 0x7f130289;

        public static int str_estimate_edit = 0x7f13028a;

        public static int str_estimate_list = 0x7f13028b;

        public static int str_estimate_new = 0x7f13028c;

        public static int str_estimates = 0x7f13028d;

        public static int str_estimates_syncing = 0x7f13028e;

        public static int str_eway_date = 0x7f13028f;

        public static int str_eway_no = 0x7f130290;

        public static int str_exit_bill = 0x7f130291;

        public static int str_expense = 0x7f130292;

        public static int str_expense_category = 0x7f130293;

        public static int str_expense_edit = 0x7f130294;

        public static int str_expense_list = 0x7f130295;

        public static int str_expense_new = 0x7f130296;

        public static int str_expenses = 0x7f130297;

        public static int str_expenses_syncing = 0x7f130298;

        public static int str_expiry_date = 0x7f130299;

        public static int str_ezo_no_1 = 0x7f13029a;

        public static int str_ezo_pro_cap = 0x7f13029b;

        public static int str_failed_to_sign_in_with_google = 0x7f13029c;

        public static int str_filter_dropdown_hint = 0x7f13029d;

        public static int str_final_price = 0x7f13029e;

        public static int str_food_restaurant_hotel = 0x7f13029f;

        public static int str_free_delivery_above = 0x7f1302a0;

        public static int str_from_date = 0x7f1302a1;

        public static int str_fssai_number = 0x7f1302a2;

        public static int str_gallery_cap = 0x7f1302a3;

        public static int str_generate_bills_as_per_table = 0x7f1302a4;

        public static int str_generate_report = 0x7f1302a5;

        public static int str_generating_document = 0x7f1302a6;

        public static int str_get_more_customers = 0x7f1302a7;

        public static int str_gif = 0x7f1302a8;

        public static int str_give_permissions = 0x7f1302a9;

        public static int str_give_secure_access = 0x7f1302aa;

        public static int str_greeting_list = 0x7f1302ab;

        public static int str_greeting_share = 0x7f1302ac;

        public static int str_grid_view = 0x7f1302ad;

        public static int str_gst_number = 0x7f1302ae;

        public static int str_gstr_1 = 0x7f1302af;

        public static int str_gstr_2 = 0x7f1302b0;

        public static int str_gstr_3b = 0x7f1302b1;

        public static int str_have_a_great_business = 0x7f1302b2;

        public static int str_header_edit_sale = 0x7f1302b3;

        public static int str_header_new_sale = 0x7f1302b4;

        public static int str_header_search_customer = 0x7f1302b5;

        public static int str_header_select_items = 0x7f1302b6;

        public static int str_header_select_party = 0x7f1302b7;

        public static int str_hide = 0x7f1302b8;

        public static int str_hide_phone = 0x7f1302b9;

        public static int str_hold_bill = 0x7f1302ba;

        public static int str_home = 0x7f1302bb;

        public static int str_home_navbar_dashboard = 0x7f1302bc;

        public static int str_home_navbar_inventory = 0x7f1302bd;

        public static int str_home_navbar_marketing = 0x7f1302be;

        public static int str_home_navbar_party = 0x7f1302bf;

        public static int str_home_navbar_settings = 0x7f1302c0;

        public static int str_home_toggle_birthday_reminders = 0x7f1302c1;

        public static int str_home_toggle_today = 0x7f1302c2;

        public static int str_home_toggle_tomorrow = 0x7f1302c3;

        public static int str_home_toggle_transaction = 0x7f1302c4;

        public static int str_home_toggle_week = 0x7f1302c5;

        public static int str_hsn = 0x7f1302c6;

        public static int str_hsn_sac_code = 0x7f1302c7;

        public static int str_hundred_per_safe_secure = 0x7f1302c8;

        public static int str_ifsc_code = 0x7f1302c9;

        public static int str_ifsc_code_confirm = 0x7f1302ca;

        public static int str_igst = 0x7f1302cb;

        public static int str_image_desc = 0x7f1302cc;

        public static int str_images = 0x7f1302cd;

        public static int str_img = 0x7f1302ce;

        public static int str_influencer_marketing = 0x7f1302cf;

        public static int str_ingredient_category_new = 0x7f1302d0;

        public static int str_ingredient_edit = 0x7f1302d1;

        public static int str_ingredient_list = 0x7f1302d2;

        public static int str_ingredient_name = 0x7f1302d3;

        public static int str_ingredient_new = 0x7f1302d4;

        public static int str_install_quick_support = 0x7f1302d5;

        public static int str_internet_connection_lost = 0x7f1302d6;

        public static int str_inventory_cap = 0x7f1302d7;

        public static int str_is_the_test_print_done_question = 0x7f1302d8;

        public static int str_is_the_test_print_printed_question = 0x7f1302d9;

        public static int str_is_this_table = 0x7f1302da;

        public static int str_item_categories = 0x7f1302db;

        public static int str_item_categories_list = 0x7f1302dc;

        public static int str_item_category = 0x7f1302dd;

        public static int str_item_category_edit = 0x7f1302de;

        public static int str_item_category_list = 0x7f1302df;

        public static int str_item_category_new = 0x7f1302e0;

        public static int str_item_code = 0x7f1302e1;

        public static int str_item_code_sku = 0x7f1302e2;

        public static int str_item_description = 0x7f1302e3;

        public static int str_item_edit = 0x7f1302e4;

        public static int str_item_image = 0x7f1302e5;

        public static int str_item_images = 0x7f1302e6;

        public static int str_item_list = 0x7f1302e7;

        public static int str_item_name = 0x7f1302e8;

        public static int str_item_name_colon = 0x7f1302e9;

        public static int str_item_new = 0x7f1302ea;

        public static int str_item_serial_no = 0x7f1302eb;

        public static int str_item_stock_adjustments = 0x7f1302ec;

        public static int str_item_units = 0x7f1302ed;

        public static int str_items_colon = 0x7f1302ee;

        public static int str_items_file_uploaded = 0x7f1302ef;

        public static int str_items_syncing = 0x7f1302f0;

        public static int str_join_ezo_community = 0x7f1302f1;

        public static int str_kirana_super_mart = 0x7f1302f2;

        public static int str_known_devices_colon = 0x7f1302f3;

        public static int str_kot_list = 0x7f1302f4;

        public static int str_kot_note = 0x7f1302f5;

        public static int str_kots = 0x7f1302f6;

        public static int str_kyc_for_online_payments = 0x7f1302f7;

        public static int str_last_month = 0x7f1302f8;

        public static int str_license_number = 0x7f1302f9;

        public static int str_licenses = 0x7f1302fa;

        public static int str_list_style = 0x7f1302fb;

        public static int str_list_view = 0x7f1302fc;

        public static int str_loading_cap = 0x7f1302fd;

        public static int str_loc_cap = 0x7f1302fe;

        public static int str_location_cap = 0x7f1302ff;

        public static int str_login_pin_settings = 0x7f130300;

        public static int str_low_stock = 0x7f130301;

        public static int str_low_stock_alert = 0x7f130302;

        public static int str_loyal_customers_today = 0x7f130303;

        public static int str_lucky_image = 0x7f130304;

        public static int str_maintaining_ledger_please_wait = 0x7f130305;

        public static int str_marketing = 0x7f130306;

        public static int str_maximum_discount = 0x7f130307;

        public static int str_menu_active_devices = 0x7f130308;

        public static int str_menu_dashboard = 0x7f130309;

        public static int str_menu_estimate_list = 0x7f13030a;

        public static int str_menu_expense_list = 0x7f13030b;

        public static int str_menu_ezo_pro = 0x7f13030c;

        public static int str_menu_greetings = 0x7f13030d;

        public static int str_menu_ingredient_list = 0x7f13030e;

        public static int str_menu_item_list = 0x7f13030f;

        public static int str_menu_kot_list = 0x7f130310;

        public static int str_menu_logout = 0x7f130311;

        public static int str_menu_money_in_list = 0x7f130312;

        public static int str_menu_money_out_list = 0x7f130313;

        public static int str_menu_party_list = 0x7f130314;

        public static int str_menu_purchase__return_list = 0x7f130315;

        public static int str_menu_purchase_list = 0x7f130316;

        public static int str_menu_reports = 0x7f130317;

        public static int str_menu_sale_list = 0x7f130318;

        public static int str_menu_staff_list = 0x7f130319;

        public static int str_message = 0x7f13031a;

        public static int str_message_data_upload_pending = 0x7f13031b;

        public static int str_message_ezo_pro_inactive = 0x7f13031c;

        public static int str_message_mandatory_update_is_available = 0x7f13031d;

        public static int str_message_note_at_least_5_characters = 0x7f13031e;

        public static int str_message_pdf_preview_not_supported = 0x7f13031f;

        public static int str_message_please_contact_owner_profile_owner = 0x7f130320;

        public static int str_message_please_enter_pin_to_continue = 0x7f130321;

        public static int str_message_please_enter_quantity_to_adjust = 0x7f130322;

        public static int str_message_please_select_profile_to_continue = 0x7f130323;

        public static int str_message_printer_permissions = 0x7f130324;

        public static int str_message_pro_required = 0x7f130325;

        public static int str_message_sheet_only_report = 0x7f130326;

        public static int str_message_timezone_mismatch = 0x7f130327;

        public static int str_message_token_fmt = 0x7f130328;

        public static int str_message_unauthorized_access = 0x7f130329;

        public static int str_message_unsynced_data_lost = 0x7f13032a;

        public static int str_minimum_bill_amount = 0x7f13032b;

        public static int str_minimum_bill_amount_for_discount = 0x7f13032c;

        public static int str_mode_of_payment = 0x7f13032d;

        public static int str_modify_ingredient_stock = 0x7f13032e;

        public static int str_modify_item_stock = 0x7f13032f;

        public static int str_modify_quantity = 0x7f130330;

        public static int str_money_in = 0x7f130331;

        public static int str_money_in_add = 0x7f130332;

        public static int str_money_in_amount = 0x7f130333;

        public static int str_money_in_bank = 0x7f130334;

        public static int str_money_in_bank_today = 0x7f130335;

        public static int str_money_in_cash = 0x7f130336;

        public static int str_money_in_cash_today = 0x7f130337;

        public static int str_money_in_cheque = 0x7f130338;

        public static int str_money_in_cheque_today = 0x7f130339;

        public static int str_money_in_date = 0x7f13033a;

        public static int str_money_in_edit = 0x7f13033b;

        public static int str_money_in_list = 0x7f13033c;

        public static int str_money_in_new = 0x7f13033d;

        public static int str_money_in_today = 0x7f13033e;

        public static int str_money_ins = 0x7f13033f;

        public static int str_money_ins_syncing = 0x7f130340;

        public static int str_money_out = 0x7f130341;

        public static int str_money_out_add = 0x7f130342;

        public static int str_money_out_amount = 0x7f130343;

        public static int str_money_out_bank_today = 0x7f130344;

        public static int str_money_out_cash = 0x7f130345;

        public static int str_money_out_cash_today = 0x7f130346;

        public static int str_money_out_cheque = 0x7f130347;

        public static int str_money_out_cheque_today = 0x7f130348;

        public static int str_money_out_date = 0x7f130349;

        public static int str_money_out_edit = 0x7f13034a;

        public static int str_money_out_list = 0x7f13034b;

        public static int str_money_out_new = 0x7f13034c;

        public static int str_money_out_today = 0x7f13034d;

        public static int str_money_out_upi = 0x7f13034e;

        public static int str_money_outs = 0x7f13034f;

        public static int str_money_outs_syncing = 0x7f130350;

        public static int str_mrp = 0x7f130351;

        public static int str_mrp_optional = 0x7f130352;

        public static int str_msg_credits = 0x7f130353;

        public static int str_name_colon = 0x7f130354;

        public static int str_name_item_unit = 0x7f130355;

        public static int str_new_customers_today = 0x7f130356;

        public static int str_next_visit_should_be_in = 0x7f130357;

        public static int str_no_of_ac_tables_question = 0x7f130358;

        public static int str_no_of_non_ac_tables_question = 0x7f130359;

        public static int str_no_selected_items_found = 0x7f13035a;

        public static int str_non_ac_sell_price = 0x7f13035b;

        public static int str_note = 0x7f13035c;

        public static int str_note_this_is_a_paid_service_you_can_use_this_for_free_for_30_days_from_today = 0x7f13035d;

        public static int str_note_you_need_to_save_the_customer_in_party_to_print_on_the_bill = 0x7f13035e;

        public static int str_num_0 = 0x7f13035f;

        public static int str_num_1 = 0x7f130360;

        public static int str_offer_subject_to_scheme = 0x7f130361;

        public static int str_offer_to_customers = 0x7f130362;

        public static int str_offline = 0x7f130363;

        public static int str_ok = 0x7f130364;

        public static int str_online_delivery_sell_price = 0x7f130365;

        public static int str_online_dukan_name_dot = 0x7f130366;

        public static int str_online_sell_price = 0x7f130367;

        public static int str_opening_balance = 0x7f130368;

        public static int str_opening_balance_type = 0x7f130369;

        public static int str_opening_stock = 0x7f13036a;

        public static int str_order_review_card = 0x7f13036b;

        public static int str_others = 0x7f13036c;

        public static int str_otp_sent_to = 0x7f13036d;

        public static int str_owner_profiles_colon = 0x7f13036e;

        public static int str_owner_profiles_old_colon = 0x7f13036f;

        public static int str_paid_colon = 0x7f130370;

        public static int str_paired_devices = 0x7f130371;

        public static int str_pan_card_back = 0x7f130372;

        public static int str_paper_added = 0x7f130373;

        public static int str_parcel = 0x7f130374;

        public static int str_parties = 0x7f130375;

        public static int str_parties_file_uploaded = 0x7f130376;

        public static int str_parties_syncing = 0x7f130377;

        public static int str_partner = 0x7f130378;

        public static int str_partner_profiles_colon = 0x7f130379;

        public static int str_party_categories = 0x7f13037a;

        public static int str_party_category_edit = 0x7f13037b;

        public static int str_party_category_list = 0x7f13037c;

        public static int str_party_category_new = 0x7f13037d;

        public static int str_party_edit = 0x7f13037e;

        public static int str_party_ledger = 0x7f13037f;

        public static int str_party_ledger_3_1 = 0x7f130380;

        public static int str_party_list = 0x7f130381;

        public static int str_party_name = 0x7f130382;

        public static int str_party_name_asterisk = 0x7f130383;

        public static int str_party_new = 0x7f130384;

        public static int str_party_phone = 0x7f130385;

        public static int str_party_previous_balance = 0x7f130386;

        public static int str_payable = 0x7f130387;

        public static int str_payment_from = 0x7f130388;

        public static int str_payment_id = 0x7f130389;

        public static int str_payments_cap = 0x7f13038a;

        public static int str_permission_cap = 0x7f13038b;

        public static int str_permissions_dashboard = 0x7f13038c;

        public static int str_permissions_estimate = 0x7f13038d;

        public static int str_permissions_expense = 0x7f13038e;

        public static int str_permissions_item = 0x7f13038f;

        public static int str_permissions_item_category = 0x7f130390;

        public static int str_permissions_item_stock_adjust = 0x7f130391;

        public static int str_permissions_kot = 0x7f130392;

        public static int str_permissions_money_in = 0x7f130393;

        public static int str_permissions_money_out = 0x7f130394;

        public static int str_permissions_party = 0x7f130395;

        public static int str_permissions_party_category = 0x7f130396;

        public static int str_permissions_profile = 0x7f130397;

        public static int str_permissions_purchase = 0x7f130398;

        public static int str_permissions_purchase_return = 0x7f130399;

        public static int str_permissions_report = 0x7f13039a;

        public static int str_permissions_sale = 0x7f13039b;

        public static int str_permissions_sale_return = 0x7f13039c;

        public static int str_permissions_settings = 0x7f13039d;

        public static int str_phone_number = 0x7f13039e;

        public static int str_pin_access_settings = 0x7f13039f;

        public static int str_pin_code = 0x7f1303a0;

        public static int str_pipe = 0x7f1303a1;

        public static int str_place_the_roller_as_shown_in_the_image = 0x7f1303a2;

        public static int str_please_keep_the_internet_on_to_use_this_font = 0x7f1303a3;

        public static int str_please_select_dates = 0x7f1303a4;

        public static int str_please_wait = 0x7f1303a5;

        public static int str_po_no = 0x7f1303a6;

        public static int str_postal_code = 0x7f1303a7;

        public static int str_power_on_printer = 0x7f1303a8;

        public static int str_previous_balance = 0x7f1303a9;

        public static int str_price = 0x7f1303aa;

        public static int str_price_including_tax = 0x7f1303ab;

        public static int str_price_unit = 0x7f1303ac;

        public static int str_price_with_without_tax = 0x7f1303ad;

        public static int str_print_mrp_tax_hsn_on_the_bill_question = 0x7f1303ae;

        public static int str_printer_is_connected = 0x7f1303af;

        public static int str_pro_activation_date = 0x7f1303b0;

        public static int str_pro_expiry_date = 0x7f1303b1;

        public static int str_product_service_name = 0x7f1303b2;

        public static int str_product_storage_location = 0x7f1303b3;

        public static int str_profile = 0x7f1303b4;

        public static int str_profile_new = 0x7f1303b5;

        public static int str_province = 0x7f1303b6;

        public static int str_purchase = 0x7f1303b7;

        public static int str_purchase_date = 0x7f1303b8;

        public static int str_purchase_edit = 0x7f1303b9;

        public static int str_purchase_list = 0x7f1303ba;

        public static int str_purchase_new = 0x7f1303bb;

        public static int str_purchase_no = 0x7f1303bc;

        public static int str_purchase_price = 0x7f1303bd;

        public static int str_purchase_price_optional = 0x7f1303be;

        public static int str_purchase_return = 0x7f1303bf;

        public static int str_purchase_return_new = 0x7f1303c0;

        public static int str_purchase_returns_syncing = 0x7f1303c1;

        public static int str_purchase_today = 0x7f1303c2;

        public static int str_purchases = 0x7f1303c3;

        public static int str_purchases_syncing = 0x7f1303c4;

        public static int str_qr_for_online_shop = 0x7f1303c5;

        public static int str_qty = 0x7f1303c6;

        public static int str_quantity = 0x7f1303c7;

        public static int str_quantity_asterisk = 0x7f1303c8;

        public static int str_question_wholesale_rate = 0x7f1303c9;

        public static int str_rate = 0x7f1303ca;

        public static int str_rate_x_quantity_plus = 0x7f1303cb;

        public static int str_receipt_no = 0x7f1303cc;

        public static int str_receivable = 0x7f1303cd;

        public static int str_received = 0x7f1303ce;

        public static int str_received_colon = 0x7f1303cf;

        public static int str_received_time = 0x7f1303d0;

        public static int str_recent_transactions = 0x7f1303d1;

        public static int str_recent_transactions_cap = 0x7f1303d2;

        public static int str_reconcile_payment = 0x7f1303d3;

        public static int str_reconnecting_dot_dot = 0x7f1303d4;

        public static int str_reduce_quantity = 0x7f1303d5;

        public static int str_refresh_cap = 0x7f1303d6;

        public static int str_report = 0x7f1303d7;

        public static int str_report_barcode_file = 0x7f1303d8;

        public static int str_report_business = 0x7f1303d9;

        public static int str_report_cap = 0x7f1303da;

        public static int str_report_cut_off_day = 0x7f1303db;

        public static int str_report_cut_off_day_5_1 = 0x7f1303dc;

        public static int str_report_day_book = 0x7f1303dd;

        public static int str_report_day_book_1_2 = 0x7f1303de;
    }

}
