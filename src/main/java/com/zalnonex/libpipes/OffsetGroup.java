package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

final class OffsetGroup extends Group {
    final LevelScreen owner;

    private OffsetGroup(LevelScreen levelMapScreen) {
        this.owner = levelMapScreen;
    }

    OffsetGroup(LevelScreen levelMapScreen, byte b) {
        this(levelMapScreen);
    }

    @Override // com.badlogic.gdx.f.a.e, b_2
    public final void a(Rectangle bounds) {
        super.a(bounds);
        // Pass the bounds on to child groups in their own coordinates
        for (Actor child : this.I) {
            if (child instanceof Group) {
                Rectangle childBounds = new Rectangle(bounds);
                float f = bounds.c - child.y;
                float f2 = bounds.d - child.z;
                childBounds.c = f;
                childBounds.d = f2;
                ((Group) child).a(childBounds);
            }
        }
    }
}
