/*
 * Lists string resource ids of this package's R class as constants, each field named after and
 * holding the R.string id of the same name. The values are ids, not texts, so they must go through
 * Resources (for example getString) to give the words shown. A new key needs both a resource and a
 * field here with the same name.
 */
package com.zalnonex.libpipes;

/** The string resources of the game's texts. */
public final class LabelKeys {
    public static final int achievement_color_mixer = R.string.achievement_color_mixer;
    public static final int animations_off = R.string.animations_off;
    public static final int animations_on = R.string.animations_on;
    public static final int app_name = R.string.app_name;
    public static final int authority = R.string.authority;
    public static final int back = R.string.back;
    public static final int billing_error_consume = R.string.billing_error_consume;
    public static final int billing_error_purchase = R.string.billing_error_purchase;
    public static final int billing_error_store = R.string.billing_error_store;
    public static final int billing_purchase_completed = R.string.billing_purchase_completed;
    public static final int billing_store_not_available = R.string.billing_store_not_available;
    public static final int chartboost_app_id = R.string.chartboost_app_id;
    public static final int chartboost_sig = R.string.chartboost_sig;
    public static final int click_light_bulb = R.string.click_light_bulb;
    public static final int congratulations = R.string.congratulations;
    public static final int continue_game = R.string.continue_game;
    public static final int current_streak = R.string.current_streak;
    public static final int daily_puzzle_already_solved = R.string.daily_puzzle_already_solved;
    public static final int daily_puzzle_not_solved = R.string.daily_puzzle_not_solved;
    /**
     * daily_puzzle comes after its two longer variants, so the list is not strictly alphabetical;
     * look a key up by name rather than by position.
     */
    public static final int daily_puzzle = R.string.daily_puzzle;
    /**
     * Four difficulty labels, in alphabetical order of their names.
     */
    public static final int dif_easy = R.string.dif_easy;
    public static final int dif_hard = R.string.dif_hard;
    public static final int dif_insane = R.string.dif_insane;
    public static final int dif_medium = R.string.dif_medium;
    public static final int finished = R.string.finished;
    public static final int generating = R.string.generating;
    public static final int hints_added = R.string.hints_added;
    public static final int iab_id = R.string.iab_id;
    public static final int loading = R.string.loading;
    public static final int longest_streak = R.string.longest_streak;
    public static final int need_hint = R.string.need_hint;
    public static final int next_level = R.string.next_level;
    public static final int ok = R.string.ok;
    public static final int price_free = R.string.price_free;
    public static final int quick_game = R.string.quick_game;
    public static final int quit_game = R.string.quit_game;
    public static final int reengagement_message = R.string.reengagement_message;
    public static final int reengagement_title = R.string.reengagement_title;
    public static final int share_dialog_title = R.string.share_dialog_title;
    public static final int share_text = R.string.share_text;
    public static final int share_url = R.string.share_url;
    public static final int solve = R.string.solve;
    public static final int solve_again = R.string.solve_again;
    public static final int sound_off = R.string.sound_off;
    public static final int sound_on = R.string.sound_on;
    public static final int start = R.string.start;
    /**
     * The eleven tutorial_ keys, sorted by name.
     */
    public static final int tutorial_bridge = R.string.tutorial_bridge;
    public static final int tutorial_dont_use_all = R.string.tutorial_dont_use_all;
    public static final int tutorial_hint_click = R.string.tutorial_hint_click;
    public static final int tutorial_hint_limited = R.string.tutorial_hint_limited;
    public static final int tutorial_mixing1 = R.string.tutorial_mixing1;
    public static final int tutorial_mixing2 = R.string.tutorial_mixing2;
    public static final int tutorial_rotate_ends = R.string.tutorial_rotate_ends;
    public static final int tutorial_swipe = R.string.tutorial_swipe;
    public static final int tutorial_t_section = R.string.tutorial_t_section;
    public static final int tutorial_tap = R.string.tutorial_tap;
    public static final int tutorial_two_corners = R.string.tutorial_two_corners;
    public static final int unity_id = R.string.unity_id;
    public static final int watch_a_video_to_earn_hints = R.string.watch_a_video_to_earn_hints;

    /**
     * The private constructor stops instances; the class holds only static constants.
     */
    private LabelKeys() {
    }
}
