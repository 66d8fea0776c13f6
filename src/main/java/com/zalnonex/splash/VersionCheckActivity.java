/*
 * Each lifecycle callback calls super first; pause, resume and destroy are then forwarded to every
 * AdLifecycle listener in state.listenersCopy(). All per-activity data lives in one ActivityState:
 * onCreate fills restored, active, appLabel and versionCode, onResume reads versionCode for its
 * minver gate, and onDestroy dismisses dialogs and clears active. onResume runs its steps in a
 * fixed order: a possible restart, the version dialog, resuming listeners, then an ad-block check
 * handed to BackgroundTasks.
 */
package com.zalnonex.splash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import cmn.ActivityState;
import cmn.AdBase;
import cmn.AdBlockCheckTask;
import cmn.AdBlockChecker;
import cmn.AdLifecycle;
import cmn.BackgroundTasks;
import cmn.DialogUtils;
import cmn.DisplayUtils;
import cmn.ErrorReporter;
import cmn.MarketButtonListener;
import cmn.QuitButtonListener;
import cmn.RestartChecker;
import cmn.StartupTasks;
import cmn.ViewRegistrar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * A base activity that keeps shared activity state, forwards lifecycle
 * events to registered listeners and, when the installed version code is
 * lower than the "minver" preference, asks the user to either upgrade
 * or quit the app.
 */
