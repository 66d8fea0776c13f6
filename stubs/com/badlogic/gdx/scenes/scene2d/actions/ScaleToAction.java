// Stand-in for libGDX's ScaleToAction.
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction {
    public float x;
    public float y;
    private float startX;
    private float startY;

    @Override
    protected void begin() {
        startX = actor.scaleX;
        startY = actor.scaleY;
    }

    @Override
    protected void update(float percent) {
        actor.scaleX = startX + (x - startX) * percent;
        actor.scaleY = startY + (y - startY) * percent;
    }
}
