// Stand-in for Google's ad SDK, which no registry we reach serves: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the SDK, which starts its ad service.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
