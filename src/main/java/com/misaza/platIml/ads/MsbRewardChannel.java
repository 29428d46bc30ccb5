package com.misaza.platIml.ads;

import com.misaza.platIml.AdsChannel;

/**
 * The MSB rewarded video ad.
 */
public class MsbRewardChannel extends AdsChannel {
}
