/*
 * Holds int constants for Android view IDs, one public static final field per ID, each commented
 * with the app:id name it matches except ad_placeholder. Nearly every field is set by a literal in
 * its declaration, which makes it a compile-time constant: javac copies its value into every class
 * that reads it, so changing a value here only takes effect in those classes once they are
 * recompiled. ad_placeholder is the exception; it is assigned in the static initializer and is
 * read from this class at run time.
 */
package com.zalnonex.libpipes;

/**
 * The class has no methods and no instance fields; it only groups the values under one name.
 */
public final class ViewIds {
    // app:id/action0
    public static final int action0 = 0x7f0e0062;

    // app:id/action_bar
    public static final int action_bar = 0x7f0e004a;

    // app:id/action_bar_activity_content
    public static final int action_bar_activity_content = 0x7f0e0000;

    // app:id/action_bar_container
    public static final int action_bar_container = 0x7f0e0049;

    // app:id/action_bar_root
    public static final int action_bar_root = 0x7f0e0045;

    // app:id/action_bar_spinner
    public static final int action_bar_spinner = 0x7f0e0001;

    // app:id/action_bar_subtitle
    public static final int action_bar_subtitle = 0x7f0e002b;

    // app:id/action_bar_title
    public static final int action_bar_title = 0x7f0e002a;

    // app:id/action_context_bar
    public static final int action_context_bar = 0x7f0e004b;

    // app:id/action_divider
    public static final int action_divider = 0x7f0e0066;

    // app:id/action_menu_divider
    public static final int action_menu_divider = 0x7f0e0002;

    // app:id/action_menu_presenter
    public static final int action_menu_presenter = 0x7f0e0003;

    // app:id/action_mode_bar
    public static final int action_mode_bar = 0x7f0e0047;

    // app:id/action_mode_bar_stub
    public static final int action_mode_bar_stub = 0x7f0e0046;

    // app:id/action_mode_close_button
    public static final int action_mode_close_button = 0x7f0e002c;

    // app:id/activity_chooser_view_content
    public static final int activity_chooser_view_content = 0x7f0e002d;

    // app:id/adjust_height
    public static final int adjust_height = 0x7f0e001d;

    // app:id/adjust_width
    public static final int adjust_width = 0x7f0e001e;

    // app:id/alertTitle
    public static final int alertTitle = 0x7f0e0039;

    // app:id/always
    public static final int always = 0x7f0e001f;

    // app:id/attribution
    public static final int attribution = 0x7f0e0072;

    // app:id/auto
    public static final int auto = 0x7f0e0027;

    // app:id/beginning
    public static final int beginning = 0x7f0e001a;

    // app:id/buttonPanel
    public static final int buttonPanel = 0x7f0e0034;

    // app:id/cancel_action
    public static final int cancel_action = 0x7f0e0063;

    // app:id/checkbox
    public static final int checkbox = 0x7f0e0042;

    // app:id/chronometer
    public static final int chronometer = 0x7f0e0069;

    // app:id/collapseActionView
    public static final int collapseActionView = 0x7f0e0020;

    // app:id/contentPanel
    public static final int contentPanel = 0x7f0e003a;

    // app:id/custom
    public static final int custom = 0x7f0e0040;

    // app:id/customPanel
    public static final int customPanel = 0x7f0e003f;

    // app:id/dark
    public static final int dark = 0x7f0e0028;

    // app:id/decor_content_parent
    public static final int decor_content_parent = 0x7f0e0048;

    // app:id/default_activity_button
    public static final int default_activity_button = 0x7f0e0030;

    // app:id/disableHome
    public static final int disableHome = 0x7f0e000d;

    // app:id/edit_query
    public static final int edit_query = 0x7f0e004c;

    // app:id/end
    public static final int end = 0x7f0e001b;

    // app:id/end_padder
    public static final int end_padder = 0x7f0e006e;

    // app:id/expand_activities_button
    public static final int expand_activities_button = 0x7f0e002e;

    // app:id/expanded_menu
    public static final int expanded_menu = 0x7f0e0041;

    // app:id/feedback_dialog
    public static final int feedback_dialog = 0x7f0e0059;

    // app:id/feedback_feedback
    public static final int feedback_feedback = 0x7f0e005d;

    // app:id/feedback_marketcopy
    public static final int feedback_marketcopy = 0x7f0e006f;

    // app:id/feedback_ratingbar
    public static final int feedback_ratingbar = 0x7f0e005c;

    // app:id/feedback_ratingtext
    public static final int feedback_ratingtext = 0x7f0e005b;

    // app:id/feedback_thanks
    public static final int feedback_thanks = 0x7f0e005a;

    // app:id/home
    public static final int home = 0x7f0e0004;

    // app:id/homeAsUp
    public static final int homeAsUp = 0x7f0e000e;

    // app:id/icon
    public static final int icon = 0x7f0e0032;

    // app:id/icon_only
    public static final int icon_only = 0x7f0e0024;

    // app:id/ifRoom
    public static final int ifRoom = 0x7f0e0021;

    // app:id/image
    public static final int image = 0x7f0e002f;

    // app:id/info
    public static final int info = 0x7f0e006d;

    // app:id/item_divider
    public static final int item_divider = 0x7f0e0076;

    // app:id/item_title
    public static final int item_title = 0x7f0e0074;

    // app:id/item_touch_helper_previous_elevation
    public static final int item_touch_helper_previous_elevation = 0x7f0e0005;

