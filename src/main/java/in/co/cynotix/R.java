package in.co.cynotix;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;
    }

    public static final class attr {
        private attr() {}

        public static int activityBackgroundColor = 2130968615;
        public static int allow_click_inside_cell = 2130968625;
        public static int allow_click_inside_column_header = 2130968626;
        public static int allow_click_inside_row_header = 2130968627;
        public static int column_header_height = 2130968901;
        public static int corner_view_location = 2130968956;
        public static int reverse_layout = 2130969580;
        public static int row_header_width = 2130969585;
        public static int selected_color = 2130969599;
        public static int separator_color = 2130969602;
        public static int shadow_color = 2130969604;
        public static int show_horizontal_separator = 2130969630;
        public static int show_vertical_separator = 2130969631;
        public static int trvColumnCellHeight = 2130969886;
        public static int trvHorizontalSeparator = 2130969887;
        public static int trvRowCellWidth = 2130969888;
        public static int trvSelectedCellColor = 2130969889;
        public static int trvSeparatorColor = 2130969890;
        public static int trvShadowColor = 2130969891;
        public static int trvUnselectedCellColor = 2130969892;
        public static int trvVerticalSeparator = 2130969893;
        public static int unselected_color = 2130969919;
    }

    public static final class color {
        private color() {}

        public static int ALIZARIN = 2131099648;
        public static int BELIZE_HOLE = 2131099649;
        public static int CARROT = 2131099650;
        public static int EMRALD = 2131099651;
        public static int GREEN_SEA = 2131099652;
        public static int NEPHRITIS = 2131099653;
        public static int ORANGE = 2131099654;
        public static int PETER_RIVER = 2131099655;
        public static int PUMPKIN = 2131099656;
        public static int TURQUOIS = 2131099657;
        public static int accent = 2131099683;
        public static int amber_100 = 2131099686;
        public static int amber_200 = 2131099687;
        public static int amber_300 = 2131099688;
        public static int amber_400 = 2131099689;
        public static int amber_50 = 2131099690;
        public static int amber_500 = 2131099691;
        public static int amber_600 = 2131099692;
        public static int amber_700 = 2131099693;
        public static int amber_800 = 2131099694;
        public static int amber_900 = 2131099695;
        public static int amber_A100 = 2131099696;
        public static int amber_A200 = 2131099697;
        public static int amber_A400 = 2131099698;
        public static int amber_A700 = 2131099699;
        public static int bg_fingerprint = 2131099706;
        public static int black = 2131099707;
        public static int black_overlay = 2131099708;
        public static int blue_100 = 2131099709;
        public static int blue_200 = 2131099710;
        public static int blue_300 = 2131099711;
        public static int blue_400 = 2131099712;
        public static int blue_50 = 2131099713;
        public static int blue_500 = 2131099714;
        public static int blue_600 = 2131099715;
        public static int blue_700 = 2131099716;
        public static int blue_800 = 2131099717;
        public static int blue_900 = 2131099718;
        public static int blue_A100 = 2131099719;
        public static int blue_A200 = 2131099720;
        public static int blue_A400 = 2131099721;
        public static int blue_A700 = 2131099722;
        public static int blue_grey_100 = 2131099723;
        public static int blue_grey_200 = 2131099724;
        public static int blue_grey_300 = 2131099725;
        public static int blue_grey_400 = 2131099726;
        public static int blue_grey_50 = 2131099727;
        public static int blue_grey_500 = 2131099728;
        public static int blue_grey_600 = 2131099729;
        public static int blue_grey_700 = 2131099730;
        public static int blue_grey_800 = 2131099731;
        public static int blue_grey_900 = 2131099732;
        public static int border_color = 2131099733;
        public static int brown_100 = 2131099741;
        public static int brown_200 = 2131099742;
        public static int brown_300 = 2131099743;
        public static int brown_400 = 2131099744;
        public static int brown_50 = 2131099745;
        public static int brown_500 = 2131099746;
        public static int brown_600 = 2131099747;
        public static int brown_700 = 2131099748;
        public static int brown_800 = 2131099749;
        public static int brown_900 = 2131099750;
        public static int btn_stroke_color_whatsapp_login = 2131099755;
        public static int btn_txt_color_whatsapp_login = 2131099756;
        public static int cell_background_color = 2131099765;
        public static int color_Background = 2131099768;
        public static int color_accent = 2131099769;
        public static int color_app_bar_background = 2131099770;
        public static int color_app_bar_sales_background = 2131099771;
        public static int color_background = 2131099772;
        public static int color_background_dark = 2131099773;
        public static int color_black = 2131099774;
        public static int color_button_highlight = 2131099775;
        public static int color_divider = 2131099776;
        public static int color_ezo = 2131099777;
        public static int color_ezo_O00 = 2131099778;
        public static int color_ezo_O80 = 2131099779;
        public static int color_green = 2131099780;
        public static int color_grey = 2131099781;
        public static int color_grey_500 = 2131099782;
        public static int color_grey_O30 = 2131099783;
        public static int color_icons = 2131099784;
        public static int color_launcher_background = 2131099785;
        public static int color_partner = 2131099786;
        public static int color_primary = 2131099787;
        public static int color_primary_O10 = 2131099788;
        public static int color_primary_O20 = 2131099789;
        public static int color_primary_O30 = 2131099790;
        public static int color_primary_O40 = 2131099791;
        public static int color_primary_O50 = 2131099792;
        public static int color_primary_O75 = 2131099793;
        public static int color_primary_dark = 2131099794;
        public static int color_primary_text = 2131099795;
        public static int color_red = 2131099796;
        public static int color_secondary = 2131099797;
        public static int color_secondary_text = 2131099798;
        public static int color_selected = 2131099799;
        public static int color_staff = 2131099800;
        public static int color_transparent = 2131099801;
        public static int color_transparent_black = 2131099802;
        public static int color_white = 2131099803;
        public static int color_yellow = 2131099804;
        public static int color_yellow_O10 = 2131099805;
        public static int color_yellow_O50 = 2131099806;
        public static int custom_border_box_stroke_color = 2131099835;
        public static int custom_bottom_navigation = 2131099836;
        public static int custom_box_stroke_color = 2131099837;
        public static int custom_check_box = 2131099838;
        public static int custom_outline_button_stroke_color = 2131099839;
        public static int custom_outline_button_stroke_grey_color = 2131099840;
        public static int cyan_100 = 2131099841;
        public static int cyan_200 = 2131099842;
        public static int cyan_300 = 2131099843;
        public static int cyan_400 = 2131099844;
        public static int cyan_50 = 2131099845;
        public static int cyan_500 = 2131099846;
        public static int cyan_600 = 2131099847;
        public static int cyan_700 = 2131099848;
        public static int cyan_800 = 2131099849;
        public static int cyan_900 = 2131099850;
        public static int cyan_A100 = 2131099851;
        public static int cyan_A200 = 2131099852;
        public static int cyan_A400 = 2131099853;
        public static int cyan_A700 = 2131099854;
        public static int deep_orange_100 = 2131099855;
        public static int deep_orange_200 = 2131099856;
        public static int deep_orange_300 = 2131099857;
        public static int deep_orange_400 = 2131099858;
        public static int deep_orange_50 = 2131099859;
        public static int deep_orange_500 = 2131099860;
        public static int deep_orange_600 = 2131099861;
        public static int deep_orange_700 = 2131099862;
        public static int deep_orange_800 = 2131099863;
        public static int deep_orange_900 = 2131099864;
        public static int deep_orange_A100 = 2131099865;
        public static int deep_orange_A200 = 2131099866;
        public static int deep_orange_A400 = 2131099867;
        public static int deep_orange_A700 = 2131099868;
        public static int deep_purple_100 = 2131099869;
        public static int deep_purple_200 = 2131099870;
        public static int deep_purple_300 = 2131099871;
        public static int deep_purple_400 = 2131099872;
        public static int deep_purple_50 = 2131099873;
        public static int deep_purple_500 = 2131099874;
        public static int deep_purple_600 = 2131099875;
        public static int deep_purple_700 = 2131099876;
        public static int deep_purple_800 = 2131099877;
        public static int deep_purple_900 = 2131099878;
        public static int deep_purple_A100 = 2131099879;
        public static int deep_purple_A200 = 2131099880;
        public static int deep_purple_A400 = 2131099881;
        public static int deep_purple_A700 = 2131099882;
        public static int dialog_cancel_btn = 2131099921;
        public static int dialog_description = 2131099924;
        public static int dialog_status = 2131099925;
        public static int dialog_subtitle = 2131099926;
        public static int dialog_title = 2131099927;
        public static int error = 2131099932;
        public static int green_100 = 2131099937;
        public static int green_200 = 2131099938;
        public static int green_300 = 2131099939;
        public static int green_400 = 2131099940;
        public static int green_50 = 2131099941;
        public static int green_500 = 2131099942;
        public static int green_600 = 2131099943;
        public static int green_700 = 2131099944;
        public static int green_800 = 2131099945;
        public static int green_900 = 2131099946;
        public static int green_A100 = 2131099947;
        public static int green_A200 = 2131099948;
        public static int green_A400 = 2131099949;
        public static int green_A600 = 2131099950;
        public static int green_A700 = 2131099951;
        public static int grey = 2131099952;
        public static int grey1 = 2131099953;
        public static int grey2 = 2131099954;
        public static int grey3 = 2131099955;
        public static int grey4 = 2131099956;
        public static int grey5 = 2131099957;
        public static int grey6 = 2131099958;
        public static int grey7 = 2131099959;
        public static int grey8 = 2131099960;
        public static int grey9 = 2131099961;
        public static int greyA = 2131099962;
        public static int greyB = 2131099963;
        public static int greyC = 2131099964;
        public static int greyD = 2131099965;
        public static int greyE = 2131099966;
        public static int grey_100 = 2131099967;
        public static int grey_200 = 2131099968;
        public static int grey_300 = 2131099970;
        public static int grey_400 = 2131099971;
        public static int grey_50 = 2131099972;
        public static int grey_500 = 2131099973;
        public static int grey_600 = 2131099974;
        public static int grey_700 = 2131099975;
        public static int grey_800 = 2131099976;
        public static int grey_900 = 2131099977;
        public static int header_line_color = 2131099978;
        public static int ic_launcher_background = 2131099981;
        public static int indigo_100 = 2131099982;
        public static int indigo_200 = 2131099983;
        public static int indigo_300 = 2131099984;
        public static int indigo_400 = 2131099985;
        public static int indigo_50 = 2131099986;
        public static int indigo_500 = 2131099987;
        public static int indigo_600 = 2131099988;
        public static int indigo_700 = 2131099989;
        public static int indigo_800 = 2131099990;
        public static int indigo_900 = 2131099991;
        public static int indigo_A100 = 2131099992;
        public static int indigo_A200 = 2131099993;
        public static int indigo_A400 = 2131099994;
        public static int indigo_A700 = 2131099995;
        public static int light_blue_100 = 2131099996;
        public static int light_blue_200 = 2131099997;
        public static int light_blue_300 = 2131099998;
        public static int light_blue_400 = 2131099999;
        public static int light_blue_50 = 2131100000;
        public static int light_blue_500 = 2131100001;
        public static int light_blue_600 = 2131100002;
        public static int light_blue_700 = 2131100003;
        public static int light_blue_800 = 2131100004;
        public static int light_blue_900 = 2131100005;
        public static int light_blue_A100 = 2131100006;
        public static int light_blue_A200 = 2131100007;
        public static int light_blue_A400 = 2131100008;
        public static int light_blue_A700 = 2131100009;
        public static int light_blue_A800 = 2131100010;
        public static int light_green_100 = 2131100011;
        public static int light_green_200 = 2131100012;
        public static int light_green_300 = 2131100013;
        public static int light_green_400 = 2131100014;
        public static int light_green_50 = 2131100015;
        public static int light_green_500 = 2131100016;
        public static int light_green_600 = 2131100017;
        public static int light_green_700 = 2131100018;
        public static int light_green_800 = 2131100019;
        public static int light_green_900 = 2131100020;
        public static int light_green_A100 = 2131100021;
        public static int light_green_A200 = 2131100022;
        public static int light_green_A400 = 2131100023;
        public static int light_green_A700 = 2131100024;
        public static int lime_100 = 2131100025;
        public static int lime_200 = 2131100026;
        public static int lime_300 = 2131100027;
        public static int lime_400 = 2131100028;
        public static int lime_50 = 2131100029;
        public static int lime_500 = 2131100030;
        public static int lime_600 = 2131100031;
        public static int lime_700 = 2131100032;
        public static int lime_800 = 2131100033;
        public static int lime_900 = 2131100034;
        public static int lime_A100 = 2131100035;
        public static int lime_A200 = 2131100036;
        public static int lime_A400 = 2131100037;
        public static int lime_A700 = 2131100038;
        public static int negativeButtonTextColor = 2131100734;
        public static int orange_100 = 2131100738;
        public static int orange_200 = 2131100739;
        public static int orange_300 = 2131100740;
        public static int orange_400 = 2131100741;
        public static int orange_50 = 2131100742;
        public static int orange_500 = 2131100743;
        public static int orange_600 = 2131100744;
        public static int orange_700 = 2131100745;
        public static int orange_800 = 2131100746;
        public static int orange_900 = 2131100747;
        public static int orange_A100 = 2131100748;
        public static int orange_A200 = 2131100749;
        public static int orange_A400 = 2131100750;
        public static int orange_A700 = 2131100751;
        public static int pastel_blue = 2131100752;
        public static int pastel_blue_O20 = 2131100753;
        public static int pastel_green = 2131100754;
        public static int pastel_green_O20 = 2131100755;
        public static int pastel_grey = 2131100756;
        public static int pastel_grey_O20 = 2131100757;
        public static int pastel_light_blue = 2131100758;
        public static int pastel_light_blue_O20 = 2131100759;
        public static int pastel_midnight_blue = 2131100760;
        public static int pastel_red = 2131100761;
        public static int pastel_red_O20 = 2131100762;
        public static int pastel_yellow = 2131100763;
        public static int pastel_yellow_O20 = 2131100764;
        public static int pink_100 = 2131100769;
        public static int pink_200 = 2131100770;
        public static int pink_300 = 2131100771;
        public static int pink_400 = 2131100772;
        public static int pink_50 = 2131100773;
        public static int pink_500 = 2131100774;
        public static int pink_600 = 2131100775;
        public static int pink_700 = 2131100776;
        public static int pink_800 = 2131100777;
        public static int pink_900 = 2131100778;
        public static int pink_A100 = 2131100779;
        public static int pink_A200 = 2131100780;
        public static int pink_A400 = 2131100781;
        public static int pink_A700 = 2131100782;
        public static int positiveButtonTextColor = 2131100783;
        public static int primary = 2131100784;
        public static int primary_accent = 2131100785;
        public static int primary_dark = 2131100786;
        public static int purple_100 = 2131100795;
        public static int purple_200 = 2131100796;
        public static int purple_300 = 2131100797;
        public static int purple_400 = 2131100798;
        public static int purple_50 = 2131100799;
        public static int purple_500 = 2131100800;
        public static int purple_600 = 2131100801;
        public static int purple_700 = 2131100802;
        public static int purple_800 = 2131100803;
        public static int purple_900 = 2131100804;
        public static int purple_A100 = 2131100805;
        public static int purple_A200 = 2131100806;
        public static int purple_A400 = 2131100807;
        public static int purple_A700 = 2131100808;
        public static int red_100 = 2131100809;
        public static int red_200 = 2131100810;
        public static int red_300 = 2131100811;
        public static int red_400 = 2131100812;
        public static int red_50 = 2131100813;
        public static int red_500 = 2131100814;
        public static int red_600 = 2131100815;
        public static int red_700 = 2131100816;
        public static int red_800 = 2131100817;
        public static int red_900 = 2131100818;
        public static int red_A100 = 2131100819;
        public static int red_A200 = 2131100820;
        public static int red_A400 = 2131100821;
        public static int red_A700 = 2131100822;
        public static int secondary = 2131100825;
        public static int success = 2131100830;
        public static int table_view_default_selected_background_color = 2131100837;
        public static int table_view_default_separator_color = 2131100838;
        public static int table_view_default_shadow_background_color = 2131100839;
        public static int table_view_default_text_color = 2131100840;
        public static int table_view_default_unselected_background_color = 2131100841;
        public static int teal_100 = 2131100842;
        public static int teal_200 = 2131100843;
        public static int teal_300 = 2131100844;
        public static int teal_400 = 2131100845;
        public static int teal_50 = 2131100846;
        public static int teal_500 = 2131100847;
        public static int teal_600 = 2131100848;
        public static int teal_700 = 2131100849;
        public static int teal_800 = 2131100850;
        public static int teal_900 = 2131100851;
        public static int teal_A100 = 2131100852;
        public static int teal_A200 = 2131100853;
        public static int teal_A400 = 2131100854;
        public static int teal_A700 = 2131100855;
        public static int teal_A800 = 2131100856;
        public static int transparent = 2131100859;
        public static int transparent_black_50 = 2131100860;
        public static int transparent_white_50 = 2131100861;
        public static int trv_selected_cell_background_color = 2131100862;
        public static int trv_separator_color = 2131100863;
        public static int trv_shadow_background_color = 2131100864;
        public static int trv_text_color = 2131100865;
        public static int trv_unselected_cell_background_color = 2131100866;
        public static int white = 2131100905;
        public static int yellow_100 = 2131100906;
        public static int yellow_200 = 2131100907;
        public static int yellow_300 = 2131100908;
        public static int yellow_400 = 2131100909;
        public static int yellow_50 = 2131100910;
        public static int yellow_500 = 2131100911;
        public static int yellow_600 = 2131100912;
        public static int yellow_700 = 2131100913;
        public static int yellow_800 = 2131100914;
        public static int yellow_900 = 2131100915;
        public static int yellow_A100 = 2131100916;
        public static int yellow_A200 = 2131100917;
        public static int yellow_A400 = 2131100918;
        public static int yellow_A700 = 2131100919;
    }

    public static final class dimen {
        private dimen() {}

        public static int cell_height = 2131165273;
        public static int container_pdf_height = 2131165303;
        public static int container_pdf_width = 2131165304;
        public static int default_column_header_height = 2131165306;
        public static int default_row_header_width = 2131165307;
        public static int dimen00 = 2131165358;
        public static int dimen01 = 2131165359;
        public static int dimen02 = 2131165360;
        public static int dimen03 = 2131165361;
        public static int dimen04 = 2131165362;
        public static int dimen05 = 2131165363;
        public static int dimen06 = 2131165364;
        public static int dimen07 = 2131165365;
        public static int dimen08 = 2131165366;
        public static int dimen09 = 2131165367;
        public static int dimen10 = 2131165368;
        public static int dimen100 = 2131165369;
        public static int dimen105 = 2131165370;
        public static int dimen11 = 2131165371;
        public static int dimen110 = 2131165372;
        public static int dimen115 = 2131165373;
        public static int dimen120 = 2131165374;
        public static int dimen125 = 2131165375;
        public static int dimen13 = 2131165376;
        public static int dimen130 = 2131165377;
        public static int dimen135 = 2131165378;
        public static int dimen14 = 2131165379;
        public static int dimen140 = 2131165380;
        public static int dimen145 = 2131165381;
        public static int dimen15 = 2131165382;
        public static int dimen150 = 2131165383;
        public static int dimen155 = 2131165384;
        public static int dimen16 = 2131165385;
        public static int dimen160 = 2131165386;
        public static int dimen165 = 2131165387;
        public static int dimen170 = 2131165388;
        public static int dimen175 = 2131165389;
        public static int dimen180 = 2131165390;
        public static int dimen185 = 2131165391;
        public static int dimen190 = 2131165392;
        public static int dimen195 = 2131165393;
        public static int dimen20 = 2131165394;
        public static int dimen200 = 2131165395;
        public static int dimen220 = 2131165396;
        public static int dimen240 = 2131165397;
        public static int dimen25 = 2131165398;
        public static int dimen256 = 2131165399;
        public static int dimen260 = 2131165400;
        public static int dimen280 = 2131165401;
        public static int dimen30 = 2131165402;
        public static int dimen300 = 2131165403;
        public static int dimen35 = 2131165404;
        public static int dimen36 = 2131165405;
        public static int dimen40 = 2131165406;
        public static int dimen45 = 2131165407;
        public static int dimen50 = 2131165408;
        public static int dimen55 = 2131165409;
        public static int dimen60 = 2131165410;
        public static int dimen65 = 2131165411;
        public static int dimen70 = 2131165412;
        public static int dimen75 = 2131165413;
        public static int dimen80 = 2131165414;
        public static int dimen85 = 2131165415;
        public static int dimen90 = 2131165416;
        public static int dimen95 = 2131165417;
        public static int dimen_menu_height = 2131165418;
        public static int dimen_menu_title = 2131165419;
        public static int dimen_menu_user_name = 2131165420;
        public static int dimen_menu_user_picture = 2131165421;
        public static int dimen_o = 2131165422;
        public static int dimen_oo = 2131165423;
        public static int dimen_ooo = 2131165424;
        public static int dimen_oooo = 2131165425;
        public static int dimen_pin_btn = 2131165426;
        public static int dimen_pin_radio_btn = 2131165427;
        public static int dimen_top_bottom_margin = 2131165428;
        public static int dimen_x = 2131165429;
        public static int dimen_xx = 2131165430;
        public static int dimen_xxx = 2131165431;
        public static int dimen_xxxx = 2131165432;
        public static int margin_o = 2131165836;
        public static int margin_oo = 2131165837;
        public static int margin_ooo = 2131165838;
        public static int margin_x = 2131165839;
        public static int margin_xx = 2131165840;
        public static int margin_xxx = 2131165841;
        public static int match_parent = 2131165842;
        public static int padding_o = 2131166153;
        public static int padding_oo = 2131166154;
        public static int padding_ooo = 2131166155;
        public static int padding_x = 2131166156;
        public static int padding_xx = 2131166157;
        public static int padding_xxx = 2131166158;
        public static int row_header_width = 2131166159;
        public static int text_size = 2131166167;
        public static int wrap_content = 2131166198;
    }

    public static final class drawable {
        private drawable() {}

        public static int balloon = 2131230842;
        public static int baseline_check_24 = 2131230843;
        public static int baseline_close_24 = 2131230844;
        public static int baseline_contact_page_24 = 2131230845;
        public static int baseline_groups_2_24 = 2131230846;
        public static int bg_list_bordered_rounded_black = 2131230847;
        public static int business_type_clothing = 2131230857;
        public static int business_type_kirana = 2131230858;
        public static int business_type_others = 2131230859;
        public static int business_type_restaurant = 2131230860;
        public static int cell_line_divider = 2131230861;
        public static int connect_printer_left_img = 2131230908;
        public static int connect_printer_right_img = 0x7f0800bd;
        public static int custom_alert_dialog = 0x7f0800be;
        public static int custom_dropdown_background = 0x7f0800bf;
        public static int custom_fab_rounded_corner = 0x7f0800c0;
        public static int custom_image_button_calculator_green = 0x7f0800c1;
        public static int custom_image_button_calculator_red = 0x7f0800c2;
        public static int custom_image_button_calculator_yellow = 0x7f0800c3;
        public static int custom_image_button_cornered_border = 0x7f0800c4;
        public static int custom_image_button_cornered_border_green = 0x7f0800c5;
        public static int custom_image_button_cornered_border_primary = 0x7f0800c6;
        public static int custom_image_button_grey = 0x7f0800c7;
        public static int custom_image_view_circle = 0x7f0800c8;
        public static int custom_image_view_circle_grey = 0x7f0800c9;
        public static int custom_image_view_circle_red = 0x7f0800ca;
        public static int custom_image_view_circle_white = 0x7f0800cb;
        public static int custom_increase_decrease_view = 0x7f0800cc;
        public static int custom_layout_border_rounded_corner_black_bg_while = 0x7f0800cd;
        public static int custom_layout_bordered_rounded_corned = 0x7f0800ce;
        public static int custom_layout_bordered_rounded_corned_black = 0x7f0800cf;
        public static int custom_layout_rounded_corner = 0x7f0800d0;
        public static int custom_layout_rounded_corner_for_drawer = 0x7f0800d1;
        public static int custom_money_in_out_background = 0x7f0800d2;
        public static int custom_printer_container_checked = 0x7f0800d3;
        public static int custom_printer_container_unchecked = 0x7f0800d4;
        public static int custom_printer_radio_button = 0x7f0800d5;
        public static int custom_radio_button_chip = 0x7f0800d6;
        public static int custom_radio_button_confirm_pin = 0x7f0800d7;
        public static int custom_radio_button_pin = 0x7f0800d8;
        public static int custom_red_background = 0x7f0800d9;
        public static int custom_spot_offer_background = 0x7f0800da;
        public static int custom_summary_black_border = 0x7f0800db;
        public static int custom_summary_blue_background = 0x7f0800dc;
        public static int custom_summary_green_background = 0x7f0800dd;
        public static int custom_summary_grey_background = 0x7f0800de;
        public static int custom_summary_light_blue_background = 0x7f0800df;
        public static int custom_summary_lightgrey_background = 0x7f0800e0;
        public static int custom_summary_primary_border = 0x7f0800e1;
        public static int custom_summary_red_background = 0x7f0800e2;
        public static int custom_summary_teal_background = 0x7f0800e3;
        public static int custom_tab_add_quantity = 0x7f0800e4;
        public static int custom_tab_center = 0x7f0800e5;
        public static int custom_tab_end = 0x7f0800e6;
        public static int custom_tab_end_border = 0x7f0800e7;
        public static int custom_tab_reduce_quantity = 0x7f0800e8;
        public static int custom_tab_start = 0x7f0800e9;
        public static int custom_tab_start_border = 0x7f0800ea;
        public static int custom_tab_text = 0x7f0800eb;
        public static int custom_tab_text_border = 0x7f0800ec;
        public static int custom_text_button_green_green = 0x7f0800ed;
        public static int custom_text_button_green_white = 0x7f0800ee;
        public static int custom_text_button_primary_grey = 0x7f0800ef;
        public static int custom_text_button_primary_primary = 0x7f0800f0;
        public static int custom_text_button_primary_white = 0x7f0800f1;
        public static int custom_text_view_collection_type = 0x7f0800f2;
        public static int custom_text_view_dash_box = 0x7f0800f3;
        public static int custom_text_view_dashed_border = 0x7f0800f4;
        public static int custom_text_view_solid_border = 0x7f0800f5;
        public static int custom_text_view_solid_box_blue = 0x7f0800f6;
        public static int custom_text_view_solid_box_green = 0x7f0800f7;
        public static int custom_text_view_solid_box_primary = 0x7f0800f8;
        public static int custom_text_view_solid_box_red = 0x7f0800f9;
        public static int custom_trv_corner_background = 0x7f0800fa;
        public static int custom_trv_divider = 0x7f0800fb;
        public static int custom_view_background = 0x7f0800fc;
        public static int custom_view_background_red_border = 0x7f0800fd;
        public static int custom_view_green_background = 0x7f0800fe;
        public static int custom_yellow_background = 0x7f0800ff;
        public static int ezo_loading = 0x7f080105;
        public static int gmc_button_image = 0x7f080106;
        public static int google_logo = 0x7f080107;
        public static int ic_down = 0x7f080115;
        public static int ic_launcher_background = 0x7f080117;
        public static int ic_launcher_foreground = 0x7f080118;
        public static int ic_up = 0x7f080127;
        public static int icon_call = 0x7f080129;
        public static int icon_divide = 0x7f08012a;
        public static int icon_percentage = 0x7f08012b;
        public static int icon_team_viewer = 0x7f08012c;
        public static int icon_upi = 0x7f08012d;
        public static int icon_whats_app = 0x7f08012e;
        public static int image_item_selector_default = 0x7f08012f;
        public static int image_item_selector_restaurant = 0x7f080130;
        public static int image_spot_offer_bindra = 0x7f080132;
        public static int img_bt_usb = 0x7f080133;
        public static int img_btn_flag = 0x7f080134;
        public static int img_btn_hat_left = 0x7f080135;
        public static int img_btn_hat_right = 0x7f080136;
        public static int img_btn_holi_left = 0x7f080137;
        public static int img_btn_holi_right = 0x7f080138;
        public static int img_congratulations = 0x7f080139;
        public static int img_is_grid = 0x7f08013a;
        public static int img_is_list = 0x7f08013b;
        public static int img_logo_ezo = 0x7f08013c;
        public static int img_mood_3 = 0x7f08013d;
        public static int img_mood_4 = 0x7f08013e;
        public static int img_mood_5 = 0x7f08013f;
        public static int img_refresh = 0x7f080140;
        public static int img_samosa = 0x7f080141;
        public static int img_splash_screen = 0x7f080142;
        public static int img_splash_screen_2 = 0x7f080143;
        public static int img_splash_screen_3 = 0x7f080144;
        public static int img_splash_screen_flag = 0x7f080145;
        public static int img_splash_screen_holi = 0x7f080146;
        public static int img_splash_screen_loading = 0x7f080147;
        public static int img_telpo = 0x7f080148;
        public static int img_zcs = 0x7f080149;
        public static int indian_flag = 0x7f08014b;
        public static int outline_account_circle_20 = 0x7f0801a4;
        public static int outline_account_circle_24 = 0x7f0801a5;
        public static int outline_account_circle_black_18 = 0x7f0801a6;
        public static int outline_account_circle_black_20 = 0x7f0801a7;
        public static int outline_account_circle_black_24 = 0x7f0801a8;
        public static int outline_account_circle_black_36 = 0x7f0801a9;
        public static int outline_account_circle_black_48 = 0x7f0801aa;
        public static int outline_add_24 = 0x7f0801ab;
        public static int outline_add_black_18 = 0x7f0801ac;
        public static int outline_add_black_20 = 0x7f0801ad;
        public static int outline_add_black_24 = 0x7f0801ae;
        public static int outline_add_black_36 = 0x7f0801af;
        public static int outline_add_black_48 = 0x7f0801b0;
        public static int outline_add_shopping_cart_24 = 0x7f0801b1;
        public static int outline_add_shopping_cart_black_18 = 0x7f0801b2;
        public static int outline_add_shopping_cart_black_20 = 0x7f0801b3;
        public static int outline_add_shopping_cart_black_24 = 0x7f0801b4;
        public static int outline_add_shopping_cart_black_36 = 0x7f0801b5;
        public static int outline_add_shopping_cart_black_48 = 0x7f0801b6;
        public static int outline_arrow_back_24 = 0x7f0801b7;
        public static int outline_arrow_back_black_18 = 0x7f0801b8;
        public static int outline_arrow_back_black_20 = 0x7f0801b9;
        public static int outline_arrow_back_black_24 = 0x7f0801ba;
        public static int outline_arrow_back_black_36 = 0x7f0801bb;
        public static int outline_arrow_back_black_48 = 0x7f0801bc;
        public static int outline_arrow_forward_24 = 0x7f0801bd;
        public static int outline_arrow_forward_black_18 = 0x7f0801be;
        public static int outline_arrow_forward_black_20 = 0x7f0801bf;
        public static int outline_arrow_forward_black_24 = 0x7f0801c0;
        public static int outline_arrow_forward_black_36 = 0x7f0801c1;
        public static int outline_arrow_forward_black_48 = 0x7f0801c2;
        public static int outline_autorenew_24 = 0x7f0801c3;
        public static int outline_autorenew_black_18 = 0x7f0801c4;
        public static int outline_autorenew_black_20 = 0x7f0801c5;
        public static int outline_autorenew_black_24 = 0x7f0801c6;
        public static int outline_autorenew_black_36 = 0x7f0801c7;
        public static int outline_autorenew_black_48 = 0x7f0801c8;
        public static int outline_backspace_24 = 0x7f0801c9;
        public static int outline_backspace_black_18 = 0x7f0801ca;
        public static int outline_backspace_black_20 = 0x7f0801cb;
        public static int outline_backspace_black_24 = 0x7f0801cc;
        public static int outline_backspace_black_36 = 0x7f0801cd;
        public static int outline_backspace_black_48 = 0x7f0801ce;
        public static int outline_bluetooth_searching_24 = 0x7f0801cf;
        public static int outline_bluetooth_searching_black_18 = 0x7f0801d0;
        public static int outline_bluetooth_searching_black_20 = 0x7f0801d1;
        public static int outline_bluetooth_searching_black_24 = 0x7f0801d2;
        public static int outline_bluetooth_searching_black_36 = 0x7f0801d3;
        public static int outline_bluetooth_searching_black_48 = 0x7f0801d4;
        public static int outline_calculate_20 = 0x7f0801d5;
        public static int outline_calculate_24 = 0x7f0801d6;
        public static int outline_calculate_black_18 = 0x7f0801d7;
        public static int outline_calculate_black_20 = 0x7f0801d8;
        public static int outline_calculate_black_24 = 0x7f0801d9;
        public static int outline_calculate_black_36 = 0x7f0801da;
        public static int outline_calculate_black_48 = 0x7f0801db;
        public static int outline_call_24 = 0x7f0801dc;
        public static int outline_call_black_18 = 0x7f0801dd;
        public static int outline_call_black_20 = 0x7f0801de;
        public static int outline_call_black_24 = 0x7f0801df;
        public static int outline_call_black_36 = 0x7f0801e0;
        public static int outline_call_black_48 = 0x7f0801e1;
        public static int outline_category_24 = 0x7f0801e2;
        public static int outline_category_black_18 = 0x7f0801e3;
        public static int outline_category_black_20 = 0x7f0801e4;
        public static int outline_category_black_24 = 0x7f0801e5;
        public static int outline_category_black_36 = 0x7f0801e6;
        public static int outline_category_black_48 = 0x7f0801e7;
        public static int outline_clear_24 = 0x7f0801e8;
        public static int outline_clear_black_18 = 0x7f0801e9;
        public static int outline_clear_black_20 = 0x7f0801ea;
        public static int outline_clear_black_24 = 0x7f0801eb;
        public static int outline_clear_black_36 = 0x7f0801ec;
        public static int outline_clear_black_48 = 0x7f0801ed;
        public static int outline_close_24 = 0x7f0801ee;
        public static int outline_close_black_18 = 0x7f0801ef;
        public static int outline_close_black_20 = 0x7f0801f0;
        public static int outline_close_black_24 = 0x7f0801f1;
        public static int outline_close_black_36 = 0x7f0801f2;
        public static int outline_close_black_48 = 0x7f0801f3;
        public static int outline_contactless_20 = 0x7f0801f4;
        public static int outline_contactless_24 = 0x7f0801f5;
        public static int outline_contactless_black_18 = 0x7f0801f6;
        public static int outline_contactless_black_20 = 0x7f0801f7;
        public static int outline_contactless_black_24 = 0x7f0801f8;
        public static int outline_contactless_black_36 = 0x7f0801f9;
        public static int outline_contactless_black_48 = 0x7f0801fa;
        public static int outline_currency_rupee_20 = 0x7f0801fb;
        public static int outline_currency_rupee_24 = 0x7f0801fc;
        public static int outline_currency_rupee_black_18 = 0x7f0801fd;
        public static int outline_currency_rupee_black_20 = 0x7f0801fe;
        public static int outline_currency_rupee_black_24 = 0x7f0801ff;
        public static int outline_currency_rupee_black_36 = 0x7f080200;
        public static int outline_currency_rupee_black_48 = 0x7f080201;
        public static int outline_delete_24 = 0x7f080202;
        public static int outline_delete_black_18 = 0x7f080203;
        public static int outline_delete_black_20 = 0x7f080204;
        public static int outline_delete_black_24 = 0x7f080205;
        public static int outline_delete_black_36 = 0x7f080206;
        public static int outline_delete_black_48 = 0x7f080207;
        public static int outline_deselect_20 = 0x7f080208;
        public static int outline_deselect_24 = 0x7f080209;
        public static int outline_deselect_black_18 = 0x7f08020a;
        public static int outline_deselect_black_20 = 0x7f08020b;
        public static int outline_deselect_black_24 = 0x7f08020c;
        public static int outline_deselect_black_36 = 0x7f08020d;
        public static int outline_deselect_black_48 = 0x7f08020e;
        public static int outline_done_24 = 0x7f08020f;
        public static int outline_done_all_24 = 0x7f080210;
        public static int outline_done_all_black_18 = 0x7f080211;
        public static int outline_done_all_black_20 = 0x7f080212;
        public static int outline_done_all_black_24 = 0x7f080213;
        public static int outline_done_all_black_36 = 0x7f080214;
        public static int outline_done_all_black_48 = 0x7f080215;
        public static int outline_done_black_18 = 0x7f080216;
        public static int outline_done_black_20 = 0x7f080217;
        public static int outline_done_black_24 = 0x7f080218;
        public static int outline_done_black_36 = 0x7f080219;
        public static int outline_done_black_48 = 0x7f08021a;
        public static int outline_edit_24 = 0x7f08021b;
        public static int outline_edit_black_18 = 0x7f08021c;
        public static int outline_edit_black_20 = 0x7f08021d;
        public static int outline_edit_black_24 = 0x7f08021e;
        public static int outline_edit_black_36 = 0x7f08021f;
        public static int outline_edit_black_48 = 0x7f080220;
        public static int outline_file_download_20 = 0x7f080221;
        public static int outline_file_download_24 = 0x7f080222;
        public static int outline_file_download_black_18 = 0x7f080223;
        public static int outline_file_download_black_20 = 0x7f080224;
        public static int outline_file_download_black_24 = 0x7f080225;
        public static int outline_file_download_black_36 = 0x7f080226;
        public static int outline_file_download_black_48 = 0x7f080227;
        public static int outline_file_upload_20 = 0x7f080228;
        public static int outline_file_upload_24 = 0x7f080229;
        public static int outline_file_upload_black_18 = 0x7f08022a;
        public static int outline_file_upload_black_20 = 0x7f08022b;
        public static int outline_file_upload_black_24 = 0x7f08022c;
        public static int outline_file_upload_black_36 = 0x7f08022d;
        public static int outline_file_upload_black_48 = 0x7f08022e;
        public static int outline_filter_alt_24 = 0x7f08022f;
        public static int outline_filter_alt_black_18 = 0x7f080230;
        public static int outline_filter_alt_black_20 = 0x7f080231;
        public static int outline_filter_alt_black_24 = 0x7f080232;
        public static int outline_filter_alt_black_36 = 0x7f080233;
        public static int outline_filter_alt_black_48 = 0x7f080234;
        public static int outline_filter_list_24 = 0x7f080235;
        public static int outline_filter_list_black_18 = 0x7f080236;
        public static int outline_filter_list_black_20 = 0x7f080237;
        public static int outline_filter_list_black_24 = 0x7f080238;
        public static int outline_filter_list_black_36 = 0x7f080239;
        public static int outline_filter_list_black_48 = 0x7f08023a;
        public static int outline_home_24 = 0x7f08023b;
        public static int outline_home_black_18 = 0x7f08023c;
        public static int outline_home_black_20 = 0x7f08023d;
        public static int outline_home_black_24 = 0x7f08023e;
        public static int outline_home_black_36 = 0x7f08023f;
        public static int outline_home_black_48 = 0x7f080240;
        public static int outline_image_24 = 0x7f080241;
        public static int outline_image_black_18 = 0x7f080242;
        public static int outline_image_black_20 = 0x7f080243;
        public static int outline_image_black_24 = 0x7f080244;
        public static int outline_image_black_36 = 0x7f080245;
        public static int outline_image_black_48 = 0x7f080246;
        public static int outline_local_mall_24 = 0x7f080247;
        public static int outline_local_mall_black_18 = 0x7f080248;
        public static int outline_local_mall_black_20 = 0x7f080249;
        public static int outline_local_mall_black_24 = 0x7f08024a;
        public static int outline_local_mall_black_36 = 0x7f08024b;
        public static int outline_local_mall_black_48 = 0x7f08024c;
        public static int outline_logout_20 = 0x7f08024d;
        public static int outline_logout_24 = 0x7f08024e;
        public static int outline_logout_black_18 = 0x7f08024f;
        public static int outline_logout_black_20 = 0x7f080250;
        public static int outline_logout_black_24 = 0x7f080251;
        public static int outline_logout_black_36 = 0x7f080252;
        public static int outline_logout_black_48 = 0x7f080253;
        public static int outline_menu_24 = 0x7f080254;
        public static int outline_menu_black_18 = 0x7f080255;
        public static int outline_menu_black_20 = 0x7f080256;
        public static int outline_menu_black_24 = 0x7f080257;
        public static int outline_menu_black_36 = 0x7f080258;
        public static int outline_menu_black_48 = 0x7f080259;
        public static int outline_mic_24 = 0x7f08025a;
        public static int outline_mic_black_18 = 0x7f08025b;
        public static int outline_mic_black_20 = 0x7f08025c;
        public static int outline_mic_black_24 = 0x7f08025d;
        public static int outline_mic_black_36 = 0x7f08025e;
        public static int outline_mic_black_48 = 0x7f08025f;
        public static int outline_more_vert_24 = 0x7f080260;
        public static int outline_more_vert_black_18 = 0x7f080261;
        public static int outline_more_vert_black_20 = 0x7f080262;
        public static int outline_more_vert_black_24 = 0x7f080263;
        public static int outline_more_vert_black_36 = 0x7f080264;
        public static int outline_more_vert_black_48 = 0x7f080265;
        public static int outline_navigate_next_24 = 0x7f080266;
        public static int outline_navigate_next_black_18 = 0x7f080267;
        public static int outline_navigate_next_black_20 = 0x7f080268;
        public static int outline_navigate_next_black_24 = 0x7f080269;
        public static int outline_navigate_next_black_36 = 0x7f08026a;
        public static int outline_navigate_next_black_48 = 0x7f08026b;
        public static int outline_notifications_24 = 0x7f08026c;
        public static int outline_notifications_black_18 = 0x7f08026d;
        public static int outline_notifications_black_20 = 0x7f08026e;
        public static int outline_notifications_black_24 = 0x7f08026f;
        public static int outline_notifications_black_36 = 0x7f080270;
        public static int outline_notifications_black_48 = 0x7f080271;
        public static int outline_percent_20 = 0x7f080272;
        public static int outline_percent_24 = 0x7f080273;
        public static int outline_percent_black_18 = 0x7f080274;
        public static int outline_percent_black_20 = 0x7f080275;
        public static int outline_percent_black_24 = 0x7f080276;
        public static int outline_percent_black_36 = 0x7f080277;
        public static int outline_percent_black_48 = 0x7f080278;
        public static int outline_person_24 = 0x7f080279;
        public static int outline_person_black_18 = 0x7f08027a;
        public static int outline_person_black_20 = 0x7f08027b;
        public static int outline_person_black_24 = 0x7f08027c;
        public static int outline_person_black_36 = 0x7f08027d;
        public static int outline_person_black_48 = 0x7f08027e;
        public static int outline_phone_24 = 0x7f08027f;
        public static int outline_phone_black_18 = 0x7f080280;
        public static int outline_phone_black_20 = 0x7f080281;
        public static int outline_phone_black_24 = 0x7f080282;
        public static int outline_phone_black_36 = 0x7f080283;
        public static int outline_phone_black_48 = 0x7f080284;
        public static int outline_picture_as_pdf_24 = 0x7f080285;
        public static int outline_picture_as_pdf_black_18 = 0x7f080286;
        public static int outline_picture_as_pdf_black_20 = 0x7f080287;
        public static int outline_picture_as_pdf_black_24 = 0x7f080288;
        public static int outline_picture_as_pdf_black_36 = 0x7f080289;
        public static int outline_picture_as_pdf_black_48 = 0x7f08028a;
        public static int outline_print_24 = 0x7f08028b;
        public static int outline_print_black_18 = 0x7f08028c;
        public static int outline_print_black_20 = 0x7f08028d;
        public static int outline_print_black_24 = 0x7f08028e;
        public static int outline_print_black_36 = 0x7f08028f;
        public static int outline_print_black_48 = 0x7f080290;
        public static int outline_qr_code_scanner_24 = 0x7f080291;
        public static int outline_qr_code_scanner_black_18 = 0x7f080292;
        public static int outline_qr_code_scanner_black_20 = 0x7f080293;
        public static int outline_qr_code_scanner_black_24 = 0x7f080294;
        public static int outline_qr_code_scanner_black_36 = 0x7f080295;
        public static int outline_qr_code_scanner_black_48 = 0x7f080296;
        public static int outline_receipt_24 = 0x7f080297;
        public static int outline_receipt_black_18 = 0x7f080298;
        public static int outline_receipt_black_20 = 0x7f080299;
        public static int outline_receipt_black_24 = 0x7f08029a;
        public static int outline_receipt_black_36 = 0x7f08029b;
        public static int outline_receipt_black_48 = 0x7f08029c;
        public static int outline_refresh_24 = 0x7f08029d;
        public static int outline_refresh_black_18 = 0x7f08029e;
        public static int outline_refresh_black_20 = 0x7f08029f;
        public static int outline_refresh_black_24 = 0x7f0802a0;
        public static int outline_refresh_black_36 = 0x7f0802a1;
        public static int outline_refresh_black_48 = 0x7f0802a2;
        public static int outline_remove_24 = 0x7f0802a3;
        public static int outline_remove_black_18 = 0x7f0802a4;
        public static int outline_remove_black_20 = 0x7f0802a5;
        public static int outline_remove_black_24 = 0x7f0802a6;
        public static int outline_remove_black_36 = 0x7f0802a7;
        public static int outline_remove_black_48 = 0x7f0802a8;
        public static int outline_restore_24 = 0x7f0802a9;
        public static int outline_restore_black_18 = 0x7f0802aa;
        public static int outline_restore_black_20 = 0x7f0802ab;
        public static int outline_restore_black_24 = 0x7f0802ac;
        public static int outline_restore_black_36 = 0x7f0802ad;
        public static int outline_restore_black_48 = 0x7f0802ae;
        public static int outline_search_24 = 0x7f0802af;
        public static int outline_search_black_18 = 0x7f0802b0;
        public static int outline_search_black_20 = 0x7f0802b1;
        public static int outline_search_black_24 = 0x7f0802b2;
        public static int outline_search_black_36 = 0x7f0802b3;
        public static int outline_search_black_48 = 0x7f0802b4;
        public static int outline_send_to_mobile_20 = 0x7f0802b5;
        public static int outline_send_to_mobile_24 = 0x7f0802b6;
        public static int outline_send_to_mobile_black_18 = 0x7f0802b7;
        public static int outline_send_to_mobile_black_20 = 0x7f0802b8;
        public static int outline_send_to_mobile_black_24 = 0x7f0802b9;
        public static int outline_send_to_mobile_black_36 = 0x7f0802ba;
        public static int outline_send_to_mobile_black_48 = 0x7f0802bb;
        public static int outline_settings_24 = 0x7f0802bc;
        public static int outline_settings_black_18 = 0x7f0802bd;
        public static int outline_settings_black_20 = 0x7f0802be;
        public static int outline_settings_black_24 = 0x7f0802bf;
        public static int outline_settings_black_36 = 0x7f0802c0;
        public static int outline_settings_black_48 = 0x7f0802c1;
        public static int outline_share_24 = 0x7f0802c2;
        public static int outline_share_black_18 = 0x7f0802c3;
        public static int outline_share_black_20 = 0x7f0802c4;
        public static int outline_share_black_24 = 0x7f0802c5;
        public static int outline_share_black_36 = 0x7f0802c6;
        public static int outline_share_black_48 = 0x7f0802c7;
        public static int outline_signal_cellular_alt_24 = 0x7f0802c8;
        public static int outline_signal_cellular_alt_black_18 = 0x7f0802c9;
        public static int outline_signal_cellular_alt_black_20 = 0x7f0802ca;
        public static int outline_signal_cellular_alt_black_24 = 0x7f0802cb;
        public static int outline_signal_cellular_alt_black_36 = 0x7f0802cc;
        public static int outline_signal_cellular_alt_black_48 = 0x7f0802cd;
        public static int outline_star_24 = 0x7f0802ce;
        public static int outline_star_outline_24 = 0x7f0802cf;
        public static int outline_star_outline_white_18 = 0x7f0802d0;
        public static int outline_star_outline_white_20 = 0x7f0802d1;
        public static int outline_star_outline_white_24 = 0x7f0802d2;
        public static int outline_star_outline_white_36 = 0x7f0802d3;
        public static int outline_star_outline_white_48 = 0x7f0802d4;
        public static int outline_star_white_18 = 0x7f0802d5;
        public static int outline_star_white_20 = 0x7f0802d6;
        public static int outline_star_white_24 = 0x7f0802d7;
        public static int outline_star_white_36 = 0x7f0802d8;
        public static int outline_star_white_48 = 0x7f0802d9;

        public static int outline_summarize_20=2131231450;
        public static int outline_summarize_24=2131231451;
        public static int outline_summarize_black_18=2131231452;
        public static int outline_summarize_black_20=2131231453;
        public static int outline_summarize_black_24=2131231454;
        public static int outline_summarize_black_36=2131231455;
        public static int outline_summarize_black_48=2131231456;
        public static int outline_support_agent_20=2131231457;
        public static int outline_support_agent_24=2131231458;
        public static int outline_support_agent_black_18=2131231459;
        public static int outline_support_agent_black_20=2131231460;
        public static int outline_support_agent_black_24=2131231461;
        public static int outline_support_agent_black_36=2131231462;
        public static int outline_support_agent_black_48=2131231463;
        public static int outline_verified_20=2131231464;
        public static int outline_verified_24=2131231465;
        public static int outline_verified_black_18=2131231466;
        public static int outline_verified_black_20=2131231467;
        public static int outline_verified_black_24=2131231468;
        public static int outline_verified_black_36=2131231469;
        public static int outline_verified_black_48=2131231470;
        public static int outline_warning_24=2131231471;
        public static int outline_warning_black_18=2131231472;
        public static int outline_warning_black_20=2131231473;
        public static int outline_warning_black_24=2131231474;
        public static int outline_warning_black_36=2131231475;
        public static int outline_warning_black_48=2131231476;
        public static int outline_whatsapp_24=2131231477;
        public static int outline_whatsapp_black_18=2131231478;
        public static int outline_whatsapp_black_20=2131231479;
        public static int outline_whatsapp_black_24=2131231480;
        public static int outline_whatsapp_black_36=2131231481;
        public static int outline_whatsapp_black_48=2131231482;
        public static int outline_workspace_premium_20=2131231483;
        public static int outline_workspace_premium_24=2131231484;
        public static int outline_workspace_premium_black_18=2131231485;
        public static int outline_workspace_premium_black_20=2131231486;
        public static int outline_workspace_premium_black_24=2131231487;
        public static int outline_workspace_premium_black_36=2131231488;
        public static int outline_workspace_premium_black_48=2131231489;
        public static int photo_camera=2131231495;
        public static int refresh_button=2131231496;
        public static int ripple_effect=2131231497;
    }

    public static final class font {
        private font() {}

        public static int aclonica=2131296256;
        public static int fira_sans=2131296257;
        public static int montserrat=2131296258;
        public static int montserrat_bold=2131296259;
        public static int poppins=2131296260;
        public static int roboto=2131296261;
    }

    public static final class id {
        private id() {}

        public static int CellRecyclerView=2131361796;
        public static int ColumnHeaderRecyclerView=2131361797;
        public static int ContainerOfEditor=2131361798;
        public static int RowHeaderRecyclerView=2131361802;
        public static int ShownImage=2131361808;
        public static int TvPowerOnPrinter=2131361811;
        public static int additionalInputField1=2131361870;
        public static int additionalInputField2=2131361871;
        public static int additionalInputField3=2131361872;
        public static int additionalInputField4=2131361873;
        public static int additionalInputField5=2131361874;
        public static int appBar=2131361890;
        public static int appBarSecondary=2131361891;
        public static int bdayContainer=2131361907;
        public static int billPrinter=2131361911;
        public static int birthDate=2131361912;
        public static int birthMonth=2131361913;
        public static int bottomNavigation=2131361918;
        public static int bottom_left=2131361919;
        public static int bottom_right=2131361920;
        public static int boxFooter=2131361925;
        public static int boxHeader=2131361926;
        public static int boxNavigation=2131361927;
        public static int boxScroller=2131361928;
        public static int btnActionOne=2131361935;
        public static int btnActionTwo=2131361936;
        public static int btnAddMoneyIn=2131361937;
        public static int btnAddMoneyInReconciliation=2131361938;
        public static int btnAddMoneyOut=2131361939;
        public static int btnAddMoneyOutReconciliation=2131361940;
        public static int btnAddMoreItems=2131361941;
        public static int btnAdjustStock=2131361942;
        public static int btnAppSetup=2131361943;
        public static int btnAuthenticateWithGoogle=2131361944;
        public static int btnBack=2131361945;
        public static int btnBengali=2131361946;
        public static int btnBillingSettings=2131361947;
        public static int btnBluetoothOn=2131361948;
        public static int btnBulkSms=2131361949;
        public static int btnBusinessAddressEdit=2131361950;
        public static int btnBusinessNameEdit=2131361951;
        public static int btnCalculator0=2131361952;
        public static int btnCalculator1=2131361953;
        public static int btnCalculator2=2131361954;
        public static int btnCalculator3=2131361955;
        public static int btnCalculator4=2131361956;
        public static int btnCalculator5=2131361957;
        public static int btnCalculator6=2131361958;
        public static int btnCalculator7=2131361959;
        public static int btnCalculator8=2131361960;
        public static int btnCalculator9=2131361961;
        public static int btnCalculatorAddition=2131361962;
        public static int btnCalculatorClear=2131361963;
        public static int btnCalculatorDecimal=2131361964;
        public static int btnCalculatorDivision=2131361965;
        public static int btnCalculatorMultiplication=2131361966;
        public static int btnCalculatorPercentage=2131361967;
        public static int btnCalculatorSubtraction=2131361968;
        public static int btnCamera=2131361969;
        public static int btnCancel=2131361970;
        public static int btnCancelMoneyInReconciliation=2131361971;
        public static int btnCancelMoneyOutReconciliation=2131361972;
        public static int btnChangeProfile=2131361973;
        public static int btnClearInvoiceItems=2131361974;
        public static int btnClearSelectedItems=2131361975;
        public static int btnConnect=2131361976;
        public static int btnConnectGoogleMyBusiness=2131361977;
        public static int btnConnectPrinterNow=2131361978;
        public static int btnContainerAddMoneyInReconciliation=2131361979;
        public static int btnContainerAddMoneyOutReconciliation=2131361980;
        public static int btnCreateSale=2131361981;
        public static int btnCustomiseTemplate=2131361982;
        public static int btnDashboardImage=2131361983;
        public static int btnDecrease=2131361984;
        public static int btnDelete=2131361985;
        public static int btnDeleteLuckyImage=2131361986;
        public static int btnDeleteProfilePicture=2131361987;
        public static int btnDeleteUserSignature=2131361988;
        public static int btnDemoMode=2131361989;
        public static int btnDiscountSettings=2131361990;
        public static int btnDownload=2131361991;
        public static int btnDownloadItemsFile=2131361992;
        public static int btnDownloadPDF=2131361993;
        public static int btnDownloadPartiesFile=2131361994;
        public static int btnEdit=2131361995;
        public static int btnEditItem=2131361996;
        public static int btnEditSale=2131361997;
        public static int btnEditor=2131361998;
        public static int btnEndDay=2131361999;
        public static int btnEnglish=2131362000;
        public static int btnEstimateForm=2131362001;
        public static int btnEzoPremium=2131362002;
        public static int btnFavourite=2131362003;
        public static int btnForgetPin=2131362004;
        public static int btnFormDetails=2131362005;
        public static int btnGallery=2131362006;
        public static int btnGenerate=2131362007;
        public static int btnGujrati=2131362008;
        public static int btnHideDashboard=2131362009;
        public static int btnHindi=2131362010;
        public static int btnHome=2131362011;
        public static int btnImportFromContact=2131362012;
        public static int btnIncrease=2131362013;
        public static int btnInfluencerMarketing=2131362014;
        public static int btnInvoiceHold=2131362015;
        public static int btnItemUnSelect=2131362016;
        public static int btnItemUnselect=2131362017;
        public static int btnKannada=2131362018;
        public static int btnKot=2131362019;
        public static int btnLocationOn=2131362020;
        public static int btnLoginWithWhatsApp=2131362021;
        public static int btnLogout=2131362022;
        public static int btnMalyalam=2131362023;
        public static int btnMarathi=2131362024;
        public static int btnMarketingChat=2131362025;
        public static int btnNew=2131362026;
        public static int btnNewBill=2131362027;
        public static int btnNewInvoice=2131362028;
        public static int btnNewItem=2131362029;
        public static int btnNewParty=2131362030;
        public static int btnNext=2131362031;
        public static int btnNextAc=2131362032;
        public static int btnNextAddress=2131362033;
        public static int btnNextLogo=2131362034;
        public static int btnNextName=2131362035;
        public static int btnNextNonAc=2131362036;
        public static int btnNextPhone=2131362037;
        public static int btnNextUPI=2131362038;
        public static int btnNextUpi=2131362039;
        public static int btnNo=2131362040;
        public static int btnNo1=2131362041;
        public static int btnNo2=2131362042;
        public static int btnNo3=2131362043;
        public static int btnNo4=2131362044;
        public static int btnNo5=2131362045;
        public static int btnNo6=2131362046;
        public static int btnOdia=2131362047;
        public static int btnOk=2131362048;
        public static int btnOnlineDukanSettings=2131362049;
        public static int btnOpenOffer=2131362050;
        public static int btnOpenPartyLedgerReport=2131362051;
        public static int btnOpenReport=2131362052;
        public static int btnOrderReviewCard=2131362053;
        public static int btnPDF=2131362054;
        public static int btnPaperAdded=2131362055;
        public static int btnParcel=2131362056;
        public static int btnPartyMood=2131362057;
        public static int btnPartySearch=2131362058;
        public static int btnPartySearchByPhone=2131362059;
        public static int btnPay=2131362060;
        public static int btnPermission=2131362061;
        public static int btnPhone=2131362062;
        public static int btnPinConfirm=2131362063;
        public static int btnPrevious=2131362064;
        public static int btnPrint=2131362065;
        public static int btnPrintPDF=2131362066;
        public static int btnPrintSettings=2131362067;
        public static int btnPrintView=2131362068;
        public static int btnPrintViewDivider=2131362069;
        public static int btnProceed=2131362070;
        public static int btnPunjabi=2131362071;
        public static int btnPurchaseMenu=2131362072;
        public static int btnRateUs=2131362073;
        public static int btnReplyWithAI=2131362074;
        public static int btnResendOTP=2131362075;
        public static int btnSaleForm=2131362076;
        public static int btnSaleHold=2131362077;
        public static int btnSaleInvoice=2131362078;
        public static int btnSaleMenu=2131362079;
        public static int btnSave=2131362080;
        public static int btnSave1=2131362081;
        public static int btnSavePosition=2131362082;
        public static int btnSearchPrinterFragment=2131362083;
        public static int btnSelectLanguage=2131362084;
        public static int btnSelectPrinterFragment=2131362085;
        public static int btnSendReminder=2131362086;
        public static int btnSetFixedLoginOTP=2131362087;
        public static int btnSetLoginOtp=2131362088;
        public static int btnSetPaymentModBank=2131362089;
        public static int btnSetPaymentModCash=2131362090;
        public static int btnSetPaymentModeBank=2131362091;
        public static int btnSetPaymentModeCash=2131362092;
        public static int btnSetPaymentModeCheque=2131362093;
        public static int btnSettingsBTI=2131362094;
        public static int btnSettingsBTII=2131362095;
        public static int btnSettingsBill=2131362096;
        public static int btnSettingsDiscount=2131362097;
        public static int btnSettingsGMB=2131362098;
        public static int btnSettingsPrint=2131362099;
        public static int btnSettingsProfile=2131362100;
        public static int btnSettingsRockchipI=2131362101;
        public static int btnSettingsRockchipII=2131362102;
        public static int btnSettingsStaff=2131362103;
        public static int btnSettingsTelpoI=2131362104;
        public static int btnSettingsTelpoII=2131362105;
        public static int btnSettingsUSBI=2131362106;
        public static int btnSettingsUSBII=2131362107;
        public static int btnShare=2131362108;
        public static int btnShareDomainQR=2131362109;
        public static int btnShareEzoDigital=2131362110;
        public static int btnSharePDF=2131362111;
        public static int btnShareUpiQR=2131362112;
        public static int btnShowItemSelector=2131362113;
        public static int btnSignIn=2131362114;
        public static int btnSignInGoogle=2131362115;
        public static int btnSkip=2131362116;
        public static int btnSkip1=2131362117;
        public static int btnSkip2=2131362118;
        public static int btnSkip3=2131362119;
        public static int btnStaffSettings=2131362120;
        public static int btnSyncEstimateNo=2131362121;
        public static int btnSyncExpenseNo=2131362122;
        public static int btnSyncInvoiceNo=2131362123;
        public static int btnTamil=2131362124;
        public static int btnTelugu=2131362125;
        public static int btnTestPrintBTI=2131362126;
        public static int btnTestPrintBTII=2131362127;
        public static int btnTestPrintRockchipI=2131362128;
        public static int btnTestPrintRockchipII=2131362129;
        public static int btnTestPrintTelpoI=2131362130;
        public static int btnTestPrintTelpoII=2131362131;
        public static int btnTestPrintUSBI=2131362132;
        public static int btnTestPrintUSBII=2131362133;
        public static int btnToggleAddress=2131362134;
        public static int btnToggleBalanceDetails=2131362135;
        public static int btnToggleBankDetails=2131362136;
        public static int btnToggleBusinessDetails=2131362137;
        public static int btnToggleCustomFieldsDetails=2131362138;
        public static int btnToggleDeliveryState=2131362139;
        public static int btnToggleGstAndAddress=2131362140;
        public static int btnToggleGstAndOther=2131362141;
        public static int btnToggleGstAndTax=2131362142;
        public static int btnToggleInventoryDetails=2131362143;
        public static int btnToggleInvoiceNote=2131362144;
        public static int btnToggleMoreTransportDetails=2131362145;
        public static int btnToggleProductDetails=2131362146;
        public static int btnToggleProductDisplay=2131362147;
        public static int btnToggleTransportDetails=2131362148;
        public static int btnToggleUpiDetails=2131362149;
        public static int btnUpdate=2131362150;
        public static int btnUpdateEzoDigital=2131362151;
        public static int btnUploadData=2131362152;
        public static int btnUploadDatabaseFile=2131362153;
        public static int btnUploadItemImagesShortcut=2131362154;
        public static int btnUploadItemsFile=2131362155;
        public static int btnUploadParties=2131362156;
        public static int btnUploadPartiesFile=2131362157;
        public static int btnUrdu=2131362158;
        public static int btnViewSale=2131362159;
        public static int btnWhatsApp=2131362160;
        public static int btnYes=2131362161;
        public static int btnYes1=2131362162;
        public static int btnYes2=2131362163;
        public static int btnYes3=2131362164;
        public static int btnYes4=2131362165;
        public static int btnYes5=2131362166;
        public static int btnYes6=2131362167;
        public static int btnskip2=2131362168;
        public static int btnskip3=2131362169;
        public static int buttonNextPage=2131362171;
        public static int buttonPreviousPage=2131362173;
        public static int cbActiveOnlineShop=2131362185;
        public static int cbAdjustItemStock=2131362186;
        public static int cbAgreeTo=2131362187;
        public static int cbBank=2131362188;
        public static int cbBankMain=2131362189;
        public static int cbBankReconciliation=2131362190;
        public static int cbCash=2131362191;
        public static int cbCashMain=2131362192;
        public static int cbCashReconciliation=2131362193;
        public static int cbCheque=2131362194;
        public static int cbChequeMain=2131362195;
        public static int cbChequeReconciliation=2131362196;
        public static int cbClothingStoreIS=2131362197;
        public static int cbContainsIn=2131362198;
        public static int cbCreateEstimate=2131362199;
        public static int cbCreateExpense=2131362200;
        public static int cbCreateItem=2131362201;
        public static int cbCreateItemCategory=2131362202;
        public static int cbCreateMoneyIn=2131362203;
        public static int cbCreateMoneyOut=2131362204;
        public static int cbCreateParty=2131362205;
        public static int cbCreatePartyCategory=2131362206;
        public static int cbCreatePurchase=2131362207;
        public static int cbCreatePurchaseReturn=2131362208;
        public static int cbCreateSale=2131362209;
        public static int cbCreateSaleReturn=2131362210;
        public static int cbCurrent=2131362211;
        public static int cbDeleteEstimate=2131362212;
        public static int cbDeleteExpense=2131362213;
        public static int cbDeleteItem=2131362214;
        public static int cbDeleteItemCategory=2131362215;
        public static int cbDeleteMoneyIn=2131362216;
        public static int cbDeleteMoneyOut=2131362217;
        public static int cbDeleteParty=2131362218;
        public static int cbDeletePartyCategory=2131362219;
        public static int cbDeletePurchase=2131362220;
        public static int cbDeletePurchaseReturn=2131362221;
        public static int cbDeleteSale=2131362222;
        public static int cbDeleteSaleReturn=2131362223;
        public static int cbDeliveryAddress=2131362224;
        public static int cbDeliveryAddressAsBilling=2131362225;
        public static int cbEditEstimate=2131362226;
        public static int cbEditExpense=2131362227;
        public static int cbEditItem=2131362228;
        public static int cbEditItemCategory=2131362229;
        public static int cbEditMoneyIn=2131362230;
        public static int cbEditMoneyOut=2131362231;
        public static int cbEditParty=2131362232;
        public static int cbEditPartyCategory=2131362233;
        public static int cbEditProfile=2131362234;
        public static int cbEditPurchase=2131362235;
        public static int cbEditPurchaseReturn=2131362236;
        public static int cbEditSale=2131362237;
        public static int cbEditSaleReturn=2131362238;
        public static int cbHidePhone=2131362239;
        public static int cbListIS=2131362240;
        public static int cbLowStock=2131362241;
        public static int cbMoneyIn=2131362242;
        public static int cbMoneyInMain=2131362243;
        public static int cbMoneyOut=2131362244;
        public static int cbMoneyOutMain=2131362245;
        public static int cbPinAccess=2131362246;
        public static int cbPosTelpo=2131362247;
        public static int cbPreviousBalance=2131362248;
        public static int cbPrinterBT=2131362249;
        public static int cbPrinterBTI=2131362250;
        public static int cbPrinterBTII=2131362251;
        public static int cbPrinterUSB=2131362252;
        public static int cbPrinterUSBI=2131362253;
        public static int cbPrinterUSBII=2131362254;
        public static int cbQrForOnlineShop=2131362255;
        public static int cbResetLoginPin=2131362256;
        public static int cbRestaurantIS=2131362257;
        public static int cbRestaurantImageIS=2131362258;
        public static int cbRockchipI=2131362259;
        public static int cbRockchipII=2131362260;
        public static int cbSaving=2131362261;
        public static int cbSelectedParty=2131362262;
        public static int cbSendBillToOwner=2131362263;
        public static int cbSendBillToParty=2131362264;
        public static int cbSetLoginPin=2131362265;
        public static int cbStartsWith=2131362266;
        public static int cbTelpoI=2131362267;
        public static int cbTelpoII=2131362268;
        public static int cbViewCutOffDayReport=2131362269;
        public static int cbViewDayBookReport=2131362270;
        public static int cbViewEstimate=2131362271;
        public static int cbViewExpense=2131362272;
        public static int cbViewExpenseReport=2131362273;
        public static int cbViewItem=2131362274;
        public static int cbViewItemCategory=2131362275;
        public static int cbViewItemDetailReport=2131362276;
        public static int cbViewItemReport=2131362277;
        public static int cbViewItemSaleReport=2131362278;
        public static int cbViewKot=2131362279;
        public static int cbViewMoneyIn=2131362280;
        public static int cbViewMoneyInReport=2131362281;
        public static int cbViewMoneyInsTotal=2131362282;
        public static int cbViewMoneyOut=2131362283;
        public static int cbViewMoneyOutReport=2131362284;
        public static int cbViewMoneyOutsTotal=2131362285;
        public static int cbViewParty=2131362286;
        public static int cbViewPartyCategory=2131362287;
        public static int cbViewPartyDetail=2131362288;
        public static int cbViewPartyLedger=2131362289;
        public static int cbViewPartyReceivablePayableReport=2131362290;
        public static int cbViewPayableTotal=2131362291;
        public static int cbViewProfile=2131362292;
        public static int cbViewPurchase=2131362293;
        public static int cbViewPurchaseReport=2131362294;
        public static int cbViewPurchaseReturn=2131362295;
        public static int cbViewPurchasesTotal=2131362296;
        public static int cbViewReceivableTotal=2131362297;
        public static int cbViewSale=2131362298;
        public static int cbViewSaleReport=2131362299;
        public static int cbViewSaleReturn=2131362300;
        public static int cbViewSaleWiseProfitAndLossReport=2131362301;
        public static int cbViewSalesTotal=2131362302;
        public static int cbViewStockSummaryReport=2131362303;
        public static int cbViewTodaysCustomer=2131362304;
        public static int cbViewTodaysLoyalCustomer=2131362305;
        public static int cbViewTodaysNewCustomer=2131362306;
        public static int cell_container=2131362307;
        public static int cell_data=2131362308;
        public static int column_header_container=2131362335;
        public static int column_header_sortButton=2131362336;
        public static int column_header_textView=2131362337;
        public static int connected=2131362352;
        public static int contactIcon=2131362354;
        public static int contactIcon2=2131362355;
        public static int container=2131362356;
        public static int containerAadhaarCardBack=2131362357;
        public static int containerAadhaarCardFront=2131362358;
        public static int containerAcSeatingArea=2131362359;
        public static int containerAccessGuard=2131362360;
        public static int containerAddMoneyInReconciliation=2131362361;
        public static int containerAddMoneyOutReconciliation=2131362362;
        public static int containerAdditionalDiscount=2131362363;
        public static int containerAddress=2131362364;
        public static int containerAlwaysQrPrintStatus=2131362365;
        public static int containerAppBar=2131362366;
        public static int containerAppBarHeading=2131362367;
        public static int tvimg=0x7f0a0a1f;
        public static int viewGreetingsBusinessUiBottomCenter=0x7f0a0a2a;
        public static int viewGreetingsBusinessUiBottomLeft=0x7f0a0a2b;
        public static int viewGreetingsBusinessUiBottomRight=0x7f0a0a2c;
        public static int viewGreetingsBusinessUiTopLeft=0x7f0a0a2d;
        public static int viewGreetingsBusinessUiTopRight=0x7f0a0a2e;
        public static int viewPagerPdfViewer=0x7f0a0a2f;
        public static int wvReport=0x7f0a0a46;

        // TextView
        public static int tvPurchaseStatus=0x7f0a097f;
        public static int tvQrPrint=0x7f0a0980;
        public static int tvQrPrintStatus=0x7f0a0981;
        public static int tvQuantityHeader=0x7f0a0983;
        public static int tvQuickBill=0x7f0a0984;
        public static int tvReceiptAddress=0x7f0a0985;
        public static int tvReceiptDate=0x7f0a0986;
        public static int tvReceiptNo=0x7f0a0987;
        public static int tvReceived=0x7f0a0988;
        public static int tvReceivedAddressSecondary=0x7f0a0989;
        public static int tvReceivedFrom=0x7f0a098a;
        public static int tvReceivedFromSecondary=0x7f0a098b;
        public static int tvReconcilePayment=0x7f0a098c;
        public static int tvReduceQuantityAlertStatus=0x7f0a098d;
        public static int tvRefreshDashboardData=0x7f0a098e;
        public static int tvRegionalLanguagePrint=0x7f0a098f;
        public static int tvResetProfile=0x7f0a0990;
        public static int tvRestaurant=0x7f0a0991;
        public static int tvRestaurantItemSelectorStyle=0x7f0a0992;
        public static int tvReturn=0x7f0a0993;
        public static int tvRockchipSelectionStatus=0x7f0a0994;
        public static int tvRoundOff=0x7f0a0995;
        public static int tvRoundOffTotalAmountStatus=0x7f0a0996;
        public static int tvRunStampSync=0x7f0a0997;
        public static int tvRunningStock=0x7f0a0998;
        public static int tvSGST=0x7f0a0999;
        public static int tvSaleAmountSound=0x7f0a099a;
        public static int tvSaleCount=0x7f0a099b;
        public static int tvSaleDate=0x7f0a099c;
        public static int tvSaleHoldAmount=0x7f0a099d;
        public static int tvSaleNo=0x7f0a099e;
        public static int tvSaleRemaining=0x7f0a099f;
        public static int tvSaleReturnCount=0x7f0a09a0;
        public static int tvSaleReturnStatus=0x7f0a09a1;
        public static int tvSaleStatus=0x7f0a09a2;
        public static int tvSavedAmount=0x7f0a09a3;
        public static int tvSelectStaffName=0x7f0a09a4;
        public static int tvSendBillToOwnerStatus=0x7f0a09a5;
        public static int tvSendBillToPartyStatus=0x7f0a09a6;
        public static int tvServiceCharge=0x7f0a09a7;
        public static int tvSettlementId=0x7f0a09a8;
        public static int tvSettlementStamp=0x7f0a09a9;
        public static int tvShowBookmarkList=0x7f0a09aa;
        public static int tvShowFavouriteParties=0x7f0a09ab;
        public static int tvShowItemImages=0x7f0a09ac;
        public static int tvShowStock=0x7f0a09ad;
        public static int tvSpokenWords=0x7f0a09ae;
        public static int tvStaffCount=0x7f0a09af;
        public static int tvStaffLicenseCount=0x7f0a09b0;
        public static int tvStaffLicensePrice=0x7f0a09b1;
        public static int tvStaffName=0x7f0a09b2;
        public static int tvStaffPermissions=0x7f0a09b3;
        public static int tvStaffPhone=0x7f0a09b4;
        public static int tvStaffRole=0x7f0a09b5;
        public static int tvStaffStatus=0x7f0a09b6;
        public static int tvStartTime=0x7f0a09b7;
        public static int tvStartTimeDivider=0x7f0a09b8;
        public static int tvStartTimeTitle=0x7f0a09b9;
        public static int tvStatus=0x7f0a09ba;
        public static int tvStock=0x7f0a09bb;
        public static int tvSubHeader=0x7f0a09bc;
        public static int tvSubTotal=0x7f0a09bd;
        public static int tvSubTotalMain=0x7f0a09be;
        public static int tvSuccessDatabaseUpload=0x7f0a09bf;
        public static int tvSuccessItemsUpload=0x7f0a09c0;
        public static int tvSuccessPartiesUpload=0x7f0a09c1;
        public static int tvSyncOnlineInvoiceHold=0x7f0a09c2;
        public static int tvSyncTime=0x7f0a09c3;
        public static int tvTable=0x7f0a09c4;
        public static int tvTableWiseBilling=0x7f0a09c5;
        public static int tvTaxMrpHsnPrint=0x7f0a09c6;
        public static int tvTelpoSelectionStatus=0x7f0a09c7;
        public static int tvTemplateType=0x7f0a09c8;
        public static int tvTermsAndConditions=0x7f0a09c9;
        public static int tvTimeCut=0x7f0a09ca;
        public static int tvTimeElapsed=0x7f0a09cb;
        public static int tvTimer=0x7f0a09cc;
        public static int tvTitle=0x7f0a09cd;
        public static int tvTitleAntiView=0x7f0a09ce;
        public static int tvTokenNo=0x7f0a09cf;
        public static int tvTokenNoPrint=0x7f0a09d0;
        public static int tvTotal=0x7f0a09d1;
        public static int tvTotalAmount=0x7f0a09d2;
        public static int tvTotalAmountsTitle=0x7f0a09d3;
        public static int tvTotalBalance=0x7f0a09d4;
        public static int tvTotalCalculator=0x7f0a09d5;
        public static int tvTotalCustomers=0x7f0a09d6;
        public static int tvTotalItems=0x7f0a09d7;
        public static int tvTotalLoyalCustomers=0x7f0a09d8;
        public static int tvTotalMoneyIn=0x7f0a09d9;
        public static int tvTotalMoneyInBank=0x7f0a09da;
        public static int tvTotalMoneyInCash=0x7f0a09db;
        public static int tvTotalMoneyInCheque=0x7f0a09dc;
        public static int tvTotalMoneyIns=0x7f0a09dd;
        public static int tvTotalMoneyInsDivider=0x7f0a09de;
        public static int tvTotalMoneyInsInCash=0x7f0a09df;
        public static int tvTotalMoneyInsInCashDivider=0x7f0a09e0;
        public static int tvTotalMoneyInsInCashTitle=0x7f0a09e1;
        public static int tvTotalMoneyInsInCheque=0x7f0a09e2;
        public static int tvTotalMoneyInsInChequeDivider=0x7f0a09e3;
        public static int tvTotalMoneyInsInChequeTitle=0x7f0a09e4;
        public static int tvTotalMoneyInsInUpi=0x7f0a09e5;
        public static int tvTotalMoneyInsInUpiDivider=0x7f0a09e6;
        public static int tvTotalMoneyInsInUpiTitle=0x7f0a09e7;
        public static int tvTotalMoneyInsTitle=0x7f0a09e8;
        public static int tvTotalMoneyOut=0x7f0a09e9;
        public static int tvTotalMoneyOutBank=0x7f0a09ea;
        public static int tvTotalMoneyOutCash=0x7f0a09eb;
        public static int tvTotalMoneyOutCheque=0x7f0a09ec;
        public static int tvTotalMoneyOuts=0x7f0a09ed;
        public static int tvTotalMoneyOutsDivider=0x7f0a09ee;
        public static int tvTotalMoneyOutsInCash=0x7f0a09ef;
        public static int tvTotalMoneyOutsInCashDivider=0x7f0a09f0;
        public static int tvTotalMoneyOutsInCashTitle=0x7f0a09f1;
        public static int tvTotalMoneyOutsInCheque=0x7f0a09f2;
        public static int tvTotalMoneyOutsInChequeDivider=0x7f0a09f3;
        public static int tvTotalMoneyOutsInChequeTitle=0x7f0a09f4;
        public static int tvTotalMoneyOutsInUpi=0x7f0a09f5;
        public static int tvTotalMoneyOutsInUpiDivider=0x7f0a09f6;
        public static int tvTotalMoneyOutsInUpiTitle=0x7f0a09f7;
        public static int tvTotalMoneyOutsTitle=0x7f0a09f8;
        public static int tvTotalNewCustomers=0x7f0a09f9;
        public static int tvTotalPaidAmount=0x7f0a09fa;
        public static int tvTotalPayable=0x7f0a09fb;
        public static int tvTotalPurchase=0x7f0a09fc;
        public static int tvTotalPurchaseDivider=0x7f0a09fd;
        public static int tvTotalPurchaseTitle=0x7f0a09fe;
        public static int tvTotalQuantity=0x7f0a09ff;
        public static int tvTotalReceivable=0x7f0a0a00;
        public static int tvTotalReceivedAmount=0x7f0a0a01;
        public static int tvTotalSale=0x7f0a0a02;
        public static int tvTotalSaleDivider=0x7f0a0a03;
        public static int tvTotalSaleTitle=0x7f0a0a04;
        public static int tvTotalSavings=0x7f0a0a05;
        public static int tvTxnMode=0x7f0a0a06;
        public static int tvTxnNo=0x7f0a0a07;
        public static int tvType=0x7f0a0a08;
        public static int tvUpi=0x7f0a0a09;
        public static int tvUpiQR=0x7f0a0a0a;
        public static int tvUpiStatus=0x7f0a0a0b;
        public static int tvUser=0x7f0a0a0c;
        public static int tvV=0x7f0a0a0d;
        public static int tvVI=0x7f0a0a0e;
        public static int tvVII=0x7f0a0a0f;
        public static int tvValue1=0x7f0a0a10;
        public static int tvValue2=0x7f0a0a11;
        public static int tvValue3=0x7f0a0a12;
        public static int tvValue4=0x7f0a0a13;
        public static int tvValue5=0x7f0a0a14;
        public static int tvValue6=0x7f0a0a15;
        public static int tvViewPurchase=0x7f0a0a16;
        public static int tvViewReturn=0x7f0a0a17;
        public static int tvViewSale=0x7f0a0a18;
        public static int tvWholesaleRateStatus=0x7f0a0a19;
        public static int tvWiFiName=0x7f0a0a1a;
        public static int tvWiFiNameHeader=0x7f0a0a1b;
        public static int tvZeroInventoryItemStatus=0x7f0a0a1c;
        public static int tvPurchaseReturnStatus=0x7f0a097e;
        public static int tvQuantity=0x7f0a0982;
    }

    public static final class layout {
        private layout() {}

        public static int activity_active_devices=0x7f0d001c;
        public static int activity_app_setup=0x7f0d001d;
        public static int activity_auth_guard=0x7f0d001e;
        public static int activity_configure_calculator=0x7f0d001f;
        public static int activity_configure_printer=0x7f0d0020;
        public static int activity_ezo_pro=0x7f0d0021;
        public static int activity_form_bill_item=0x7f0d0022;
        public static int activity_form_code=0x7f0d0023;
        public static int activity_form_estimate=0x7f0d0024;
        public static int activity_form_expense=0x7f0d0025;
        public static int activity_form_expense_category=0x7f0d0026;
        public static int activity_form_greeting=0x7f0d0027;
        public static int activity_form_ingredient=0x7f0d0028;
        public static int activity_form_ingredient_category=0x7f0d0029;
        public static int activity_form_ingredient_stock=0x7f0d002a;
        public static int activity_form_item=0x7f0d002b;
        public static int activity_form_item_category=0x7f0d002c;
        public static int activity_form_item_price=0x7f0d002d;
        public static int activity_form_item_quantity=0x7f0d002e;
        public static int activity_form_item_stock=0x7f0d002f;
        public static int activity_form_item_unit=0x7f0d0030;
        public static int activity_form_money_in=0x7f0d0031;
        public static int activity_form_money_out=0x7f0d0032;
        public static int activity_form_party=0x7f0d0033;
        public static int activity_form_party_category=0x7f0d0034;
        public static int activity_form_profile=0x7f0d0035;
        public static int activity_form_profile_generate=0x7f0d0036;
        public static int activity_form_purchase=0x7f0d0037;
        public static int activity_form_purchase_return=0x7f0d0038;
        public static int activity_form_sale=0x7f0d0039;
        public static int activity_form_sale_return=0x7f0d003a;
        public static int activity_form_staff=0x7f0d003b;
        public static int activity_form_template_pdf=0x7f0d003c;
        public static int activity_google_my_business=0x7f0d003d;
        public static int activity_home=0x7f0d003e;
        public static int activity_ledger_item=0x7f0d003f;
        public static int activity_ledger_party=0x7f0d0040;
        public static int activity_list_estimate=0x7f0d0041;
        public static int activity_list_expense=0x7f0d0042;
        public static int activity_list_greetings=0x7f0d0043;
        public static int activity_list_ingredient=0x7f0d0044;
        public static int activity_list_item=0x7f0d0045;
        public static int activity_list_item_category=0x7f0d0046;
        public static int activity_list_kot=0x7f0d0047;
        public static int activity_list_kot_for_sale=0x7f0d0048;
        public static int activity_list_language=0x7f0d0049;
        public static int activity_list_money_in=0x7f0d004a;
        public static int activity_list_money_out=0x7f0d004b;
        public static int activity_list_party=0x7f0d004c;
        public static int activity_list_party_category=0x7f0d004d;
        public static int activity_list_purchase=0x7f0d004e;
        public static int activity_list_purchase_return=0x7f0d004f;
        public static int activity_list_report=0x7f0d0050;
        public static int activity_list_sale=0x7f0d0051;
        public static int activity_list_sale_return=0x7f0d0052;
        public static int activity_list_staff=0x7f0d0053;
        public static int activity_login=0x7f0d0054;
        public static int activity_login_by_ezo=0x7f0d0055;
        public static int activity_logout=0x7f0d0056;
        public static int activity_mandatory_update=0x7f0d0057;
        public static int activity_marketing_tools=0x7f0d0058;
        public static int activity_offline_ledger=0x7f0d0059;
        public static int activity_on_boarding_business=0x7f0d005a;
        public static int activity_on_boarding_business_clothing=0x7f0d005b;
        public static int activity_on_boarding_business_kirana=0x7f0d005c;
        public static int activity_on_boarding_business_restaurant=0x7f0d005d;
        public static int activity_on_boarding_printer=0x7f0d005e;
        public static int activity_on_boarding_profile=0x7f0d005f;
        public static int activity_on_boarding_staff=0x7f0d0060;
        public static int activity_on_boarding_sync=0x7f0d0061;
        public static int activity_pdf_creator=0x7f0d0062;
        public static int activity_pdf_viewer=0x7f0d0063;
        public static int activity_portable_document_generator=0x7f0d0064;
        public static int activity_portable_document_report_generator=0x7f0d0065;
        public static int activity_selector_item=0x7f0d0066;
        public static int activity_selector_party=0x7f0d0067;
        public static int activity_selector_staff=0x7f0d0068;
        public static int activity_settings=0x7f0d0069;
        public static int activity_settings_color=0x7f0d006a;
        public static int activity_settings_discount=0x7f0d006b;
        public static int activity_splash_screen=0x7f0d006c;
        public static int activity_support=0x7f0d006d;

        public static int activity_verification=0x7f0d006e;
        public static int activity_view_bill=0x7f0d006f;
        public static int activity_view_bill_pdf=0x7f0d0070;
        public static int activity_view_kot=0x7f0d0071;
        public static int activity_view_only_logout=0x7f0d0072;
        public static int activity_view_receipt=0x7f0d0073;
        public static int activity_view_receipt_pdf=0x7f0d0074;
        public static int activity_view_report=0x7f0d0075;
        public static int activity_view_report_end_day=0x7f0d0076;
        public static int activity_wa_verification=0x7f0d0077;
        public static int activity_x_connect_printer=0x7f0d0078;
        public static int activity_x_connect_printer_bill=0x7f0d0079;
        public static int activity_x_connect_printer_kot=0x7f0d007a;
        public static int activity_x_connect_printer_rockchip=0x7f0d007b;
        public static int activity_x_form_estimate=0x7f0d007c;
        public static int activity_x_form_expense=0x7f0d007d;
        public static int activity_x_form_greeting=0x7f0d007e;
        public static int activity_x_form_invoice_item=0x7f0d007f;
        public static int activity_x_form_invoice_item_quantity=0x7f0d0080;
        public static int activity_x_form_item=0x7f0d0081;
        public static int activity_x_form_item_category=0x7f0d0082;
        public static int activity_x_form_item_stock=0x7f0d0083;
        public static int activity_x_form_item_unit=0x7f0d0084;
        public static int activity_x_form_money_in=0x7f0d0085;
        public static int activity_x_form_money_out=0x7f0d0086;
        public static int activity_x_form_party=0x7f0d0087;
        public static int activity_x_form_profile=0x7f0d0088;
        public static int activity_x_form_profile_generate=0x7f0d0089;
        public static int activity_x_form_purchase=0x7f0d008a;
        public static int activity_x_form_sale=0x7f0d008b;
        public static int activity_x_form_staff=0x7f0d008c;
        public static int activity_x_form_template_pdf=0x7f0d008d;
        public static int activity_x_home_page=0x7f0d008e;
        public static int activity_x_intent_handler=0x7f0d008f;
        public static int activity_x_ledger_party=0x7f0d0090;
        public static int activity_x_list_estimate=0x7f0d0091;
        public static int activity_x_list_expense=0x7f0d0092;
        public static int activity_x_list_greetings=0x7f0d0093;
        public static int activity_x_list_item=0x7f0d0094;
        public static int activity_x_list_item_category=0x7f0d0095;
        public static int activity_x_list_money_in=0x7f0d0096;
        public static int activity_x_list_money_out=0x7f0d0097;
        public static int activity_x_list_party=0x7f0d0098;
        public static int activity_x_list_payments=0x7f0d0099;
        public static int activity_x_list_purchase=0x7f0d009a;
        public static int activity_x_list_sale=0x7f0d009b;
        public static int activity_x_list_settlements=0x7f0d009c;
        public static int activity_x_list_staff=0x7f0d009d;
        public static int activity_x_login=0x7f0d009e;
        public static int activity_x_on_boarding_profile_setup=0x7f0d009f;
        public static int activity_x_pdf_creator=0x7f0d00a0;
        public static int activity_x_pdf_viewer=0x7f0d00a1;
        public static int activity_x_portable_document_generator=0x7f0d00a2;
        public static int activity_x_pro=0x7f0d00a3;
        public static int activity_x_pro_details=0x7f0d00a4;
        public static int activity_x_pro_offer=0x7f0d00a5;
        public static int activity_x_pro_offer_plan=0x7f0d00a6;
        public static int activity_x_report_end_day=0x7f0d00a7;
        public static int activity_x_reports=0x7f0d00a8;
        public static int activity_x_selector_item=0x7f0d00a9;
        public static int activity_x_selector_party=0x7f0d00aa;
        public static int activity_x_settings=0x7f0d00ab;
        public static int activity_x_settings_color=0x7f0d00ac;
        public static int activity_x_settings_discount=0x7f0d00ad;
        public static int activity_x_settings_online_dukan=0x7f0d00ae;
        public static int activity_x_splash_screen=0x7f0d00af;
        public static int activity_x_support=0x7f0d00b0;
        public static int activity_x_sync=0x7f0d00b1;
        public static int activity_x_upload_data=0x7f0d00b2;
        public static int activity_x_verification=0x7f0d00b3;
        public static int activity_x_verification_profile_delete=0x7f0d00b4;
        public static int activity_x_view_bill=0x7f0d00b5;
        public static int activity_x_view_invoice=0x7f0d00b6;
        public static int activity_x_view_kot_print=0x7f0d00b7;
        public static int activity_x_view_money_in=0x7f0d00b8;
        public static int activity_x_view_receipt=0x7f0d00b9;
        public static int activity_x_view_receipt_pdf=0x7f0d00ba;
        public static int fragment_birthday=0x7f0d00db;
        public static int fragment_date_picker_view=0x7f0d00dc;
        public static int fragment_google_my_business_data=0x7f0d00dd;
        public static int fragment_report_date_picker=0x7f0d00de;
        public static int fragment_x_device_list=0x7f0d00df;
        public static int fragment_x_file_picker_options=0x7f0d00e0;
        public static int fragment_x_item_search_selection=0x7f0d00e1;
        public static int fragment_x_mod_calculator_billing=0x7f0d00e2;
        public static int fragment_x_mod_login_otp=0x7f0d00e3;
        public static int fragment_x_mod_pin_access=0x7f0d00e4;
        public static int fragment_x_report_date_picker=0x7f0d00e5;
        public static int fragment_x_section_bookmark=0x7f0d00e6;

        public static int party_list_of_parcel_page_adapter=0x7f0d014b;
        public static int table_view_cell_layout=0x7f0d0157;
        public static int table_view_column_header_layout=0x7f0d0158;
        public static int table_view_corner_layout=0x7f0d0159;
        public static int table_view_row_header_layout=0x7f0d015a;
        public static int view_active_device=0x7f0d0162;
        public static int view_birthday_reminder=0x7f0d0163;
        public static int view_collection=0x7f0d0164;
        public static int view_device=0x7f0d0165;
        public static int view_estimate=0x7f0d0166;
        public static int view_expense=0x7f0d0167;
        public static int view_gmb_location_selector=0x7f0d0168;
        public static int view_greeting=0x7f0d0169;
        public static int view_greetings_business_ui=0x7f0d016a;
        public static int view_ingredient=0x7f0d016b;
        public static int view_item=0x7f0d016c;
        public static int view_item_calc_selected=0x7f0d016d;
        public static int view_item_category=0x7f0d016e;
        public static int view_item_category_bookmark=0x7f0d016f;
        public static int view_item_search_selector=0x7f0d0170;
        public static int view_item_selected=0x7f0d0171;
        public static int view_item_selector_list=0x7f0d0172;
        public static int view_item_selector_restaurant=0x7f0d0173;
        public static int view_item_selector_restaurant_image=0x7f0d0174;
        public static int view_ledger_item=0x7f0d0175;
        public static int view_logout=0x7f0d0176;
        public static int view_mad_staff_license=0x7f0d0177;
        public static int view_mad_staff_license_coupon=0x7f0d0178;
        public static int view_mad_time_cut=0x7f0d0179;
        public static int view_money_in=0x7f0d017a;
        public static int view_money_out=0x7f0d017b;
        public static int view_party=0x7f0d017c;
        public static int view_party_category=0x7f0d017d;
        public static int view_party_selector=0x7f0d017e;
        public static int view_payment_invoice=0x7f0d017f;
        public static int view_payment_mode=0x7f0d0180;
        public static int view_profile_selector=0x7f0d0181;
        public static int view_purchase=0x7f0d0182;
        public static int view_qr_payments=0x7f0d0183;
        public static int view_sale=0x7f0d0184;
        public static int view_section_header=0x7f0d0185;
        public static int view_spinner=0x7f0d0186;
        public static int view_staff=0x7f0d0187;
        public static int view_staff_selector=0x7f0d0188;
        public static int view_wi_fi_configuration=0x7f0d0189;
        public static int item_pdf_page=0x7f0d00ea;
        public static int item_pdf_viewer=0x7f0d00eb;
        public static int layout_app_bar=0x7f0d00ec;
        public static int layout_app_bar_secondary=0x7f0d00ed;
        public static int layout_drawer=0x7f0d00ee;
        public static int layout_drawer_header=0x7f0d00ef;
        public static int layout_loading=0x7f0d00f0;
        public static int x_item_pdf_page=0x7f0d018b;
        public static int x_item_pdf_viewer=0x7f0d018c;
        public static int x_layout_app_bar=0x7f0d018d;
        public static int x_layout_app_bar_secondary=0x7f0d018e;
        public static int x_layout_drawer=0x7f0d018f;
        public static int x_layout_drawer_header=0x7f0d0190;
        public static int x_layout_loading=0x7f0d0191;
        public static int x_view_device=0x7f0d0192;
        public static int x_view_estimate=0x7f0d0193;
        public static int x_view_expense=0x7f0d0194;
        public static int x_view_expense_ledger=0x7f0d0195;
        public static int x_view_greeting=0x7f0d0196;
        public static int x_view_invoice=0x7f0d0197;
        public static int x_view_item=0x7f0d0198;
        public static int x_view_item_category=0x7f0d0199;
        public static int x_view_item_category_shortcut=0x7f0d019a;
        public static int x_view_item_search_selector=0x7f0d019b;
        public static int x_view_item_selected_default=0x7f0d019c;
        public static int x_view_item_selector_default=0x7f0d019d;
        public static int x_view_item_selector_restaurant=0x7f0d019e;
        public static int x_view_item_selector_restaurant_image=0x7f0d019f;
        public static int x_view_mad_staff_license=0x7f0d01a0;
        public static int x_view_mad_staff_license_coupon=0x7f0d01a1;
        public static int x_view_mad_time_cut=0x7f0d01a2;
        public static int x_view_money_in=0x7f0d01a3;
        public static int x_view_money_in_ledger=0x7f0d01a4;
        public static int x_view_money_in_payment_mode=0x7f0d01a5;
        public static int x_view_money_out=0x7f0d01a6;
        public static int x_view_money_out_ledger=0x7f0d01a7;
        public static int x_view_opening_balance_ledger=0x7f0d01a8;
        public static int x_view_party=0x7f0d01a9;
        public static int x_view_party_selector=0x7f0d01aa;
        public static int x_view_payment_invoice=0x7f0d01ab;
        public static int x_view_profile_selector=0x7f0d01ac;
        public static int x_view_purchase=0x7f0d01ad;
        public static int x_view_purchase_ledger=0x7f0d01ae;
        public static int x_view_purchase_return=0x7f0d01af;
        public static int x_view_purchase_return_ledger=0x7f0d01b0;
        public static int x_view_qr_payments=0x7f0d01b1;
        public static int x_view_sale=0x7f0d01b2;
        public static int x_view_sale_ledger=0x7f0d01b3;
        public static int x_view_sale_return=0x7f0d01b4;
        public static int x_view_sale_return_ledger=0x7f0d01b5;
        public static int x_view_section_header=0x7f0d01b6;
        public static int x_view_sections_header=0x7f0d01b7;
        public static int x_view_spinner=0x7f0d01b8;
        public static int x_view_staff=0x7f0d01b9;
    }

    public static final class integer {
        private integer() {}

        public static int default_item_cache_size=0x7f0b0007;
    }

    public static final class string {
        private string() {}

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
    }

    public static final class style {
        private style() {}

        public static int Theme_App_Starting = 2132017725;
        public static int DefaultTextInputLayoutStyle = 2132017451;
        public static int Theme_Ezo = 2132017754;
        public static int BorderDropdownLayoutStyle = 2132017446;
        public static int DropdownLayoutStyle = 2132017453;
        public static int EzoTheme_Default = 2132017454;
        public static int HeaderTextInputLayoutStyle = 2132017471;
        public static int ValueTextInputLayoutStyle = 2132017952;
        public static int FilterDropdownLayoutStyle = 2132017470;
    }

    public static final class styleable {
        private styleable() {}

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
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148226;
        public static int file_paths = 2132148227;
        public static int locale_config = 2132148232;
        public static int provider_paths = 2132148233;
    }
}
