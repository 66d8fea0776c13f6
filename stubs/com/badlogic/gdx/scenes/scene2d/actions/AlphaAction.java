// Stand-in for libGDX's AlphaAction: fades its actor's colour alpha.
package com.badlogic.gdx.scenes.scene2d.actions;

public class AlphaAction extends TemporalAction {
    private float start;
    public float end;

    @Override
    protected void begin() {
        start = actor.color.L;
    }

    @Override
    protected void update(float percent) {
        actor.color.L = start + (end - start) * percent;
    }
}
