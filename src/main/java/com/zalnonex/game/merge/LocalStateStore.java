/*
 * Keeps the state in one private app file. readLocal returns parser.a applied to the file's input
 * stream, or null when the file does not exist, and writeLocal passes the file's output stream to
 * the value's a method. load and save wrap these and report through the StateStore delivery
 * methods. The disk methods are synchronized, so one instance never reads and writes at once.
 */
package com.zalnonex.game.merge;

import android.content.Context;

import com.google.b.ab;
import com.google.b.y;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Simple LocalStateStore, that does not do any merging.
 */
public class LocalStateStore extends StateStore {
    final Context context;
    private final String fileName;
    private final ab parser;

    public LocalStateStore(Context context, ab parser, String fileName) {
        // Only the application context is kept, which outlives any Activity passed in.
        this.context = context == null ? null : context.getApplicationContext();
        this.parser = parser;
        this.fileName = fileName;
    }
    
    final synchronized y readLocal() throws IOException {
        // prevent concurrent disk modifications
        try (FileInputStream in = context.openFileInput(fileName)) {
            return (y) parser.a(in);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
    
    @Override
    public final void load(StateCallback callback) {
        try {
            deliverState(callback, readLocal());
        } catch (IOException e) {
            deliverError(callback, e);
        }
    }

    // package
    protected synchronized void writeLocal(y data) throws IOException {
        try (FileOutputStream openFileOutput = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            data.a(openFileOutput);
        }
    }

    @Override
    public synchronized void save(y state, StateCallback callback) {
        try {
            // writeLocal can be overridden, so a subclass also changes what save writes.
            writeLocal(state);
            deliverState(callback, state);
        } catch (IOException e) {
            deliverError(callback, e);
        }
    }
}
