/*
 * Checks that each screen with an interstitial shows it and then loads another. The back test
 * removes the screen's listener so that showing the ready ad leaves none ready, then expects
 * onBackPressed to use that ad and finish the screen. The listener test builds the four screens,
 * giving the two chapter screens a chapter extra, and passes each interstitial and a new listener
 * of the matching kind to reloads, which shows the ad twice and calls onAdFailedToLoad once.
 */
package draranix.physicsxii;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void backShowsTheReadyInterstitialAndFinishes() {
        home screen = Robolectric.buildActivity(home.class).setup().get();
        // If the screen's own listener stayed, it would reload after the close, making b() true
        // again and hiding whether back used the ad.
        screen.interstitialAd.setAdListener(null);
        assertTrue(screen.interstitialAd.b());
        screen.onBackPressed();
        assertFalse(screen.interstitialAd.b());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listenersRequestANewInterstitialAfterCloseAndFailure() {
        // chap1a and PHYnumericals are opened with this extra, as the chapter buttons send it.
        Intent chapter = new Intent().putExtra("creatorName1", "1");
        home h = Robolectric.buildActivity(home.class).setup().get();
        home_numericals n = Robolectric.buildActivity(home_numericals.class).setup().get();
        chap1a c = Robolectric.buildActivity(chap1a.class, chapter).setup().get();
        PHYnumericals p = Robolectric.buildActivity(PHYnumericals.class, chapter).setup().get();
        reloads(h.interstitialAd, new HomeAdListener(h));
        reloads(n.interstitialAd, new HomeNumericalsAdListener(n));
        reloads(c.interstitialAd, new ChapterAdListener(c));
        reloads(p.interstitialAd, new NumericalsAdListener(p));
    }

    // The screen's own listener reloads after the shown ad closes; the given one after a failed load.
    private static void reloads(InterstitialAd ad, AdListener listener) {
        ad.c();
        assertTrue(ad.b());
        ad.setAdListener(null);
        ad.c();
        assertFalse(ad.b());
        listener.onAdFailedToLoad(0);
        assertTrue(ad.b());
    }
}
