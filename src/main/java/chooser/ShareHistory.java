/*
 * Keeps a short list of recently shared-to package names in a private JSON file and uses it, with
 * a fixed weight table, to split targets into three ranked sections. loadRecent reads and caches
 * the list once per instance. recordSuccessfulShare prepends to that same cached list and rewrites
 * the file. rankTargets scores each target through RankedTarget and sorts each section with
 * TargetComparator.
 */
package chooser;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class ShareHistory {
    final ShareActivity activity;

    /**
     * Added as weight/100 to a target's score. With these values, all well under 100, a weight
     * only orders targets that have the same number of recent mentions.
     */
    static final Map<String, Integer> WEIGHTS = new HashMap<String, Integer>();

    static {
        WEIGHTS.put("com.whatsapp", 18);
        WEIGHTS.put("com.facebook.katana", 9);
        WEIGHTS.put("com.instagram.android", 7);
        WEIGHTS.put("com.google.android.apps.plus", 5);
        WEIGHTS.put("com.google.android.talk", 3);
        WEIGHTS.put("com.facebook.orca", 2);
        WEIGHTS.put("com.android.email", 2);
        WEIGHTS.put("com.android.mms", 1);
        WEIGHTS.put("com.android.bluetooth", 1);
        WEIGHTS.put("com.google.android.gm", 1);
        WEIGHTS.put("kik.android", 1);
        WEIGHTS.put("com.google.android.apps.photos", 1);
        WEIGHTS.put("com.twitter.android", 1);
        WEIGHTS.put("com.google.android.youtube", 1);
        WEIGHTS.put("com.google.android.apps.uploader", 1);
        WEIGHTS.put("com.motorola.blur.conversations", 1);
        WEIGHTS.put("com.htc.android.mail", 1);
        WEIGHTS.put("com.htc.socialnetwork.facebook", 1);
        WEIGHTS.put("com.motorola.messaging", 1);
        WEIGHTS.put("com.jb.gosms", 1);
        WEIGHTS.put("com.sonyericsson.conversations", 1);
        WEIGHTS.put("com.handcent.nextsms", 1);
        WEIGHTS.put("org.telegram.messenger", 1);
        WEIGHTS.put("com.google.android.apps.docs", 3);
    }

    ShareHistory(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * Name of the file in the app's private storage, used for both reading and writing.
     */
    private static final String HISTORY_KEY = "shareactivity_picker";

    private List<String> cachedRecent;

    /**
     * Returns the cached list itself, not a copy, so changes by callers show up in later calls.
     * The file is read fully in 1 KB chunks and parsed as a JSON array of strings. A missing file,
     * read error or malformed JSON yields an empty list, which is also cached, so the file is not
     * read again by this instance.
     */
    final List<String> loadRecent() {
        if (cachedRecent != null) {
            return cachedRecent;
        }
        try (FileInputStream input = activity.openFileInput(HISTORY_KEY)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                buffer.write(data, 0, count);
            }
            JSONArray array = new JSONArray(new String(buffer.toByteArray()));
            List<String> result = new ArrayList<String>(array.length());
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
            cachedRecent = result;
        } catch (FileNotFoundException e) {
            // It's okay if the file doesn't exist. This probably means that nothing's been shared before.
            cachedRecent = new ArrayList<String>();
        } catch (IOException e) {
            cachedRecent = new ArrayList<String>();
        } catch (JSONException e) {
            cachedRecent = new ArrayList<String>();
        }
        return cachedRecent;
    }

    // Keeps the 15 most recent shares, newest first.
    final void recordSuccessfulShare(String packageName) {
        try (FileOutputStream output = activity.openFileOutput(HISTORY_KEY, Context.MODE_PRIVATE)) {
            List<String> recent = loadRecent();
            // Duplicates are kept, so repeats make up a package's mention count. With 15 entries,
            // adding one makes 16, and index 15, the oldest, is removed.
            recent.add(0, packageName);
            while (recent.size() > 15) {
                recent.remove(15);
            }
            // The whole list is written back as one JSON array. I/O errors are swallowed, so the
            // cached list may hold an entry that the file lacks.
            output.write(new JSONArray(recent).toString().getBytes());
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
    }

    final List<List<ShareTarget>> rankTargets(List<ShareTarget> targets) {
        List<RankedTarget> apps = new ArrayList<RankedTarget>();
        List<RankedTarget> usefulness = new ArrayList<RankedTarget>();
        List<RankedTarget> useless = new ArrayList<RankedTarget>();

        List<List<RankedTarget>> rankedTargetsList = new ArrayList<List<RankedTarget>>(3);
        rankedTargetsList.add(apps);
        rankedTargetsList.add(usefulness);
        rankedTargetsList.add(useless);

        for (ShareTarget target : targets) {
            // Counts every occurrence of the package in the recent list, e.g. three shares to one
            // package give 3.
            int mentions = Collections.frequency(loadRecent(), target.getPackageName());
            RankedTarget rankedTarget = new RankedTarget(target, mentions);
            // PINNED targets or scores of at least 100 go to the first section. TOP targets or any
            // positive score go to the second, and everything else goes to the third.
            if (target.getKind() == TargetKind.PINNED || rankedTarget.score >= 100.0f) {
                apps.add(rankedTarget);
            } else if (target.getKind() == TargetKind.TOP || rankedTarget.score > 0) {
                usefulness.add(rankedTarget);
            } else useless.add(rankedTarget);
        }

        for (List<RankedTarget> list : rankedTargetsList) {
            if (list.size() > 1) {
                Collections.sort(list, new TargetComparator(this));
            }
        }

        List<List<ShareTarget>> shareTargets = new ArrayList<List<ShareTarget>>();
        // Unwraps each RankedTarget back to its ShareTarget, keeping section order and index.
        for (int i = 0; i < rankedTargetsList.size(); i++) {
            shareTargets.add(new ArrayList<ShareTarget>());
            for (RankedTarget t : rankedTargetsList.get(i)) {
                shareTargets.get(i).add(t.target);
            }
        }

        return shareTargets;
    }
    
}
