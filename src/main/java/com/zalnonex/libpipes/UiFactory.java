package com.zalnonex.libpipes;

import com.zalnonex.libpipes.ui.PopupConfig;
import com.badlogic.gdx.f.a.b.a;

import java.util.Map;

/**
 * Factory for building actors.
 */

public final class UiFactory {

    private static final com.badlogic.gdx.graphics.b grayColor = new com.badlogic.gdx.graphics.b(0.65f, 0.65f, 0.65f, 1);
    public static final com.badlogic.gdx.graphics.b highlightColor = com.badlogic.gdx.graphics.b.c;
    public com.badlogic.gdx.graphics.g2d.e font24;
    public com.badlogic.gdx.graphics.g2d.e font32;
    public com.badlogic.gdx.graphics.g2d.e font40;
    public com.badlogic.gdx.graphics.g2d.e font50;
    public com.badlogic.gdx.graphics.g2d.e font60;

    final com.badlogic.gdx.a.f assets = new com.badlogic.gdx.a.f();
    private final com.badlogic.gdx.a.a.y textureParams = new com.badlogic.gdx.a.a.y();
    private int[] blueInsets;
    private int[] purpleInsets;

	boolean fontsReady;
    PopupConfig dialogStyle;
    Map regions;
    String fontName;

    private PuzzleManager game;

