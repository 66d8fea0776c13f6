// Stand-in for libGDX's scene2d Image, under the obfuscated names the tree uses: shows a drawable (drawing nothing
// but the drawable's own draw), scaled into its bounds by its scaling (stretched when none is set).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.f.a.c.q;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.utils.bb;

public class f extends Widget {
    public i drawable;
    public bb scaling;
    public float imageX;
    public float imageY;
    /** imageWidth */
    public float g;
    public float imageHeight;

    public f() {
    }

    public f(u texture) {
        this(new q(new ah(texture)));
    }

    public f(ah region) {
        this(new q(region));
    }

    public f(i drawable) {
        a(drawable);
        e(prefWidth(), prefHeight());
    }

    /** setDrawable */
    public void a(i drawable) {
        this.drawable = drawable;
        needsLayout = true;
    }

    /** setScaling */
    public void a(bb scaling) {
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
            float ratio = scaling == bb.fit ? Math.min(A / width, B / height) : Math.max(A / width, B / height);
            g = width * ratio;
            imageHeight = height * ratio;
        }
        imageX = (A - g) / 2;
        imageY = (B - imageHeight) / 2;
    }

    @Override
    public void a(d batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        if (drawable != null) {
            drawable.a(batch, y + imageX, z + imageY, g * scaleX, imageHeight * scaleY);
        }
    }
}
