// Stand-in for protobuf-lite's LazyStringArrayList, under the obfuscated name the tree uses: strings kept
// as they came (String or bytes) and turned into the other form when asked.
package com.google.b;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Only the add methods are overridden, so set and remove throw UnsupportedOperationException from
 * AbstractList here, while protobuf-lite's list supports them.
 */
public class u extends AbstractList<String> implements v, RandomAccess {
    /** EMPTY */
    public static final v a = new u().b();

    private final List<Object> list;
    private final boolean modifiable;

    public u() {
        this(new ArrayList<Object>(), true);
    }

    public u(v from) {
        this(new ArrayList<Object>(from), true);
    }

    private u(List<Object> list, boolean modifiable) {
        this.list = list;
        this.modifiable = modifiable;
    }

    @Override
    public String get(int index) {
        Object element = list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        f bytes = (f) element;
        String text = bytes.e();
        if (bytes.f()) {
            list.set(index, text);
        }
        return text;
    }

    @Override
    public f a(int index) {
        Object element = list.get(index);
        if (element instanceof f) {
            return (f) element;
        }
        f bytes = f.a((String) element);
        list.set(index, bytes);
        return bytes;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, String element) {
        checkModifiable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public void a(f element) {
        checkModifiable();
        list.add(element);
        modCount++;
    }

    @Override
    public v b() {
        return modifiable ? new u(list, false) : this;
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
