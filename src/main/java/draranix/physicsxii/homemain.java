/*
 * Entry screen that routes menu clicks to the other screens and to the store listing. It shows a
 * banner ad and an interstitial that is loaded once in onCreate.
 */
package draranix.physicsxii;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Entry menu. ClickAct1 opens the theory list, ClickAct2 the numericals list, ClickAct3 to
 * ClickAct5 About, Study tips and Feedback, and rate opens the store page.
 */
public class homemain extends AppCompatActivity {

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
        setContentView(R.layout.homemain);


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById (R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().a();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // No listener is set here, so a failed load is not followed by a new request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_int1));
        interstitialAd.loadAd(adRequest);

    }

    public void ClickAct1(View view) {

        startActivity(new Intent(homemain.this, home.class));

    }
    public void ClickAct2(View view) {
        startActivity(new Intent(homemain.this, home_numericals.class));

    }
    public void ClickAct3(View view) {
        startActivity(new Intent(homemain.this, about.class));
    }
    public void ClickAct4(View view) {
        startActivity(new Intent(homemain.this, studytips.class));
    }
    public void ClickAct5(View view) {
        startActivity(new Intent(homemain.this, feedback.class));
    }


    /**
     * Sends an ACTION_VIEW intent for the app's store page. If no installed app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    public void rate(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=draranix.physicsxii"));
        startActivity(intent);
    }


}
