/*
 * Builds the home menu: a flipping background, a title, three large mode buttons and a row of four
 * icon buttons. Each overlay that a button opens (difficulty selector, difficulty screen, streak
 * table, tutorial, store) is created once here. A queued run action adds it to the stage, and the
 * button's click listener holds and opens that same instance. The achievements and leaderboard
 * buttons go straight to the game client, and the back key calls the navigation handler's
 * finishNavigation. An icon ad is placed in the top-right corner each time a() runs.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.FlipCardActor;
import com.zalnonex.libpipes.ui.PaddedLayer;
import com.zalnonex.splash.GdxUtils;
import com.zalnonex.splash.icon.IconAd;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Home screen of the Pipes game.
 */
public final class HomeScreen extends Table {
    private IconAd iconAd;

    public HomeScreen(final PuzzleManager pm) {
        final UiFactory localizer = pm.localizer;

        Texture bgTexture = localizer.getTexture("home-bg.jpg");
        c(new FlipCardActor(bgTexture));

        PaddedLayer titleBg = new PaddedLayer(
                localizer.getTexture("title.jpg"),
                localizer.getTexture("title-border.png"),
                16, 14, 22, 22);
        Image title = new Image(titleBg);

        final DifficultySelector difficultySelector =
                new DifficultySelector(pm);
        // The selector is added by a queued action rather than now, and the adventure button's
        // listener reuses this same instance; the overlays below follow the same pattern.
        addAction(Actions.run(new AddDifficultySelectorRunnable(this, pm,
                difficultySelector)));
        Button adventureButton = pm.createLargeButton(LabelKeys.start);
        adventureButton.a(new AdventureClickListener(this, difficultySelector));

        final DifficultyScreen difficultyScreen = new DifficultyScreen(pm);
        addAction(Actions.run(new AddDifficultyScreenRunnable(this, pm,
                difficultyScreen)));
        Button quickGameButton = pm.createLargeButton(LabelKeys.quick_game);
        quickGameButton.a(new QuickGameClickListener(this, difficultyScreen));

        final StreakTable streakTable = new StreakTable(pm);
        addAction(Actions.run(new AddStreakTableRunnable(this, pm, streakTable)));
        Button dailyPuzzleButton = pm.createLargeButton(LabelKeys
                .daily_puzzle);
        dailyPuzzleButton.a(new DailyPuzzleClickListener(this,
                streakTable));

        // Tutorial pages are shown in the order listed, from tapping through to hints.
        final TutorialScene tutorialScene = new TutorialScene(pm,
                TutorialType.TAP, TutorialType.SWIPE,
                TutorialType.TWO_CORNERS, TutorialType.T_SECTION,
                TutorialType.BRIDGE, TutorialType.ROTATE_ENDS,
                TutorialType.MIXING1, TutorialType.MIXING2,
                TutorialType.UNUSED, TutorialType.HINT);
        addAction(Actions.run(new AddTutorialRunnable(this, pm, tutorialScene)));
        Button tutorialButton = localizer.createIconButton("tutorial.png");
        tutorialButton.a(new TutorialClickListener(this, tutorialScene));

        final StorePanel store = new StorePanel(pm);
        addAction(Actions.run(new AddStorePanelRunnable(this, pm, store)));
        Button shopButton = localizer.createIconButton("shop.png");
        shopButton.a(new OpenStoreClickListener(this, store));

        Button achievementsButton = localizer.createIconButton("achievements.png");
        achievementsButton.a(new AchievementsClickListener(this, pm));

        Button leaderboardButton = localizer.createIconButton("leaderboard.png");
        leaderboardButton.a(new LeaderboardClickListener(this, pm));

        iconAd = new IconAd(pm.activity, pm.store);


        // The layout is one column: the title, then the three large buttons stacked, then the four
        // icon buttons side by side.
        e(title).l();

        Table buttons = new Table();
        buttons.e(adventureButton).c(10.0F).l();
        buttons.e(quickGameButton).c(10.0F).l();
        buttons.e(dailyPuzzleButton).c(10.0F).l();
        e(buttons).l();

        buttons = new Table();
        buttons.e(achievementsButton).c(10.0F);
        buttons.e(leaderboardButton).c(10.0F);
        buttons.e(tutorialButton).c(10.0F);
        buttons.e(shopButton).c(10.0F);
        e(buttons).l();

        // Covers the whole viewport; a 720 by 1280 world gives bounds (0, 0, 720, 1280).
        setBounds(0.0F, 0.0F, pm.stage.viewport.worldWidth, pm.stage.viewport.worldHeight);

        GdxUtils.addBackListener(this, new NavigateHomeRunnable(this, pm));
    }

    /**
     * After the superclass step, the ad is sized 150 square, passed to c, and placed 10 units in
     * from the top-right corner. For example, a width of 720 and a height of 1280 give (560,
     * 1120).
     */
    @Override
    protected void a() {
        super.a();
        iconAd.setSize(150.0F, 150.0F);

        final IconAd actor = iconAd;
        c(actor);
        actor.c(width - actor.width - 10.0F, height - actor.height - 10.0F);
    }
}
