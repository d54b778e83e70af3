// Stand-in for the mobile ads SDK's ad listener: the callbacks that the app's listeners override.
package com.google.android.gms.ads;

/**
 * Only two callbacks here; the SDK's listener has more, such as onAdLoaded.
 */
public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    // A shown ad was closed.
    public void a() {
    }
}
