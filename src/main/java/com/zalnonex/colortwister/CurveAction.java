package com.zalnonex.colortwister;

import com.zalnonex.libpipes.Pair;
import com.badlogic.gdx.scenes.scene2d.Action;

/** Moves an actor's centre along a quadratic curve from a start point, pulled by a control point, to an end point. */
final class CurveAction extends Action {
  /** seconds to roll one curve */
  static final float DURATION = 0.3f;

  private final Pair start;
  private final Pair control;
  private final Pair end;
  private float time;

  CurveAction(Pair start, Pair control, Pair end) {
    this.start = start;
    this.control = control;
    this.end = end;
  }

  /**
   * Value on the quadratic curve: t of 0 gives from and t of 1 gives to. From 0, via 10, to 0 at t
   * 0.5 gives 5. Pair parts must be Floats.
   */
  private static float at(Object from, Object via, Object to, float t) {
    float a = (Float) from;
    float b = (Float) via;
    float c = (Float) to;
    return (1 - t) * (1 - t) * a + 2 * (1 - t) * t * b + t * t * c;
  }

  @Override
  public boolean act(float delta) {
    // Clamping keeps t at most 1, so the last frame lands exactly on end.
    time = Math.min(DURATION, time + delta);
    float t = time / DURATION;
    // 1: centre alignment
    actor.setPosition(at(start.first, control.first, end.first, t), at(start.second, control.second, end.second, t), 1);
    return time >= DURATION;
  }
}
