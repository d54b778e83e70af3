/*
 * Static Study tips screen: onCreate inflates its layout, starts a banner ad load and loads an
 * interstitial with the same request. No listener is set to request the interstitial again.
 */
package draranix.physicsxii;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class studytips extends AppCompatActivity {

    private AdView adView;
    private     InterstitialAd interstitialAd;

    /**
     * Relies on onCreate having set interstitialAd. When b() is true, c() is called first, and the
     * default back handling runs either way.
     */
    @Override
    public void onBackPressed() {

        System.out.println("my  add   onBackPressed () ");

        if (interstitialAd.b()) {

            interstitialAd.c();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studytips);


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById (R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().a();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Reuses the banner's AdRequest object for the interstitial load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_int1));
        interstitialAd.loadAd(adRequest);

    }



}
