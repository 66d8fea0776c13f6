package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class PaddedLayer implements Drawable {
  private Drawable content;
  private NinePatch padding;
  private NinePatchDrawable layout;

  private PaddedLayer(Sprite frame, Texture stretch,
      int left, int bottom, int right, int top) {
    this.content = new SpriteDrawable(frame);
    this.padding = new NinePatch(stretch, left, bottom, right, top);
    this.layout = new NinePatchDrawable(padding);
  }

  // Use entire region
  public PaddedLayer(Texture frame, Texture stretch,
      int left, int bottom, int right, int top) {
    this(new Sprite(frame), stretch, left, bottom, right, top);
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
  public final void a(Batch batch, float x, float y, float width, float height) {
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
