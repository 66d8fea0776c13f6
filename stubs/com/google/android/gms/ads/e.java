// Stand-in for Google Mobile Ads' AdRequest.Builder, under the obfuscated name the tree uses.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class e {
    private final Set<String> keywords = new LinkedHashSet<>();

    /** addKeyword */
    public e a(String keyword) {
        keywords.add(keyword);
        return this;
    }

    /** build */
    public AdRequest a() {
        return new AdRequest(keywords);
    }
}
