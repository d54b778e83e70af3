/*
 * Keeps home_numericals' interstitial requesting ads: on a load failure, and in the a() override,
 * it gets a new AdRequest from AdRequest.Builder().a() and loads it into the activity's
 * interstitialAd.
 */
package draranix.physicsxii;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class HomeNumericalsAdListener extends AdListener {

    /**
     * Read at each callback, so the request goes to whichever interstitialAd the activity holds
     * then.
     */
    final home_numericals activity;

    HomeNumericalsAdListener(home_numericals activityIn) {
        activity = activityIn;

    }

    // Retry loading the interstitial.
    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdRequest adRequest = new AdRequest.Builder().a();
        activity.interstitialAd.loadAd(adRequest);
    }


    // Load the next interstitial.
    @Override
    public void a() {
        AdRequest adRequest = new AdRequest.Builder().a();
        activity.interstitialAd.loadAd(adRequest);
    }

}
