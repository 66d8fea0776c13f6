/*
 * A local store that combines each write with the state already on file before writing it.
 */
package com.zalnonex.game.merge;

import android.content.Context;

import cmn.ErrorReporter;

import com.google.b.ab;
import com.google.b.y;

import java.io.IOException;
import java.util.Arrays;

public class MergingLocalStore extends LocalStateStore {
    private final Combiner strategy;

    public MergingLocalStore(Context context, ab parser, String fileName,
            Combiner strategy) {
        super(context, parser, fileName);
        this.strategy = strategy;
    }

    @Override
    protected synchronized void writeLocal(y data) throws IOException {
        // The combiner runs with the new data first, and verify flags the case where combining
        // changes that data; the combined result is written either way.
        y current = readLocal();
        if (current != null) {
            y merged = (y) strategy.combine(data, current);
            boolean rule = Arrays.equals(merged.n(), data.n());
            ErrorReporter.verify(rule, "current local state has further progress than data to be saved.");
            data = merged;
        }
        super.writeLocal(data);
    }
}
