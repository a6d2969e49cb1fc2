// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network is reachable,
// so by default no ad loads. Only a test's own call to setAdsLoad(true) makes ads load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** A request for an ad. It carries nothing: the stand-in answers every request alike. */
public class AdRequest {

    private static boolean adsLoad;

    /** Set by a test alone: whether loadAd calls that come after it load an ad. */
    public static void setAdsLoad(boolean load) {
        adsLoad = load;
    }

    /** Runs the answer to a loadAd on the main looper after the call returns, if ads load. */
    static void answer(Runnable loaded) {
        // With ads off nothing is posted, whereas the SDK would report a failed load.
        if (adsLoad) {
            new Handler(Looper.getMainLooper()).post(loaded);
        }
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
