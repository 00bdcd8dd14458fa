/*
 * Holds one public static int per drawable name, 295 in all, assigned once when the class is
 * initialized and then read by name from code in the same package. The names are declared in
 * ascending character order, and the values climb by exactly one in that same order, from
 * 2131296257 to 2131296551, so a name's place in the list and its number move together. There are
 * no methods, and all state is these shared static fields. The only ordering needed is that class
 * initialization runs before the first read, which the JVM handles on its own.
 */
package com.galbelix.exports;

/**
 * Maps each drawable name to one int, and code in com.galbelix.exports reads these fields to
 * choose a drawable. The class is package-private and final, so code in other packages cannot use
 * it and nothing can subclass it. The fields are static but not final, so Java does not treat them
 * as compile-time constants. Every read goes through the field at run time, an assignment to one
 * changes what all later readers see, and none of them can be a case label in a switch statement.
 */
final class drawable {
    /**
     * This is the base of the numbering: the field n places below this one holds 2131296257 + n.
     * The abc_ run covers the first 83 fields, ending at abc_vector_test with 2131296257 + 82 =
     * 2131296339. All values stay positive; the last one, 2131296551, is still 16187096 below
     * Integer.MAX_VALUE, so no field wraps around to a negative number.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131296257;
    public static int abc_action_bar_item_background_material = 2131296258;
    public static int abc_btn_borderless_material = 2131296259;
    public static int abc_btn_check_material = 2131296260;
    public static int abc_btn_check_to_on_mtrl_000 = 2131296261;
    public static int abc_btn_check_to_on_mtrl_015 = 2131296262;
    public static int abc_btn_colored_material = 2131296263;
    public static int abc_btn_default_mtrl_shape = 2131296264;
    public static int abc_btn_radio_material = 2131296265;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131296266;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131296267;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131296268;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131296269;
    public static int abc_cab_background_internal_bg = 2131296270;
    public static int abc_cab_background_top_material = 2131296271;
    public static int abc_cab_background_top_mtrl_alpha = 2131296272;
    public static int abc_control_background_material = 2131296273;
    public static int abc_dialog_material_background = 2131296274;
    public static int abc_edit_text_material = 2131296275;
    public static int abc_ic_ab_back_material = 2131296276;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131296277;
    public static int abc_ic_clear_material = 2131296278;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131296279;
    public static int abc_ic_go_search_api_material = 2131296280;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131296282;
    public static int abc_ic_menu_overflow_material = 2131296283;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131296285;
    public static int abc_ic_menu_share_mtrl_alpha = 2131296286;
    public static int abc_ic_search_api_material = 2131296287;
    public static int abc_ic_star_black_16dp = 2131296288;
    public static int abc_ic_star_black_36dp = 2131296289;
    public static int abc_ic_star_black_48dp = 2131296290;
    public static int abc_ic_star_half_black_16dp = 2131296291;
    public static int abc_ic_star_half_black_36dp = 2131296292;
    public static int abc_ic_star_half_black_48dp = 2131296293;
    public static int abc_ic_voice_search_api_material = 2131296294;
    public static int abc_item_background_holo_dark = 2131296295;
    public static int abc_item_background_holo_light = 2131296296;
    public static int abc_list_divider_mtrl_alpha = 2131296297;
    public static int abc_list_focused_holo = 2131296298;
    public static int abc_list_longpressed_holo = 2131296299;
    public static int abc_list_pressed_holo_dark = 2131296300;
    public static int abc_list_pressed_holo_light = 2131296301;
    public static int abc_list_selector_background_transition_holo_dark = 2131296302;
    public static int abc_list_selector_background_transition_holo_light = 2131296303;
    public static int abc_list_selector_disabled_holo_dark = 2131296304;
    public static int abc_list_selector_disabled_holo_light = 2131296305;
    public static int abc_list_selector_holo_dark = 2131296306;
    public static int abc_list_selector_holo_light = 2131296307;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131296308;
    public static int abc_popup_background_mtrl_mult = 2131296309;
    public static int abc_ratingbar_indicator_material = 2131296310;
    public static int abc_ratingbar_material = 2131296311;
    public static int abc_ratingbar_small_material = 2131296312;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131296313;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131296314;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131296315;
    public static int abc_scrubber_primary_mtrl_alpha = 2131296316;
    public static int abc_scrubber_track_mtrl_alpha = 2131296317;
    public static int abc_seekbar_thumb_material = 2131296318;
    public static int abc_seekbar_tick_mark_material = 2131296319;
    public static int abc_seekbar_track_material = 2131296320;
    public static int abc_spinner_mtrl_am_alpha = 2131296321;
    public static int abc_spinner_textfield_background_material = 2131296322;
    public static int abc_switch_thumb_material = 2131296323;
    public static int abc_switch_track_mtrl_alpha = 2131296324;
    public static int abc_tab_indicator_material = 2131296325;
    public static int abc_tab_indicator_mtrl_alpha = 2131296326;
    public static int abc_text_cursor_material = 2131296327;
    public static int abc_text_select_handle_left_mtrl_dark = 2131296328;
    public static int abc_text_select_handle_left_mtrl_light = 2131296329;
    public static int abc_text_select_handle_middle_mtrl_dark = 2131296330;
    public static int abc_text_select_handle_middle_mtrl_light = 2131296331;
    public static int abc_text_select_handle_right_mtrl_dark = 2131296332;
    public static int abc_text_select_handle_right_mtrl_light = 2131296333;
    public static int abc_textfield_activated_mtrl_alpha = 2131296334;
    public static int abc_textfield_default_mtrl_alpha = 2131296335;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131296336;
    public static int abc_textfield_search_default_mtrl_alpha = 2131296337;
    public static int abc_textfield_search_material = 2131296338;
    public static int abc_vector_test = 2131296339;
    /**
     * Worked example of the position rule: bg sits 83 places below the first field, and 2131296257
     * + 83 = 2131296340, which is the value here. The same arithmetic holds on every line, so one
     * mistyped value would break the steady step of one that the rest of the list keeps.
     */
    public static int bg = 2131296340;
    public static int border = 2131296341;
    public static int border_active = 2131296342;
    /**
     * Digits may follow the first character of a Java identifier, so btn_9453 is a legal name,
     * while a name made only of digits could not be declared. In character order '9' (57) sorts
     * below 'f' (102), so btn_9453 comes ahead of btn_fb.
     */
    public static int btn_9453 = 2131296343;
    public static int btn_fb = 2131296344;
    public static int btn_google = 2131296345;
    public static int btn_reg = 2131296346;
    public static int btn_user = 2131296347;
    public static int btn_yanzhenma = 2131296348;
    /**
     * The cast_ group runs from here to cast_skip_ad_label_border: 54 fields with values
     * 2131296349 through 2131296402. The difference 53 plus one gives the same count, so the group
     * has no gaps. As the list stands, a range test from 2131296349 to 2131296402 would pick out
     * exactly this group, but any insertion before or inside it would shift those bounds.
     */
    public static int cast_abc_scrubber_control_off_mtrl_alpha = 2131296349;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131296350;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131296351;
    public static int cast_abc_scrubber_primary_mtrl_alpha = 2131296352;
    public static int cast_album_art_placeholder = 2131296353;
    public static int cast_album_art_placeholder_large = 2131296354;
    public static int cast_expanded_controller_actionbar_bg_gradient_light = 2131296355;
    public static int cast_expanded_controller_bg_gradient_light = 2131296356;
    public static int cast_expanded_controller_seekbar_thumb = 2131296357;
    public static int cast_expanded_controller_seekbar_track = 2131296358;
    public static int cast_ic_expanded_controller_closed_caption = 2131296359;
    public static int cast_ic_expanded_controller_forward30 = 2131296360;
    public static int cast_ic_expanded_controller_mute = 2131296361;
    public static int cast_ic_expanded_controller_pause = 2131296362;
    public static int cast_ic_expanded_controller_play = 2131296363;
    public static int cast_ic_expanded_controller_rewind30 = 2131296364;
    public static int cast_ic_expanded_controller_skip_next = 2131296365;
    public static int cast_ic_expanded_controller_skip_previous = 2131296366;
    public static int cast_ic_expanded_controller_stop = 2131296367;
    public static int cast_ic_mini_controller_closed_caption = 2131296368;
    public static int cast_ic_mini_controller_forward30 = 2131296369;
    public static int cast_ic_mini_controller_mute = 2131296370;
    public static int cast_ic_mini_controller_pause = 2131296371;
    public static int cast_ic_mini_controller_pause_large = 2131296372;
    public static int cast_ic_mini_controller_play = 2131296373;
    public static int cast_ic_mini_controller_play_large = 2131296374;
    public static int cast_ic_mini_controller_rewind30 = 2131296375;
    public static int cast_ic_mini_controller_skip_next = 2131296376;
    public static int cast_ic_mini_controller_skip_prev = 2131296377;
    public static int cast_ic_mini_controller_stop = 2131296378;
    public static int cast_ic_mini_controller_stop_large = 2131296379;
    /**
     * Digits sort below letters ('0' is 48, 'c' is 99). So the numbered names ending in 0, 1 and 2
     * take 2131296380 to 2131296382, before cast_ic_notification_connecting gets 2131296383.
     */
    public static int cast_ic_notification_0 = 2131296380;
    public static int cast_ic_notification_1 = 2131296381;
    public static int cast_ic_notification_2 = 2131296382;
    public static int cast_ic_notification_connecting = 2131296383;
    public static int cast_ic_notification_disconnect = 2131296384;
    public static int cast_ic_notification_forward = 2131296385;
    public static int cast_ic_notification_forward10 = 2131296386;
    public static int cast_ic_notification_forward30 = 2131296387;
    public static int cast_ic_notification_on = 2131296388;
    public static int cast_ic_notification_pause = 2131296389;
    public static int cast_ic_notification_play = 2131296390;
    public static int cast_ic_notification_rewind = 2131296391;
    public static int cast_ic_notification_rewind10 = 2131296392;
    public static int cast_ic_notification_rewind30 = 2131296393;
    public static int cast_ic_notification_skip_next = 2131296394;
    public static int cast_ic_notification_skip_prev = 2131296395;
    public static int cast_ic_notification_small_icon = 2131296396;
    public static int cast_ic_notification_stop_live_stream = 2131296397;
    public static int cast_ic_stop_circle_filled_grey600 = 2131296398;
    public static int cast_ic_stop_circle_filled_white = 2131296399;
    public static int cast_mini_controller_gradient_light = 2131296400;
    public static int cast_mini_controller_progress_drawable = 2131296401;
    public static int cast_skip_ad_label_border = 2131296402;
    public static int chg_prd_line = 2131296403;
    /**
     * These are plain static ints, not volatile. Under the Java memory model, a write to one from
     * one thread is not guaranteed to be seen by a read in another thread unless some
     * synchronization orders the two. Values set by the static initializer are the exception,
     * because class initialization is itself synchronized.
     */
    public static int close = 2131296404;
    /**
     * Sorting is by raw character code, not by whole word: com_ comes before common_ because '_'
     * (95) is lower than 'm' (109). This puts the 28 com_ fields at 2131296405 to 2131296432 and
     * places common_full_open_on_phone right after them at 2131296433.
     */
    public static int com_facebook_auth_dialog_background = 2131296405;
    public static int com_facebook_auth_dialog_cancel_background = 2131296406;
    public static int com_facebook_auth_dialog_header_background = 2131296407;
    public static int com_facebook_button_background = 2131296408;
    public static int com_facebook_button_icon = 2131296409;
    public static int com_facebook_button_icon_blue = 2131296410;
    public static int com_facebook_button_icon_white = 2131296411;
    public static int com_facebook_button_like_background = 2131296412;
    public static int com_facebook_button_like_icon_selected = 2131296413;
    public static int com_facebook_button_login_background = 2131296414;
    public static int com_facebook_button_login_logo = 2131296415;
    public static int com_facebook_button_login_silver_background = 2131296416;
    public static int com_facebook_button_send_background = 2131296417;
    public static int com_facebook_button_send_icon_blue = 2131296418;
    public static int com_facebook_button_send_icon_white = 2131296419;
    public static int com_facebook_close = 2131296420;
    public static int com_facebook_favicon_blue = 2131296421;
    public static int com_facebook_profile_picture_blank_portrait = 2131296422;
    public static int com_facebook_profile_picture_blank_square = 2131296423;
    public static int com_facebook_send_button_icon = 2131296424;
    public static int com_facebook_tooltip_black_background = 2131296425;
    public static int com_facebook_tooltip_black_bottomnub = 2131296426;
    public static int com_facebook_tooltip_black_topnub = 2131296427;
    public static int com_facebook_tooltip_black_xout = 2131296428;
    public static int com_facebook_tooltip_blue_background = 2131296429;
    public static int com_facebook_tooltip_blue_bottomnub = 2131296430;
    public static int com_facebook_tooltip_blue_topnub = 2131296431;
    public static int com_facebook_tooltip_blue_xout = 2131296432;
    /**
     * Each value is one more than the one above, so no two fields share a value. Mapping an int
     * back to a name, for example by scanning the fields through reflection, finds at most one
     * match, and an int outside 2131296257 to 2131296551 matches none.
     */
    public static int common_full_open_on_phone = 2131296433;
    public static int common_google_signin_btn_icon_dark = 2131296434;
    public static int common_google_signin_btn_icon_dark_focused = 2131296435;
    public static int common_google_signin_btn_icon_dark_normal = 2131296436;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131296437;
    public static int common_google_signin_btn_icon_disabled = 2131296438;
    public static int common_google_signin_btn_icon_light = 2131296439;
    public static int common_google_signin_btn_icon_light_focused = 2131296440;
    public static int common_google_signin_btn_icon_light_normal = 2131296441;
    public static int common_google_signin_btn_icon_light_normal_background = 2131296442;
    public static int common_google_signin_btn_text_dark = 2131296443;
    public static int common_google_signin_btn_text_dark_focused = 2131296444;
    public static int common_google_signin_btn_text_dark_normal = 2131296445;
    public static int common_google_signin_btn_text_dark_normal_background = 2131296446;
    public static int common_google_signin_btn_text_disabled = 2131296447;
    public static int common_google_signin_btn_text_light = 2131296448;
    public static int common_google_signin_btn_text_light_focused = 2131296449;
    public static int common_google_signin_btn_text_light_normal = 2131296450;
    public static int common_google_signin_btn_text_light_normal_background = 2131296451;
    /**
     * The first read of any field in this class, not just this one, initializes the whole class
     * and assigns all 295 values at once. The fields are not constant expressions, so other
     * classes keep a field reference rather than a copied number. Changing a number here and
     * recompiling only this class is therefore enough for other classes in the package to read the
     * new number.
     */
    public static int edit_style = 2131296452;
    public static int edt_kuang = 2131296453;
    public static int floating_main_icon = 2131296454;
    public static int floating_main_icon_close_left = 2131296455;
    public static int floating_main_icon_close_right = 2131296456;
    public static int floating_menu_bg_left = 2131296457;
    public static int floating_menu_bg_right = 2131296458;
    public static int floating_menu_def_icon = 2131296459;
    public static int get_code = 2131296460;
    public static int googleg_disabled_color_18 = 2131296461;
    public static int googleg_standard_color_18 = 2131296462;
    public static int ic_back = 2131296463;
    public static int ic_go = 2131296464;
    public static int ic_plusone_medium_off_client = 2131296465;
    public static int ic_plusone_small_off_client = 2131296466;
    public static int ic_plusone_standard_off_client = 2131296467;
    public static int ic_plusone_tall_off_client = 2131296468;
    /**
     * Another case of character-code order: ic_plusone_tall_off_client (2131296468) comes before
     * icon_down (2131296469) because at the third character '_' (95) sorts below 'o' (111).
     */
    public static int icon_down = 2131296469;
    public static int icon_up = 2131296470;
    /**
     * login_icon_progress precedes login_progress because, after the shared login_ prefix, 'i'
     * sorts before 'p'. Inserting a new name between them while keeping both orders would mean
     * raising this value and every value below it by one. An int saved under the old numbering
     * would then select a different drawable.
     */
    public static int login_icon_progress = 2131296471;
    public static int login_progress = 2131296472;
    public static int messenger_bubble_large_blue = 2131296473;
    public static int messenger_bubble_large_white = 2131296474;
    public static int messenger_bubble_small_blue = 2131296475;
    public static int messenger_bubble_small_white = 2131296476;
    public static int messenger_button_blue_bg_round = 2131296477;
    public static int messenger_button_blue_bg_selector = 2131296478;
    public static int messenger_button_send_round_shadow = 2131296479;
    public static int messenger_button_white_bg_round = 2131296480;
    public static int messenger_button_white_bg_selector = 2131296481;
    /**
     * The notification_ names take 2131296482 to 2131296492, 11 fields.
     * notify_panel_notification_icon_bg follows at 2131296493 because, at the sixth character, the
     * 'i' of notification sorts before the 'y' of notify.
     */
    public static int notification_action_background = 2131296482;
    public static int notification_bg = 2131296483;
    public static int notification_bg_low = 2131296484;
    public static int notification_bg_low_normal = 2131296485;
    public static int notification_bg_low_pressed = 2131296486;
    public static int notification_bg_normal = 2131296487;
    public static int notification_bg_normal_pressed = 2131296488;
    public static int notification_icon_background = 2131296489;
    public static int notification_template_icon_bg = 2131296490;
    public static int notification_template_icon_low_bg = 2131296491;
    public static int notification_tile_bg = 2131296492;
    public static int notify_panel_notification_icon_bg = 2131296493;
    public static int places_ic_clear = 2131296494;
    public static int places_ic_search = 2131296495;
    public static int pop_bg = 2131296496;
    public static int powered_by_google_dark = 2131296497;
    public static int powered_by_google_light = 2131296498;
    /**
     * The quantum_ group holds 41 fields, from 2131296499 to 2131296539. Names that differ only in
     * a trailing number still order by character, so quantum_ic_forward_30_white_24 (2131296508)
     * comes just before its _36 twin (2131296509).
     */
    public static int quantum_ic_art_track_grey600_48 = 2131296499;
    public static int quantum_ic_bigtop_updates_white_24 = 2131296500;
    public static int quantum_ic_cast_connected_white_24 = 2131296501;
    public static int quantum_ic_cast_white_36 = 2131296502;
    public static int quantum_ic_clear_white_24 = 2131296503;
    public static int quantum_ic_closed_caption_grey600_36 = 2131296504;
    public static int quantum_ic_closed_caption_white_36 = 2131296505;
    public static int quantum_ic_forward_10_white_24 = 2131296506;
    public static int quantum_ic_forward_30_grey600_36 = 2131296507;
    public static int quantum_ic_forward_30_white_24 = 2131296508;
    public static int quantum_ic_forward_30_white_36 = 2131296509;
    public static int quantum_ic_keyboard_arrow_down_white_36 = 2131296510;
    public static int quantum_ic_pause_circle_filled_grey600_36 = 2131296511;
    public static int quantum_ic_pause_circle_filled_white_36 = 2131296512;
    public static int quantum_ic_pause_grey600_36 = 2131296513;
    public static int quantum_ic_pause_grey600_48 = 2131296514;
    public static int quantum_ic_pause_white_24 = 2131296515;
    public static int quantum_ic_play_arrow_grey600_36 = 2131296516;
    public static int quantum_ic_play_arrow_grey600_48 = 2131296517;
    public static int quantum_ic_play_arrow_white_24 = 2131296518;
    public static int quantum_ic_play_circle_filled_grey600_36 = 2131296519;
    public static int quantum_ic_play_circle_filled_white_36 = 2131296520;
    public static int quantum_ic_refresh_white_24 = 2131296521;
    public static int quantum_ic_replay_10_white_24 = 2131296522;
    public static int quantum_ic_replay_30_grey600_36 = 2131296523;
    public static int quantum_ic_replay_30_white_24 = 2131296524;
    public static int quantum_ic_replay_30_white_36 = 2131296525;
    public static int quantum_ic_replay_white_24 = 2131296526;
    public static int quantum_ic_skip_next_grey600_36 = 2131296527;
    public static int quantum_ic_skip_next_white_24 = 2131296528;
    public static int quantum_ic_skip_next_white_36 = 2131296529;
    public static int quantum_ic_skip_previous_grey600_36 = 2131296530;
    public static int quantum_ic_skip_previous_white_24 = 2131296531;
    public static int quantum_ic_skip_previous_white_36 = 2131296532;
    public static int quantum_ic_stop_grey600_36 = 2131296533;
    public static int quantum_ic_stop_grey600_48 = 2131296534;
    public static int quantum_ic_stop_white_24 = 2131296535;
    public static int quantum_ic_volume_off_grey600_36 = 2131296536;
    public static int quantum_ic_volume_off_white_36 = 2131296537;
    public static int quantum_ic_volume_up_grey600_36 = 2131296538;
    public static int quantum_ic_volume_up_white_36 = 2131296539;
    public static int select_floating_menu_circle_bg = 2131296540;
    public static int shape_floating_menu_circle_bg = 2131296541;
    public static int shape_floating_menu_circle_bg_pre = 2131296542;
    public static int shape_help_category_tv_bg = 2131296543;
    public static int shape_popup_window_list_bg = 2131296544;
    public static int spinner_selector = 2131296545;
    /**
     * The sure_btn_ names end in blue, red and yellow, which is also their character order, so
     * they take the three consecutive values 2131296546 to 2131296548.
     */
    public static int sure_btn_blue = 2131296546;
    public static int sure_btn_red = 2131296547;
    public static int sure_btn_yellow = 2131296548;
    public static int tooltip_frame_dark = 2131296549;
    public static int tooltip_frame_light = 2131296550;
    /**
     * This is the closing check on the whole list: 2131296551 - 2131296257 + 1 = 295, which equals
     * the number of field declarations, so the values have no gaps and no repeats. A new name that
     * sorts after this one would take 2131296552 and leave every earlier value unchanged.
     */
    public static int wait_progress_bg_dialog = 2131296551;
}
