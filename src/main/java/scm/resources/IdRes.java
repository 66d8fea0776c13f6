/*
 * Holds named int identifier constants, all public static final literals, with values from
 * 2131623936 (action_bar_activity_content) to 2131624054 (item_divider). Fields are grouped partly
 * by name and partly by purpose, not by value. A field's position therefore says nothing about its
 * number.
 */
package scm.resources;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here only takes effect once those classes are recompiled too.
 */
final public class IdRes {
	/**
	 * action_divider (2131624038) lies far from other action_ entries such as action_menu_divider
	 * (2131623938), so related names do not imply neighbouring values.
	 */
	public static final int action_divider = 2131624038;

	public static final int action_menu_presenter = 2131623939;


	/**
	 * Mostly alphabetical by name from here on, while values jump around: action_bar is 2131624010
	 * but the next field, action_bar_activity_content, is 2131623936.
	 */
	public static final int action_bar = 2131624010;
	public static final int action_bar_activity_content = 2131623936;
	public static final int action_bar_container = 2131624009;
	public static final int action_bar_root = 2131624005;
	public static final int action_bar_spinner = 2131623937;
	public static final int action_bar_subtitle = 2131623979;
	public static final int action_bar_title = 2131623978;
	public static final int action_context_bar = 2131624011;
	public static final int action_menu_divider = 2131623938;
	public static final int action_mode_bar = 2131624007;
	public static final int action_mode_bar_stub = 2131624006;
	public static final int action_mode_close_button = 2131623980;
	public static final int activity_chooser_view_content = 2131623981;
	/**
	 * adjust_height and adjust_width take consecutive values 2131623965 and 2131623966.
	 */
	public static final int adjust_height = 2131623965;
	public static final int adjust_width = 2131623966;
	public static final int alertTitle = 2131623993;
	public static final int always = 2131623967;
	public static final int beginning = 2131623962;
	public static final int buttonPanel = 2131623988;
	public static final int checkbox = 2131624002;
	public static final int collapseActionView = 2131623968;
	public static final int contentPanel = 2131623994;
	public static final int custom = 2131624000;
	public static final int customPanel = 2131623999;
	public static final int decor_content_parent = 2131624008;
	public static final int default_activity_button = 2131623984;
	public static final int disableHome = 2131623949;
	public static final int edit_query = 2131624012;
	public static final int end = 2131623963;
	public static final int end_padder = 2131624046;
	public static final int expand_activities_button = 2131623982;
	public static final int expanded_menu = 2131624001;
	/**
	 * feedback_dialog, feedback_thanks, feedback_ratingtext, feedback_ratingbar and
	 * feedback_feedback form the gapless run 2131624025 to 2131624029. feedback_marketcopy sits
	 * apart at 2131624047.
	 */
	public static final int feedback_dialog = 2131624025;
	public static final int feedback_feedback = 2131624029;
	public static final int feedback_marketcopy = 2131624047;
	public static final int feedback_ratingbar = 2131624028;
	public static final int feedback_ratingtext = 2131624027;
	public static final int feedback_thanks = 2131624026;
	public static final int home = 2131623940;
	public static final int homeAsUp = 2131623950;
	public static final int icon = 2131623986;
	public static final int ifRoom = 2131623969;
	public static final int image = 2131623983;
	public static final int item_touch_helper_previous_elevation = 2131623941;
	/**
	 * line1, time, text2 and line3 hold 2131624039, 2131624040, 2131624042 and 2131624043.
	 * chronometer, declared further down, fills 2131624041 between them.
	 */
	public static final int line1 = 2131624039;
	public static final int line3 = 2131624043;
	public static final int listMode = 2131623946;
	public static final int list_item = 2131623985;
	public static final int media_actions = 2131624037;
	public static final int middle = 2131623964;
	public static final int multiply = 2131623957;
	public static final int never = 2131623970;
	public static final int none = 2131623951;
	public static final int normal = 2131623947;
	public static final int parentPanel = 2131623990;
	public static final int progress_circular = 2131623942;
	public static final int progress_horizontal = 2131623943;
	public static final int radio = 2131624004;
	public static final int screen = 2131623958;
	public static final int scrollIndicatorDown = 2131623998;
	public static final int scrollIndicatorUp = 2131623995;
	public static final int scrollView = 2131623996;
	/**
	 * The search_ fields occupy 2131624013 to 2131624023 with no gap, and submit_area, declared
	 * below, fills 2131624021 inside that run.
	 */
	public static final int search_badge = 2131624014;
	public static final int search_bar = 2131624013;
	public static final int search_button = 2131624015;
	public static final int search_close_btn = 2131624020;
	public static final int search_edit_frame = 2131624016;
	public static final int search_go_btn = 2131624022;
	public static final int search_mag_icon = 2131624017;
	public static final int search_plate = 2131624018;
	public static final int search_src_text = 2131624019;
	public static final int search_voice_btn = 2131624023;
	public static final int select_dialog_listview = 2131624024;
	public static final int shortcut = 2131624003;
	public static final int showCustom = 2131623952;
	public static final int showHome = 2131623953;
	public static final int showTitle = 2131623954;
	public static final int spacer = 2131623989;
	public static final int split_action_bar = 2131623944;
	/**
	 * src_atop, src_in and src_over are consecutive at 2131623959 to 2131623961, right after
	 * multiply (2131623957) and screen (2131623958).
	 */
	public static final int src_atop = 2131623959;
	public static final int src_in = 2131623960;
	public static final int src_over = 2131623961;
	public static final int status_bar_latest_event_content = 2131624036;
	public static final int submit_area = 2131624021;
	public static final int tabMode = 2131623948;
	public static final int textSpacerNoButtons = 2131623997;
	public static final int text2 = 2131624042;
	public static final int time = 2131624040;
	public static final int title = 2131623987;
	public static final int title_template = 2131623992;
	public static final int topPanel = 2131623991;
	public static final int up = 2131623945;
	public static final int useLogo = 2131623955;
	public static final int withText = 2131623971;
	public static final int wrap_content = 2131623956;


	/**
	 * TextView01, ProgressBar01 and retry_button are consecutive, 2131624030 to 2131624032.
	 */
	public static final int TextView01 = 2131624030;
	public static final int ProgressBar01 = 2131624031;
	public static final int retry_button = 2131624032;

	/**
	 * This group is not in value order: action0 and cancel_action are 2131624034 and 2131624035,
	 * while text and info take 2131624044 and 2131624045.
	 */
	public static final int action0 = 2131624034;
	public static final int text = 2131624044;
	public static final int info = 2131624045;
	public static final int cancel_action = 2131624035;
	public static final int chronometer = 2131624041;

	/**
	 * These seven fields fill 2131624048 (titleText) through 2131624054 (item_divider) without a
	 * gap, ending at the highest value in the class.
	 */
	public static final int previewImage = 2131624049;
	public static final int text1 = 2131624053;
	public static final int optionList = 2131624051;
	public static final int attribution = 2131624050;
	public static final int item_title = 2131624052;
	public static final int item_divider = 2131624054;
	public static final int titleText = 2131624048;


}
