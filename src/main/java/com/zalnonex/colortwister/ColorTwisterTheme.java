/*
 * Supplies the Color Twister board's colours, patch borders, font and background names,
 * level-panel animation and puzzle generator to the pipes library through PipesTheme, and decides
 * which colour a set of source colours mixes into. Each colour getter returns a new Color, so a
 * caller may change it without touching the theme. The generator is made once per theme, and
 * getGenerator hands back that same instance on every call.
 */
package com.zalnonex.colortwister;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.zalnonex.libpipes.LevelProvider;
import com.zalnonex.libpipes.Pair;
import com.zalnonex.libpipes.PipesTheme;
import com.zalnonex.libpipes.Tile;

import java.util.Collection;

/** Color Twister's look: colours, fonts, panels, and how colours mix. */
final class ColorTwisterTheme implements PipesTheme {
  private final LevelProvider generator = new PuzzleGenerator();

  @Override
  public Color getBackgroundColor() {
    return new Color(0xE8D3A9FF);
  }

  @Override
  public Color getPipeColor() {
    return new Color(Tile.colorWhite);
  }

  @Override
  public Color getHighlightColor() {
    return new Color(0xFFF4C2FF);
  }

  @Override
  public Color getTextColor() {
    return new Color(0x4A2E12FF);
  }

  @Override
  public int[] getPatchBorderA() {
    return new int[] {24, 24, 24, 24};
  }

  @Override
  public int[] getPatchBorderB() {
    return new int[] {16, 16, 16, 16};
  }

  @Override
  public Color getWaterColor() {
    return new Color(Tile.colorDarkBackground);
  }

  @Override
  public String getFontName() {
    return "font";
  }

  /**
   * Two primary colours mix into the secondary one exactly as the board's colours have it (a target counts as filled
   * only when the mix equals its colour); any other set gives the average colour.
   */
  @Override
  public Color blendColors(Collection baseColors) {
    // Only a set of exactly two colours is matched against the three named pairs. A collection
    // that holds the same colour twice sets just one flag, so it falls through to the average, as
    // do two colours outside the pairs, such as Tile.colorSky with Tile.colorPink.
    if (baseColors.size() == 2) {
      boolean red = baseColors.contains(Tile.colorSky);
      boolean yellow = baseColors.contains(Tile.colorPale);
      boolean blue = baseColors.contains(Tile.colorDarkBackground);
      if (red && yellow) {
        return Tile.colorPink;
      }
      if (red && blue) {
        return Tile.colorTransparentDark;
      }
      if (yellow && blue) {
        return Tile.colorSlate;
      }
    }
    float r = 0;
    float g = 0;
    float bl = 0;
    float a = 0;
    for (Object color : baseColors) {
      Color c = (Color) color;
      r += c.I;
      g += c.J;
      bl += c.K;
      a += c.L;
    }
    // Each of the four fields is summed over the set and divided by the count. An empty collection
    // keeps n at 1 to avoid dividing by zero, which gives a colour whose four parts are all 0.
    int n = Math.max(1, baseColors.size());
    return new Color(r / n, g / n, bl / n, a / n);
  }

  @Override
  public Action createLevelPanel(Pair s, Pair ts, Pair gs) {
    return new CurveAction(s, ts, gs);
  }

  @Override
  public Color getHeaderColor() {
    return new Color(0x00000066);
  }

  @Override
  public Color getHintColor() {
    return new Color(0xC1561BFF);
  }

  @Override
  public Color getGridColor() {
    return null;
  }

  @Override
  public String getBackgroundName() {
    return "home-bg.jpg";
  }

  @Override
  public LevelProvider getGenerator() {
    return generator;
  }
}
