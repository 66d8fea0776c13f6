/*
 * Drawable that draws a nine-patch frame and then draws a sprite inset inside it. Size and padding
 * getters and setters use the nine-patch drawable. The sprite's insets in draw come from the
 * underlying NinePatch instead. Changing padding through the setters therefore alters the reported
 * values but not where the sprite is drawn.
 */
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

  /**
   * The sprite drawable wraps frame as given, and the nine-patch is cut from the separate stretch
   * texture.
   */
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
  public final float getLeftWidth() {
    // Like the other getters, this reads the nine-patch drawable, not the NinePatch that draw uses
    // for insets.
    return layout.leftWidth;
  }

  @Override
  public final void setMinWidth(float width) {
    layout.minWidth = width;
  }

  @Override
  public final void draw(Batch batch, float x, float y, float width, float height) {
    layout.draw(batch, x, y, width, height);
    // Example: a 100 by 60 area with borders left 8, right 8, bottom 4 and top 4 draws the sprite
    // at x+8, y+4, sized 84 by 52. An area smaller than its borders gives a negative size.
    content.draw(
        batch,
        x + padding.leftWidth,
        y + padding.bottomHeight,
        width - (padding.leftWidth + padding.rightWidth),
        height - (padding.topHeight + padding.bottomHeight)
    );
  }

  @Override
  public final float getRightWidth() {
    return layout.rightWidth;
  }

  @Override
  public final void setMinHeight(float height) {
    layout.minHeight = height;
  }

  @Override
  public final float getTopHeight() {
    return layout.topHeight;
  }

  @Override
  public final void d() {
    // Sets only the drawable's top height to 5; the sprite inset in draw still uses the
    // NinePatch's own top height.
    layout.topHeight = 5;
  }

  @Override
  public final float getBottomHeight() {
    return layout.bottomHeight;
  }

  @Override
  public final void f() {
    // Sets only the drawable's bottom height to 5, leaving the sprite's bottom inset in draw
    // unchanged.
    layout.bottomHeight = 5;
  }

  @Override
  public final float getMinWidth() {
    return layout.minWidth;
  }

  @Override
  public final float getMinHeight() {
    return layout.minHeight;
  }
}
