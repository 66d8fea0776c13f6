package com.zalnonex.libpipes;

final class TutorialLabel extends com.badlogic.gdx.f.a.b.i {
    final StreakTable owner;

    public TutorialLabel(StreakTable owner, String text, com.badlogic.gdx.f.a.b.j style) {
        super(text, style);
        this.owner = owner;
        p();
        h();
    }
}
