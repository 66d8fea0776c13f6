package com.zalnonex.colortwister;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.f.a.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theAppStartsToItsHomeScreen() throws Exception {
        Start.launch();

        b_2 home = Start.frames(actor -> actor.getClass().getSimpleName().equals("HomeScreen"));

        assertEquals("[button] Start\n[button] Quick game\n[button] Daily puzzle\n"
                + "[button] achievements.png\n[button] leaderboard.png\n[button] tutorial.png\n[button] shop.png\n",
                Start.describe(home));
    }
}
