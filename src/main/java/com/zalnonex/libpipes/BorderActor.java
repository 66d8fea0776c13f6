/*
 * Draws a rectangle the size of the stage viewport with both lower corners Color.BLACK and both
 * upper corners Color.CLEAR; LevelScroller uses it as a fade at the end of the level map. Drawing
 * uses the actor's own ShapeRenderer, offset to the actor's position, between calls made on the
 * batch before and after.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

final class BorderActor extends Actor {
    final LevelScreen owner;
    /**
     * One renderer per actor, created with it and reused by every draw call.
     */
    private ShapeRenderer shapes = new ShapeRenderer();

    /**
     * Takes its width, and the value passed to d, from the viewport's world size: the same
     * dimensions draw() fills.
     */
    public BorderActor(LevelScreen owner) {
        this.owner = owner;
        d(owner.manager.stage.viewport.worldHeight);
        setWidth(owner.manager.stage.viewport.worldWidth);
    }

    @Override // b_2
    public final void draw(Batch batch, float parentAlpha) {
        batch.c();
        Gdx.graphics.getGL20().glEnable(3042);
        this.shapes.a(batch.g());
        this.shapes.b(batch.h());
        ShapeRenderer renderer = this.shapes;
        float x = this.x;
        float y = this.y;
        // The rectangle's 0, 0 corner is offset by the actor's x and y, so the setY(-50) in
        // LevelScroller moves the whole fade down by 50 units.
        renderer.transformMatrix.setToTranslation(x, y, 0.0f);
        renderer.b = true;
        this.shapes.begin(ShapeRenderer.ShapeType.Filled);
        ShapeRenderer outline = this.shapes;
        float x2 = 0.0f;
        float y2 = 0.0f;
        // Width and height are read again from the viewport on every draw, not taken from the
        // actor's own size.
        float width = this.owner.manager.stage.viewport.worldWidth;
        float height = this.owner.manager.stage.viewport.worldHeight;
        Color lowerLeftColor = Color.BLACK;
        Color lowerRightColor = Color.BLACK;
        Color upperRightColor = Color.CLEAR;
        Color upperLeftColor = Color.CLEAR;
        outline.check(ShapeRenderer.ShapeType.Line, ShapeRenderer.ShapeType.Filled);
        // In line mode the four corners are traced as four separate edges, so each corner appears
        // twice and carries its own colour at both ends of its edges.
        if (outline.shapeType == ShapeRenderer.ShapeType.Line) {
            outline.a.a(lowerLeftColor.I, lowerLeftColor.J, lowerLeftColor.K, lowerLeftColor.L);
            outline.a.a(x2, y2);
            outline.a.a(lowerRightColor.I, lowerRightColor.J, lowerRightColor.K, lowerRightColor.L);
            outline.a.a(x2 + width, y2);
            outline.a.a(lowerRightColor.I, lowerRightColor.J, lowerRightColor.K, lowerRightColor.L);
            outline.a.a(x2 + width, y2);
            outline.a.a(upperRightColor.I, upperRightColor.J, upperRightColor.K, upperRightColor.L);
            outline.a.a(x2 + width, y2 + height);
            outline.a.a(upperRightColor.I, upperRightColor.J, upperRightColor.K, upperRightColor.L);
            outline.a.a(width + x2, y2 + height);
            outline.a.a(upperLeftColor.I, upperLeftColor.J, upperLeftColor.K, upperLeftColor.L);
            outline.a.a(x2, y2 + height);
            outline.a.a(upperLeftColor.I, upperLeftColor.J, upperLeftColor.K, upperLeftColor.L);
            outline.a.a(x2, height + y2);
            outline.a.a(lowerLeftColor.I, lowerLeftColor.J, lowerLeftColor.K, lowerLeftColor.L);
            outline.a.a(x2, y2);
        } else {
            outline.a.a(lowerLeftColor.I, lowerLeftColor.J, lowerLeftColor.K, lowerLeftColor.L);
            outline.a.a(x2, y2);
            outline.a.a(lowerRightColor.I, lowerRightColor.J, lowerRightColor.K, lowerRightColor.L);
            outline.a.a(x2 + width, y2);
            outline.a.a(upperRightColor.I, upperRightColor.J, upperRightColor.K, upperRightColor.L);
            outline.a.a(x2 + width, y2 + height);
            outline.a.a(upperRightColor.I, upperRightColor.J, upperRightColor.K, upperRightColor.L);
            outline.a.a(width + x2, y2 + height);
            outline.a.a(upperLeftColor.I, upperLeftColor.J, upperLeftColor.K, upperLeftColor.L);
            outline.a.a(x2, height + y2);
            outline.a.a(lowerLeftColor.I, lowerLeftColor.J, lowerLeftColor.K, lowerLeftColor.L);
            outline.a.a(x2, y2);
        }
        this.shapes.b();
        batch.b();
    }
}
