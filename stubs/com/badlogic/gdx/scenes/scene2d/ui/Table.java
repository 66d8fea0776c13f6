// Stand-in for libGDX's scene2d Table. It keeps its cells in rows and
// lays them out simply: each cell takes its actor's preferred size (or the cell's width), plus pads and spacing;
// rows are stacked from the top, each row and the whole block centred in the table. Pad sides are best guesses.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import java.util.ArrayList;
import java.util.List;

public class Table extends WidgetGroup {
    /** defaults: the cell every new cell copies */
    public final Cell j = new Cell();
    public Value.Fixed padLeft;
    public boolean sizeInvalid = true;
    /** align */
    public int p = 1;
    public float padTop;
    public float padBottom;
    public float padRight;
    public Drawable background;
    public final List<Cell> cells = new ArrayList<>();

    /** add(actor): a new cell in the current row (an empty one for null) */
    public Cell e(Actor actor) {
        Cell cell = new Cell(j, actor, this);
        cells.add(cell);
        if (actor != null) {
            c(actor);
        }
        needsLayout = true;
        return cell;
    }

    /** row: the next cell starts a new row */
    public void v() {
        if (!cells.isEmpty()) {
            cells.get(cells.size() - 1).endRow = true;
        }
        needsLayout = true;
    }

    /** getCell(actor), or null */
    public Cell getCell(Actor actor) {
        for (Cell cell : cells) {
            if (cell.actor == actor) {
                return cell;
            }
        }
        return null;
    }

    /** clearChildren: drops the cells and their actors (keeps listeners and actions) */
    public void l() {
        cells.clear();
        clearChildren();
        needsLayout = true;
    }

    public void setBackground(Drawable background) {
        this.background = background;
        needsLayout = true;
    }

    /** padTop */
    public void i(float pad) {
        padTop = pad;
        sizeInvalid = true;
    }

    /** padBottom */
    public void h(float pad) {
        padBottom = pad;
        sizeInvalid = true;
    }

    /** padRight */
    public void j(float pad) {
        padRight = pad;
        sizeInvalid = true;
    }

    /** getPadBottom */
    public float w() {
        return padBottom;
    }

    /** getPadRight */
    public float x() {
        return padRight;
    }

    private float padLeft() {
        return padLeft == null ? 0 : padLeft.value;
    }

    @Override
    public float getPrefWidth() {
        float width = 0;
        for (List<Cell> row : rows()) {
            float rowWidth = 0;
            for (Cell cell : row) {
                // Each cell counts its space on both sides; libGDX takes the larger spacing
                // between neighbours and drops it at the table's edges.
                rowWidth += cellWidth(cell) + cell.padLeft + cell.padRight + 2 * cell.space;
            }
            width = Math.max(width, rowWidth);
        }
        width += padLeft() + padRight;
        return background == null ? width : Math.max(width, background.getMinWidth());
    }

    @Override
    public float getPrefHeight() {
        float height = padTop + padBottom;
        for (List<Cell> row : rows()) {
            height += rowHeight(row);
        }
        return background == null ? height : Math.max(height, background.getMinHeight());
    }

    @Override
    protected void layoutChildren() {
        sizeInvalid = false;
        List<List<Cell>> rows = rows();
        float content = 0;
        for (List<Cell> row : rows) {
            content += rowHeight(row);
        }
        // Content is always centred vertically; libGDX places it by the table's align, which p
        // holds but this layout never reads.
        float top = height - padTop - (height - padTop - padBottom - content) / 2;
        for (List<Cell> row : rows) {
            float rowWidth = 0;
            for (Cell cell : row) {
                rowWidth += cellWidth(cell) + cell.padLeft + cell.padRight + 2 * cell.space;
            }
            float x = padLeft() + (width - padLeft() - padRight - rowWidth) / 2;
            for (Cell cell : row) {
                float width = cellWidth(cell);
                float height = cellHeight(cell);
                x += cell.padLeft + cell.space;
                if (cell.actor != null) {
                    cell.actor.setBounds(x, top - cell.space - cell.padTop() - height, width, height);
                }
                x += width + cell.padRight + cell.space;
            }
            top -= rowHeight(row);
        }
    }

    private List<List<Cell>> rows() {
        List<List<Cell>> rows = new ArrayList<>();
        List<Cell> row = new ArrayList<>();
        for (Cell cell : cells) {
            row.add(cell);
            if (cell.endRow) {
                rows.add(row);
                row = new ArrayList<>();
            }
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    private static float rowHeight(List<Cell> row) {
        float height = 0;
        for (Cell cell : row) {
            height = Math.max(height, cellHeight(cell) + cell.padTop() + cell.padBottom + 2 * cell.space);
        }
        return height;
    }

    private static float cellWidth(Cell cell) {
        if (cell.width != null) {
            return cell.width;
        }
        return cell.actor == null ? 0 : Widget.prefWidth(cell.actor);
    }

    private static float cellHeight(Cell cell) {
        if (cell.height != null) {
            return cell.height;
        }
        return cell.actor == null ? 0 : Widget.prefHeight(cell.actor);
    }
}
