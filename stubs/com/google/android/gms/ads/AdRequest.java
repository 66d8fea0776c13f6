// Stand-in for Google Mobile Ads' AdRequest and its Builder: the keywords it was built with.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest {
    public final Set<String> keywords;

    AdRequest(Set<String> keywords) {
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(keywords));
    }

    public static final class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords);
        }
    }
}
