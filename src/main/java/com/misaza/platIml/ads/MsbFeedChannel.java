package com.misaza.platIml.ads;

import com.misaza.platIml.AdsChannel;

/**
 * The MSB feed ad.
 */
public class MsbFeedChannel extends AdsChannel {
}
