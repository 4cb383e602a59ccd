package com.braterex.classmaker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int blinking_anim = 2130771994;
        public static final int increasing_anim = 2130772012;
        public static final int slide_in_bottom = 2130772016;
        public static final int slide_out_bottom = 2130772017;

        private anim() {

        }
    }

    public static final class array {
        public static final int bg_color_array = 2130903040;
        public static final int text_color_array = 2130903041;
        public static final int text_common_class = 2130903042;

        private array() {

        }
    }

    public static final class attr {
        public static final int add_button_color = 2130968617;
        public static final int angle = 2130968626;
        public static final int checked = 2130968736;
        public static final int checkedButton = 2130968737;
        public static final int colorA = 2130968799;
        public static final int colorB = 2130968801;
        public static final int cursor_color = 2130968886;
        public static final int cursor_drawable = 2130968887;
        public static final int divider_color = 2130968923;
        public static final int groupBtnCodeText = 2130969047;
        public static final int groupBtnNameText = 2130969048;
        public static final int hint = 2130969062;
        public static final int hint_color = 2130969067;
        public static final int list_background = 2130969234;
        public static final int orientation = 2130969358;
        public static final int photo_src = 2130969384;
        public static final int plus_color = 2130969390;
        public static final int radio_button_color = 2130969412;
        public static final int radio_button_res = 2130969413;
        public static final int show_divider = 2130969464;

        private attr() {

        }
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int actionBarArrowColor = 2131099676;
        public static final int activate_text_color = 2131099677;
        public static final int app_black_color_transparent = 2131099680;
        public static final int black = 2131099685;
        public static final int black_ban = 2131099698;
        public static final int black_semi = 2131099699;
        public static final int blue = 2131099700;
        public static final int blue_btn_bg_color = 2131099701;
        public static final int blue_btn_bg_pressed_color = 2131099702;
        public static final int blue_color_picker = 2131099703;
        public static final int brown_color_picker = 2131099710;
        public static final int button_text_color = 2131099713;
        public static final int c0 = 2131099714;
        public static final int c1 = 2131099715;
        public static final int c10 = 2131099716;
        public static final int c11 = 2131099717;
        public static final int c12 = 2131099718;
        public static final int c2 = 2131099719;
        public static final int c3 = 2131099720;
        public static final int c4 = 2131099721;
        public static final int c5 = 2131099722;
        public static final int c6 = 2131099723;
        public static final int c7 = 2131099724;
        public static final int c8 = 2131099725;
        public static final int c9 = 2131099726;
        public static final int card_button_bg = 2131099727;
        public static final int card_four_text_color = 2131099728;
        public static final int card_one_bg = 2131099729;
        public static final int card_one_theme = 2131099730;
        public static final int card_two_all_bg = 2131099731;
        public static final int card_two_theme = 2131099732;
        public static final int colorAccent = 2131099738;
        public static final int colorBlue = 2131099739;
        public static final int colorBlueLight = 2131099740;
        public static final int colorBlueLightBackground = 2131099741;
        public static final int colorButtonDisabled = 2131099742;
        public static final int colorButtonEnabled = 2131099743;
        public static final int colorDivider = 2131099744;
        public static final int colorGrey = 2131099745;
        public static final int colorPrimary = 2131099746;
        public static final int colorPrimaryDark = 2131099747;
        public static final int colorTexts = 2131099748;
        public static final int colorTransparent = 2131099749;
        public static final int color_1 = 2131099750;
        public static final int color_10 = 2131099751;
        public static final int color_11 = 2131099752;
        public static final int color_12 = 2131099753;
        public static final int color_13 = 2131099754;
        public static final int color_14 = 2131099755;
        public static final int color_15 = 2131099756;
        public static final int color_16 = 2131099757;
        public static final int color_17 = 2131099758;
        public static final int color_18 = 2131099759;
        public static final int color_19 = 2131099760;
        public static final int color_2 = 2131099761;
        public static final int color_20 = 2131099762;
        public static final int color_21 = 2131099763;
        public static final int color_22 = 2131099764;
        public static final int color_23 = 2131099765;
        public static final int color_24 = 2131099766;
        public static final int color_25 = 2131099767;
        public static final int color_26 = 2131099768;
        public static final int color_27 = 2131099769;
        public static final int color_28 = 2131099770;
        public static final int color_29 = 2131099771;
        public static final int color_3 = 2131099772;
        public static final int color_30 = 2131099773;
        public static final int color_31 = 2131099774;
        public static final int color_32 = 2131099775;
        public static final int color_33 = 2131099776;
        public static final int color_34 = 2131099777;
        public static final int color_35 = 2131099778;
        public static final int color_36 = 2131099779;
        public static final int color_37 = 2131099780;
        public static final int color_38 = 2131099781;
        public static final int color_39 = 2131099782;
        public static final int color_4 = 2131099783;
        public static final int color_40 = 2131099784;
        public static final int color_41 = 2131099785;
        public static final int color_42 = 2131099786;
        public static final int color_43 = 2131099787;
        public static final int color_44 = 2131099788;
        public static final int color_45 = 2131099789;
        public static final int color_46 = 2131099790;
        public static final int color_47 = 2131099791;
        public static final int color_48 = 2131099792;
        public static final int color_49 = 2131099793;
        public static final int color_5 = 2131099794;
        public static final int color_50 = 2131099795;
        public static final int color_51 = 2131099796;
        public static final int color_52 = 2131099797;
        public static final int color_53 = 2131099798;
        public static final int color_54 = 2131099799;
        public static final int color_55 = 2131099800;
        public static final int color_56 = 2131099801;
        public static final int color_57 = 2131099802;
        public static final int color_58 = 2131099803;
        public static final int color_59 = 2131099804;
        public static final int color_6 = 2131099805;
        public static final int color_60 = 2131099806;
        public static final int color_7 = 2131099807;
        public static final int color_8 = 2131099808;
        public static final int color_9 = 2131099809;
        public static final int color_a_default = 2131099810;
        public static final int color_b_default = 2131099811;
        public static final int common_paging_color_black = 2131099812;
        public static final int common_paging_color_com_bg_color = 2131099813;
        public static final int common_paging_color_white = 2131099814;
        public static final int cyan = 2131099815;
        public static final int darkblue = 2131099817;
        public static final int darkcyan = 2131099818;
        public static final int darkgreen = 2131099819;
        public static final int darkturquoise = 2131099820;
        public static final int deactivate_text_color = 2131099821;
        public static final int deepskyblue = 2131099822;
        public static final int default_bg = 2131099823;
        public static final int devide = 2131099862;
        public static final int dialog_bg = 2131099863;
        public static final int error_stroke_color = 2131099876;
        public static final int first_title = 2131099877;
        public static final int float_transparent = 2131099878;
        public static final int gray_btn_bg_color = 2131099881;
        public static final int gray_btn_bg_pressed_color = 2131099882;
        public static final int green = 2131099883;
        public static final int green_color_picker = 2131099884;
        public static final int half_transparent_white = 2131099885;
        public static final int homework_tab_text_color = 2131099888;
        public static final int item_select_contact_color = 2131099889;
        public static final int left_text_color = 2131099890;
        public static final int lime = 2131099891;
        public static final int main_background_color = 2131100207;
        public static final int main_bg = 2131100208;
        public static final int main_page_bg_color = 2131100209;
        public static final int material_blue_grey_80 = 2131100210;
        public static final int material_blue_grey_90 = 2131100212;
        public static final int material_blue_grey_95 = 2131100214;
        public static final int material_deep_teal_20 = 2131100217;
        public static final int material_deep_teal_50 = 2131100219;
        public static final int mediumblue = 2131100315;
        public static final int mediumspringgreen = 2131100316;
        public static final int more_bg_nor = 2131100317;
        public static final int more_bg_p = 2131100318;
        public static final int more_line_color = 2131100319;
        public static final int navy = 2131100371;
        public static final int orange_color_picker = 2131100375;
        public static final int other_title = 2131100376;
        public static final int pingdao_circle_text_color = 2131100377;
        public static final int rb_font_color_selector2 = 2131100387;
        public static final int red = 2131100388;
        public static final int red_btn_bg_color = 2131100389;
        public static final int red_btn_bg_pressed_color = 2131100390;
        public static final int red_color_picker = 2131100391;
        public static final int red_e73a3d = 2131100392;
        public static final int red_orange_color_picker = 2131100393;
        public static final int right_text_color = 2131100394;
        public static final int second_title = 2131100397;
        public static final int sky_blue_color_picker = 2131100403;
        public static final int springgreen = 2131100404;
        public static final int start_color = 2131100405;
        public static final int static_text_color = 2131100406;
        public static final int style_divider_color = 2131100407;
        public static final int style_red = 2131100408;
        public static final int success_stroke_color = 2131100409;
        public static final int sweet_dialog_bg_color = 2131100410;
        public static final int tab_bar_bg_default_color = 2131100417;
        public static final int tab_bar_text_default_color = 2131100418;
        public static final int tab_bar_text_select_color = 2131100419;
        public static final int tab_bottom_bar_bg = 2131100420;
        public static final int tab_text_color = 2131100421;
        public static final int table_five_col_one_color = 2131100422;
        public static final int table_five_col_title_bg_color = 2131100423;
        public static final int table_five_col_title_color = 2131100424;
        public static final int table_five_content_bg_color = 2131100425;
        public static final int table_five_content_font_color = 2131100426;
        public static final int table_five_content_grid_color = 2131100427;
        public static final int table_five_content_select_bg_color = 2131100428;
        public static final int table_five_first_col_font_color = 2131100429;
        public static final int table_five_second_col_font_color = 2131100430;
        public static final int table_five_table_title_color = 2131100431;
        public static final int table_four_col_title_bg_color = 2131100432;
        public static final int table_four_col_title_color = 2131100433;
        public static final int table_four_content_bg_color = 2131100434;
        public static final int table_four_content_font_color = 2131100435;
        public static final int table_four_content_grid_color = 2131100436;
        public static final int table_four_content_select_bg_color = 2131100437;
        public static final int table_four_first_col_bg_color = 2131100438;
        public static final int table_four_first_col_font_color = 2131100439;
        public static final int table_four_second_col_bg_color = 2131100440;
        public static final int table_four_second_col_font_color = 2131100441;
        public static final int table_four_table_title_color = 2131100442;
        public static final int table_one_content_bg_color = 2131100443;
        public static final int table_one_content_font_color = 2131100444;
        public static final int table_one_content_grid_color = 2131100445;
        public static final int table_one_content_select_bg_color = 2131100446;
        public static final int table_one_table_title_color = 2131100447;
        public static final int table_seven_col_bg_color = 2131100448;
        public static final int table_seven_col_title_color = 2131100449;
        public static final int table_seven_content_bg_color = 2131100450;
        public static final int table_seven_content_font_color = 2131100451;
        public static final int table_seven_content_grid_color = 2131100452;
        public static final int table_seven_content_select_bg_color = 2131100453;
        public static final int table_seven_table_title_color = 2131100454;
        public static final int table_six_col_title_bg_color = 2131100455;
        public static final int table_six_col_title_color = 2131100456;
        public static final int table_six_content_bg_color = 2131100457;
        public static final int table_six_content_font_color = 2131100458;
        public static final int table_six_content_grid_color = 2131100459;
        public static final int table_six_content_select_bg_color = 2131100460;
        public static final int table_six_first_col_bg_color = 2131100461;
        public static final int table_six_first_col_font_color = 2131100462;
        public static final int table_six_second_col_bg_color = 2131100463;
        public static final int table_six_second_col_font_color = 2131100464;
        public static final int table_six_table_title_color = 2131100465;
        public static final int table_three_col_bg_color = 2131100466;
        public static final int table_three_col_title_color = 2131100467;
        public static final int table_three_content_bg_color = 2131100468;
        public static final int table_three_content_font_color = 2131100469;
        public static final int table_three_content_grid_color = 2131100470;
        public static final int table_three_content_select_bg_color = 2131100471;
        public static final int table_three_table_title_color = 2131100472;
        public static final int table_two_col_bg_color = 2131100473;
        public static final int table_two_col_title_color = 2131100474;
        public static final int table_two_content_bg_color = 2131100475;
        public static final int table_two_content_font_color = 2131100476;
        public static final int table_two_content_grid_color = 2131100477;
        public static final int table_two_content_select_bg_color = 2131100478;
        public static final int table_two_table_title_color = 2131100479;
        public static final int teal = 2131100480;
        public static final int text_color = 2131100484;
        public static final int theme_bihai = 2131100485;
        public static final int theme_chong = 2131100486;
        public static final int theme_huayu = 2131100487;
        public static final int theme_shuluo = 2131100488;
        public static final int theme_weimei = 2131100489;
        public static final int theme_wuyu = 2131100490;
        public static final int theme_xigua = 2131100491;
        public static final int timepicker_dialog_bg = 2131100492;
        public static final int timepicker_line = 2131100493;
        public static final int timepicker_toolbar_bg = 2131100494;
        public static final int timetimepicker_default_text_color = 2131100495;
        public static final int title_back_press = 2131100496;
        public static final int title_bar_color = 2131100497;
        public static final int trans_success_stroke_color = 2131100500;
        public static final int transparent = 2131100501;
        public static final int transparent05 = 2131100502;
        public static final int transparent10 = 2131100503;
        public static final int transparent100 = 2131100504;
        public static final int transparent100_white = 2131100505;
        public static final int transparent10_white = 2131100506;
        public static final int transparent2 = 2131100507;
        public static final int transparent20 = 2131100508;
        public static final int transparent20_white = 2131100509;
        public static final int transparent30 = 2131100510;
        public static final int transparent30_white = 2131100511;
        public static final int transparent40 = 2131100512;
        public static final int transparent40_white = 2131100513;
        public static final int transparent50 = 2131100514;
        public static final int transparent50_white = 2131100515;
        public static final int transparent60 = 2131100516;
        public static final int transparent60_white = 2131100517;
        public static final int transparent70 = 2131100518;
        public static final int transparent70_white = 2131100519;
        public static final int transparent80 = 2131100520;
        public static final int transparent80_white = 2131100521;
        public static final int transparent90 = 2131100522;
        public static final int transparent90_white = 2131100523;
        public static final int transparent_white = 2131100524;
        public static final int type_text_color = 2131100525;
        public static final int violet_color_picker = 2131100526;
        public static final int warning_stroke_color = 2131100527;
        public static final int wh = 2131100528;
        public static final int white = 2131100529;
        public static final int white_login = 2131100542;
        public static final int yellow_color_picker = 2131100543;
        public static final int yellow_green_color_picker = 2131100544;

        private color() {

        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int add_button_text_size = 2131165268;
        public static final int add_view_padding = 2131165269;
        public static final int add_view_size = 2131165270;
        public static final int background_view_margin_top = 2131165272;
        public static final int check_margin = 2131165276;
        public static final int check_size = 2131165277;
        public static final int class_detail_bottom_margin_left = 2131165278;
        public static final int content_size = 2131165287;
        public static final int corner_radius = 2131165288;
        public static final int cursor_height = 2131165289;
        public static final int cursor_width = 2131165290;
        public static final int divider_height = 2131165343;
        public static final int edit_text_margin = 2131165344;
        public static final int header_translation = 2131165348;
        public static final int list_item_height = 2131165359;
        public static final int list_item_padding = 2131165360;
        public static final int new_class_item_height = 2131165758;
        public static final int new_class_left_size = 2131165759;
        public static final int picker_default_text_size = 2131165775;
        public static final int picker_dialog_height = 2131165776;
        public static final int picker_height = 2131165777;
        public static final int picker_line_mar = 2131165778;
        public static final int picker_line_width = 2131165779;
        public static final int picker_toolbar_height = 2131165780;
        public static final int recycler_view_margin_top = 2131165781;
        public static final int recycler_view_width = 2131165782;
        public static final int sub_content_size = 2131165783;
        public static final int text_size = 2131165801;
        public static final int textview_default_padding = 2131165802;

        private dimen() {

        }
    }

    public static final class drawable {
        public static final int add_bg_bottom_local = 2131230806;
        public static final int add_bg_bottom_network_bg = 2131230807;
        public static final int add_bg_bottom_no_bg = 2131230808;
        public static final int add_bg_bottom_text_bg = 2131230809;
        public static final int back_circle_bg = 2131230812;
        public static final int background_card = 2131230813;
        public static final int bg_rounded = 2131230814;
        public static final int center_round = 2131230845;
        public static final int center_round_selector = 2131230846;
        public static final int header_background = 2131230854;
        public static final int header_background_rounded = 2131230855;
        public static final int homework_selector_radio_button = 2131230856;
        public static final int ic_cursor_drawable = 2131230858;
        public static final int ic_launcher_background = 2131230860;
        public static final int ic_launcher_foreground = 2131230861;
        public static final int ic_marker = 2131230865;
        public static final int left_button_selector = 2131230870;
        public static final int left_round = 2131230871;
        public static final int left_round_selector = 2131230872;
        public static final int list_item_background = 2131230873;
        public static final int mid_button_selector = 2131230893;
        public static final int person_center_rounded_border_poster = 2131230917;
        public static final int recycler_view_background = 2131230936;
        public static final int right_button_selector = 2131230937;
        public static final int right_round = 2131230938;
        public static final int right_round_selector = 2131230939;
        public static final int round = 2131230940;
        public static final int round_bg = 2131230941;
        public static final int round_primary = 2131230942;
        public static final int round_unselect_bg = 2131230943;
        public static final int rounded = 2131230944;
        public static final int rounded_border_tv = 2131230945;
        public static final int timepicker_divider_line = 2131230948;
        public static final int timepicker_sel_text_item = 2131230949;
        public static final int wheel_bg = 2131230952;
        public static final int wheel_val = 2131230953;

        private drawable() {

        }
    }

    public static final class id {
        public static final int about_webview = 2131296280;
        public static final int add_bg_local_photo = 2131296339;
        public static final int add_bg_network_photo = 2131296340;
        public static final int add_bg_no_bg = 2131296341;
        public static final int add_class = 2131296342;
        public static final int add_homework = 2131296343;
        public static final int ads = 2131296344;
        public static final int afternoon_class = 2131296345;
        public static final int afternoon_class_text = 2131296346;
        public static final int allads = 2131296352;
        public static final int back = 2131296366;
        public static final int back_view = 2131296367;
        public static final int bg_color_recyclerview = 2131296373;
        public static final int bottom_bar = 2131296384;
        public static final int cancel = 2131296405;
        public static final int carview = 2131296409;
        public static final int class_cover_image = 2131296425;
        public static final int class_name = 2131296426;
        public static final int class_name_et = 2131296427;
        public static final int class_name_text = 2131296428;
        public static final int class_title = 2131296429;
        public static final int complete_time = 2131296436;
        public static final int complete_view = 2131296437;
        public static final int confirm = 2131296439;
        public static final int content_view = 2131296445;
        public static final int create_class = 2131296451;
        public static final int create_class_view = 2131296452;
        public static final int day = 2131296458;
        public static final int delete_class = 2131296463;
        public static final int double_click_edit = 2131296479;
        public static final int editText_username = 2131296493;
        public static final int edit_text = 2131296495;
        public static final int evening_class = 2131296502;
        public static final int evening_class_text = 2131296503;
        public static final int first = 2131296512;
        public static final int fl_change = 2131296515;
        public static final int frmBorder = 2131296520;
        public static final int home = 2131296533;
        public static final int home_view = 2131296535;
        public static final int homework_content = 2131296536;
        public static final int homework_content_et = 2131296537;
        public static final int homework_hint_view = 2131296538;
        public static final int homework_name_et = 2131296539;
        public static final int horizontal = 2131296541;
        public static final int hour = 2131296543;
        public static final int image_class_photo = 2131296550;
        public static final int image_five = 2131296551;
        public static final int image_four = 2131296552;
        public static final int image_seven = 2131296553;
        public static final int image_six = 2131296554;
        public static final int image_three = 2131296555;
        public static final int image_update = 2131296556;
        public static final int image_view = 2131296557;
        public static final int imgPhotoEditorClose = 2131296558;
        public static final int imgPhotoEditorImage = 2131296559;
        public static final int linear_wheel = 2131296588;
        public static final int minute = 2131296622;
        public static final int modify_table_title_view = 2131296623;
        public static final int month = 2131296624;
        public static final int morning_class = 2131296631;
        public static final int morning_class_text = 2131296632;
        public static final int morning_reading = 2131296633;
        public static final int morning_reading_text = 2131296634;
        public static final int my_advice = 2131296661;
        public static final int my_class_photo = 2131296662;
        public static final int my_comment = 2131296663;
        public static final int my_guide = 2131296664;
        public static final int my_pri = 2131296665;
        public static final int my_update = 2131296666;
        public static final int my_user = 2131296667;
        public static final int no_gif_msg_view = 2131296680;
        public static final int phoneNumber = 2131296705;
        public static final int phoneNumber_et = 2131296706;
        public static final int photoEditorView = 2131296707;
        public static final int photo_all_view = 2131296708;
        public static final int poster_back = 2131296712;
        public static final int printer = 2131296713;
        public static final int printer_all_view = 2131296714;
        public static final int privacy_confirm = 2131296715;
        public static final int privacy_content = 2131296716;
        public static final int privacy_not_confirm = 2131296717;
        public static final int recycler_view = 2131296723;
        public static final int relativeLayout_username = 2131296724;
        public static final int rg_item_group_btn = 2131296726;
        public static final int right_btn = 2131296729;
        public static final int root = 2131296732;
        public static final int save = 2131296736;
        public static final int save_success_title = 2131296739;
        public static final int second = 2131296758;
        public static final int sentence_color = 2131296762;
        public static final int share = 2131296763;
        public static final int share_all_view = 2131296764;
        public static final int tab = 2131296807;
        public static final int table = 2131296809;
        public static final int template_image = 2131296823;
        public static final int template_sub_title = 2131296824;
        public static final int template_title = 2131296825;
        public static final int text_color_recyclerview = 2131296837;
        public static final int text_size = 2131296841;
        public static final int text_size_recyclerview = 2131296842;
        public static final int title = 2131296850;
        public static final int title_bar = 2131296852;
        public static final int title_view = 2131296854;
        public static final int tl_1 = 2131296855;
        public static final int toolbar = 2131296857;
        public static final int top = 2131296858;
        public static final int tvPhotoEditorText = 2131296869;
        public static final int tv_cancel = 2131296870;
        public static final int tv_sure = 2131296871;
        public static final int tv_title = 2131296873;
        public static final int vertical = 2131296888;
        public static final int viewAll = 2131296890;
        public static final int viewPager = 2131296891;
        public static final int viewpager = 2131296897;
        public static final int viewpagertab = 2131296898;
        public static final int year = 2131296910;

        private id() {

        }
    }

    public static final class layout {
        public static final int activity_add_class_bg = 2131492892;
        public static final int activity_advice = 2131492893;
        public static final int activity_bg = 2131492894;
        public static final int activity_histroy = 2131492895;
        public static final int activity_html_poster = 2131492896;
        public static final int activity_main = 2131492897;
        public static final int activity_save_successful = 2131492898;
        public static final int activity_splash = 2131492899;
        public static final int activity_template_detail = 2131492900;
        public static final int activity_test_class = 2131492901;
        public static final int adapter_add_class = 2131492902;
        public static final int adapter_add_my_class = 2131492903;
        public static final int adapter_color = 2131492904;
        public static final int adapter_color_bg = 2131492905;
        public static final int adapter_my_class = 2131492906;
        public static final int adapter_special_text = 2131492907;
        public static final int adapter_template = 2131492908;
        public static final int add_class_dialog = 2131492909;
        public static final int custom_title_bar_only_back = 2131492913;
        public static final int dialog_add_class = 2131492929;
        public static final int dialog_modify_table_title = 2131492930;
        public static final int dialog_new_class = 2131492931;
        public static final int dialog_new_homework = 2131492932;
        public static final int dialog_privacy = 2131492933;
        public static final int dialog_time = 2131492934;
        public static final int fragment_color_bg = 2131492935;
        public static final int fragment_homework = 2131492936;
        public static final int fragment_person = 2131492937;
        public static final int fragment_template = 2131492938;
        public static final int fragment_uncomplete_homework = 2131492939;
        public static final int item_todo = 2131492945;
        public static final int timepicker_layout = 2131493048;
        public static final int timepicker_line = 2131493049;
        public static final int timepicker_toolbar = 2131493050;
        public static final int tool_bar_only_title = 2131493051;
        public static final int view_item_group_buttons = 2131493052;
        public static final int view_item_group_radio_button = 2131493053;
        public static final int view_photo_editor_image = 2131493054;
        public static final int view_photo_editor_text = 2131493055;

        private layout() {

        }
    }

    public static final class mipmap {
        public static final int button_checked = 2131623936;
        public static final int button_unchecked = 2131623937;
        public static final int ic_launcher = 2131623938;
        public static final int ic_launcher_round = 2131623939;
        public static final int ic_remove = 2131623940;
        public static final int icon_actionbar_back = 2131623944;
        public static final int icon_add_class = 2131623945;
        public static final int icon_add_local_photo = 2131623946;
        public static final int icon_add_network = 2131623947;
        public static final int icon_add_no_bg = 2131623948;
        public static final int icon_advice_poster = 2131623949;
        public static final int icon_back_no_circle = 2131623950;
        public static final int icon_class_select = 2131623951;
        public static final int icon_class_template_select = 2131623952;
        public static final int icon_class_template_unselect = 2131623953;
        public static final int icon_class_unselect = 2131623954;
        public static final int icon_complete = 2131623955;
        public static final int icon_create_class = 2131623956;
        public static final int icon_delete = 2131623957;
        public static final int icon_delete_my_class = 2131623958;
        public static final int icon_flip = 2131623959;
        public static final int icon_guide = 2131623960;
        public static final int icon_home = 2131623961;
        public static final int icon_homework = 2131623962;
        public static final int icon_modify_table_title = 2131623963;
        public static final int icon_ok = 2131623964;
        public static final int icon_person_photo = 2131623965;
        public static final int icon_person_pri_poster = 2131623966;
        public static final int icon_person_select = 2131623967;
        public static final int icon_person_unselect = 2131623968;
        public static final int icon_person_user_poster = 2131623969;
        public static final int icon_person_zan_poster = 2131623970;
        public static final int icon_phone_direction = 2131623971;
        public static final int icon_printer = 2131623972;
        public static final int icon_resize = 2131623973;
        public static final int icon_rorate = 2131623974;
        public static final int icon_save = 2131623975;
        public static final int icon_table_share = 2131623976;
        public static final int icon_to_photo = 2131623977;
        public static final int icon_uncomplete = 2131623978;
        public static final int icon_unselect_homework = 2131623979;
        public static final int icon_update = 2131623980;
        public static final int left_button_default = 2131623986;
        public static final int left_button_pressed = 2131623987;
        public static final int left_button_selected = 2131623988;
        public static final int logo = 2131623989;
        public static final int mid_button_default = 2131623990;
        public static final int mid_button_pressed = 2131623991;
        public static final int mid_button_selected = 2131623992;
        public static final int right_button_default = 2131623993;
        public static final int right_button_pressed = 2131623994;
        public static final int right_button_selected = 2131623995;
        public static final int right_more_poster = 2131623996;
        public static final int splash_logo = 2131623997;
        public static final int template_five_res = 2131623998;
        public static final int template_four_res = 2131623999;
        public static final int template_one_res = 2131624000;
        public static final int template_seven_res = 2131624001;
        public static final int template_six_res = 2131624002;
        public static final int template_three_res = 2131624003;
        public static final int template_two_res = 2131624004;
        public static final int test_bg = 2131624005;

        private mipmap() {

        }
    }

    public static final class string {
        public static final int add_homework = 2131755049;
        public static final int add_my_class = 2131755050;
        public static final int afternoon_class_duration = 2131755051;
        public static final int app_name = 2131755080;
        public static final int bg_color = 2131755082;
        public static final int cancel = 2131755099;
        public static final int class_image = 2131755104;
        public static final int class_info = 2131755105;
        public static final int class_maker = 2131755106;
        public static final int class_name = 2131755107;
        public static final int class_tab = 2131755108;
        public static final int color = 2131755110;
        public static final int color_pic = 2131755111;
        public static final int common_class = 2131755112;
        public static final int complete = 2131755113;
        public static final int confirm = 2131755114;
        public static final int create = 2131755115;
        public static final int create_homework_hint = 2131755116;
        public static final int direction_land = 2131755117;
        public static final int double_click_edit = 2131755118;
        public static final int evening_class_duration = 2131755120;
        public static final int go_to_photo = 2131755124;
        public static final int homework = 2131755126;
        public static final int homework_complete_hint = 2131755127;
        public static final int is_back_save = 2131755129;
        public static final int is_sure_add_bg = 2131755130;
        public static final int is_sure_complete = 2131755131;
        public static final int is_sure_delete = 2131755132;
        public static final int is_sure_message = 2131755133;
        public static final int local_photo = 2131755135;
        public static final int modify_table_title = 2131755181;
        public static final int morning_class_duration = 2131755182;
        public static final int morning_reading = 2131755183;
        public static final int morning_reading_duration = 2131755184;
        public static final int my_class = 2131755221;
        public static final int need_storage_permission = 2131755222;
        public static final int new_class = 2131755223;
        public static final int new_homework = 2131755224;
        public static final int no = 2131755225;
        public static final int no_bg = 2131755226;
        public static final int no_gif_message = 2131755227;
        public static final int not_confirm = 2131755228;
        public static final int not_confirm_toast = 2131755229;
        public static final int not_online = 2131755230;
        public static final int not_select_save_message = 2131755231;
        public static final int ok = 2131755232;
        public static final int page_title_one = 2131755233;
        public static final int page_title_two = 2131755234;
        public static final int person = 2131755240;
        public static final int picker_cancel = 2131755241;
        public static final int picker_day = 2131755242;
        public static final int picker_hour = 2131755243;
        public static final int picker_minute = 2131755244;
        public static final int picker_month = 2131755245;
        public static final int picker_sure = 2131755246;
        public static final int picker_title = 2131755247;
        public static final int picker_year = 2131755248;
        public static final int please_give_storage_permission = 2131755249;
        public static final int please_input_class_name = 2131755250;
        public static final int please_input_homework_content = 2131755251;
        public static final int please_input_homework_content_or_name = 2131755252;
        public static final int please_input_homework_name = 2131755253;
        public static final int please_input_table_title_hint = 2131755254;
        public static final int please_input_text_hint = 2131755255;
        public static final int printer = 2131755256;
        public static final int printer_class = 2131755257;
        public static final int privacy_policy = 2131755258;
        public static final int privacy_toast = 2131755259;
        public static final int save = 2131755260;
        public static final int save_draft = 2131755261;
        public static final int save_message = 2131755262;
        public static final int save_successful = 2131755263;
        public static final int save_successful_content = 2131755264;
        public static final int save_title = 2131755265;
        public static final int save_to_photo = 2131755266;
        public static final int share = 2131755268;
        public static final int str_add = 2131755270;
        public static final int str_add_goal = 2131755271;
        public static final int success_save_to_draft = 2131755272;
        public static final int success_save_to_photo = 2131755273;
        public static final int template = 2131755274;
        public static final int template_five_title = 2131755275;
        public static final int template_four_keyword = 2131755276;
        public static final int template_four_title = 2131755277;
        public static final int template_one_keyword = 2131755278;
        public static final int template_one_title = 2131755279;
        public static final int template_seven_title = 2131755280;
        public static final int template_six_title = 2131755281;
        public static final int template_three_title = 2131755282;
        public static final int template_two_keyword = 2131755283;
        public static final int template_two_title = 2131755284;
        public static final int toast = 2131755285;
        public static final int uncomplete = 2131755286;
        public static final int update = 2131755287;
        public static final int update_version = 2131755288;
        public static final int user_agreement = 2131755289;
        public static final int yes = 2131755290;

        private string() {

        }
    }

    public static final class style {
        public static final int AnimationPicker = 2131820552;
        public static final int Cursor = 2131820821;
        public static final int Dialog_NoTitle = 2131820822;
        public static final int MyErrorStyle = 2131820851;
        public static final int MyOverflowText = 2131820852;
        public static final int Theme_ClassMaker = 2131821056;

        private style() {

        }
    }

    public static final class styleable {
        public static final int BatRecyclerView_add_button_color = 0;
        public static final int BatRecyclerView_cursor_color = 1;
        public static final int BatRecyclerView_cursor_drawable = 2;
        public static final int BatRecyclerView_divider_color = 3;
        public static final int BatRecyclerView_hint = 4;
        public static final int BatRecyclerView_hint_color = 5;
        public static final int BatRecyclerView_list_background = 6;
        public static final int BatRecyclerView_plus_color = 7;
        public static final int BatRecyclerView_radio_button_color = 8;
        public static final int BatRecyclerView_radio_button_res = 9;
        public static final int BatRecyclerView_show_divider = 10;
        public static final int CompoundLayout_checked = 0;
        public static final int GradientRadioLayout_angle = 0;
        public static final int GradientRadioLayout_colorA = 1;
        public static final int GradientRadioLayout_colorB = 2;
        public static final int GroupButtonView_groupBtnCodeText = 0;
        public static final int GroupButtonView_groupBtnNameText = 1;
        public static final int PhotoEditorView_photo_src = 0;
        public static final int RadioLayoutGroup_checkedButton = 0;
        public static final int RadioLayoutGroup_orientation = 1;
        public static final int[] BatRecyclerView = new int[]{
                2130968617, 2130968886, 2130968887, 2130968923, 2130969062,
                2130969067, 2130969234, 2130969390, 2130969412, 2130969413,
                2130969464};
        public static final int[] CompoundLayout = new int[]{
                2130968736};
        public static final int[] GradientRadioLayout = new int[]{
                2130968626, 2130968799, 2130968801};
        public static final int[] GroupButtonView = new int[]{
                2130969047, 2130969048};
        public static final int[] PhotoEditorView = new int[]{
                2130969384};
        public static final int[] RadioLayoutGroup = new int[]{
                2130968737, 2130969358};

        private styleable() {

        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;
        public static final int gdt_file_path = 2131951619;
        public static final int network_security_config = 2131951620;

        private xml() {

        }
    }
}
