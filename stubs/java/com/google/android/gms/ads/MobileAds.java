/*
 * Stand-in for the Google Mobile Ads SDK entry point (com.google.android.gms:play-services-ads, an
 * ad service): initialising starts no ad service.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
