/*
 * Shows a custom share chooser for the intent passed in EXTRA_INTENT. onCreate reads the title and
 * optional attribution, builds a ShareHistory, and then populateTargets lists resolved activities
 * plus caller-supplied targets in up to three ranked sections. A click goes to
 * TargetItemClickListener, which starts the chosen activity with REQUEST_CODE. That result returns
 * to onActivityResult, which shows an interstitial and lets ResultCallback finish on success. The
 * history field must be set before populateTargets runs, because ranking reads it.
 */
package chooser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import chooser.handlers.ShareHandlerFour;
import chooser.handlers.ShareHandlerOne;
import chooser.handlers.ShareHandlerThree;
import chooser.handlers.ShareHandlerTwo;

import cmn.DeviceUtils;

import ads.scm.Analytics;

import com.zalnonex.interstitial.InterstitialAd;
import com.zalnonex.interstitial.InterstitialHelper;
import com.zalnonex.interstitial.InterstitialType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import scm.resources.IdRes;
import scm.resources.LayoutRes;
import scm.resources.StringRes;
import scm.adapter.SectionedAdapter;

public class ShareActivity extends Activity {
    private static final String TAG = ShareActivity.class.getSimpleName();
    
    static final String ACTION_SHARED = "scm_action_shared_clicked";
    /**
     * Shared with TargetItemClickListener so that onActivityResult can recognize results from the
     * activity it launched.
     */
    static final int REQUEST_CODE = DeviceUtils.nextRequestCode();
    
    Intent sourceIntent;
    
