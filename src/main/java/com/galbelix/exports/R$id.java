/*
 * Gives each named view, option or other entry a unique int identifier, held as a public static
 * field of the package-private final class id so that code in com.galbelix.exports reads it as
 * id.name. The 296 fields run from 2131492865 to 2131493160 and rise by exactly one from each
 * field to the next, so no two share a value. The fields are static but not final, so each value
 * is read from the class at run time instead of being inlined as a constant, and none of them can
 * serve as a switch case label.
 */
package com.galbelix.exports;

/** Declaration of all identifiers for adding entries for containers in
 * resource table. */
final class id {
    /**
     * First and lowest value in the table: action_bar is this value plus one (2131492866), and
     * wrap_content at the end is this value plus 295 (2131493160).
     */
    public static int action0 = 2131492865;

    /**
     * Fields appear in ASCII order of their names: digits, then capitals, then underscore, then
     * lower case. For example, action0 comes before action_bar because '0' sorts below '_', and
     * actions comes after action_text because '_' sorts below 's'.
     */
    public static int action_bar = 2131492866;

    public static int action_bar_activity_content = 2131492867;

    public static int action_bar_container = 2131492868;

    public static int action_bar_root = 2131492869;

    public static int action_bar_spinner = 2131492870;

    public static int action_bar_subtitle = 2131492871;

    public static int action_bar_title = 2131492872;

    public static int action_container = 2131492873;

    public static int action_context_bar = 2131492874;

    public static int action_divider = 2131492875;

    public static int action_image = 2131492876;

    public static int action_menu_divider = 2131492877;

    public static int action_menu_presenter = 2131492878;

    public static int action_mode_bar = 2131492879;

    public static int action_mode_bar_stub = 2131492880;

    public static int action_mode_close_button = 2131492881;

    public static int action_text = 2131492882;

    public static int actions = 2131492883;

    public static int activity_chooser_view_content = 2131492884;

    /**
     * The four ad_ fields take 2131492885 to 2131492888, and add follows them at 2131492889
     * because the underscore in ad_ sorts before the second d of add.
     */
    public static int ad_container = 2131492885;

    public static int ad_image_view = 2131492886;

    public static int ad_in_progress_label = 2131492887;

    public static int ad_label = 2131492888;

    public static int add = 2131492889;

    public static int adjust_height = 2131492890;

    public static int adjust_width = 2131492891;

    public static int alertTitle = 2131492892;

    /**
     * The four android_pay fields take the consecutive values 2131492893 to 2131492896. Each
     * suffix is a separate entry, so android_pay_light and android_pay_light_with_border never
     * resolve to the same item.
     */
    public static int android_pay = 2131492893;

    public static int android_pay_dark = 2131492894;

    public static int android_pay_light = 2131492895;

    public static int android_pay_light_with_border = 2131492896;

    public static int async = 2131492897;

    public static int audio_list_view = 2131492898;

    public static int auto = 2131492899;

    public static int automatic = 2131492900;

    public static int background_image_view = 2131492901;

    public static int background_place_holder_image_view = 2131492902;

    public static int blocking = 2131492903;

    public static int blurred_background_image_view = 2131492904;

    public static int book_now = 2131492905;

    public static int bottom = 2131492906;

    public static int box_count = 2131492907;

    /**
     * The twelve btn_ fields run from 2131492908 to 2131492919. btn_9453playLogin comes first, and
     * the capitalised btn_PhoneLogin and btn_SwitchAccount sort ahead of btn_bindAccount, because
     * digits and capitals rank below lower case in ASCII.
     */
    public static int btn_9453playLogin = 2131492908;

    public static int btn_PhoneLogin = 2131492909;

    public static int btn_SwitchAccount = 2131492910;

    public static int btn_bindAccount = 2131492911;

    public static int btn_changeSuccess = 2131492912;

    public static int btn_faceBookLogin = 2131492913;

    public static int btn_getAuthCode = 2131492914;

    public static int btn_googleLogin = 2131492915;

    public static int btn_sureBindPhone = 2131492916;

    public static int btn_sureChangePassword = 2131492917;

    public static int btn_sureRegPhone = 2131492918;

    public static int btn_visitorLogin = 2131492919;

    /**
     * button, buttonPanel and button_0 to button_3 are six distinct values, 2131492920 to
     * 2131492925. buttonPanel sits between button and button_0 because a capital P sorts before an
     * underscore.
     */
    public static int button = 2131492920;

    public static int buttonPanel = 2131492921;

    public static int button_0 = 2131492922;

    public static int button_1 = 2131492923;

    public static int button_2 = 2131492924;

