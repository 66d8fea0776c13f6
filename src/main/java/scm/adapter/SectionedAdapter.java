package scm.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One list adapter made of sections: header views and the rows of other adapters, in the order they were added.
 * getItem returns the row's item, or the header view itself. A change of an added adapter is passed on.
 */
public final class SectionedAdapter extends BaseAdapter {
    /**
     * Each piece is either a ListAdapter or a header View. Their order here is the order of the
     * list.
     */
    private final List<Object> pieces = new ArrayList<Object>();

    public SectionedAdapter() {
    }

    /**
     * Each call registers a new forwarding observer, so adding one adapter twice shows its rows
     * twice and passes each change on twice.
     */
    public void addAdapter(ListAdapter adapter) {
        pieces.add(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public void addView(View header) {
        pieces.add(header);
    }

    /**
     * The piece that holds the position; found[0] becomes the position within it and found[1] the number of view
     * types of the adapters before it.
     */
    private Object find(int position, int[] found) {
        // A header takes one position. Earlier adapters' type counts are summed, so each adapter
        // gets its own range. With pieces A (3 rows, 2 types), a header, and B, position 4 gives B
        // with found[0] = 0 and found[1] = 2.
        found[1] = 0;
        for (Object piece : pieces) {
            int size = piece instanceof ListAdapter ? ((ListAdapter) piece).getCount() : 1;
            if (position < size) {
                found[0] = position;
                return piece;
            }
            position -= size;
            if (piece instanceof ListAdapter) {
                found[1] += ((ListAdapter) piece).getViewTypeCount();
            }
        }
        // A position past the end gives null. getItem and getView then return null, and
        // getItemViewType returns IGNORE_ITEM_VIEW_TYPE.
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Object piece : pieces) {
            count += piece instanceof ListAdapter ? ((ListAdapter) piece).getCount() : 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] found = new int[2];
        Object piece = find(position, found);
        return piece instanceof ListAdapter ? ((ListAdapter) piece).getItem(found[0]) : piece;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when pieces are added before it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Starts at 1, although headers report IGNORE_ITEM_VIEW_TYPE and use no type of their own.
        int types = 1;
        for (Object piece : pieces) {
            if (piece instanceof ListAdapter) {
                types += ((ListAdapter) piece).getViewTypeCount();
            }
        }
        return types;
    }

    @Override
    public int getItemViewType(int position) {
        int[] found = new int[2];
        Object piece = find(position, found);
        // The offset keeps the types of different adapters apart. Headers use
        // IGNORE_ITEM_VIEW_TYPE, so their views are never recycled.
        return piece instanceof ListAdapter
                ? found[1] + ((ListAdapter) piece).getItemViewType(found[0]) : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] found = new int[2];
        Object piece = find(position, found);
        // A header returns its own view and ignores convertView.
        return piece instanceof ListAdapter
                ? ((ListAdapter) piece).getView(found[0], convertView, parent) : (View) piece;
    }
}
