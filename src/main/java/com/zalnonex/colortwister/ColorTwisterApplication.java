/*
 * Gives the pipes library the Color Twister theme, made once per application object and returned
 * by each getConfig.
 */
package com.zalnonex.colortwister;

import com.zalnonex.libpipes.PipesApplication;
import com.zalnonex.libpipes.PipesTheme;

/** The Color Twister app. */
public final class ColorTwisterApplication extends PipesApplication {
  private final PipesTheme theme = new ColorTwisterTheme();

  @Override
  public PipesTheme getConfig() {
    return theme;
  }
}
