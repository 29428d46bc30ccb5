package com.misaza.platIml.ads;

import com.misaza.platIml.AdsChannel;

/**
 * The MSB interstitial ad.
 */
public class MsbInlineChannel extends AdsChannel {
}
