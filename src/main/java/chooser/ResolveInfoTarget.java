/*
 * Adapts a ResolveInfo from the package manager query into a ShareTarget. Icon and label are
 * loaded through the PackageManager on every call rather than stored. Package and class come from
 * the resolved activity, and the kind is always DEFAULT.
 */
package chooser;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public final class ResolveInfoTarget implements ShareTarget {
    ResolveInfoTarget(Activity activity, ResolveInfo resolveInfo) {
        this.packageManager = activity.getPackageManager();
        this.resolveInfo = resolveInfo;
    }

    public final Drawable getIcon() {
        return resolveInfo.loadIcon(packageManager);
    }
    public final String getLabel() {
        return resolveInfo.loadLabel(packageManager).toString();
    }
    public final String getPackageName() {
        return resolveInfo.activityInfo.packageName;
    }
    public final String getClassName() {
        return resolveInfo.activityInfo.name;
    }
    
    public final int getKind() {
        return TargetKind.DEFAULT;
    }
    
    private final PackageManager packageManager;
    private final ResolveInfo resolveInfo;
}
