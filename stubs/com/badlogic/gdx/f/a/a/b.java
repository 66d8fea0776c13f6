// Stand-in for libGDX's AlphaAction, under the obfuscated name the tree uses: fades its actor's colour alpha.
package com.badlogic.gdx.f.a.a;

public class b extends TemporalAction {
    private float start;
    public float end;

    @Override
    protected void begin() {
        start = actor.H.L;
    }

    @Override
    protected void update(float percent) {
        actor.H.L = start + (end - start) * percent;
    }
}
