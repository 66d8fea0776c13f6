package com.zalnonex.libpipes;

import java.util.Collection;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Represents the overall config of a pipes theme package.
 */
public interface PipesTheme {

    /**
     * Returns the background color.
     */
    Color getBackgroundColor();

    /**
     * Returns the color of the pipes.
     */
    Color getPipeColor();

    /**
     * Returns the color of the highlighted pipes.
     */
    Color getHighlightColor();

    /**
     * Returns the color of the text.
     */
    Color getTextColor();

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
    Color getWaterColor();

    /**
     * Returns the base font name (without extension).
     */
    String getFontName();

    /**
     * Returns a color for the given collection of colors.
     */
    Color blendColors(Collection baseColors);

    /**
     * Builds the theme's level-panel action from three Pairs. Pairs compare by value on both
     * halves, so separately built equal pairs match.
     */
    Action createLevelPanel(Pair s, Pair ts,
            Pair gs);

    /**
     * Returns the color of a puzzle's header bar.
     */
    Color getHeaderColor();

    /**
     * Returns the color of the hint bubble.
     */
    Color getHintColor();

    /**
     * Returns the color of the board's grid, or null for no grid.
     */
    Color getGridColor();

    /**
     * Returns the name of the background texture.
     */
    String getBackgroundName();

    /**
     * Returns the source of generated puzzles.
     */
    LevelProvider getGenerator();
}
