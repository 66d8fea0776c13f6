/*
 * Owns the asset manager and builds fonts, drawables and button styles from what it loads.
 * LoadingScreen queues files through loadTextureAsync or the manager directly. Once loading ends
 * it sets regions, fonts and dialogStyle here. The getters and builders afterwards read loaded
 * assets by name, so they are usable only after that point. Buttons use nine-patches tinted white
 * when up and gray when down, with insets from the theme config.
 */
package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupConfig;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Map;

/**
 * Factory for building actors.
 */

public final class UiFactory {

    /**
     * Tint for pressed states; the 0.65 also appears in the disabled font colour.
     */
    private static final Color grayColor = new Color(0.65f, 0.65f, 0.65f, 1);
    /**
     * Shared reference to Color.WHITE, so changing it in place would change that constant
     * everywhere.
     */
    public static final Color highlightColor = Color.WHITE;
    public BitmapFont font24;
    public BitmapFont font32;
    public BitmapFont font40;
    public BitmapFont font50;
    public BitmapFont font60;

    /**
     * Single manager for textures, sounds and the atlas; every get on it needs the asset loaded
     * first.
     */
    final AssetManager assets = new AssetManager();
    /**
     * Linear min and mag filters, applied to every texture queued through loadTextureAsync.
     */
    private final TextureLoader.TextureParameter textureParams = new TextureLoader.TextureParameter();
    /**
     * Theme insets: createPanel uses blueInsets, while level and icon buttons use purpleInsets
     * even on the blue texture.
     */
    private int[] blueInsets;
    private int[] purpleInsets;

	boolean fontsReady;
    PopupConfig dialogStyle;
    /**
     * Null until LoadingScreen fills it after loading, so getRegion throws a NullPointerException
     * before then.
     */
    Map regions;
    /**
     * Base file name for the font page and .fnt files; the constructor may replace the theme's
     * choice.
     */
    String fontName;

    private PuzzleManager game;

    public UiFactory(final PuzzleManager puzzleManager, final String language) {
        this.textureParams.minFilter = Texture.TextureFilter.Linear;
        this.textureParams.magFilter = Texture.TextureFilter.Linear;
        this.fontName = puzzleManager.getConfig().getFontName();
        // The check ignores case, so "RU" and "ru" both select "Roboto-Medium".
        if (language.toLowerCase().equals("ru")) {
            this.fontName = "Roboto-Medium";
        }
        this.blueInsets = puzzleManager.getConfig().getPatchBorderA();
        this.purpleInsets = puzzleManager.getConfig().getPatchBorderB();
        this.game = puzzleManager;
    }

    /**
     * Loads a bitmap font and gives all digits the same width.
     */
    static BitmapFont loadFont(final String fileName,
            final Array fontRegions) {
        final BitmapFont.BitmapFontData fontData =
                new BitmapFont.BitmapFontData(Gdx.files.internal(fileName), false);
        final BitmapFont font =
                new BitmapFont(fontData, fontRegions, false);
        final BitmapFont.BitmapFontData data = font.data;
        final String digits = "0123456789";
        final int numDigits = digits.length();
        // First pass finds the largest l value over the ten digit glyphs, skipping any glyph the
        // font lacks.
        int maxWidth = 0;
        for (int d = 0; d < numDigits; d++) {
            final char c = digits.charAt(d);
            final BitmapFont.Glyph g = data.getGlyph(c);
            if (g != null && g.l > maxWidth) {
                maxWidth = g.l;
            }
        }
        for (int d = 0; d < numDigits; d++) {
            final char c = digits.charAt(d);
            final BitmapFont.Glyph g = data.getGlyph(c);
            if (g == null)
                continue;
            // Offset shift uses integer division before rounding, e.g. l values 21 and 26 give a
            // shift of 2, not 2.5 or 3.
            g.xoffset += Math.round((maxWidth - g.l) / 2);
            g.l = maxWidth;
            g.m = null;
            g.n = true;
        }
        return font;
    }

    private NinePatch createSprite(final String name,
            final Color color,
            final int[] padding) {
        // The texture must already be loaded; padding needs at least four entries, passed as left,
        // right, top and bottom.
        final Texture texture =
                this.assets.get(name, Texture.class);
        final NinePatch ninePatch = new NinePatch(texture, padding[0],
                padding[1], padding[2], padding[3]);
        // Only this patch's colour is set, so the same texture can yield white and gray patches.
        ninePatch.color.set(color);
        return ninePatch;
    }

