// Stand-in for the Google Mobile Ads SDK's banner: a plain view that shows its background and no ad,
// since no ad network is reachable here. A load succeeds only when a test has called
// AdRequest.setAdsLoad(true); the listener then hears onAdLoaded on the main looper, unless the
// view has been destroyed by then. It has no refresh or web view, so pause and resume have nothing to
// hold.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Drops the listener, so that a load that answers later reaches no one. */
    public void destroy() {
        adListener = null;
    }
}
