/*
 * Builds a full-screen options popup with a sound toggle, an animation toggle and a continue
 * button. Each toggle starts from game.soundEnabled or game.navigating. Its click listener writes
 * the new checked state back to that field, saves it, and calls refreshLabels so the text matches.
 * The continue button and the back key both close the popup. Both toggle fields must be assigned
 * before refreshLabels is first called, because it dereferences both.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class OptionsPanel extends PopupActor {
    private PuzzleManager game;
    /**
     * Both buttons are package-visible so the toggle listeners can read their checked state.
     */
    ImageTextButton soundButton, animationButton;

    public OptionsPanel(final PuzzleManager game) {
        super(game, game.localizer.dialogStyle);
        this.game = game;
        Table target = new Table();
        target.j.e().i().b(20.0F);
        setTarget(target);

        // createToggle takes the off texture first and the on texture second. The unchecked image
        // shows "off" and the checked image shows "on".
        soundButton = createToggle(game.localizer.getTexture("sound-off.png"), game.localizer.getTexture("sound-on.png"));
        animationButton = createToggle(game.localizer.getTexture("animation-off.png"), game.localizer.getTexture("animation-on.png"));

        // The initial checked state comes from the stored game flags, so reopening the panel shows
        // the saved settings.
        soundButton.setChecked(game.soundEnabled);
        soundButton.a(new SoundToggleListener(this, game));
        animationButton.setChecked(game.navigating);
        animationButton.a(new AnimationToggleListener(this, game));

        // Both buttons exist at this point, so refreshLabels can set their text. Until then each
        // button's text is empty.
        refreshLabels();
        target.e(soundButton).a(500.0F).l();
        target.e(animationButton).a(500.0F).l();

        game.getConfig();
        TextButton continueButton = game.createLargeButton(LabelKeys.continue_game);
        continueButton.a(new ContinueClickListener(this));
        target.e(continueButton).a(500.0F).l();

        // The back key closes the panel through OptionsRefreshRunnable.
        GdxUtils.addBackListener(this, new OptionsRefreshRunnable(this));

        // The popup spans the whole game area starting at the origin.
        setBounds(0.0F, 0.0F, game.getWidth(), game.getHeight());
    }

    /**
     * Creates a toggle button whose text starts empty and is filled in later by refreshLabels. The
     * style is built from the default button style plus the two icon drawables.
     */
    private ImageTextButton createToggle(Texture offTexture, Texture onTexture) {
        ImageTextButton.ImageTextButtonStyle iconStyle = new ImageTextButton.ImageTextButtonStyle(game.localizer.createDefaultButton());
        iconStyle.imageUp = new TextureRegionDrawable(new TextureRegion(offTexture));
        iconStyle.imageChecked = new TextureRegionDrawable(new TextureRegion(onTexture));
        ImageTextButton button = new ImageTextButton("", iconStyle);
        button.p = 8;
        button.i(50.0F);
        game.getConfig();
        // Negative top and bottom pads of 44 on the image and label cells cut the height each cell
        // asks for by 88 in total.
        button.getCell(button.image).padTop(-44.0F).padBottom(-44.0F);
        button.getCell(button.label).padTop(-44.0F).padBottom(-44.0F);
        return button;
    }

    /**
     * Chooses each label key from the current flags, so call it after a flag changes. The three
     * leading spaces separate the text from the icon.
     */
    final void refreshLabels() {
        soundButton.a("   " + game.getText(game.soundEnabled ? LabelKeys.sound_on : LabelKeys.sound_off));
        animationButton.a("   " + game.getText(game.navigating ? LabelKeys.animations_on : LabelKeys.animations_off));
    }
}
