package com.zalnonex.promo;

/** A promoted app chosen for display, and what a click on it does. */
public final class PromoAd {
    public String packageName;
    public String title;
    public String iconUrl;
    public Runnable onClick;
}
