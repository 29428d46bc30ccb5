package com.misaza.platIml.ads;

import com.misaza.platIml.AdsChannel;

/**
 * The MSB splash ad.
 */
public class MsbSplashChannel extends AdsChannel {
}
