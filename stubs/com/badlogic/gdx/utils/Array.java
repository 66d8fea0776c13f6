// Stand-in for libGDX's Array (also its SnapshotArray): a list.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Array<T> implements Iterable<T> {
    private final List<T> items = new ArrayList<>();
    /**
     * Only mirrors the list's length; writing it changes no items, unlike libGDX, where size
     * bounds the items.
     */
    public int size;

    /** with */
    @SafeVarargs
    public static <T> Array<T> a(T... values) {
        Array<T> array = new Array<>();
        for (T value : values) {
            array.add(value);
        }
        return array;
    }

    public T get(int index) {
        return items.get(index);
    }

    /** removeValue: identity compares with ==, otherwise with equals */
    public boolean removeValue(Object value, boolean identity) {
        int index = indexOf(value, identity);
        if (index < 0) {
            return false;
        }
        removeIndex(index);
        return true;
    }

    public void add(T value) {
        items.add(value);
        size = items.size();
    }

    public void insert(int index, T value) {
        items.add(index, value);
        size = items.size();
    }

    public T removeIndex(int index) {
        T value = items.remove(index);
        size = items.size();
        return value;
    }

    public int indexOf(Object value, boolean identity) {
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            if (identity ? item == value : java.util.Objects.equals(item, value)) {
                return i;
            }
        }
        return -1;
    }

    public void clear() {
        items.clear();
        size = 0;
    }

    /** A copy of the items, safe to walk while the array changes. */
    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    @Override
    public Iterator<T> iterator() {
        // Walks a copy, so changes made during the loop are not seen; libGDX walks the live items.
        return snapshot().iterator();
    }
}
