package com.zalnonex.libpipes;

import com.badlogic.gdx.f.a.b_2;

final class BorderActor extends b_2 {
    final LevelScreen owner;
    private com.badlogic.gdx.graphics.glutils.r shapes = new com.badlogic.gdx.graphics.glutils.r();

    public BorderActor(LevelScreen owner) {
        this.owner = owner;
        d(owner.manager.stage.b.c);
        c(owner.manager.stage.b.b);
    }

    @Override // b_2
    public final void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        batch.c();
        com.badlogic.gdx.h.b.a().glEnable(3042);
        this.shapes.a(batch.g());
        this.shapes.b(batch.h());
        com.badlogic.gdx.graphics.glutils.r renderer = this.shapes;
        float x = this.y;
        float y = this.z;
        renderer.c.a(x, y, 0.0f);
        renderer.b = true;
        this.shapes.a(com.badlogic.gdx.graphics.glutils.s.Filled);
        com.badlogic.gdx.graphics.glutils.r outline = this.shapes;
        float x2 = 0.0f;
        float y2 = 0.0f;
        float width = this.owner.manager.stage.b.b;
        float height = this.owner.manager.stage.b.c;
        com.badlogic.gdx.graphics.b lowerLeftColor = com.badlogic.gdx.graphics.b.b;
        com.badlogic.gdx.graphics.b lowerRightColor = com.badlogic.gdx.graphics.b.b;
        com.badlogic.gdx.graphics.b upperRightColor = com.badlogic.gdx.graphics.b.a;
        com.badlogic.gdx.graphics.b upperLeftColor = com.badlogic.gdx.graphics.b.a;
        outline.a(com.badlogic.gdx.graphics.glutils.s.Line, com.badlogic.gdx.graphics.glutils.s.Filled);
        if (outline.e == com.badlogic.gdx.graphics.glutils.s.Line) {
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
