/*
 * Numericals chapter menu: each ClickActN handler opens PHYnumericals with chapter number N,
 * passed as the string "N" under the extra "creatorName1", which PHYnumericals parses to pick its
 * PDF. onCreate sets up a banner and an interstitial ad and attaches HomeNumericalsAdListener.
 * onBackPressed consults the interstitial before leaving.
 */
package draranix.physicsxii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class home_numericals extends AppCompatActivity {

    /**
     * Package-private because HomeNumericalsAdListener reads it and loads new requests into it
     * from outside this class.
     */
    InterstitialAd interstitialAd;

    /**
     * Sends "1", which PHYnumericals maps to numericals_11.pdf.
     */
    public void ClickAct1(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="1";
        // PHYnumericals reads this key with getStringExtra, so the value must stay a String, not
        // an int.
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    /**
     * Declared before ClickAct2, but the order has no effect. It sends "3", which gives
     * numericals_13.pdf.
     */
    public void ClickAct3(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="3";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    public void ClickAct2(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="2";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    public void ClickAct4(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="4";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    public void ClickAct5(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="5";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    public void ClickAct6(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="6";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    public void ClickAct7(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="7";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    public void ClickAct8(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="8";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    public void ClickAct9(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="9"  ;
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }

    /**
     * Sends "10", the highest number PHYnumericals maps, which gives numericals_20.pdf.
     */
    public void ClickAct10(View view) {
        Intent intent_crop_menu = new Intent(home_numericals.this,PHYnumericals.class);
        String creatorName1="10";
        intent_crop_menu.putExtra("creatorName1", creatorName1);
        startActivity(intent_crop_menu);
    }


    private AdView adView;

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
        // The layout must provide R.id.adView; if it is missing, findViewById returns null and the
        // loadAd call below fails.
        setContentView(R.layout.home_numericals);


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById (R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().a();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_int1));
        interstitialAd.loadAd(adRequest);
        // Attached after the first loadAd call; from then on, new requests go through
        // HomeNumericalsAdListener.
        interstitialAd.setAdListener(new HomeNumericalsAdListener(home_numericals.this));


    }






}
