// Stand-in for libGDX's RotateByAction: turns its actor by an amount.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateByAction extends TemporalAction {
    private final float amount;
    private float lastPercent;

    public RotateByAction(float amount, float duration) {
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    protected void update(float percent) {
        actor.g(amount * (percent - lastPercent));
        lastPercent = percent;
    }
}
