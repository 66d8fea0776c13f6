package com.zalnonex.libpipes;

import android.app.Activity;

import com.zalnonex.ads.AdProvider;
import com.zalnonex.libpipes.ui.PaddedLayer;
import com.zalnonex.libpipes.ui.PopupConfig;
import com.zalnonex.splash.ActionStage;
import com.zalnonex.splash.BannerScene;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.utils.c.a;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Loading screen of the Pipes game. Loads all assets and then navigates to the
 * {@link MenuScreen}.
 */
public final class LoadingScreen extends c_2 {

    PuzzleManager mainGame;
    private com.badlogic.gdx.f.a.j stage;
    private boolean loaded;
    private final Activity activity;
    private final GameSaveManager preferences;
    private final StoreBilling audio;
    private ActionStage loadingWidget;
    private AdProvider adHelper;
    private final NavigationHandler config;

    public LoadingScreen(final Activity paramActivity,
            final NavigationHandler paramGameInitializer,
            final GameSaveManager preferences, final StoreBilling audio,
            final AdProvider adHelper) {
        config = paramGameInitializer;
        activity = paramActivity;
        this.preferences = preferences;
        this.audio = audio;
        this.adHelper = adHelper;
    }

    @Override
    public final void a() {
        stage = new com.badlogic.gdx.f.a.j(new a());
        com.badlogic.gdx.h.d.e();
        com.badlogic.gdx.h.d.a(stage);
        mainGame = new PuzzleManager(stage, activity, config, preferences, audio, adHelper);
        UiFactory localTextureBuilder = mainGame.localizer;
        localTextureBuilder.loadTextureAsync("tornado.png");
        localTextureBuilder.loadTextureAsync("logo_text.png");
        localTextureBuilder.assets.c();
        localTextureBuilder.loadTextureAsync("loading.png");
        localTextureBuilder.loadTextureAsync("home-bg.jpg");
        localTextureBuilder.loadTextureAsync("title.jpg");
        localTextureBuilder.loadTextureAsync("title-border.png");
        localTextureBuilder.loadTextureAsync(localTextureBuilder.fontName + ".png");
        localTextureBuilder.loadTextureAsync("sand.jpg");
        localTextureBuilder.loadTextureAsync("tiles-bottom.png");
        localTextureBuilder.loadTextureAsync("tiles-top-left.png");
        localTextureBuilder.loadTextureAsync("tiles-top-right.png");
        localTextureBuilder.loadTextureAsync("shovel.png");
        localTextureBuilder.loadTextureAsync("corner-btn.png");
        localTextureBuilder.loadTextureAsync("locked.jpg");
        localTextureBuilder.loadTextureAsync("settings.png");
        localTextureBuilder.loadTextureAsync("sound-on.png");
        localTextureBuilder.loadTextureAsync("sound-off.png");
        localTextureBuilder.loadTextureAsync("animation-on.png");
        localTextureBuilder.loadTextureAsync("animation-off.png");
        localTextureBuilder.loadTextureAsync("hint.png");
        localTextureBuilder.loadTextureAsync("amount.png");
        localTextureBuilder.loadTextureAsync("popup-edges.png");
        localTextureBuilder.loadTextureAsync("popup-fill.jpg");
        localTextureBuilder.loadTextureAsync("9patch-green.png");
        localTextureBuilder.loadTextureAsync("9patch-blue.png");
        localTextureBuilder.loadTextureAsync("9patch-purple.png");
        localTextureBuilder.loadTextureAsync("box-bg.png");
        localTextureBuilder.loadTextureAsync("triangle.png");
        localTextureBuilder.loadTextureAsync("sand-map.png");
        localTextureBuilder.loadTextureAsync("achievements.png");
        localTextureBuilder.loadTextureAsync("leaderboard.png");
        localTextureBuilder.loadTextureAsync("tutorial.png");
        localTextureBuilder.loadTextureAsync("shop.png");
        localTextureBuilder.loadTextureAsync("share.png");
        localTextureBuilder.assets.b("tick.ogg", com.badlogic.gdx.b.c.class);
        localTextureBuilder.assets.b("complete.ogg", com.badlogic.gdx.b.c.class);
        localTextureBuilder.assets.b("shutter.ogg", com.badlogic.gdx.b.c.class);
        localTextureBuilder.assets.b("pack.atlas", com.badlogic.gdx.graphics.g2d.aa.class);
        loadingWidget = new BannerScene(
                new com.badlogic.gdx.f.a.c.q(new com.badlogic.gdx.graphics.g2d.ah(
                        mainGame.localizer.getTexture("tornado.png"))),
                new com.badlogic.gdx.f.a.c.q(new com.badlogic.gdx.graphics.g2d.ah(
                        mainGame.localizer.getTexture("logo_text.png"))));
        stage.a(loadingWidget.getActor());
    }

