/*
 * Gives each screen or item layout a unique int identifier, held as a public static field of the
 * package-private final class layout. The 87 fields run from 2131689473 to 2131689559, rise by one
 * per field in ASCII name order, and stay well clear of the id table's range. As static but not
 * final fields, they are read at run time and cannot be switch case labels.
 */
package com.galbelix.exports;

/** Declaration of all identifiers for visual elements, i.e. GUI items and screen layouts, defined in
 * resources with XML files. */
final class layout {
    /**
     * The 26 abc_ fields take 2131689473 to 2131689498. abc_action_bar_title_item comes first and
     * abc_select_dialog_material comes last, following plain ASCII name order.
     */
    public static int abc_action_bar_title_item = 2131689473;

    public static int abc_action_bar_up_container = 2131689474;

    public static int abc_action_menu_item_layout = 2131689475;

    public static int abc_action_menu_layout = 2131689476;

    public static int abc_action_mode_bar = 2131689477;

    public static int abc_action_mode_close_item_material = 2131689478;

    public static int abc_activity_chooser_view = 2131689479;

    public static int abc_activity_chooser_view_list_item = 2131689480;

    public static int abc_alert_dialog_button_bar_material = 2131689481;

    public static int abc_alert_dialog_material = 2131689482;

    public static int abc_alert_dialog_title_material = 2131689483;

    public static int abc_dialog_title_material = 2131689484;

    public static int abc_expanded_menu_layout = 2131689485;

    public static int abc_list_menu_item_checkbox = 2131689486;

    public static int abc_list_menu_item_icon = 2131689487;

    public static int abc_list_menu_item_layout = 2131689488;

    public static int abc_list_menu_item_radio = 2131689489;

    public static int abc_popup_menu_header_item_layout = 2131689490;

    public static int abc_popup_menu_item_layout = 2131689491;

    public static int abc_screen_content_include = 2131689492;

    public static int abc_screen_simple = 2131689493;

    public static int abc_screen_simple_overlay_action_mode = 2131689494;

    public static int abc_screen_toolbar = 2131689495;

    public static int abc_search_dropdown_item_icons_2line = 2131689496;

    public static int abc_search_view = 2131689497;

    public static int abc_select_dialog_material = 2131689498;

    /**
     * bind_choose_view (2131689499) and bind_phone_acc_view (2131689500) follow the last abc_
     * field directly, because "bi" sorts after "ab".
     */
    public static int bind_choose_view = 2131689499;

    public static int bind_phone_acc_view = 2131689500;

    public static int cast_expanded_controller_activity = 2131689501;

    public static int cast_help_text = 2131689502;

    public static int cast_intro_overlay = 2131689503;

    public static int cast_mini_controller = 2131689504;

    public static int cast_tracks_chooser_dialog_layout = 2131689505;

    public static int cast_tracks_chooser_dialog_row_layout = 2131689506;

    /**
     * change_password_success (2131689507) and sure_change_password_view (2131689556) are distinct
     * layouts; the shared words do not make their values adjacent.
     */
    public static int change_password_success = 2131689507;

    public static int com_facebook_activity_layout = 2131689508;

    public static int com_facebook_device_auth_dialog_fragment = 2131689509;

    public static int com_facebook_login_fragment = 2131689510;

    public static int com_facebook_smart_device_dialog_fragment = 2131689511;

    public static int com_facebook_tooltip_bubble = 2131689512;

    public static int floating_item_view = 2131689513;

    public static int forget_password_view = 2131689514;

    public static int libraries_social_licenses_license = 2131689515;

    public static int libraries_social_licenses_license_activity = 2131689516;

    public static int libraries_social_licenses_license_menu_activity = 2131689517;

    public static int license_menu_activity_no_licenses = 2131689518;

    /**
     * The four login_ fields take 2131689519 to 2131689522, and the login_dialog_main_view layout
     * is distinct from both login_choose_view and login_mobile_view.
     */
    public static int login_bind_view = 2131689519;

    public static int login_choose_view = 2131689520;

    public static int login_dialog_main_view = 2131689521;

    public static int login_mobile_view = 2131689522;

    public static int messenger_button_send_blue_large = 2131689523;

    public static int messenger_button_send_blue_round = 2131689524;

    public static int messenger_button_send_blue_small = 2131689525;

    public static int messenger_button_send_white_large = 2131689526;

    public static int messenger_button_send_white_round = 2131689527;

    public static int messenger_button_send_white_small = 2131689528;

    /**
     * The fifteen notification_ fields span 2131689529 to 2131689543, from notification_action to
     * notification_template_part_time.
     */
    public static int notification_action = 2131689529;

    public static int notification_action_tombstone = 2131689530;

    public static int notification_media_action = 2131689531;

    public static int notification_media_cancel_action = 2131689532;

    public static int notification_template_big_media = 2131689533;

    public static int notification_template_big_media_custom = 2131689534;

    public static int notification_template_big_media_narrow = 2131689535;

    public static int notification_template_big_media_narrow_custom = 2131689536;

    public static int notification_template_custom_big = 2131689537;

    public static int notification_template_icon_group = 2131689538;

    public static int notification_template_lines_media = 2131689539;

    public static int notification_template_media = 2131689540;

    public static int notification_template_media_custom = 2131689541;

    public static int notification_template_part_chronometer = 2131689542;

    public static int notification_template_part_time = 2131689543;

    public static int place_autocomplete_fragment = 2131689544;

    public static int place_autocomplete_item_powered_by_google = 2131689545;

    public static int place_autocomplete_item_prediction = 2131689546;

    /**
     * Same name as the place_autocomplete_progress field in the id table, but a different value:
     * 2131689547 here versus 2131493070 there.
     */
    public static int place_autocomplete_progress = 2131689547;

    public static int reg_mail_view = 2131689548;

    public static int reg_mobile_view = 2131689549;

    public static int select_dialog_item_material = 2131689550;

    public static int select_dialog_multichoice_material = 2131689551;

    public static int select_dialog_singlechoice_material = 2131689552;

    public static int spiner_item_layout = 2131689553;

    public static int spiner_window_layout = 2131689554;

    public static int support_simple_spinner_dropdown_item = 2131689555;

    public static int sure_change_password_view = 2131689556;

    public static int tooltip = 2131689557;

    public static int wait_layout_progress = 2131689558;

    /**
     * Last and highest value, 2131689559, equal to the first layout value plus 86, since the 87
     * fields each add one.
     */
    public static int wallet_test_layout = 2131689559;
}
