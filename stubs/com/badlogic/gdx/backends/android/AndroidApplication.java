// Stand-in for libGDX's AndroidApplication: an Activity whose game view is
// a plain View (no OpenGL). initializeForView sets up the Gdx statics and starts a frame loop on the main looper:
// the first frame creates the listener and resizes it to the view's size (the display's size while the view is not
// laid out); every frame then runs what was posted with Gdx.app.postRunnable, resizes the listener if the size
// changed, and renders; the next frame is posted 16 ms later (so Robolectric's idle() returns and idleFor(...) pumps
// frames). Graphics' delta time is the time since the previous frame. onPause stops the loop, onResume restarts it,
// onDestroy stops it and disposes the listener. Key and touch events on the view go straight to the registered input
// processor (the back key only once the game asked to catch it).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Gdx;

public class AndroidApplication extends Activity {
    public static final long FRAME_INTERVAL_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private ApplicationAdapter listener;
    private View view;
    private boolean running;
    private boolean created;
    private boolean disposed;
    private long lastFrameTime;

    /** initializeForView(listener, config) */
    public View initializeForView(ApplicationAdapter listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        GL20 gl = new GL20();
        Gdx.app = new Application();
        Gdx.graphics = new Graphics(gl);
        Gdx.input = new Input();
        Gdx.files = new Files(getAssets());
        Gdx.gl = gl;
        view = new View(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> onGameKey(keyCode, event));
        view.setOnTouchListener((v, event) -> onGameTouch(event));
        startFrames();
        return view;
    }

    private void startFrames() {
        if (listener == null || disposed) {
            return;
        }
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    private void frame() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        Graphics graphics = Gdx.graphics;
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics display = getResources().getDisplayMetrics();
            width = display.widthPixels;
            height = display.heightPixels;
        }
        boolean resized = width != graphics.width || height != graphics.height;
        graphics.width = width;
        graphics.height = height;
        if (!created) {
            created = true;
            listener.create();
            listener.resize(width, height);
        } else if (resized) {
            listener.resize(width, height);
        }
        graphics.deltaTime = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        Gdx.app.runPosted();
        listener.render();
        if (running) {
            handler.postDelayed(frame, FRAME_INTERVAL_MS);
        }
    }

    private boolean onGameKey(int keyCode, KeyEvent event) {
        Input input = Gdx.input;
        InputProcessor processor = input.processor;
        if (processor == null || keyCode == KeyEvent.KEYCODE_BACK && !input.catchBackKey) {
            return false;
        }
        boolean handled = event.getAction() == KeyEvent.ACTION_DOWN && processor.keyDown(keyCode);
        return handled || keyCode == KeyEvent.KEYCODE_BACK;
    }

    private boolean onGameTouch(MotionEvent event) {
        InputProcessor processor = Gdx.input.processor;
        if (processor == null) {
            return false;
        }
        int index = event.getActionIndex();
        int pointer = event.getPointerId(index);
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.touchDown(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                processor.touchUp(x, y, pointer, 0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        // The listener gets no pause here, and no resume in onResume, unlike libGDX's backend,
        // which calls both.
        running = false;
        handler.removeCallbacks(frame);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startFrames();
    }

    @Override
    protected void onDestroy() {
        running = false;
        handler.removeCallbacks(frame);
        if (created && !disposed) {
            listener.dispose();
        }
        disposed = true;
        super.onDestroy();
    }
}