    public static int button_3 = 2131492925;

    public static int button_play_pause_toggle = 2131492926;

    /**
     * buyButton (2131492927) and buy_now (2131492928) differ only in case and separator, yet they
     * name different entries, so swapping one for the other still compiles but looks up a
     * different item.
     */
    public static int buyButton = 2131492927;

    public static int buy_now = 2131492928;

    public static int buy_with = 2131492929;

    public static int buy_with_google = 2131492930;

    public static int cancel_action = 2131492931;

    public static int cancel_button = 2131492932;

    /**
     * The nine cast_button_type_ fields hold 2131492933 to 2131492941. Their order follows the
     * suffix spelling, from closed_caption to skip_previous, and says nothing about any order in
     * which they are used.
     */
    public static int cast_button_type_closed_caption = 2131492933;

    public static int cast_button_type_custom = 2131492934;

    public static int cast_button_type_empty = 2131492935;

    public static int cast_button_type_forward_30_seconds = 2131492936;

    public static int cast_button_type_mute_toggle = 2131492937;

    public static int cast_button_type_play_pause_toggle = 2131492938;

    public static int cast_button_type_rewind_30_seconds = 2131492939;

    public static int cast_button_type_skip_next = 2131492940;

    public static int cast_button_type_skip_previous = 2131492941;

    public static int cast_featurehighlight_help_text_body_view = 2131492942;

    public static int cast_featurehighlight_help_text_header_view = 2131492943;

    public static int cast_featurehighlight_view = 2131492944;

    public static int cast_notification_id = 2131492945;

    public static int cb_agreeRules = 2131492946;

    public static int center = 2131492947;

    public static int checkbox = 2131492948;

    public static int chronometer = 2131492949;

    public static int classic = 2131492950;

    /**
     * The ten com_facebook_ fields take 2131492951 to 2131492960.
     * com_facebook_smart_instructions_0 precedes com_facebook_smart_instructions_or because '0'
     * ranks below 'o'.
     */
    public static int com_facebook_body_frame = 2131492951;

    public static int com_facebook_button_xout = 2131492952;

    public static int com_facebook_device_auth_instructions = 2131492953;

    public static int com_facebook_fragment_container = 2131492954;

    public static int com_facebook_login_fragment_progress_bar = 2131492955;

    public static int com_facebook_smart_instructions_0 = 2131492956;

    public static int com_facebook_smart_instructions_or = 2131492957;

    public static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131492958;

    public static int com_facebook_tooltip_bubble_view_text_body = 2131492959;

    public static int com_facebook_tooltip_bubble_view_top_pointer = 2131492960;

    public static int confirmation_code = 2131492961;

    public static int contact = 2131492962;

    public static int container_all = 2131492963;

    public static int container_current = 2131492964;

    public static int contentPanel = 2131492965;

    public static int controllers = 2131492966;

    public static int crash_reporting_present = 2131492967;

    public static int custom = 2131492968;

    public static int customPanel = 2131492969;

    public static int dark = 2131492970;

    public static int date = 2131492971;

    public static int decor_content_parent = 2131492972;

    public static int default_activity_button = 2131492973;

    public static int demote_common_words = 2131492974;

    public static int demote_rfc822_hostnames = 2131492975;

    public static int display_always = 2131492976;

    public static int donate_with = 2131492977;

    public static int donate_with_google = 2131492978;

    public static int edit_query = 2131492979;

    /**
     * The eight edt_ fields span 2131492980 to 2131492987. edt_password (2131492985) and
     * edt_phonePassword (2131492987) are distinct, so a lookup by one never yields the entry of
     * the other.
     */
    public static int edt_againNewPassword = 2131492980;

    public static int edt_againPassword = 2131492981;

    public static int edt_auth = 2131492982;

    public static int edt_newPassword = 2131492983;

    public static int edt_oldPassword = 2131492984;

    public static int edt_password = 2131492985;

    public static int edt_phone = 2131492986;

    public static int edt_phonePassword = 2131492987;

    public static int email = 2131492988;

    public static int end_padder = 2131492989;

    public static int end_text = 2131492990;

    public static int expand_activities_button = 2131492991;

    public static int expanded_controller_layout = 2131492992;

    public static int expanded_menu = 2131492993;

    public static int fl_subView = 2131492994;

    public static int forever = 2131492995;

    /**
     * The three google_wallet_ fields (2131492996 to 2131492998) are separate from the plain
     * classic, grayscale and monochrome fields: grayscale alone is 2131492999, not 2131492997.
     */
    public static int google_wallet_classic = 2131492996;

    public static int google_wallet_grayscale = 2131492997;

