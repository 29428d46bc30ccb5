/*
 * Carried through showAd and retryAd; retry starts at 0, allowing one repeat.
 */
package com.misaza.sdk;

/**
 * One ad request: its kind (a key of HeroMSBMIAds.adsByType) and how often it was retried.
 */
public class AdItem {
    public final String type;
    public int retry;

    public AdItem(String type) {
        this.type = type;
    }
}
