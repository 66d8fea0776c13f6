package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.FlipCardActor;
import com.zalnonex.libpipes.ui.PaddedLayer;
import com.zalnonex.splash.GdxUtils;
import com.zalnonex.splash.icon.IconAd;

/**
 * Home screen of the Pipes game.
 */
public final class HomeScreen extends com.badlogic.gdx.f.a.b.w {
    private IconAd iconAd;

    public HomeScreen(final PuzzleManager pm) {
        final UiFactory localizer = pm.localizer;

        com.badlogic.gdx.graphics.u bgTexture = localizer.getTexture("home-bg.jpg");
        c(new FlipCardActor(bgTexture));

        PaddedLayer titleBg = new PaddedLayer(
                localizer.getTexture("title.jpg"),
                localizer.getTexture("title-border.png"),
                16, 14, 22, 22);
        com.badlogic.gdx.f.a.b.f title = new com.badlogic.gdx.f.a.b.f(titleBg);

        final DifficultySelector difficultySelector =
                new DifficultySelector(pm);
        a(com.badlogic.gdx.f.a.a.a.a(new AddDifficultySelectorRunnable(this, pm,
                difficultySelector)));
        com.badlogic.gdx.f.a.b.a adventureButton = pm.createLargeButton(LabelKeys.start);
        adventureButton.a(new AdventureClickListener(this, difficultySelector));

        final DifficultyScreen difficultyScreen = new DifficultyScreen(pm);
        a(com.badlogic.gdx.f.a.a.a.a(new AddDifficultyScreenRunnable(this, pm,
                difficultyScreen)));
        com.badlogic.gdx.f.a.b.a quickGameButton = pm.createLargeButton(LabelKeys.quick_game);
        quickGameButton.a(new QuickGameClickListener(this, difficultyScreen));

        final StreakTable streakTable = new StreakTable(pm);
        a(com.badlogic.gdx.f.a.a.a.a(new AddStreakTableRunnable(this, pm, streakTable)));
        com.badlogic.gdx.f.a.b.a dailyPuzzleButton = pm.createLargeButton(LabelKeys
                .daily_puzzle);
        dailyPuzzleButton.a(new DailyPuzzleClickListener(this,
                streakTable));

        final TutorialScene tutorialScene = new TutorialScene(pm,
                TutorialType.TAP, TutorialType.SWIPE,
                TutorialType.TWO_CORNERS, TutorialType.T_SECTION,
                TutorialType.BRIDGE, TutorialType.ROTATE_ENDS,
                TutorialType.MIXING1, TutorialType.MIXING2,
                TutorialType.UNUSED, TutorialType.HINT);
        a(com.badlogic.gdx.f.a.a.a.a(new AddTutorialRunnable(this, pm, tutorialScene)));
        com.badlogic.gdx.f.a.b.a tutorialButton = localizer.createIconButton("tutorial.png");
        tutorialButton.a(new TutorialClickListener(this, tutorialScene));

        final StorePanel store = new StorePanel(pm);
        a(com.badlogic.gdx.f.a.a.a.a(new AddStorePanelRunnable(this, pm, store)));
        com.badlogic.gdx.f.a.b.a shopButton = localizer.createIconButton("shop.png");
        shopButton.a(new OpenStoreClickListener(this, store));

        com.badlogic.gdx.f.a.b.a achievementsButton = localizer.createIconButton("achievements.png");
        achievementsButton.a(new AchievementsClickListener(this, pm));

        com.badlogic.gdx.f.a.b.a leaderboardButton = localizer.createIconButton("leaderboard.png");
        leaderboardButton.a(new LeaderboardClickListener(this, pm));

        iconAd = new IconAd(pm.activity, pm.store);


        e(title).l();

        com.badlogic.gdx.f.a.b.w buttons = new com.badlogic.gdx.f.a.b.w();
        buttons.e(adventureButton).c(10.0F).l();
        buttons.e(quickGameButton).c(10.0F).l();
        buttons.e(dailyPuzzleButton).c(10.0F).l();
        e(buttons).l();

        buttons = new com.badlogic.gdx.f.a.b.w();
        buttons.e(achievementsButton).c(10.0F);
        buttons.e(leaderboardButton).c(10.0F);
        buttons.e(tutorialButton).c(10.0F);
        buttons.e(shopButton).c(10.0F);
        e(buttons).l();

        a(0.0F, 0.0F, pm.stage.b.b, pm.stage.b.c);

        GdxUtils.addBackListener(this, new NavigateHomeRunnable(this, pm));
    }

    @Override
    protected void a() {
        super.a();
        iconAd.e(150.0F, 150.0F);

        final IconAd actor = iconAd;
        c(actor);
        actor.c(A - actor.A - 10.0F, B - actor.B - 10.0F);
    }
}
