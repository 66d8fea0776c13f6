// Stand-in for libGDX's scene2d Table Cell, under the obfuscated names the tree uses. The stand-in's table layout
// uses a cell's width and height and its pads; the other modifiers (expand, fill, align, uniform, colspan...) are
// accepted and ignored. Which modifier each obfuscated name is is a best guess.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class e {
    /** onef (best guess) */
    public static final Float a = 1f;
    /** topi: Align.top */
    public static final Integer b = 2;

    /** actor */
    public b_2 y;
    /** table */
    public w D;
    /** fillY (best guess) */
    public Float r;
    /** align */
    public Integer s;
    /** padTop */
    public an n;
    public float padLeft;
    public float padBottom;
    public float padRight;
    public float space;
    public Float width;
    public Float height;
    /** Whether a row ends after this cell. */
    public boolean endRow;

    public e() {
    }

    e(e defaults, b_2 actor, w table) {
        y = actor;
        D = table;
        r = defaults.r;
        s = defaults.s;
        n = defaults.n;
        padLeft = defaults.padLeft;
        padBottom = defaults.padBottom;
        padRight = defaults.padRight;
        space = defaults.space;
        width = defaults.width;
        height = defaults.height;
    }

    public float padTop() {
        return n == null ? 0 : n.value;
    }

    /** width(value) */
    public e a(float width) {
        this.width = width;
        return this;
    }

    /** space(value) */
    public e b(float space) {
        this.space = space;
        return this;
    }

    /** pad(value) */
    public e c(float pad) {
        n = new an(pad);
        padLeft = pad;
        padBottom = pad;
        padRight = pad;
        return this;
    }

    /** padTop(value) */
    public e d(float pad) {
        n = new an(pad);
        return this;
    }

    /** padBottom(value) */
    public e e(float pad) {
        padBottom = pad;
        return this;
    }

    /** padLeft(value) */
    public e f(float pad) {
        padLeft = pad;
        return this;
    }

    /** a no-argument modifier (expand/fill/align-like); ignored */
    public e b() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e c() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e d() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e e() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e f() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e g() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e h() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e i() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e j() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public e k() {
        return this;
    }

    /** row: ends the row after this cell */
    public void l() {
        if (D != null) {
            D.v();
        } else {
            endRow = true;
        }
    }
}
