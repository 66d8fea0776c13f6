// Stand-in for Google Mobile Ads' mediation targeting: passed through only.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
