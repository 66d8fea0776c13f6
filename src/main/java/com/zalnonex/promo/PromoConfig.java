package com.zalnonex.promo;

import java.util.List;

/** The promoted apps and their order. */
public final class PromoConfig {
    public final List<PromoApp> apps;
    public final PromoOrder order;

    PromoConfig(List<PromoApp> apps, PromoOrder order) {
        this.apps = apps;
        this.order = order;
    }
}
