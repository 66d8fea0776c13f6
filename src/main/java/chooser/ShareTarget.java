/*
 * Describes one chooser row: its icon, label, package, class name (possibly null) and kind.
 */
package chooser;

import android.graphics.drawable.Drawable;

public interface ShareTarget {
    public Drawable getIcon();
    public String getLabel();
    public String getPackageName();
    public String getClassName();
    public int getKind();
}
