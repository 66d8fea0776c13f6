/*
 * Caches a share row's title, icon and divider views in the row's tag.
 */
package chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    TextView title;
    ImageView icon;
    View divider;
    ViewHolder() {
    }
}