    @Override
    public final void a(final int paramInt1, final int paramInt2) {
        stage.b.a(paramInt1, paramInt2);
        Iterator localIterator = stage.d.I.iterator();
        while (localIterator.hasNext()) {
            b_2 localActor = (b_2) localIterator.next();
            localActor.a(0.0F, 0.0F, stage.b.b, stage.b.c);
        }
        mainGame.runPendingActions();
    }

    @Override
    public final void b() {
        com.badlogic.gdx.h.g.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // GL_COLOR_BUFFER_BIT
        com.badlogic.gdx.h.g.glClear(16384);
        if (!loaded) {
            UiFactory localTextureBuilder = mainGame.localizer;
            boolean bool = localTextureBuilder.assets.b();
            if ((bool) && (!localTextureBuilder.fontsReady)) {
                localTextureBuilder.fontsReady = true;
                localTextureBuilder.regions = new HashMap();
                Iterator localIterator = ((com.badlogic.gdx.graphics.g2d.aa) localTextureBuilder.assets
                        .a("pack.atlas", com.badlogic.gdx.graphics.g2d.aa.class)).b.iterator();
                while (localIterator.hasNext()) {
                    com.badlogic.gdx.graphics.g2d.ac localAtlasRegion =
                            (com.badlogic.gdx.graphics.g2d.ac) localIterator.next();
                    localTextureBuilder.regions.put(localAtlasRegion.b,
                            localAtlasRegion);
                }
                com.badlogic.gdx.utils.a_2 localObject = com.badlogic.gdx.utils.a_2
                        .a(new com.badlogic.gdx.graphics.g2d.ah[] { new com.badlogic.gdx.graphics.g2d.ah(
                                (com.badlogic.gdx.graphics.u) localTextureBuilder.assets
                                        .a(localTextureBuilder.fontName
                                                + ".png", com.badlogic.gdx.graphics.u.class)) });
                localTextureBuilder.font24 = UiFactory.loadFont(
                        localTextureBuilder.fontName + "_24.fnt",
                        localObject);
                localTextureBuilder.font32 = UiFactory.loadFont(
                        localTextureBuilder.fontName + "_32.fnt",
                        localObject);
                localTextureBuilder.font40 = UiFactory.loadFont(
                        localTextureBuilder.fontName + "_40.fnt",
                        localObject);
                localTextureBuilder.font50 = UiFactory.loadFont(
                        localTextureBuilder.fontName + "_50.fnt",
                        localObject);
                localTextureBuilder.font60 = UiFactory.loadFont(
                        localTextureBuilder.fontName + "_60.fnt",
                        localObject);
                localTextureBuilder.dialogStyle = new PopupConfig();
                PopupConfig popupConfig = localTextureBuilder.dialogStyle;
                popupConfig.scale = 60.0F;
                popupConfig.duration = 60.0F;
                popupConfig.delay = 60.0F;
                popupConfig.fadeSpeed = 60.0F;
                localTextureBuilder.dialogStyle.modal = true;
                localTextureBuilder.dialogStyle.background = new com.badlogic.gdx.f.a.c.p(
                        localTextureBuilder.createColoredSprite(new com.badlogic.gdx.graphics.b(0.0F,
                                0.0F, 0.0F, 0.5F)));
                localTextureBuilder.dialogStyle.showAction = new PaddedLayer(
                        localTextureBuilder.getTexture("popup-fill.jpg"),
                        localTextureBuilder.getTexture("popup-edges.png"), 28,
                        31, 34, 31);
            }
            if ((!bool ? 1 : 0) == 0) {
                loaded = true;
                loadingWidget.runThen(new ShowMenuAction(this));
            }
        }
        stage.a(Math.min(com.badlogic.gdx.h.b.f(), 0.033333335F));
        com.badlogic.gdx.f.a.j drawStage = stage;
        com.badlogic.gdx.graphics.a_2 camera = drawStage.b.a;
        camera.a();
        if (drawStage.d.w) {
            com.badlogic.gdx.graphics.g2d.d batch = drawStage.c;
            if (batch != null) {
                batch.a(camera.f);
                batch.b();
                drawStage.d.a(batch, 1.0F);
                batch.c();
            }
            if (com.badlogic.gdx.f.a.j.a) {
                drawStage.b();
            }
        }
    }

    @Override
    public final void c() {
        stage.a();
    }

}
