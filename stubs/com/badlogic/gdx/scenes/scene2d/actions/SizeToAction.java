// Stand-in for libGDX's SizeToAction.
package com.badlogic.gdx.scenes.scene2d.actions;

public class SizeToAction extends TemporalAction {
    public float width;
    public float height;
    private float startWidth;
    private float startHeight;

    @Override
    protected void begin() {
        startWidth = actor.width;
        startHeight = actor.height;
    }

    @Override
    protected void update(float percent) {
        actor.setSize(startWidth + (width - startWidth) * percent, startHeight + (height - startHeight) * percent);
    }
}
