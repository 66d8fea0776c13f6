// Stand-in for Google Mobile Ads' AdRequest: the keywords it was built with.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest {
    public final Set<String> keywords;

    AdRequest(Set<String> keywords) {
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(keywords));
    }
}
