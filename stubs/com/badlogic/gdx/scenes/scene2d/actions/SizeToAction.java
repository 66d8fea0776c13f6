// Stand-in for libGDX's SizeToAction.
package com.badlogic.gdx.scenes.scene2d.actions;

public class SizeToAction extends TemporalAction {
    /** width */
    public float a;
    /** height */
    public float b;
    private float startWidth;
    private float startHeight;

    @Override
    protected void begin() {
        startWidth = actor.A;
        startHeight = actor.B;
    }

    @Override
    protected void update(float percent) {
        actor.e(startWidth + (a - startWidth) * percent, startHeight + (b - startHeight) * percent);
    }
}
