/*
 * Application listener that shows a banner while the game's assets load, then hands control to the
 * home screen. create builds the stage and the PuzzleManager, queues every texture, sound and the
 * atlas on the asset manager owned by the manager's UiFactory, and puts the banner on the stage.
 * Each render call advances that loading. When the manager reports completion, render fills
 * UiFactory's region map, fonts and popup style once, then runs a ShowMenuAction through the
 * banner widget. create must run before resize or render, because both read the stage and mainGame
 * that it sets.
 */
package com.zalnonex.libpipes;

import android.app.Activity;

import com.zalnonex.ads.AdProvider;
import com.zalnonex.libpipes.ui.PaddedLayer;
import com.zalnonex.libpipes.ui.PopupConfig;
import com.zalnonex.splash.ActionStage;
import com.zalnonex.splash.BannerScene;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Loading screen of the Pipes game. Loads all assets and then navigates to the
 * {@link MenuScreen}.
 */
public final class LoadingScreen extends ApplicationAdapter {

    /**
     * Package-visible so ShowMenuAction can reach the PuzzleManager and navigate from it.
     */
    PuzzleManager mainGame;
    private Stage stage;
    /**
     * Set once every queued asset has finished loading, so the loading branch of render runs its
     * navigation step only once.
     */
    private boolean loaded;
    private final Activity activity;
    private final GameSaveManager preferences;
    private final StoreBilling audio;
    /**
     * Banner widget shown during loading; its runThen call receives the action that leaves this
     * screen.
     */
    private ActionStage loadingWidget;
    private AdProvider adHelper;
    private final NavigationHandler config;

    /**
     * Only stores its collaborators; no GL objects are made until create runs on the render
     * thread.
     */
    public LoadingScreen(final Activity activity,
            final NavigationHandler config,
            final GameSaveManager preferences, final StoreBilling audio,
            final AdProvider adHelper) {
        this.config = config;
        this.activity = activity;
        this.preferences = preferences;
        this.audio = audio;
        this.adHelper = adHelper;
    }

    @Override
    public final void create() {
        stage = new Stage(new ScreenViewport());
        Gdx.input.setCatchBackKey();
        Gdx.input.setInputProcessor(stage);
        // The PuzzleManager creates the UiFactory (localizer) that all later loading calls go
        // through.
        mainGame = new PuzzleManager(stage, activity, config, preferences, audio, adHelper);
        UiFactory localTextureBuilder = mainGame.localizer;
        // The two banner textures are queued first because the BannerScene built at the end of
        // this method reads them back with getTexture.
        localTextureBuilder.loadTextureAsync("tornado.png");
        localTextureBuilder.loadTextureAsync("logo_text.png");
        localTextureBuilder.assets.c();
        localTextureBuilder.loadTextureAsync("loading.png");
        localTextureBuilder.loadTextureAsync("home-bg.jpg");
        localTextureBuilder.loadTextureAsync("title.jpg");
        localTextureBuilder.loadTextureAsync("title-border.png");
        // The font page texture name comes from the theme's font name, for example
        // "Roboto-Medium.png" when the language is Russian.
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
        // Sounds and the atlas are queued directly on the manager without the linear-filter
        // texture parameters that loadTextureAsync adds.
        localTextureBuilder.assets.load("tick.ogg", Sound.class);
        localTextureBuilder.assets.load("complete.ogg", Sound.class);
        localTextureBuilder.assets.load("shutter.ogg", Sound.class);
        // Named regions such as "empty_texture" and "level-locked", which UiFactory.getRegion
        // serves, come from this atlas.
        localTextureBuilder.assets.load("pack.atlas", TextureAtlas.class);
        loadingWidget = new BannerScene(
                new TextureRegionDrawable(new TextureRegion(
                        mainGame.localizer.getTexture("tornado.png"))),
                new TextureRegionDrawable(new TextureRegion(
                        mainGame.localizer.getTexture("logo_text.png"))));
        stage.a(loadingWidget.getActor());
    }

