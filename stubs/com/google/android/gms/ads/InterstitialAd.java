// Stand-in for the mobile ads SDK's interstitial: loading makes an ad ready at once, showing uses it up
// and closes it. It never fails a load on its own.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad is ready at once and no listener is called, unlike the SDK, which loads in the
     * background and reports through onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    // Whether an ad is ready to show.
    public boolean b() {
        return loaded;
    }

    // Shows the ready ad, which the user then closes.
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
