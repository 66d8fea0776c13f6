package com.zalnonex.libpipes;

import com.badlogic.gdx.f.a.b_2;

final class OffsetGroup extends com.badlogic.gdx.f.a.e {
    final LevelScreen owner;

    private OffsetGroup(LevelScreen levelMapScreen) {
        this.owner = levelMapScreen;
    }

    OffsetGroup(LevelScreen levelMapScreen, byte b) {
        this(levelMapScreen);
    }

    @Override // com.badlogic.gdx.f.a.e, b_2
    public final void a(com.badlogic.gdx.math.ah bounds) {
        super.a(bounds);
        // Pass the bounds on to child groups in their own coordinates
        for (b_2 child : this.I) {
            if (child instanceof com.badlogic.gdx.f.a.e) {
                com.badlogic.gdx.math.ah childBounds = new com.badlogic.gdx.math.ah(bounds);
                float f = bounds.c - child.y;
                float f2 = bounds.d - child.z;
                childBounds.c = f;
                childBounds.d = f2;
                ((com.badlogic.gdx.f.a.e) child).a(childBounds);
            }
        }
    }
}
