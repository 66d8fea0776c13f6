/*
 * Stores a ViewGroup given at construction; each of the three animations keeps one in its holder
 * field.
 */
package scm.ui;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    private ViewGroup parent;

    public ViewGroupHolder(ViewGroup parent) {
        this.parent = parent;
    }
}
