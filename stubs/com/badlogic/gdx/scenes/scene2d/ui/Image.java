// Stand-in for libGDX's scene2d Image: shows a drawable (drawing nothing
// but the drawable's own draw), scaled into its bounds by its scaling (stretched when none is set).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Widget {
    public Drawable drawable;
    public Scaling scaling;
    public float imageX;
    public float imageY;
    public float imageWidth;
    public float imageHeight;

    public Image() {
    }

    public Image(Texture texture) {
        this(new TextureRegionDrawable(new TextureRegion(texture)));
    }

    public Image(TextureRegion region) {
        this(new TextureRegionDrawable(region));
    }

    public Image(Drawable drawable) {
        setDrawable(drawable);
        setSize(prefWidth(), prefHeight());
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        needsLayout = true;
    }

    public void setScaling(Scaling scaling) {
        this.scaling = scaling;
        needsLayout = true;
    }

    /** layout */
    public void e() {
        needsLayout = true;
        validate();
    }

    public void invalidate() {
        needsLayout = true;
    }

    @Override
    public float prefWidth() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    @Override
    public float prefHeight() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }

    @Override
    protected void layoutWidget() {
        float prefWidth = prefWidth();
        float prefHeight = prefHeight();
        if (scaling == null || prefWidth <= 0 || prefHeight <= 0) {
            imageWidth = width;
            imageHeight = height;
        } else {
            // Unlike libGDX, every scaling but fit, stretch and none included, keeps the aspect
            // ratio and covers the bounds as fill does.
            float ratio = scaling == Scaling.fit ? Math.min(width / prefWidth, height / prefHeight) : Math.max(width / prefWidth, height / prefHeight);
            imageWidth = prefWidth * ratio;
            imageHeight = prefHeight * ratio;
        }
        imageX = (width - imageWidth) / 2;
        imageY = (height - imageHeight) / 2;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Unlike libGDX, draws without tinting the batch by the actor's colour and parentAlpha.
        if (drawable != null) {
            drawable.draw(batch, x + imageX, y + imageY, imageWidth * scaleX, imageHeight * scaleY);
        }
    }
}
