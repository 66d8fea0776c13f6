// Stand-in for BaseGameUtils' GameHelper, with the fields and methods the tree uses under their obfuscated
// names. It connects its Play Games client and tells its listener whether sign-in succeeded; there is no
// sign-in screen, so resolving a failed connection means connecting again.
package com.google.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.o;

public final class a implements n.ConnectionCallbacks, n.OnConnectionFailedListener {
    private static final String TAG = "GameHelper";
    /** RC_RESOLVE */
    public static final int g = 9001;

    /** debug logging */
    public boolean t;
    /** setup done */
    public boolean a;
    /** sign-in cancelled */
    public boolean d;
    /** connect on start */
    public boolean o = true;
    /** connecting */
    public boolean b;
    /** user-initiated sign-in */
    public boolean p;
    /** expecting a resolution's activity result */
    public boolean c;
    /** listener */
    public c y;
    /** requested clients: games and snapshots */
    public int n = 1 | 8;
    /** client builder, before setup */
    public o i;
    public Activity e_3;
    /** Games options */
    public Object j;
    /** the client */
    public com.google.android.gms.common.api.n m;
    public Context f;
    /** the last failed connection */
    public ConnectionResult q;
    /** why sign-in gave up */
    public d r;
    public final Handler u = new Handler(Looper.getMainLooper());
    /** most automatic sign-in attempts */
    public int z = 3;

    public a(Activity activity) {
        e_3 = activity;
        f = activity.getApplicationContext();
    }

    /** logError */
    public static void b(String message) {
        Log.e(TAG, message);
    }

    /** logWarn */
    public static void f() {
        Log.w(TAG, "sign-in request ignored");
    }

    /** assertConfigured */
    public void a(String operation) {
        if (!a) {
            String error = "GameHelper error: Operation attempted without setup: " + operation;
            b(error);
            throw new IllegalStateException(error);
        }
    }

    /** getApiClient */
    public com.google.android.gms.common.api.n a() {
        return m;
    }

    /** getSignInCancellations */
    public int c() {
        return f.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    /** connect */
    public void b() {
        b = true;
        m.b();
    }

    /** reconnectClient */
    public void e() {
        m.c();
        b();
    }

    /** resolveConnectionResult: with no sign-in screen here, try the connection again */
    public void d() {
        q = null;
        b();
    }

    /** giveUp */
    public void a(d reason) {
        o = false;
        m.c();
        r = reason;
        a(false);
    }

    /** notifyListener */
    public void a(boolean success) {
        if (y != null) {
            if (success) {
                y.f();
            } else {
                y.e();
            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        b = false;
        p = false;
        q = null;
        r = null;
        a(true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        m.b();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        b = false;
        q = result;
        a(new d(result.c(), 0));
    }
}
