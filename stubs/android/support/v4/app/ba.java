// Stand-in for the support library's NotificationCompat.Builder, under the obfuscated names the tree uses,
// over Android's Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class ba {
    private final Notification.Builder builder;

    public ba(Context context) {
        builder = new Notification.Builder(context);
    }

    /** setAutoCancel(true) */
    public ba a() {
        builder.setAutoCancel(true);
        return this;
    }

    /** setSmallIcon */
    public ba a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** setLargeIcon */
    public ba a(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** setContentTitle */
    public ba a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** setContentText */
    public ba b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** setContentIntent */
    public ba a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** build */
    public Notification b() {
        return builder.build();
    }
}
