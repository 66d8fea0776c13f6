package com.zalnonex.libpipes;

/**
 * Layout resource IDs, one per layout, numbered consecutively in name order from 0x7f030000 to
 * 0x7f03002f. Each value must equal the ID in the generated resource table. A value that differs
 * points at a different layout, or at none. Values must also stay distinct, or two names would
 * load the same layout.
 */
public final class LayoutIds {
    // Layout resource ID: app:layout/abc_action_bar_title_item
    public static final int abc_action_bar_title_item = 0x7f030000;

    // Layout resource ID: app:layout/abc_action_bar_up_container
    public static final int abc_action_bar_up_container = 0x7f030001;

    // Layout resource ID: app:layout/abc_action_bar_view_list_nav_layout
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;

    // Layout resource ID: app:layout/abc_action_menu_item_layout
    public static final int abc_action_menu_item_layout = 0x7f030003;

    // Layout resource ID: app:layout/abc_action_menu_layout
    public static final int abc_action_menu_layout = 0x7f030004;

    // Layout resource ID: app:layout/abc_action_mode_bar
    public static final int abc_action_mode_bar = 0x7f030005;

    // Layout resource ID: app:layout/abc_action_mode_close_item_material
    public static final int abc_action_mode_close_item_material = 0x7f030006;

    // Layout resource ID: app:layout/abc_activity_chooser_view
    public static final int abc_activity_chooser_view = 0x7f030007;

    // Layout resource ID: app:layout/abc_activity_chooser_view_list_item
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;

    // Layout resource ID: app:layout/abc_alert_dialog_button_bar_material
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;

    // Layout resource ID: app:layout/abc_alert_dialog_material
    public static final int abc_alert_dialog_material = 0x7f03000a;

    // Layout resource ID: app:layout/abc_dialog_title_material
    public static final int abc_dialog_title_material = 0x7f03000b;

    // Layout resource ID: app:layout/abc_expanded_menu_layout
    public static final int abc_expanded_menu_layout = 0x7f03000c;

    // Layout resource ID: app:layout/abc_list_menu_item_checkbox
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;

    // Layout resource ID: app:layout/abc_list_menu_item_icon
    public static final int abc_list_menu_item_icon = 0x7f03000e;

    // Layout resource ID: app:layout/abc_list_menu_item_layout
    public static final int abc_list_menu_item_layout = 0x7f03000f;

    // Layout resource ID: app:layout/abc_list_menu_item_radio
    public static final int abc_list_menu_item_radio = 0x7f030010;

    // Layout resource ID: app:layout/abc_popup_menu_item_layout
    public static final int abc_popup_menu_item_layout = 0x7f030011;

    // Layout resource ID: app:layout/abc_screen_content_include
    public static final int abc_screen_content_include = 0x7f030012;

    // Layout resource ID: app:layout/abc_screen_simple
    public static final int abc_screen_simple = 0x7f030013;

    // Layout resource ID: app:layout/abc_screen_simple_overlay_action_mode
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;

    // Layout resource ID: app:layout/abc_screen_toolbar
    public static final int abc_screen_toolbar = 0x7f030015;

    // Layout resource ID: app:layout/abc_search_dropdown_item_icons_2line
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;

    // Layout resource ID: app:layout/abc_search_view
    public static final int abc_search_view = 0x7f030017;

    // Layout resource ID: app:layout/abc_select_dialog_material
    public static final int abc_select_dialog_material = 0x7f030018;

    // Layout resource ID: app:layout/actionbar_loading
    public static final int actionbar_loading = 0x7f030019;

    // Layout resource ID: app:layout/feedback_dialog
    public static final int feedback_dialog = 0x7f03001a;

    // Layout resource ID: app:layout/loading
    public static final int loading = 0x7f03001b;

    // Layout resource ID: app:layout/loading_error
    public static final int loading_error = 0x7f03001c;

    // Layout resource ID: app:layout/native_ad_300x150
    public static final int native_ad_300x150;

    // Layout resource ID: app:layout/native_ad_300x75
    public static final int native_ad_300x75;

    // Layout resource ID: app:layout/native_ad_320x100
    public static final int native_ad_320x100;

    // Layout resource ID: app:layout/notification_media_action
    public static final int notification_media_action = 0x7f030020;

    // Layout resource ID: app:layout/notification_media_cancel_action
    public static final int notification_media_cancel_action = 0x7f030021;

    // Layout resource ID: app:layout/notification_template_big_media
    public static final int notification_template_big_media = 0x7f030022;

    // Layout resource ID: app:layout/notification_template_big_media_narrow
    public static final int notification_template_big_media_narrow = 0x7f030023;

    // Layout resource ID: app:layout/notification_template_lines
    public static final int notification_template_lines = 0x7f030024;

    // Layout resource ID: app:layout/notification_template_media
    public static final int notification_template_media = 0x7f030025;

    // Layout resource ID: app:layout/notification_template_part_chronometer
    public static final int notification_template_part_chronometer = 0x7f030026;

    // Layout resource ID: app:layout/notification_template_part_time
    public static final int notification_template_part_time = 0x7f030027;

    // Layout resource ID: app:layout/post_feedback
    public static final int post_feedback = 0x7f030028;

    // Layout resource ID: app:layout/select_dialog_item_material
    public static final int select_dialog_item_material = 0x7f030029;

    // Layout resource ID: app:layout/select_dialog_multichoice_material
    public static final int select_dialog_multichoice_material = 0x7f03002a;

    // Layout resource ID: app:layout/select_dialog_singlechoice_material
    public static final int select_dialog_singlechoice_material = 0x7f03002b;

    // Layout resource ID: app:layout/share_activity
    public static final int share_activity = 0x7f03002c;

    // Layout resource ID: app:layout/share_groupheader_item
    public static final int share_groupheader_item = 0x7f03002d;

    // Layout resource ID: app:layout/share_item
    public static final int share_item = 0x7f03002e;

    // Layout resource ID: app:layout/support_simple_spinner_dropdown_item
    public static final int support_simple_spinner_dropdown_item = 0x7f03002f;

    static {
        // These three fill the slots between loading_error (0x7f03001c) and
        // notification_media_action (0x7f030020), so the sequence has no gaps. Because they are
        // set in this block rather than inline, they are not compile-time constants. They cannot
        // be switch case labels, and other classes read them at run time instead of copying the
        // number in. Changing one here changes what every caller sees, with no recompile of the
        // callers.
        native_ad_300x150 = 0x7f03001d;
        native_ad_300x75 = 0x7f03001e;
        native_ad_320x100 = 0x7f03001f;
    }
}
