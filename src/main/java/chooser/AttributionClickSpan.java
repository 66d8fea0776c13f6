/*
 * Makes the attribution text tappable. A tap copies the stored URL to the clipboard under the
 * label "attribution" and shows a short toast confirming the copy.
 */
package chooser;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import cmn.ClipboardUtil;

final class AttributionClickSpan extends ClickableSpan {

        AttributionClickSpan(ShareActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public final void onClick(View widget) {
            ClipboardUtil.getInstance().copy(activity.getApplicationContext(), "attribution", url);
            Toast.makeText(activity.getApplicationContext(), "Added to clipboard", Toast.LENGTH_SHORT).show();
        }

        final ShareActivity activity;
        final String url;
    }
