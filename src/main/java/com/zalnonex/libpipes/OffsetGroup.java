/*
 * A Group that passes its culling rectangle down to each child group, shifted into that child's
 * coordinates, so nested groups in the level map get bounds they can compare against their own
 * children.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

final class OffsetGroup extends Group {
    final LevelScreen owner;

    private OffsetGroup(LevelScreen levelMapScreen) {
        this.owner = levelMapScreen;
    }

    /**
     * The byte argument is ignored; it only delegates to the private constructor.
     */
    OffsetGroup(LevelScreen levelMapScreen, byte b) {
        this(levelMapScreen);
    }

    @Override // com.badlogic.gdx.f.a.e, b_2
    public final void setCullingArea(Rectangle bounds) {
        super.setCullingArea(bounds);
        // Pass the bounds on to child groups in their own coordinates
        for (Actor child : this.children) {
            if (child instanceof Group) {
                Rectangle childBounds = new Rectangle(bounds);
                // Each child gets its own copy with only the position shifted; size is kept, and
                // child scale or rotation is not taken into account. Example: bounds at y 3000 and
                // a child at y 1000 give the child bounds at y 2000.
                float f = bounds.x - child.x;
                float f2 = bounds.y - child.y;
                childBounds.x = f;
                childBounds.y = f2;
                ((Group) child).setCullingArea(childBounds);
            }
        }
    }
}
