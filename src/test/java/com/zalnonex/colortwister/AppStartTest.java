/*
 * Launches the app from its manifest launcher entry and pumps frames until a top-level HomeScreen
 * actor appears. It then checks the home screen's button listing.
 */
package com.zalnonex.colortwister;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theAppStartsToItsHomeScreen() throws Exception {
        Start.launch();

        Actor home = Start.frames(actor -> actor.getClass().getSimpleName().equals("HomeScreen"));

        // Text buttons print their label and icon buttons print their texture path.
        assertEquals("[button] Start\n[button] Quick game\n[button] Daily puzzle\n"
                + "[button] achievements.png\n[button] leaderboard.png\n[button] tutorial.png\n[button] shop.png\n",
                Start.describe(home));
    }
}
