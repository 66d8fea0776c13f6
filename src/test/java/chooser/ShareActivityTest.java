/*
 * Tests the share chooser. ShareActivity lists pinned targets, a "Top apps" section drawn from
 * share history and an "Other apps" section, all through SectionedAdapter. It starts the picked
 * app with the shared intent's extras, records the pick, and finishes once that app returns. The
 * tests also cover multi-image shares, how SectionedAdapter passes on changes, and a start without
 * a target intent.
 */
package chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnonex.colortwister.R;

import java.io.FileOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scm.adapter.SectionedAdapter;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Serializable so it fits in the start intent as "display_items". Its package matches the
     * resolved "Pinned twice" target, and the list shows only this "Pinned" row for that package.
     */
    static final class PinnedTarget implements ShareTarget, Serializable {
        @Override public Drawable getIcon() { return null; }
        @Override public String getLabel() { return "Pinned"; }
        @Override public String getPackageName() { return "com.example.pinned"; }
        @Override public String getClassName() { return "com.example.pinned.Share"; }
        @Override public int getKind() { return TargetKind.PINNED; }
    }

    /**
     * Registers the target with the shadow package manager for this exact send intent; the
     * activity name is the package name plus ".Share".
     */
    private static void addTarget(Intent send, String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
    }

    /**
     * Header rows may be a bare TextView, while item rows hold one with id text1; either way, the
     * shown text comes back.
     */
    private static String label(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        TextView text = row.findViewById(R.id.text1);
        return String.valueOf((text != null ? text : (TextView) row).getText());
    }

    @Test
    public void chooserRanksTargetsAndStartsThePickedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "I solved it!");
        addTarget(send, "com.example.other", "Other");
        addTarget(send, "com.whatsapp", "WhatsApp");
        addTarget(send, "com.example.mail", "Mail");
        addTarget(send, "com.example.pinned", "Pinned twice");
        // The history file "shareactivity_picker" holds a JSON array of package names; listing
        // Mail there puts it under Top apps.
        try (FileOutputStream history = app.openFileOutput("shareactivity_picker", 0)) {
            history.write(new JSONArray().put("com.example.mail").toString().getBytes());
        }
        Intent start = new Intent(app, ShareActivity.class).putExtra(Intent.EXTRA_INTENT, send)
                .putExtra(Intent.EXTRA_TITLE, "Share your result").putExtra("attribution_url", "https://example.com/ct")
                .putExtra("display_items", new PinnedTarget());

        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).setup().get();

        assertEquals("Share your result", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.attribution).getVisibility());
        ListView list = activity.findViewById(R.id.optionList);
        // There are six rows: the pinned target, the Top apps header, Mail and WhatsApp, the Other
        // apps header, and Other. Pinned twice, which shares the pinned package, gets no row of
        // its own.
        assertEquals(6, list.getAdapter().getCount());
        String[] rows = new String[6];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = label(list, i);
        }
        assertEquals("[Pinned, Top apps, Mail, WhatsApp, Other apps, Other]", java.util.Arrays.toString(rows));

        // Positions count header rows as well, so position 3 is WhatsApp.
        list.performItemClick(null, 3, 3);

        // The picked app is started for a result with the send intent's text. A broadcast names
        // its package, and the history now lists it first.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp", started.getComponent().getPackageName());
        assertEquals("I solved it!", started.getStringExtra(Intent.EXTRA_TEXT));
        Intent shared = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("scm_action_shared_clicked", shared.getAction());
        assertEquals("com.whatsapp", shared.getStringExtra("pkg"));
        assertEquals("com.whatsapp", new ShareHistory(activity).loadRecent().get(0));

        // A RESULT_OK from the started app finishes the chooser.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void severalImagesAtOnceAreOfferedAndStarted() {
        // ACTION_SEND_MULTIPLE with two content URIs and the read-grant flag; the test expects
        // both URIs to reach the started intent.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new java.util.ArrayList<>(java.util.Arrays.asList(
                        Uri.parse("content://com.zalnonex.colortwister/1.png"),
                        Uri.parse("content://com.zalnonex.colortwister/2.png"))))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        addTarget(send, "com.example.gallery", "Gallery");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra(Intent.EXTRA_INTENT, send);

        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).setup().get();
        ListView list = activity.findViewById(R.id.optionList);
        // The click at position 1 reaches the only target, Gallery.
        list.performItemClick(null, 1, 1);

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.example.gallery", started.getComponent().getPackageName());
        assertEquals(2, started.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void aSectionThatChangesUpdatesTheList() {
        ArrayAdapter<String> section = new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1);
        SectionedAdapter adapter = new SectionedAdapter();
        adapter.addAdapter(section);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);

        // SectionedAdapter registered an observer on the section, so adding Mail reaches the list
        // without any call on the outer adapter.
        section.add("Mail");

        assertEquals(1, list.getCount());
    }

    @Test
    public void chooserWithoutATargetIntentFinishes() {
        // No EXTRA_INTENT is given, so the chooser is expected to finish during setup.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);

        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).setup().get();

        assertTrue(activity.isFinishing());
    }
}