    @Override
    public final void resize(final int width, final int height) {
        // The viewport is updated first so that the world size read in the loop below is the new
        // one.
        stage.viewport.update(width, height);
        Iterator localIterator = stage.root.children.iterator();
        while (localIterator.hasNext()) {
            Actor localActor = (Actor) localIterator.next();
            // Every child of the root is stretched to cover the whole world area, e.g. 1080 by
            // 1920 after a resize to that size.
            localActor.setBounds(0.0F, 0.0F, stage.viewport.worldWidth, stage.viewport.worldHeight);
        }
        // Pending actions run only after the actors have their new bounds.
        mainGame.runPendingActions();
    }

    @Override
    public final void render() {
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // GL_COLOR_BUFFER_BIT
        Gdx.gl.glClear(16384);
        if (!loaded) {
            UiFactory localTextureBuilder = mainGame.localizer;
            // AssetManager.update loads a bit more per call and returns true only once every
            // queued asset is finished.
            boolean bool = localTextureBuilder.assets.update();
            // fontsReady makes the one-time setup below run on the first frame where loading is
            // complete, and never again.
            if ((bool) && (!localTextureBuilder.fontsReady)) {
                localTextureBuilder.fontsReady = true;
                // Regions are keyed by atlas region name; if two regions share a name, the later
                // one replaces the earlier.
                localTextureBuilder.regions = new HashMap();
                Iterator localIterator = localTextureBuilder.assets
                        .get("pack.atlas", TextureAtlas.class).regions.iterator();
                while (localIterator.hasNext()) {
                    TextureAtlas.AtlasRegion localAtlasRegion =
                            (TextureAtlas.AtlasRegion) localIterator.next();
                    localTextureBuilder.regions.put(localAtlasRegion.name,
                            localAtlasRegion);
                }
                // All five font sizes share this single page region built from the font texture
                // loaded in create.
                Array localObject = Array
                        .a(new TextureRegion[] { new TextureRegion(
                                localTextureBuilder.assets
                                        .get(localTextureBuilder.fontName
                                                + ".png", Texture.class)) });
                // The file name adds a size suffix, e.g. "Roboto-Medium_24.fnt" for font24.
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
                // Backdrop is half-transparent black drawn from the "empty_texture" region, so the
                // region map above must be filled first.
                localTextureBuilder.dialogStyle.background = new SpriteDrawable(
                        localTextureBuilder.createColoredSprite(new Color(0.0F,
                                0.0F, 0.0F, 0.5F)));
                localTextureBuilder.dialogStyle.showAction = new PaddedLayer(
                        localTextureBuilder.getTexture("popup-fill.jpg"),
                        localTextureBuilder.getTexture("popup-edges.png"), 28,
                        31, 34, 31);
            }
            // True exactly when update returned true, so navigation is scheduled on the same frame
            // as the one-time setup.
            if ((!bool ? 1 : 0) == 0) {
                loaded = true;
                loadingWidget.runThen(new ShowMenuAction(this));
            }
        }
        // The frame delta is capped at 1/30 s, so a 0.2 s frame moves actions on by only about
        // 0.033 s.
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 0.033333335F));
        Stage drawStage = stage;
        Camera camera = drawStage.viewport.camera;
        // The camera is updated before its matrix is handed to the batch, so drawing uses this
        // frame's projection.
        camera.update();
        if (drawStage.root.w) {
            Batch batch = drawStage.batch;
            // With no batch, the root is not drawn, but the debug branch below can still run.
            if (batch != null) {
                batch.a(camera.f);
                batch.b();
                drawStage.root.draw(batch, 1.0F);
                batch.c();
            }
            if (Stage.debug) {
                drawStage.b();
            }
        }
    }

    @Override
    public final void dispose() {
        stage.a();
    }

}