    public static int google_wallet_monochrome = 2131492998;

    public static int grayscale = 2131492999;

    public static int holo_dark = 2131493000;

    public static int holo_light = 2131493001;

    public static int home = 2131493002;

    public static int html = 2131493003;

    public static int hybrid = 2131493004;

    public static int icon = 2131493005;

    public static int icon_group = 2131493006;

    public static int icon_only = 2131493007;

    public static int icon_uri = 2131493008;

    public static int icon_view = 2131493009;

    public static int image = 2131493010;

    public static int index_entity_types = 2131493011;

    public static int info = 2131493012;

    public static int inline = 2131493013;

    public static int instant_message = 2131493014;

    public static int intent_action = 2131493015;

    public static int intent_activity = 2131493016;

    public static int intent_data = 2131493017;

    public static int intent_data_id = 2131493018;

    public static int intent_extra_data = 2131493019;

    public static int italic = 2131493020;

    public static int iv_closeIcon = 2131493021;

    public static int large = 2131493022;

    public static int large_icon_uri = 2131493023;

    public static int left = 2131493024;

    public static int license = 2131493025;

    public static int license_activity_scrollview = 2131493026;

    public static int license_activity_textview = 2131493027;

    public static int license_list = 2131493028;

    public static int light = 2131493029;

    /**
     * The digit in a name does not shift the value: line3 is simply line1 plus one (2131493030 and
     * 2131493031), because the two sit next to each other in name order.
     */
    public static int line1 = 2131493030;

    public static int line3 = 2131493031;

    public static int listMode = 2131493032;

    /**
     * listMode, list_item and listview are consecutive (2131493032 to 2131493034) but unrelated
     * values; a capital M sorts before '_', which sorts before 'v'.
     */
    public static int list_item = 2131493033;

    public static int listview = 2131493034;

    public static int live_stream_indicator = 2131493035;

    public static int live_stream_seek_bar = 2131493036;

    /**
     * The eight ll_ fields run from 2131492037 past to 2131493044, starting at 2131493037.
     * ll_tvName (2131493044) is a different entry from tv_name (2131493153).
     */
    public static int ll_itemContainer = 2131493037;

    public static int ll_ivIcon = 2131493038;

    public static int ll_loginAccount = 2131493039;

    public static int ll_loginContainer = 2131493040;

    public static int ll_loginWay = 2131493041;

    public static int ll_mainTopContainer = 2131493042;

    public static int ll_regNewAccount = 2131493043;

    public static int ll_tvName = 2131493044;

    public static int loading_indicator = 2131493045;

    public static int logo_only = 2131493046;

    public static int match_global_nicknames = 2131493047;

    public static int match_parent = 2131493048;

    public static int media_actions = 2131493049;

    public static int message = 2131493050;

    public static int messenger_send_button = 2131493051;

    public static int monochrome = 2131493052;

    public static int multiply = 2131493053;

    public static int never_display = 2131493054;

    public static int no_licenses_text = 2131493055;

    public static int none = 2131493056;

    public static int normal = 2131493057;

    public static int notification_background = 2131493058;

    public static int notification_main_column = 2131493059;

    public static int notification_main_column_container = 2131493060;

    public static int omnibox_title_section = 2131493061;

    public static int omnibox_url_section = 2131493062;

    public static int open_graph = 2131493063;

    public static int page = 2131493064;

    public static int parentPanel = 2131493065;

    /**
     * The eight place_autocomplete_ fields take 2131493066 to 2131493073. The layout table also
     * has a field named place_autocomplete_progress, with value 2131689547, so the class
     * qualifier, not the name, decides which value is read.
     */
    public static int place_autocomplete_clear_button = 2131493066;

    public static int place_autocomplete_powered_by_google = 2131493067;

    public static int place_autocomplete_prediction_primary_text = 2131493068;

    public static int place_autocomplete_prediction_secondary_text = 2131493069;

    public static int place_autocomplete_progress = 2131493070;

    public static int place_autocomplete_search_button = 2131493071;

    public static int place_autocomplete_search_input = 2131493072;

    public static int place_autocomplete_separator = 2131493073;

    public static int plain = 2131493074;

    public static int production = 2131493075;

    /**
     * progressBar (2131493076) and progress_bar (2131493077) are two distinct identifiers; a
     * capital B ranks below '_', which is why progressBar comes first.
     */
    public static int progressBar = 2131493076;

    public static int progress_bar = 2131493077;

    public static int progress_circular = 2131493078;

    public static int progress_horizontal = 2131493079;

    public static int radio = 2131493080;

    public static int rfc822 = 2131493081;