    ShareHistory history;
    /**
     * Stays null when the caller sets interstitial_on_end to false.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Every result for this request code triggers the interstitial; ResultCallback decides
            // afterwards whether the chooser closes.
            InterstitialHelper.show(this, interstitialAd, new ResultCallback(this, resultCode));
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.share_activity);
        
        Intent originalIntent = getIntent();
        
        Parcelable pIntent = originalIntent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Without a wrapped Intent there is nothing to share, so the activity closes before any
        // view is filled in and sourceIntent stays null.
        if (!(pIntent instanceof Intent)) {
            finish();
            return;
        }
        
        sourceIntent = (Intent)pIntent;
        
        CharSequence title = originalIntent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        // Falls back to the complete_action_using string plus an ellipsis when the caller gives no
        // title.
        if (title == null) {
            title = getText(StringRes.complete_action_using) + "...";
        }
        TextView titleTextView = (TextView)findViewById(IdRes.titleText);
        titleTextView.setText(title);
        
        String attributionUrl = originalIntent.getStringExtra("attribution_url");
        if (attributionUrl != null) {
            TextView attributionView = (TextView)findViewById(IdRes.attribution);
            attributionView.setVisibility(View.VISIBLE);
            ClickableSpan span = new AttributionClickSpan(this, attributionUrl);
            String firstLine = getString(StringRes.attribution1);
            String fullText = firstLine + "\n\n" + getString(StringRes.attribution2);
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(fullText);
            // The span starts two characters past the first line, which skips the blank-line
            // separator, so only the second attribution string is clickable.
            spannable.setSpan(span, firstLine.length() + 2, fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            attributionView.setText(spannable);
        }
        
        history = new ShareHistory(this);
        
        populateTargets();
        
        Analytics.trackScreenOnCreate(this, savedInstanceState);
        
        // A missing extra counts as true, so interstitials are on unless the caller opts out.
        if (originalIntent.getBooleanExtra("interstitial_on_end", true)) {
            interstitialAd = InterstitialHelper.create(this, InterstitialType.IN_APP);
        }
    }
    
    private View createHeaderView(int resId) {
        View headerView = getLayoutInflater().inflate(LayoutRes.share_groupheader_item, null);
        TextView titleText = (TextView)headerView.findViewById(IdRes.item_title);
        titleText.setText(getText(resId));
        return headerView;
    }
    
    /**
     * Collects resolved activities, then caller-supplied display_items, then ranks them by history
     * before building the sectioned list and the image preview. Relies on sourceIntent and history
     * having been set by onCreate.
     */
    private void populateTargets() {
        PackageManager pm = getPackageManager();
        
        List<ResolveInfo> packages = pm.queryIntentActivities(sourceIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (packages == null) {
            packages = Collections.emptyList();
        } else {
            // Activities from this app are dropped so the chooser does not offer itself; entries
            // without activityInfo are kept.
            String myPackageName = getApplication().getPackageName();
            Iterator<ResolveInfo> iter = packages.iterator();
            while (iter.hasNext()) {
                ActivityInfo ai = iter.next().activityInfo;
                if (ai != null && myPackageName.equals(ai.packageName)) {
                    iter.remove();
                }
            }
        }
        
        List<ShareTarget> targets = new ArrayList<ShareTarget>();
        
        for (ResolveInfo resolveInfo : packages) {
            targets.add(new ResolveInfoTarget(this, resolveInfo));
        }
        
        // display_items may be a single ShareTarget or an Iterable of them; any other value, or
        // none, adds nothing.
        Serializable pExtra = getIntent().getSerializableExtra("display_items");
        Iterable<ShareTarget> extraTargets = null;
        if (pExtra instanceof ShareTarget) {
            extraTargets = Collections.singletonList((ShareTarget)pExtra);
        } else if (pExtra instanceof Iterable) {
            extraTargets = (Iterable<ShareTarget>)pExtra;
        }
        if (extraTargets != null) {
            // All matching packages are removed before any extra is added. Resolved activities of
            // that package are replaced by the extra, and two extras that share a package both
            // survive; a single merged loop would let a later extra delete an earlier one.
            for (ShareTarget extraTarget : extraTargets) {
                removePackage(targets, extraTarget.getPackageName());
            }
            for (ShareTarget extraTarget : extraTargets) {
                targets.add(extraTarget);
            }
        }
        
        // rankTargets always returns exactly three lists, so the get(0..2) calls below cannot go
        // out of range.
        List<List<ShareTarget>> rankedTargets = history.rankTargets(targets);
        
        List<ArrayAdapter<ShareTarget>> adapters = new ArrayList<ArrayAdapter<ShareTarget>>();
        for (List<ShareTarget> section : rankedTargets) {
            adapters.add(new TargetAdapter(this, this, section));
        }
        
        SectionedAdapter listAdapter = new SectionedAdapter();
        
        // Empty sections and their headers are skipped, and the first section has no header.
        if (!rankedTargets.get(0).isEmpty()) {
            listAdapter.addAdapter(adapters.get(0));
        }
        
        if (!rankedTargets.get(1).isEmpty()) {
            listAdapter.addView(createHeaderView(StringRes.top_apps));
            listAdapter.addAdapter(adapters.get(1));
        }
        
        if (!rankedTargets.get(2).isEmpty()) {
            listAdapter.addView(createHeaderView(StringRes.other_apps));
            listAdapter.addAdapter(adapters.get(2));
        }

        ListView lv = (ListView)findViewById(IdRes.optionList);
        lv.setAdapter(listAdapter);
        lv.setOnItemClickListener(new TargetItemClickListener(this, listAdapter));
        
        new StringBuilder("Mime type: ").append(sourceIntent.getType());
        ImageView previewImage = (ImageView)findViewById(IdRes.previewImage);
        // The preview shows only for image MIME types with a single Uri in EXTRA_STREAM. An image
        // type without one clears the image but leaves the view visible, and any other type hides
        // it.
        if (sourceIntent.getType() != null && sourceIntent.getType().startsWith("image/")) {
            Bundle extras = sourceIntent.getExtras();
            Object imageUri = extras == null ? null : extras.get(Intent.EXTRA_STREAM);
            previewImage.setImageURI(imageUri instanceof Uri ? (Uri)imageUri : null);
        } else {
            previewImage.setVisibility(View.GONE);
        }
    }
    
    /**
     * Removes every entry whose package equals packageName, going through the iterator so removal
     * during the walk is allowed.
     */
    private static void removePackage(List<ShareTarget> list, String packageName) {
        Iterator<ShareTarget> iter = list.iterator();
        while (iter.hasNext()) {
            ShareTarget target = iter.next();
            if (target.getPackageName().equals(packageName)) {
                iter.remove();
            }
        }
    }

    /**
     * Tried in this order on each click; the first handler that returns true takes the share and
     * the later ones are skipped.
     */
    static final IntentHandler[] intentHandlers = new IntentHandler[] {
        new ShareHandlerTwo(),
        new ShareHandlerOne(),
        new ShareHandlerThree(),
        new ShareHandlerFour(),
    };
}
