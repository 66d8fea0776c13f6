/*
 * Holds named int identifier constants, all public static final literals between 2131165184 and
 * 2131165385. In several prefix groups the values rise in alphabetical order of name even though
 * the declarations are shuffled. Declaration order therefore gives no hint of value order.
 */
package scm.resources;

/**
 * As compile-time constants, these values are copied into reading classes when they compile, so an
 * edit here needs those classes rebuilt.
 */
final public class StringRes {
	/**
	 * The abc_ fields are declared in value order and run without a gap from 2131165184 to
	 * 2131165202, one per field.
	 */
	public static final int abc_action_bar_home_description = 2131165184;
	public static final int abc_action_bar_home_description_format = 2131165185;
	public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
	public static final int abc_action_bar_up_description = 2131165187;
	public static final int abc_action_menu_overflow_description = 2131165188;
	public static final int abc_action_mode_done = 2131165189;
	public static final int abc_activity_chooser_view_see_all = 2131165190;
	public static final int abc_activitychooserview_choose_application = 2131165191;
	public static final int abc_capital_off = 2131165192;
	public static final int abc_capital_on = 2131165193;
	public static final int abc_search_hint = 2131165194;
	public static final int abc_searchview_description_clear = 2131165195;
	public static final int abc_searchview_description_query = 2131165196;
	public static final int abc_searchview_description_search = 2131165197;
	public static final int abc_searchview_description_submit = 2131165198;
	public static final int abc_searchview_description_voice = 2131165199;
	public static final int abc_shareactionprovider_share_with = 2131165200;
	public static final int abc_shareactionprovider_share_with_application = 2131165201;
	public static final int abc_toolbar_collapse_description = 2131165202;

	public static final int status_bar_notification_info_overflow = 2131165232;

	/**
	 * The feedback_ fields cover 2131165266 to 2131165277 with no gap. Sorted by name (clipboard,
	 * input, no, simple_cancel and so on), their values rise by one each: feedback_simple_title is
	 * 2131165271 and feedback_tap is 2131165272.
	 */
	public static final int feedback_simple_title = 2131165271;
	public static final int feedback_simple_message = 2131165270;
	public static final int feedback_simple_cancel = 2131165269;


	public static final int feedback_no = 2131165268;
	public static final int feedback_text = 2131165273;
	public static final int feedback_tap = 2131165272;

	public static final int feedback_yes = 2131165276;

	public static final int feedback_your_rating = 2131165277;
	public static final int feedback_text_after = 2131165274;
	public static final int feedback_input = 2131165267;

	public static final int feedback_thanks = 2131165275;
	public static final int feedback_clipboard = 2131165266;

	/**
	 * tos_continue and tos_quit are consecutive at 2131165333 and 2131165334, right after top_apps
	 * at 2131165332.
	 */
	public static final int tos_continue = 2131165333;

	public static final int tos_quit = 2131165334;
	public static final int confirm = 2131165255;

	/**
	 * Values here are scattered: other_apps, please_update and preferences are 2131165307 to
	 * 2131165309, while attribution1 and attribution2 are 2131165239 and 2131165240.
	 */
	public static final int justgallery = 2131165288;
	public static final int preferences = 2131165309;
	public static final int other_apps = 2131165307;
	public static final int please_update = 2131165308;
	public static final int top_apps = 2131165332;
	public static final int image_saved = 2131165233;
	public static final int attribution1 = 2131165239;
	public static final int attribution2 = 2131165240;


	/**
	 * The format_time_ fields span 2131165279 (days_ago) to 2131165285 (yesterday), rising in
	 * alphabetical order of suffix rather than declaration order.
	 */
	public static final int format_time_hours_ago = 2131165281;
	public static final int format_time_days_hours_ago = 2131165280;
	public static final int format_time_yesterday = 2131165285;
	public static final int format_time_days_ago = 2131165279;


	public static final int format_time_hours_min_ago = 2131165282;


	public static final int format_time_minutes_ago = 2131165283;
	public static final int format_time_seconds_ago = 2131165284;

	public static final int loading = 2131165293;
	public static final int loading_error = 2131165294;

	public static final int retry = 2131165316;
	public static final int save = 2131165318;
	/**
	 * accept (2131165347) and decline (2131165367) are far apart; decline instead directly follows
	 * create_calendar_title at 2131165366.
	 */
	public static final int accept = 2131165347;

	public static final int decline = 2131165367;

	public static final int create_calendar_title = 2131165366;
	public static final int create_calendar_message = 2131165365;

	public static final int complete_action_using = 2131165254;

	public static final int fileprovider_image_folder = 2131165369;
	public static final int store_picture_message = 2131165384;
	public static final int store_picture_title = 2131165385;


	/**
	 * interstitial_in_app (2131165377) is declared before interstitial_exit (2131165376), the
	 * reverse of value order. The two auth_ fields likewise appear as 2131165360 then 2131165359.
	 */
	public static final int interstitial_in_app = 2131165377;
	public static final int interstitial_exit = 2131165376;
	public static final int auth_google_play_services_client_google_display_name = 2131165360;
	public static final int auth_google_play_services_client_facebook_display_name = 2131165359;
	public static final int common_google_play_services_unknown_issue = 2131165220;

	/**
	 * The scm_ fields take 2131165319 to 2131165323 in alphabetical order of name, from scm_about
	 * to scm_share.
	 */
	public static final int scm_about = 2131165319;
	public static final int scm_really_cool = 2131165321;
	public static final int scm_app_for_android = 2131165320;
	public static final int scm_share = 2131165323;
	public static final int scm_send_friend = 2131165322;

}
