// Stand-in for libGDX's scene2d Table Cell. The stand-in's table layout
// uses a cell's width and height and its pads; the other modifiers (expand, fill, align, uniform, colspan...) are
// accepted and ignored. Which modifier each short name is is a best guess.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
    /** onef (best guess) */
    public static final Float onef = 1f;
    /** topi: Align.top */
    public static final Integer topi = 2;

    public Actor actor;
    public Table table;
    /** fillY (best guess) */
    public Float fillY;
    public Integer align;
    public Value.Fixed padTop;
    public float padLeft;
    public float padBottom;
    public float padRight;
    public float space;
    public Float width;
    public Float height;
    /** Whether a row ends after this cell. */
    public boolean endRow;

    public Cell() {
    }

    Cell(Cell defaults, Actor actor, Table table) {
        this.actor = actor;
        this.table = table;
        fillY = defaults.fillY;
        align = defaults.align;
        padTop = defaults.padTop;
        padLeft = defaults.padLeft;
        padBottom = defaults.padBottom;
        padRight = defaults.padRight;
        space = defaults.space;
        width = defaults.width;
        height = defaults.height;
    }

    public float padTop() {
        return padTop == null ? 0 : padTop.value;
    }

    /** width(value) */
    public Cell a(float width) {
        this.width = width;
        return this;
    }

    /** space(value) */
    public Cell b(float space) {
        this.space = space;
        return this;
    }

    /** pad(value) */
    public Cell c(float pad) {
        padTop = new Value.Fixed(pad);
        padLeft = pad;
        padBottom = pad;
        padRight = pad;
        return this;
    }

    /** padTop(value) */
    public Cell padTop(float pad) {
        padTop = new Value.Fixed(pad);
        return this;
    }

    /** padBottom(value) */
    public Cell padBottom(float pad) {
        padBottom = pad;
        return this;
    }

    /** padLeft(value) */
    public Cell f(float pad) {
        padLeft = pad;
        return this;
    }

    /** a no-argument modifier (expand/fill/align-like); ignored */
    public Cell b() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell c() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell d() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell e() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell f() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell g() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell h() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell i() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell j() {
        return this;
    }

    /** a no-argument modifier; ignored */
    public Cell k() {
        return this;
    }

    /** row: ends the row after this cell */
    public void l() {
        if (table != null) {
            table.v();
        } else {
            endRow = true;
        }
    }
}
