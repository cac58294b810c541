package in.co.cynotix;

public final class R {

    public static final class string {
        // Settings UI
        public static int x_str_setting_restaurant_item_selector_style = 2131953083;
        public static int x_str_setting_restaurant_item_selector_columns = 2131953082;
        public static int x_str_setting_telpo_selection = 2131953112;
        public static int x_str_setting_sort_by_item_code = 2131953111;
        public static int x_str_setting_show_bookmark_list_info = 2131953107;
        public static int x_str_setting_show_bookmark_list = 2131953106;
        public static int x_str_setting_print_qr_info = 2131953072;
        public static int x_str_setting_print_qr = 2131953071;
        public static int x_str_setting_powered_by_ezo_info = 2131953054;
        public static int x_str_setting_powered_by_ezo = 2131953053;
        public static int x_str_setting_pin_access_info = 2131953052;
        public static int x_str_setting_pin_access = 2131953051;
        public static int x_str_setting_pending_kot_sound = 2131953050;
        public static int x_str_setting_online_money_in_no_info = 2131953049;
        public static int x_str_setting_online_money_in_no = 2131953048;
        public static int x_str_setting_online_invoice_no_info = 2131953047;
        public static int x_str_setting_online_invoice_no = 2131953046;
        public static int x_str_setting_od_status = 2131953045;
        public static int x_str_setting_od_show_zero_inventory_item = 2131953044;
        public static int x_str_setting_od_show_reduce_quantity_alert = 2131953043;
        public static int x_str_setting_od_section_payment_options = 2131953042;
        public static int x_str_setting_od_section_inventory_settings = 2131953041;
        public static int x_str_setting_od_section_delivery_charges = 2131953040;
        public static int x_str_setting_od_section = 2131953039;
        public static int x_str_setting_od_payment_option_upi = 2131953038;
        public static int x_str_setting_od_payment_option_cod = 2131953037;
        public static int x_str_setting_od_delivery_charges_status = 2131953036;
        public static int x_str_setting_od_ask_for_wholesale_rate = 2131953035;
        public static int x_str_setting_negative_stock_lock_info = 2131953034;
        public static int x_str_setting_negative_stock_lock = 2131953033;
        public static int x_str_setting_multi_device_orders_info = 2131953032;
        public static int x_str_setting_multi_device_orders = 2131953031;
        public static int x_str_setting_regional_print_font_size_info = 2131953081;
        public static int x_str_setting_regional_print_font_size = 2131953080;
        public static int x_str_setting_round_off_total_amount = 2131953085;
        public static int x_str_setting_rockchip_selection = 2131953084;
        public static int x_str_setting_show_item_images_info = 2131953110;
        public static int x_str_setting_show_item_images = 2131953109;
        public static int x_str_setting_show_fav_parties = 2131953108;
        public static int x_str_setting_item_price_multiple_options = 2131953030;
        public static int x_str_setting_printer_spacing_fix_info = 2131953079;
        public static int x_str_setting_printer_spacing_fix = 2131953078;
        public static int x_str_setting_primary_printer_type = 2131953066;
        public static int x_str_setting_primary_printer = 2131953065;
        public static int x_str_setting_print_token_no_info = 2131953077;
        public static int x_str_setting_print_token_no = 2131953076;
        public static int x_str_setting_print_tax_mrp_hsn = 2131953075;
        public static int x_str_setting_primary_characters_in_column_2 = 2131953055;
        public static int x_str_setting_primary_dots_per_line = 2131953064;
        public static int x_str_setting_primary_characters_in_column_4 = 2131953057;
        public static int x_str_setting_print_regional_languages_info = 2131953074;
        public static int x_str_setting_print_regional_languages = 2131953073;
        public static int x_str_setting_print_logo_info = 2131953070;
        public static int x_str_setting_print_logo = 2131953069;
        public static int x_str_setting_print_footer_info = 2131953068;
        public static int x_str_setting_print_footer = 2131953067;
        public static int x_str_setting_primary_characters_in_column_3 = 2131953056;
        public static int x_str_setting_primary_characters_per_line = 2131953058;

        // Section Headers
        public static int x_str_setting_section_app_settings = 2131953097;
        public static int x_str_setting_section_bill_settings = 2131953098;
        public static int x_str_setting_section_current_profile = 2131953099;
        public static int x_str_setting_section_primary_printer_settings = 2131953100;
        public static int x_str_setting_section_print_settings = 2131953101;
        public static int x_str_setting_section_secondary_printer_settings = 2131953102;

