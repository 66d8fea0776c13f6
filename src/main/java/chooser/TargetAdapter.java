/*
 * Binds a list of share targets to rows of the share_item layout, showing each target's label and
 * icon and hiding the divider under the last row of this section.
 */
package chooser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import scm.resources.IdRes;
import scm.resources.LayoutRes;

final class TargetAdapter extends ArrayAdapter<ShareTarget> {
    TargetAdapter(ShareActivity activity, Context context, List<ShareTarget> objects) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default text view.
        super(context, 0, objects);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated once and their child views are cached in a ViewHolder tag.
        // Recycled rows reuse that holder, so every field below must be set on each call, which is
        // why the divider's visibility is set in both branches.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(LayoutRes.share_item, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.title = (TextView)convertView.findViewById(IdRes.text1);
            holder.icon = (ImageView)convertView.findViewById(IdRes.icon);
            holder.divider = convertView.findViewById(IdRes.item_divider);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder)convertView.getTag();

        ShareTarget item = getItem(position);
        holder.title.setText(item.getLabel());
        holder.icon.setImageDrawable(item.getIcon());

        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    final ShareActivity activity;
}