public abstract class VersionCheckActivity extends AndroidApplication
    implements ViewRegistrar
{

    /**
     * Single holder of listeners, dialogs, flags and version data, read and written by every
     * callback below.
     */
    private final ActivityState state =
        new ActivityState(this);

    @Override
    public final void addListener(AdLifecycle l)
    {
        // Listeners added here receive pause, resume and destroy from the matching lifecycle
        // callbacks.
        state.listeners.add(l);
    }

    @Override
    public final void addAdProvider(AdBase provider)
    {
        // The provider is only prepared, not stored, so it gets lifecycle calls only if it is also
        // passed to addListener.
        provider.prepare();
    }

    @Override
    public boolean tracksOwnScreens()
    {
        return false;
    }

    @Override
    public final boolean handleKeyDown(int keyCode, KeyEvent event)
    {
        // Calling super here rather than onKeyDown keeps the path from onKeyDown back into
        // handleKeyDown from looping when state.activity is this activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final SharedPreferences getPrefs()
    {
        // The same default preferences hold the minver value that onResume checks.
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public final boolean isRestored()
    {
        return state.restored;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        for (final Object l
            : state.listenersCopy())
        {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated; isRestored reports this flag.
        state.restored = savedInstanceState != null;
        // onResume shows the version dialog only while this is true; onDestroy clears it.
        state.active = true;
        // The static flag makes the AsyncTask class load once per process; a failed lookup is
        // ignored and still sets the flag, so it is never retried.
        if (!ActivityState.asyncTaskLoaded)
        {
            try
            {
                Class.forName("android.os.AsyncTask");
            }
            catch (ClassNotFoundException e) {}
            ActivityState.asyncTaskLoaded = true;
        }
        DisplayUtils.init(state.activity);
        // onResume reads restartChecker under the same restartEnabled test, so both tests must
        // stay in step or onResume dereferences null.
        if (state.restartEnabled)
        {
            state.restartChecker = new RestartChecker(state.activity);
        }
        StartupTasks.run(state.activity);
        PackageManager pm = state.activity.getPackageManager();
        state.appLabel = pm.getApplicationLabel(state.activity.getApplicationInfo()).toString();
        // If the package lookup fails, versionCode keeps whatever ActivityState gave it and the
        // error is reported.
        try
        {
            PackageInfo info = pm.getPackageInfo(state.activity.getPackageName(), 0);
            state.versionCode = info.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            ErrorReporter
                .report(e);
        }

        new StringBuilder().append(state.appLabel)
            .append(" starting activity.");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        for (final AdLifecycle l
            : (List<AdLifecycle>) state.listenersCopy())
        {
            l.destroy();
        }

        // dialogs is created lazily in onResume, so it stays null until a version dialog has been
        // shown.
        if (state.dialogs != null)
        {
            for (WeakReference d : state.dialogs)
            {
                // A dialog that has already been collected yields null from get() here.
                DialogUtils.dismiss((DialogInterface) d.get());
            }
            state.dialogs.clear();
        }

        // After this, a dialog built in onResume is created but not shown.
        state.active = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Key presses go through the ViewRegistrar view of state.activity, whose handleKeyDown
        // here passes them to AndroidApplication's default handling.
        return ((ViewRegistrar) state.activity).handleKeyDown(keyCode, event);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        ((ViewRegistrar) state.activity).getPrefs().edit();

        for (final AdLifecycle l
            : (List<AdLifecycle>) state.listenersCopy())
        {
            l.pause();
        }

        // Runs after every listener has been paused; onResume ends the same way.
        ActivityState.afterLifecycleEvent();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // When current() differs from the value captured at creation, the activity relaunches
        // itself and returns early, skipping the version check, listener resume and ad-block
        // check.
        if (state.restartEnabled)
        {
            RestartChecker checker = state.restartChecker;
            if (checker.current() != checker.initial)
            {
                // The new intent targets this same activity class and carries over the original
                // intent's extras.
                Intent restart = new Intent(checker.activity.getApplicationContext(), checker.activity.getClass());
                restart.putExtras(checker.activity.getIntent());
                checker.activity.finish();
                checker.activity.startActivity(restart);
                return;
            }
        }

        String msg = null;
        SharedPreferences prefs = ((ViewRegistrar) state.activity).getPrefs();
        // With no minver key there is no check at all.
        if (prefs.contains("minver"))
        {
            int minver = Integer.parseInt(prefs.getString("minver", "0"));
            // Example: versionCode 12 with minver "15" builds the message; minver "12" does not,
            // since the test is strictly less than.
            if (state.versionCode < minver)
            {
                msg = "The version of this app is too old. Please upgrade to a newer version.";
            }
        }

        if (msg != null)
        {
            // Any exception while building or showing the dialog is swallowed, so resume continues
            // with the listeners.
            try
            {
                MarketButtonListener marketListener =
                    new MarketButtonListener(state);
                QuitButtonListener quitListener =
                    new QuitButtonListener(state);
                AlertDialog dialog =
                    new AlertDialog.Builder(state.activity).setMessage(msg)
                        .setPositiveButton("Go to market page now", marketListener)
                        .setNegativeButton("Quit", quitListener).setCancelable(false).create();

                if (state.active)
                // only shown while the activity has not been destroyed
                {
                    if (state.dialogs == null)
                    {
                        state.dialogs = new ArrayList<>();
                    }
                    // The weak reference keeps the list from holding the dialog alive; onDestroy
                    // dismisses whatever is still reachable.
                    state.dialogs.add(new WeakReference<DialogInterface>(dialog));
                    dialog.show();
                }
            }
            catch (Exception e)
            {
            }
        }

        for (final AdLifecycle l
            : (List<AdLifecycle>) state.listenersCopy())
        {
            l.resume();
        }

        final AdBlockChecker adBlockChecker = new AdBlockChecker(state.activity);
        boolean blocked = false;
        try
        {
            // The lock keeps the isDue test and the running flag together, so concurrent resumes
            // start at most one task per due period.
            AdBlockChecker.LOCK.lock();
            if (AdBlockChecker.isDue(adBlockChecker.context))
            {
                AdBlockChecker.running = blocked = true;
            }
        }
        finally
        {
            AdBlockChecker.LOCK.unlock();
        }
        // The task starts after the lock is released, so background work never runs while it is
        // held.
        if (blocked)
        {
            BackgroundTasks.execute(new AdBlockCheckTask(adBlockChecker));
        }

        ActivityState.afterLifecycleEvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        for (final Object l
            : state.listenersCopy())
        {
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        for (final Object l
            : state.listenersCopy())
        {
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        for (final Object l
            : state.listenersCopy())
        {
        }
    }

}