        public static int x_str_setting_secondary_characters_in_column_2 = 2131953086;
        public static int x_str_setting_secondary_characters_in_column_3 = 2131953087;
        public static int x_str_setting_primary_discount_details = 2131953060;
        public static int x_str_setting_primary_discount_offer_to_customers = 2131953061;
        public static int x_str_setting_primary_discount_status = 2131953062;
        public static int x_str_setting_primary_discount_tnc = 2131953063;
        public static int x_str_setting_secondary_characters_per_line = 2131953089;
        public static int x_str_setting_secondary_characters_in_column_4 = 2131953088;
        public static int x_str_setting_secondary_discount_details = 2131953091;
        public static int x_str_setting_secondary_discount_offer_to_customers = 2131953092;
        public static int x_str_setting_secondary_discount_status = 2131953093;
        public static int x_str_setting_secondary_dots_per_line = 2131953094;
        public static int x_str_setting_secondary_printer = 2131953095;
        public static int x_str_setting_secondary_printer_type = 2131953096;
        public static int x_str_setting_primary_discount = 2131953059;
        public static int x_str_setting_secondary_discount = 2131953090;

        // Security Section
        public static int x_str_setting_section_security_settings = 2131953103;
        public static int x_str_setting_sell_price_lock = 2131953104;
        public static int x_str_setting_sell_price_lock_info = 2131953105;

        private string() {}
    }

    // Styles
    public static final class style {
        public static int Theme_App_Starting = 2132017725;
        public static int DefaultTextInputLayoutStyle = 2132017451;
        public static int Theme_Ezo = 2132017754;
        public static int BorderDropdownLayoutStyle = 2132017446;
        public static int DropdownLayoutStyle = 2132017453;
        public static int EzoTheme_Default = 2132017454;
        public static int HeaderTextInputLayoutStyle = 2132017471;
        public static int ValueTextInputLayoutStyle = 2132017952;
        public static int FilterDropdownLayoutStyle = 2132017470;
        private style() {}
    }

    // Styleable arrays
    public static final class styleable {
        public static int[] ActivityAttributes = {0x7f040027};
        public static int ActivityAttributes_activityBackgroundColor = 0;

        public static int[] TableView = {
                0x7f040031, 0x7f040032, 0x7f040033,
                0x7f040145, 0x7f04017c, 0x7f0403ec,
                0x7f0403f1, 0x7f0403ff, 0x7f040402,
                0x7f040404, 0x7f04041e, 0x7f04041f,
                0x7f04053f
        };
        public static int TableView_allow_click_inside_cell = 0;
        public static int TableView_allow_click_inside_column_header = 1;
        public static int TableView_allow_click_inside_row_header = 2;
        public static int TableView_column_header_height = 3;
        public static int TableView_corner_view_location = 4;
        public static int TableView_reverse_layout = 5;
        public static int TableView_row_header_width = 6;
        public static int TableView_selected_color = 7;
        public static int TableView_separator_color = 8;
        public static int TableView_shadow_color = 9;
        public static int TableView_show_horizontal_separator = 10;
        public static int TableView_show_vertical_separator = 11;
        public static int TableView_unselected_color = 12;

        public static int[] TableRecyclerView = {
                0x7f04051e, 0x7f04051f, 0x7f040520,
                0x7f040521, 0x7f040522, 0x7f040523,
                0x7f040524, 0x7f040525
        };
        public static int TableRecyclerView_trvColumnCellHeight = 0;
        public static int TableRecyclerView_trvHorizontalSeparator = 1;
        public static int TableRecyclerView_trvRowCellWidth = 2;
        public static int TableRecyclerView_trvSelectedCellColor = 3;
        public static int TableRecyclerView_trvSeparatorColor = 4;
        public static int TableRecyclerView_trvShadowColor = 5;
        public static int TableRecyclerView_trvUnselectedCellColor = 6;
        public static int TableRecyclerView_trvVerticalSeparator = 7;

        private styleable() {}
    }

    // XML resources
    public static final class xml {
        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148226;
        public static int file_paths = 2132148227;
        public static int locale_config = 2132148232;
        public static int provider_paths = 2132148233;

        private xml() {}
    }
}