    public static int right = 2131493082;

    public static int right_icon = 2131493083;

    public static int right_side = 2131493084;

    public static int sandbox = 2131493085;

    public static int satellite = 2131493086;

    public static int screen = 2131493087;

    /**
     * scrollIndicatorDown and scrollIndicatorUp come before scrollView because 'I' sorts below
     * 'V', which gives them 2131493088, 2131493089 and then 2131493090.
     */
    public static int scrollIndicatorDown = 2131493088;

    public static int scrollIndicatorUp = 2131493089;

    public static int scrollView = 2131493090;

    /**
     * The ten search_ fields cover 2131493091 to 2131493100, in suffix order from badge to
     * voice_btn. seek_bar follows at 2131493101.
     */
    public static int search_badge = 2131493091;

    public static int search_bar = 2131493092;

    public static int search_button = 2131493093;

    public static int search_close_btn = 2131493094;

    public static int search_edit_frame = 2131493095;

    public static int search_go_btn = 2131493096;

    public static int search_mag_icon = 2131493097;

    public static int search_plate = 2131493098;

    public static int search_src_text = 2131493099;

    public static int search_voice_btn = 2131493100;

    public static int seek_bar = 2131493101;

    public static int seek_bar_controls = 2131493102;

    public static int select_dialog_listview = 2131493103;

    public static int selectionDetails = 2131493104;

    public static int shortcut = 2131493105;

    public static int slide = 2131493106;

    public static int small = 2131493107;

    public static int spacer = 2131493108;

    public static int split_action_bar = 2131493109;

    public static int src_atop = 2131493110;

    public static int src_in = 2131493111;

    public static int src_over = 2131493112;

    public static int standard = 2131493113;

    public static int start_text = 2131493114;

    public static int status_bar_latest_event_content = 2131493115;

    public static int status_text = 2131493116;

    public static int strict_sandbox = 2131493117;

    public static int submenuarrow = 2131493118;

    public static int submit_area = 2131493119;

    public static int subtitle_view = 2131493120;

    public static int switch_pwdShow = 2131493121;

    public static int tabMode = 2131493122;

    public static int tab_host = 2131493123;

    public static int tag_transition_group = 2131493124;

    public static int terrain = 2131493125;

    public static int test = 2131493126;

    public static int text = 2131493127;

    /**
     * text, text1 and text2 are three consecutive values, 2131493127 to 2131493129. They come
     * before textSpacerNoButtons because a digit sorts below a capital S.
     */
    public static int text1 = 2131493128;

    public static int text2 = 2131493129;

    public static int textSpacerNoButtons = 2131493130;

    public static int textSpacerNoTitle = 2131493131;

    public static int textTitle = 2131493132;

    public static int text_list_view = 2131493133;

    public static int thing_proto = 2131493134;

    public static int time = 2131493135;

    /**
     * title, titleDividerNoCustom, title_template and title_view take 2131493136 to 2131493139.
     * textTitle (2131493132) is a separate entry despite the shared word.
     */
    public static int title = 2131493136;

    public static int titleDividerNoCustom = 2131493137;

    public static int title_template = 2131493138;

    public static int title_view = 2131493139;

    public static int toolbar = 2131493140;

    public static int top = 2131493141;

    public static int topPanel = 2131493142;

    /**
     * The twelve tv_ fields occupy 2131493143 to 2131493154. tv_mainLoginTitle, tv_mainRegTitle
     * and tv_mainTitle are ordered by the letter after "main": L, R, T.
     */
    public static int tv_agreeRules = 2131493143;

    public static int tv_areaSelect = 2131493144;

    public static int tv_changePassword = 2131493145;

    public static int tv_changeSuccess = 2131493146;

    public static int tv_forgetPassword = 2131493147;

    public static int tv_loginAccount = 2131493148;

    public static int tv_loginWay = 2131493149;

    public static int tv_mainLoginTitle = 2131493150;

    public static int tv_mainRegTitle = 2131493151;

    public static int tv_mainTitle = 2131493152;

    /**
     * tv_name (2131493153) is distinct from the ll_tvName field, so code that reads one of them
     * never gets the value of the other.
     */
    public static int tv_name = 2131493153;

    public static int tv_showPassword = 2131493154;

    public static int uniform = 2131493155;

    public static int unknown = 2131493156;

    public static int up = 2131493157;

    public static int url = 2131493158;

    public static int wide = 2131493159;

    /**
     * Last and highest value: 2131493160 equals action0 plus 295, since the 296 fields each add
     * one. Any int above this or below action0 matches no field of this class.
     */
    public static int wrap_content = 2131493160;
}