    // app:id/light
    public static final int light = 0x7f0e0029;

    // app:id/line1
    public static final int line1 = 0x7f0e0067;

    // app:id/line3
    public static final int line3 = 0x7f0e006b;

    // app:id/listMode
    public static final int listMode = 0x7f0e000a;

    // app:id/list_item
    public static final int list_item = 0x7f0e0031;

    // app:id/media_actions
    public static final int media_actions = 0x7f0e0065;

    // app:id/middle
    public static final int middle = 0x7f0e001c;

    // app:id/multiply
    public static final int multiply = 0x7f0e0015;

    // app:id/never
    public static final int never = 0x7f0e0022;

    // app:id/none
    public static final int none = 0x7f0e000f;

    // app:id/normal
    public static final int normal = 0x7f0e000b;

    // app:id/optionList
    public static final int optionList = 0x7f0e0073;

    // app:id/parentPanel
    public static final int parentPanel = 0x7f0e0036;

    // app:id/previewImage
    public static final int previewImage = 0x7f0e0071;

    // app:id/progress_circular
    public static final int progress_circular = 0x7f0e0006;

    // app:id/progress_horizontal
    public static final int progress_horizontal = 0x7f0e0007;

    // app:id/radio
    public static final int radio = 0x7f0e0044;

    // app:id/retry_button
    public static final int retry_button = 0x7f0e0060;

    // app:id/screen
    public static final int screen = 0x7f0e0016;

    // app:id/scrollIndicatorDown
    public static final int scrollIndicatorDown = 0x7f0e003e;

    // app:id/scrollIndicatorUp
    public static final int scrollIndicatorUp = 0x7f0e003b;

    // app:id/scrollView
    public static final int scrollView = 0x7f0e003c;

    // app:id/search_badge
    public static final int search_badge = 0x7f0e004e;

    // app:id/search_bar
    public static final int search_bar = 0x7f0e004d;

    // app:id/search_button
    public static final int search_button = 0x7f0e004f;

    // app:id/search_close_btn
    public static final int search_close_btn = 0x7f0e0054;

    // app:id/search_edit_frame
    public static final int search_edit_frame = 0x7f0e0050;

    // app:id/search_go_btn
    public static final int search_go_btn = 0x7f0e0056;

    // app:id/search_mag_icon
    public static final int search_mag_icon = 0x7f0e0051;

    // app:id/search_plate
    public static final int search_plate = 0x7f0e0052;

    // app:id/search_src_text
    public static final int search_src_text = 0x7f0e0053;

    // app:id/search_voice_btn
    public static final int search_voice_btn = 0x7f0e0057;

    // app:id/select_dialog_listview
    public static final int select_dialog_listview = 0x7f0e0058;

    // app:id/shortcut
    public static final int shortcut = 0x7f0e0043;

    // app:id/showCustom
    public static final int showCustom = 0x7f0e0010;

    // app:id/showHome
    public static final int showHome = 0x7f0e0011;

    // app:id/showTitle
    public static final int showTitle = 0x7f0e0012;

    // app:id/spacer
    public static final int spacer = 0x7f0e0035;

    // app:id/split_action_bar
    public static final int split_action_bar = 0x7f0e0008;

    // app:id/src_atop
    public static final int src_atop = 0x7f0e0017;

    // app:id/src_in
    public static final int src_in = 0x7f0e0018;

    // app:id/src_over
    public static final int src_over = 0x7f0e0019;

    // app:id/standard
    public static final int standard = 0x7f0e0025;

    // app:id/status_bar_latest_event_content
    public static final int status_bar_latest_event_content = 0x7f0e0064;

    // app:id/submit_area
    public static final int submit_area = 0x7f0e0055;

    // app:id/tabMode
    public static final int tabMode = 0x7f0e000c;

    // app:id/text
    public static final int text = 0x7f0e006c;

    // app:id/text1
    public static final int text1 = 0x7f0e0075;

    // app:id/text2
    public static final int text2 = 0x7f0e006a;

    // app:id/textSpacerNoButtons
    public static final int textSpacerNoButtons = 0x7f0e003d;

    // app:id/time
    public static final int time = 0x7f0e0068;

    // app:id/title
    public static final int title = 0x7f0e0033;

    // app:id/titleText
    public static final int titleText = 0x7f0e0070;

    // app:id/title_template
    public static final int title_template = 0x7f0e0038;

    // app:id/topPanel
    public static final int topPanel = 0x7f0e0037;

    // app:id/up
    public static final int up = 0x7f0e0009;

    // app:id/useLogo
    public static final int useLogo = 0x7f0e0013;

    // app:id/wide
    public static final int wide = 0x7f0e0026;

    // app:id/withText
    public static final int withText = 0x7f0e0023;

    // app:id/wrap_content
    public static final int wrap_content = 0x7f0e0014;

    // app:id/ProgressBar01
    public static final int ProgressBar01 = 0x7f0e005f;

    // app:id/TextView01
    public static final int TextView01 = 0x7f0e005e;

    /**
     * This is a blank final with no initializer, so Java does not treat it as a constant variable.
     * It cannot be used as a switch case label, and code that reads it gets the value when this
     * class is initialized rather than having it copied in at compile time.
     */
    public static final int ad_placeholder;
    static {
        // The static initializer makes the single assignment a blank static final allows; another
        // assignment anywhere else would not compile.
        ad_placeholder = 0x7f0e0061;
    }
}
