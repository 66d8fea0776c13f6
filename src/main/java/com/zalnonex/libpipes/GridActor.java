/*
 * Draws a rows by cols grid of square outlines, 128 units each, in the grid color using its own
 * ShapeRenderer. Board hands it to its root before any tile, sized to the same rows and columns.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Actor that draws a grid.
 */
final class GridActor extends Actor {
    final Board board;
    final Color color;
    final int rows;
    final int cols;
    final int cellSize;
    ShapeRenderer renderer = new ShapeRenderer();

    GridActor(Board board, Color color, int rows, int cols) {
        this.board = board;
        this.color = color;
        this.rows = rows;
        this.cols = cols;
        cellSize = 128;
    }

    @Override
    public void draw(Batch batch, float alpha) {
        batch.c();
        // Alpha blending: GL_BLEND with GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA.
        Gdx.graphics.getGL20().glEnable(3042);
        Gdx.gl.glBlendFunc(770, 771);
        renderer.a(batch.g());
        renderer.b(batch.h());
        renderer.begin(ShapeRenderer.ShapeType.Line);
        // The alpha passed to draw replaces the alpha of the grid color.
        renderer.color.set(color.I, color.J, color.K, alpha);
        // Cells start at the actor's x and y and run right and up. For example, 2 rows and 3 cols
        // give six outlines covering 384 by 256.
        for (int v = 0; v < rows; v++) {
            for (int h = 0; h < cols; h++) {
                renderer.rect(x + cellSize * h, y + cellSize * v, cellSize, cellSize);
            }
        }
        renderer.b();
        batch.b();
    }
}
