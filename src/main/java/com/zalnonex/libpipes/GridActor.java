package com.zalnonex.libpipes;

import com.badlogic.gdx.f.a.b_2;

/**
 * Actor that draws a grid.
 */
final class GridActor extends b_2 {
    final Board board;
    final com.badlogic.gdx.graphics.b color;
    final int rows;
    final int cols;
    final int cellSize;
    com.badlogic.gdx.graphics.glutils.r renderer = new com.badlogic.gdx.graphics.glutils.r();

    GridActor(Board board, com.badlogic.gdx.graphics.b color, int rows, int cols) {
        this.board = board;
        this.color = color;
        this.rows = rows;
        this.cols = cols;
        cellSize = 128;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.d batch, float alpha) {
        batch.c();
        // Alpha blending: GL_BLEND with GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA.
        com.badlogic.gdx.h.b.a().glEnable(3042);
        com.badlogic.gdx.h.g.glBlendFunc(770, 771);
        renderer.a(batch.g());
        renderer.b(batch.h());
        renderer.a(com.badlogic.gdx.graphics.glutils.s.Line);
        renderer.d.a(color.I, color.J, color.K, alpha);
        for (int v = 0; v < rows; v++) {
            for (int h = 0; h < cols; h++) {
                renderer.a(y + cellSize * h, z + cellSize * v, cellSize, cellSize);
            }
        }
        renderer.b();
        batch.b();
    }
}
