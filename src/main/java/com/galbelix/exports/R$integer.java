package com.galbelix.exports;

/** Declaration of all identifiers for simple values defined in resources
 * with name/value pair. */
final class integer {
    /**
     * 2131558401 is 0x7F0D0001. The type byte 0x0D keeps these values apart from the ids and
     * layouts.
     */
    public static int abc_config_activityDefaultDur = 2131558401;

    public static int abc_config_activityShortDur = 2131558402;

    public static int cancel_button_image_alpha = 2131558403;

    public static int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131558404;

    public static int config_tooltipAnimTime = 2131558405;

    public static int google_play_services_version = 2131558406;

    public static int status_bar_notification_info_maxnum = 2131558407;
}
