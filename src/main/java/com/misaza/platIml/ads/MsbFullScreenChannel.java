package com.misaza.platIml.ads;

import com.misaza.platIml.AdsChannel;

/**
 * The MSB full-screen video ad.
 */
public class MsbFullScreenChannel extends AdsChannel {
}