    public UiFactory(final PuzzleManager puzzleManager, final String language) {
        this.textureParams.f = com.badlogic.gdx.graphics.w.Linear;
        this.textureParams.g = com.badlogic.gdx.graphics.w.Linear;
        this.fontName = puzzleManager.getConfig().getFontName();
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
    static com.badlogic.gdx.graphics.g2d.e loadFont(final String paramFileName,
            final com.badlogic.gdx.utils.a_2 fontRegions) {
        final com.badlogic.gdx.graphics.g2d.f localBitmapFont =
                new com.badlogic.gdx.graphics.g2d.f(com.badlogic.gdx.h.e.b(paramFileName), false);
        final com.badlogic.gdx.graphics.g2d.e localBitmapFont1 =
                new com.badlogic.gdx.graphics.g2d.e(localBitmapFont, fontRegions, false);
        final com.badlogic.gdx.graphics.g2d.f data = localBitmapFont1.a;
        final String digits = "0123456789";
        final int numDigits = digits.length();
        int maxWidth = 0;
        for (int d = 0; d < numDigits; d++) {
            final char c = digits.charAt(d);
            final com.badlogic.gdx.graphics.g2d.g g = data.a(c);
            if (g != null && g.l > maxWidth) {
                maxWidth = g.l;
            }
        }
        for (int d = 0; d < numDigits; d++) {
            final char c = digits.charAt(d);
            final com.badlogic.gdx.graphics.g2d.g g = data.a(c);
            if (g == null)
                continue;
            g.j += Math.round((maxWidth - g.l) / 2);
            g.l = maxWidth;
            g.m = null;
            g.n = true;
        }
        return localBitmapFont1;
    }

    private com.badlogic.gdx.graphics.g2d.k createSprite(final String name,
            final com.badlogic.gdx.graphics.b paramColor,
            final int[] paramPadding) {
        final com.badlogic.gdx.graphics.u localTexture =
                (com.badlogic.gdx.graphics.u) this.assets.a(name, com.badlogic.gdx.graphics.u.class);
        final com.badlogic.gdx.graphics.g2d.k localNinePatch = new com.badlogic.gdx.graphics.g2d.k(localTexture, paramPadding[0],
                paramPadding[1], paramPadding[2], paramPadding[3]);
        localNinePatch.t.a(paramColor);
        return localNinePatch;
    }

    public final com.badlogic.gdx.f.a.b.ae createLabeledButton(final String text,
            final com.badlogic.gdx.f.a.b.af style) {
        final com.badlogic.gdx.f.a.b.ae button = new com.badlogic.gdx.f.a.b.ae(text, style);
        final com.badlogic.gdx.f.a.b.e cell = button.f(button.d);
        this.game.getConfig();
        cell.c(-44.0F);
        return button;
    }

    public final com.badlogic.gdx.f.a.b.af createDefaultButton() {
        return createPanel("9patch-blue.png", 500f);
    }

    public final com.badlogic.gdx.f.a.b.af createPanel(final String texture, final float width) {
        final com.badlogic.gdx.f.a.b.af style = new com.badlogic.gdx.f.a.b.af();
		final com.badlogic.gdx.graphics.g2d.k a_9Patch0 = createSprite(texture, com.badlogic.gdx.graphics.b.c, this.blueInsets);
		style.a = new com.badlogic.gdx.f.a.c.n(a_9Patch0);
		style.a.a(width);
		final com.badlogic.gdx.graphics.g2d.k a_9Patch1 = createSprite(texture, grayColor, this.blueInsets);
		style.b = new com.badlogic.gdx.f.a.c.n(a_9Patch1);
		style.b.a(width);
		style.s = this.font50;
		style.t = highlightColor;
		final com.badlogic.gdx.graphics.b textColor = style.t;
		final com.badlogic.gdx.graphics.b textColor2 = new com.badlogic.gdx.graphics.b(textColor);
		textColor2.L = 0.65f;
		style.y = textColor2;
		return style;
	}

    public final com.badlogic.gdx.f.a.b.c createLevelButton(final boolean first) {
		final com.badlogic.gdx.graphics.g2d.ah lockedIcon = getRegion("level-locked");
		final com.badlogic.gdx.f.a.c.q lockedIconObj = new com.badlogic.gdx.f.a.c.q(lockedIcon);
		final String textureName = first ? "9patch-blue.png"
				: "9patch-purple.png";
		final com.badlogic.gdx.graphics.g2d.k a_9Patch0 = createSprite(textureName, com.badlogic.gdx.graphics.b.c,
				this.purpleInsets);
		final com.badlogic.gdx.f.a.c.n drawable0 = new com.badlogic.gdx.f.a.c.n(a_9Patch0);
		final com.badlogic.gdx.graphics.g2d.k a_9Patch1 = createSprite(textureName, grayColor,
				this.purpleInsets);
		final com.badlogic.gdx.f.a.c.n drawable1 = new com.badlogic.gdx.f.a.c.n(a_9Patch1);
		final com.badlogic.gdx.f.a.b.c style = new com.badlogic.gdx.f.a.b.c();
		style.a = drawable0;
		style.b = drawable1;
		style.f = lockedIconObj;
		final com.badlogic.gdx.f.a.c.i[] styles = { style.a, style.b, style.f };
		for (final com.badlogic.gdx.f.a.c.i style1 : styles) {
			style1.d();
			style1.f();
			style1.a(lockedIcon.q);
			style1.b(lockedIcon.r);
		}
		return style;
	}

    public final com.badlogic.gdx.graphics.g2d.y createColoredSprite(final com.badlogic.gdx.graphics.b color) {
		final com.badlogic.gdx.graphics.g2d.y sprite = new com.badlogic.gdx.graphics.g2d.y(getRegion("empty_texture"));
		sprite.a(color);
		return sprite;
	}

    public final com.badlogic.gdx.graphics.u getTexture(final String name) {
		return (com.badlogic.gdx.graphics.u) assets.a(name, com.badlogic.gdx.graphics.u.class);
	}

	public final com.badlogic.gdx.graphics.g2d.ah getRegion(final String name) {
		return (com.badlogic.gdx.graphics.g2d.ah) regions.get(name);
	}

    public final com.badlogic.gdx.b.c getSound(final String name) {
		return (com.badlogic.gdx.b.c) assets.a(name, com.badlogic.gdx.b.c.class);
	}

	final void loadTextureAsync(final String name) {
		assets.a(name, com.badlogic.gdx.graphics.u.class, textureParams);
	}

    /**
     * Creates an icon button on a blue nine-patch background.
     */

  public final a createIconButton(final String texture) {
      final com.badlogic.gdx.f.a.b.c style = new com.badlogic.gdx.f.a.b.c();
      final com.badlogic.gdx.graphics.g2d.k buttonDrawable = createSprite("9patch-blue.png", com.badlogic.gdx.graphics.b.c, this.purpleInsets);
      style.a = new com.badlogic.gdx.f.a.c.n(buttonDrawable);
      final com.badlogic.gdx.graphics.g2d.k buttonDrawable2 = createSprite("9patch-blue.png", grayColor, this.purpleInsets);
      style.b = new com.badlogic.gdx.f.a.c.n(buttonDrawable2);
      final com.badlogic.gdx.f.a.c.i icon = new com.badlogic.gdx.f.a.c.q(new com.badlogic.gdx.graphics.g2d.ah(getTexture(texture)));
      icon.a(70.0F);
      icon.b(70.0F);
      final com.badlogic.gdx.f.a.b.f button = new com.badlogic.gdx.f.a.b.f(icon);
      final a buttonObj = new a(button, style);
      return buttonObj;
  }

}
