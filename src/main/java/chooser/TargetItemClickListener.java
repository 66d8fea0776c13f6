/*
 * Handles a tap on a chooser row. It builds an intent aimed at the chosen target, lets the first
 * matching IntentHandler take it or else starts it for a result, then records the share and
 * reports an analytics event. Taps on items that are not ShareTargets are ignored.
 */
package chooser;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;

import java.util.Collections;
import java.util.List;

import cmn.MarketLinks;

import scm.adapter.SectionedAdapter;

import ads.scm.Analytics;

final class TargetItemClickListener implements AdapterView.OnItemClickListener {
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object selectedObject = adapter.getItem(position);
        if (!(selectedObject instanceof ShareTarget)) {
            return;
        }

        ShareTarget target = (ShareTarget)selectedObject;
        // Works on a copy, so the activity's sourceIntent is left untouched by the package,
        // component and flag set below.
        Intent newIntent = new Intent(activity.sourceIntent);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        newIntent.setPackage(target.getPackageName());
        // A target without a class name is restricted only to its package, leaving the system to
        // pick the activity within it.
        if (target.getClassName() == null) {
            newIntent.setComponent(null);
        } else {
            newIntent.setComponent(new ComponentName(target.getPackageName(), target.getClassName()));
        }

        boolean handled = false;
        boolean failed = false;
        for (IntentHandler handler : ShareActivity.intentHandlers) {
            if (handler.tryHandle(activity, target.getPackageName(), activity.getIntent(), newIntent)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            // Read access is passed on only when the source intent carries
            // FLAG_GRANT_READ_URI_PERMISSION. EXTRA_STREAM may hold one Uri or a List, and entries
            // that are not Uris are skipped.
            if ((activity.sourceIntent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0) {
                Bundle extras = activity.sourceIntent.getExtras();
                Object stream = extras == null ? null : extras.get(Intent.EXTRA_STREAM);
                for (Object uri : stream instanceof List ? (List<?>)stream : Collections.singletonList(stream)) {
                    if (uri instanceof Uri) {
                        activity.grantUriPermission(target.getPackageName(), (Uri)uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
            }        
            try {
                activity.startActivityForResult(newIntent, ShareActivity.REQUEST_CODE);
            } catch (Exception e) {
                new StringBuilder("Couldn't start activity with intent: ").append(newIntent).append(" (").append(e.getClass().getSimpleName()).append(")");
                // Any launch failure opens the target's store page instead and marks the share as
                // failed.
                MarketLinks.open(activity, target.getPackageName(), "share_dialog");
                failed = true;
            }
        }

        // A share taken by a handler also counts as successful. A local ACTION_SHARED broadcast
        // carries the package under pkg, and the package is added to history.
        if (!failed) {
            Intent shareIntent = new Intent(ShareActivity.ACTION_SHARED);
            shareIntent.putExtra("pkg", target.getPackageName());
            LocalBroadcastManager.getInstance(activity).sendBroadcast(shareIntent);

            activity.history.recordSuccessfulShare(target.getPackageName());
        }
        
        String packageName = target.getPackageName();

        String itemType = activity.sourceIntent.getType();
        String action = "start";
        // Video MIME types report the action start_video and all others report start; the event is
        // sent even when the launch failed.
        if (itemType != null && itemType.startsWith("video/")) {
            action = action + "_video";
        }
        
        Analytics.sendEvent("share_resolver", action, packageName, position);
    }

    TargetItemClickListener(ShareActivity activity, SectionedAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
    
    final ShareActivity activity;
    final SectionedAdapter adapter;
}
