// Stand-in for libGDX's MoveToAction (aligned).
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction {
    public float x;
    public float y;
    public int align;
    private float startX;
    private float startY;

    @Override
    protected void begin() {
        startX = actor.x;
        startY = actor.y;
    }

    @Override
    protected void update(float percent) {
        float endX = x;
        float endY = y;
        if ((align & 16) != 0) {
            endX -= actor.width;
        } else if ((align & 8) == 0) {
            endX -= actor.width / 2;
        }
        if ((align & 2) != 0) {
            endY -= actor.height;
        } else if ((align & 4) == 0) {
            endY -= actor.height / 2;
        }
        actor.c(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
