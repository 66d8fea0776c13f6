// Stand-in for BaseGameUtils' GameHelper, with the fields and methods the tree uses. It connects its Play Games
// client and tells its listener whether sign-in succeeded; there is no sign-in screen, so resolving a failed
// connection means connecting again.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GameHelper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /** Hears whether sign-in succeeded. */
    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    /** Why sign-in gave up. */
    public static final class SignInFailureReason {
        public final int serviceErrorCode;
        public final int activityResultCode;

        public SignInFailureReason(int serviceErrorCode, int activityResultCode) {
            this.serviceErrorCode = serviceErrorCode;
            this.activityResultCode = activityResultCode;
        }
    }

    private static final String TAG = "GameHelper";
    public static final int RC_RESOLVE = 9001;

    public boolean mDebugLog;
    public boolean mSetupDone;
    public boolean mSignInCancelled;
    public boolean mConnectOnStart = true;
    public boolean mConnecting;
    public boolean mUserInitiatedSignIn;
    /** expecting a resolution's activity result */
    public boolean mExpectingResolution;
    public GameHelperListener mListener;
    /** requested clients: games and snapshots */
    public int mRequestedClients = 1 | 8;
    /** client builder, before setup */
    public GoogleApiClient.Builder mGoogleApiClientBuilder;
    public Activity mActivity;
    public Object mGamesApiOptions;
    public GoogleApiClient mGoogleApiClient;
    public Context mAppContext;
    /** the last failed connection */
    public ConnectionResult mConnectionResult;
    public SignInFailureReason mSignInFailureReason;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public int mMaxAutoSignInAttempts = 3;

    public GameHelper(Activity activity) {
        mActivity = activity;
        mAppContext = activity.getApplicationContext();
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logWarn() {
        Log.w(TAG, "sign-in request ignored");
    }

    public void assertConfigured(String operation) {
        if (!mSetupDone) {
            String error = "GameHelper error: Operation attempted without setup: " + operation;
            logError(error);
            throw new IllegalStateException(error);
        }
    }

    public GoogleApiClient getApiClient() {
        return mGoogleApiClient;
    }

    public int getSignInCancellations() {
        return mAppContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    public void connect() {
        mConnecting = true;
        mGoogleApiClient.connect();
    }

    public void reconnectClient() {
        mGoogleApiClient.disconnect();
        connect();
    }

    /** With no sign-in screen here, resolving the connection result tries the connection again. */
    public void resolveConnectionResult() {
        mConnectionResult = null;
        connect();
    }

    /**
     * Unlike BaseGameUtils, shows no failure dialog and leaves mConnecting as it is.
     */
    public void giveUp(SignInFailureReason reason) {
        mConnectOnStart = false;
        mGoogleApiClient.disconnect();
        mSignInFailureReason = reason;
        notifyListener(false);
    }

    public void notifyListener(boolean success) {
        if (mListener != null) {
            if (success) {
                mListener.onSignInSucceeded();
            } else {
                mListener.onSignInFailed();
            }
        }
    }

    /**
     * Ignores the connection hint, which BaseGameUtils also reads for any invitation or match it
     * carries.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        mConnecting = false;
        mUserInitiatedSignIn = false;
        mConnectionResult = null;
        mSignInFailureReason = null;
        notifyListener(true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        mGoogleApiClient.connect();
    }

    /**
     * Gives up on the first failure: unlike BaseGameUtils, this stub never starts a resolution and
     * ignores mUserInitiatedSignIn and mMaxAutoSignInAttempts, so any failed connection ends in
     * onSignInFailed.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        mConnecting = false;
        mConnectionResult = result;
        giveUp(new SignInFailureReason(result.getErrorCode(), 0));
    }
}
