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
    /** imageWidth */
    public float g;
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
        a(drawable);
        e(prefWidth(), prefHeight());
    }

    /** setDrawable */
    public void a(Drawable drawable) {
        this.drawable = drawable;
        needsLayout = true;
    }

    /** setScaling */
    public void a(Scaling scaling) {
        this.scaling = scaling;
        needsLayout = true;
    }

    /** layout */
    public void e() {
        needsLayout = true;
        validate();
    }

    /** invalidate */
    public void g_() {
        needsLayout = true;
    }

    @Override
    public float prefWidth() {
        return drawable == null ? 0 : drawable.g();
    }

    @Override
    public float prefHeight() {
        return drawable == null ? 0 : drawable.h();
    }

    @Override
    protected void layoutWidget() {
        float width = prefWidth();
        float height = prefHeight();
        if (scaling == null || width <= 0 || height <= 0) {
            g = A;
            imageHeight = B;
        } else {
            float ratio = scaling == Scaling.fit ? Math.min(A / width, B / height) : Math.max(A / width, B / height);
            g = width * ratio;
            imageHeight = height * ratio;
        }
        imageX = (A - g) / 2;
        imageY = (B - imageHeight) / 2;
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        if (drawable != null) {
            drawable.a(batch, y + imageX, z + imageY, g * scaleX, imageHeight * scaleY);
        }
    }
}