    public final TextButton createLabeledButton(final String text,
            final TextButton.TextButtonStyle style) {
        final TextButton button = new TextButton(text, style);
        // Looks up the table cell holding the button's label.
        final Cell cell = button.getCell(button.label);
        this.game.getConfig();
        cell.c(-44.0F);
        return button;
    }

    public final TextButton.TextButtonStyle createDefaultButton() {
        // Blue panel with a minimum width of 500.
        return createPanel("9patch-blue.png", 500f);
    }

    public final TextButton.TextButtonStyle createPanel(final String texture, final float width) {
        final TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		final NinePatch a_9Patch0 = createSprite(texture, Color.WHITE, this.blueInsets);
		style.up = new NinePatchDrawable(a_9Patch0);
		// Up and down both get the minimum width so the button keeps its size when pressed.
		style.up.setMinWidth(width);
		final NinePatch a_9Patch1 = createSprite(texture, grayColor, this.blueInsets);
		style.down = new NinePatchDrawable(a_9Patch1);
		style.down.setMinWidth(width);
		style.font = this.font50;
		style.fontColor = highlightColor;
		final Color textColor = style.fontColor;
		// A copy is changed rather than the shared highlightColor, which would otherwise alter
		// Color.WHITE.
		final Color textColor2 = new Color(textColor);
		textColor2.L = 0.65f;
		style.disabledFontColor = textColor2;
		return style;
	}

    public final Button.ButtonStyle createLevelButton(final boolean first) {
		// Needs the region map filled from the atlas; a missing name gives a null region here.
		final TextureRegion lockedIcon = getRegion("level-locked");
		final TextureRegionDrawable lockedIconObj = new TextureRegionDrawable(lockedIcon);
		// Passing true selects the blue texture and false selects purple; both use the same
		// insets.
		final String textureName = first ? "9patch-blue.png"
				: "9patch-purple.png";
		final NinePatch a_9Patch0 = createSprite(textureName, Color.WHITE,
				this.purpleInsets);
		final NinePatchDrawable drawable0 = new NinePatchDrawable(a_9Patch0);
		final NinePatch a_9Patch1 = createSprite(textureName, grayColor,
				this.purpleInsets);
		final NinePatchDrawable drawable1 = new NinePatchDrawable(a_9Patch1);
		final Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = drawable0;
		style.down = drawable1;
		style.disabled = lockedIconObj;
		final Drawable[] styles = { style.up, style.down, style.disabled };
		for (final Drawable style1 : styles) {
			style1.d();
			style1.f();
			// Every state gets the locked icon's size as its minimum, e.g. a 120x120 icon makes
			// up, down and disabled at least 120x120.
			style1.setMinWidth(lockedIcon.regionWidth);
			style1.setMinHeight(lockedIcon.regionHeight);
		}
		return style;
	}

    public final Sprite createColoredSprite(final Color color) {
		// Tints the atlas "empty_texture" region, e.g. half-transparent black for the popup
		// backdrop.
		final Sprite sprite = new Sprite(getRegion("empty_texture"));
		sprite.setColor(color);
		return sprite;
	}

    public final Texture getTexture(final String name) {
		return assets.get(name, Texture.class);
	}

	public final TextureRegion getRegion(final String name) {
		// Returns null for an unknown name; the map values are TextureRegions from the atlas.
		return (TextureRegion) regions.get(name);
	}

    public final Sound getSound(final String name) {
		return assets.get(name, Sound.class);
	}

	final void loadTextureAsync(final String name) {
		// Only queues the texture; loading happens over later AssetManager.update calls.
		assets.load(name, Texture.class, textureParams);
	}

    /**
     * Creates an icon button on a blue nine-patch background.
     */

  public final Button createIconButton(final String texture) {
      final Button.ButtonStyle style = new Button.ButtonStyle();
      final NinePatch buttonDrawable = createSprite("9patch-blue.png", Color.WHITE, this.purpleInsets);
      style.up = new NinePatchDrawable(buttonDrawable);
      final NinePatch buttonDrawable2 = createSprite("9patch-blue.png", grayColor, this.purpleInsets);
      style.down = new NinePatchDrawable(buttonDrawable2);
      // The whole texture is wrapped as one region and shown at a 70x70 minimum inside the button.
      final Drawable icon = new TextureRegionDrawable(new TextureRegion(getTexture(texture)));
      icon.setMinWidth(70.0F);
      icon.setMinHeight(70.0F);
      final Image button = new Image(icon);
      // The image is the button's content, laid over the blue up and down patches.
      final Button buttonObj = new Button(button, style);
      return buttonObj;
  }

}
