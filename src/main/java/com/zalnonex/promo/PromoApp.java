package com.zalnonex.promo;

/** An app that the configuration promotes. */
public final class PromoApp {
    public String packageName;
    public String title;
    /** The icon's URL, or null for the default one. */
    public String iconUrl;
    /** The store link template, or null for the market page. */
    public String link;
}
