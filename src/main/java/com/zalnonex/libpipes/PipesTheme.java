package com.zalnonex.libpipes;

import java.util.Collection;

/**
 * Represents the overall config of a pipes theme package.
 */
public interface PipesTheme {

    /**
     * Returns the background color.
     */
    com.badlogic.gdx.graphics.b getBackgroundColor();

    /**
     * Returns the color of the pipes.
     */
    com.badlogic.gdx.graphics.b getPipeColor();

    /**
     * Returns the color of the highlighted pipes.
     */
    com.badlogic.gdx.graphics.b getHighlightColor();

    /**
     * Returns the color of the text.
     */
    com.badlogic.gdx.graphics.b getTextColor();

    /**
     * Returns the insets of the button background A.
     */
    int[] getPatchBorderA();

    /**
     * Returns the insets of the button background B.
     */
    int[] getPatchBorderB();

    /**
     * Returns the color of the water.
     */
    com.badlogic.gdx.graphics.b getWaterColor();

    /**
     * Returns the base font name (without extension).
     */
    String getFontName();

    /**
     * Returns a color for the given collection of colors.
     */
    com.badlogic.gdx.graphics.b blendColors(Collection baseColors);

    com.badlogic.gdx.f.a.a_2 createLevelPanel(Pair s, Pair ts,
            Pair gs);

    /**
     * Returns the color of a puzzle's header bar.
     */
    com.badlogic.gdx.graphics.b getHeaderColor();

    /**
     * Returns the color of the hint bubble.
     */
    com.badlogic.gdx.graphics.b getHintColor();

    /**
     * Returns the color of the board's grid, or null for no grid.
     */
    com.badlogic.gdx.graphics.b getGridColor();

    /**
     * Returns the name of the background texture.
     */
    String getBackgroundName();

    /**
     * Returns the source of generated puzzles.
     */
    LevelProvider getGenerator();
}
