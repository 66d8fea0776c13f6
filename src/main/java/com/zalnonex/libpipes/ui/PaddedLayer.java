package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.f.a.c.n;
import com.badlogic.gdx.f.a.c.p;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.u;

public final class PaddedLayer implements i {
  private i content;
  private k padding;
  private n layout;

  private PaddedLayer(y frame, u stretch,
      int left, int bottom, int right, int top) {
    this.content = new p(frame);
    this.padding = new k(stretch, left, bottom, right, top);
    this.layout = new n(padding);
  }

  // Use entire region
  public PaddedLayer(u frame, u stretch,
      int left, int bottom, int right, int top) {
    this(new y(frame), stretch, left, bottom, right, top);
  }

  @Override
  public final float a() {
    return layout.b;
  }

  @Override
  public final void a(float width) {
    layout.f = width;
  }

  @Override
  public final void a(com.badlogic.gdx.graphics.g2d.d batch, float x, float y, float width, float height) {
    layout.a(batch, x, y, width, height);
    content.a(
        batch,
        x + padding.l,
        y + padding.q,
        width - (padding.l + padding.m),
        height - (padding.p + padding.q)
    );
  }

  @Override
  public final float b() {
    return layout.c_3;
  }

  @Override
  public final void b(float height) {
    layout.g = height;
  }

  @Override
  public final float c() {
    return layout.d;
  }

  @Override
  public final void d() {
    layout.d = 5;
  }

  @Override
  public final float e() {
    return layout.e;
  }

  @Override
  public final void f() {
    layout.e = 5;
  }

  @Override
  public final float g() {
    return layout.f;
  }

  @Override
  public final float h() {
    return layout.g;
  }
}
