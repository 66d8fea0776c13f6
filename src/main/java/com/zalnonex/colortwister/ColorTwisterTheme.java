package com.zalnonex.colortwister;

import com.badlogic.gdx.graphics.b;
import com.zalnonex.libpipes.LevelProvider;
import com.zalnonex.libpipes.Pair;
import com.zalnonex.libpipes.PipesTheme;
import com.zalnonex.libpipes.Tile;

import java.util.Collection;

/** Color Twister's look: colours, fonts, panels, and how colours mix. */
final class ColorTwisterTheme implements PipesTheme {
  private final LevelProvider generator = new PuzzleGenerator();

  @Override
  public b getBackgroundColor() {
    return new b(0xE8D3A9FF);
  }

  @Override
  public b getPipeColor() {
    return new b(Tile.colorWhite);
  }

  @Override
  public b getHighlightColor() {
    return new b(0xFFF4C2FF);
  }

  @Override
  public b getTextColor() {
    return new b(0x4A2E12FF);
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
  public b getWaterColor() {
    return new b(Tile.colorDarkBackground);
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
  public b blendColors(Collection baseColors) {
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
      b c = (b) color;
      r += c.I;
      g += c.J;
      bl += c.K;
      a += c.L;
    }
    int n = Math.max(1, baseColors.size());
    return new b(r / n, g / n, bl / n, a / n);
  }

  @Override
  public com.badlogic.gdx.f.a.a_2 createLevelPanel(Pair s, Pair ts, Pair gs) {
    return new CurveAction(s, ts, gs);
  }

  @Override
  public b getHeaderColor() {
    return new b(0x00000066);
  }

  @Override
  public b getHintColor() {
    return new b(0xFFF4C2FF);
  }

  @Override
  public b getGridColor() {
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
