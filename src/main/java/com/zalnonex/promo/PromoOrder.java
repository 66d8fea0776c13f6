package com.zalnonex.promo;

/** The order in which promoted apps are offered. */
public enum PromoOrder {
    LISTED,
    RANDOM
}
