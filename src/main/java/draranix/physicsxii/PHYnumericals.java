/*
 * Shows one numericals PDF from the app assets, chosen by a chapter number in the "creatorName1"
 * string extra, together with a banner and an interstitial ad. onCreate maps the number to the
 * static pdfFile, then loadPdf opens it with this activity listening for page changes and load
 * completion. Page changes update currentPage and the title, and load completion logs the outline.
 * NumericalsAdListener keeps the interstitial requesting, and onBackPressed consults it before
 * leaving.
 */
package draranix.physicsxii;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class PHYnumericals extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener
{

    /**
     * The log tag is taken from MainActivity's simple name, so outline lines appear under that
     * tag.
     */
    private static final String TAG = MainActivity.class.getSimpleName();


    // Name of the PDF file to be loaded from the assets folder
    static String pdfFile = "ini";
    PDFView pdfView;
    InterstitialAd interstitialAd;

    /**
     * Relies on onCreate having set interstitialAd. When b() is true, c() is called, and
     * super.onBackPressed() runs in both cases.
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
        setContentView(R.layout.phynumericals);

        Intent intent = getIntent();
        String creatorName=intent.getStringExtra("creatorName1");
        // A missing or non-numeric extra makes parseInt throw NumberFormatException, so callers
        // must pass a value from "1" to "10".
        int id=Integer.parseInt(creatorName);

        // Numbers 1 to 10 map to numericals_11.pdf through numericals_20.pdf; for example, 3 gives
        // numericals_13.pdf. Any other number leaves the static pdfFile as a previous instance set
        // it, or "ini" if none did.
        if(id==1){
            pdfFile="numericals_11.pdf";
        }
        if(id==2){
            pdfFile="numericals_12.pdf";
        }
        if(id==3){
            pdfFile="numericals_13.pdf";
        }
        if(id==4){
            pdfFile="numericals_14.pdf";
        }
        if(id==5){
            pdfFile="numericals_15.pdf";
        }
        if(id==6){
            pdfFile="numericals_16.pdf";
        }
        if(id==7){
            pdfFile="numericals_17.pdf";
        }
        if(id==8){
            pdfFile="numericals_18.pdf";
        }
        if(id==9){
            pdfFile="numericals_19.pdf";
        }
        if(id==10){
            pdfFile="numericals_20.pdf";
        }

        setContentView(R.layout.phynumericals);

        pdfView =  findViewById(R.id.pdfView);

        loadPdf(pdfFile);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById (R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().a();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_int1));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new NumericalsAdListener(PHYnumericals.this));

    }

    /**
     * Opens the asset named by the static pdfFile. The argument only sets fileName, which
     * onPageChanged puts in the title.
     */
    private void loadPdf(String fileName) {
        this.fileName = fileName;

        PDFView.Configurator configurator = pdfView.fromAsset( pdfFile );
        configurator.a( currentPage );
        configurator.b( true );
        configurator.c( false );
        configurator.onPageChange( this );
        configurator.a( true );
        configurator.onLoad( this );
        configurator.scrollHandle( new DefaultScrollHandle( this ) );
        configurator.a();
    }
    String fileName;
    private AdView  adView;

    /**
     * page is zero-based, hence page + 1. Page 0 of 12 in numericals_11.pdf gives the title
     * "numericals_11.pdf 1 / 12".
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
        setTitle(  String.format( "%s %s / %s", fileName, page + 1, pageCount )  );
    }

    @Override
    public void loadComplete(int currentPage) {
        pdfView.getDocumentMeta();

        printOutline(  pdfView.getTableOfContents(), "-" );
    }

    // Logs the outline tree, adding one more dash per nesting level.
    public void printOutline(List<PdfDocument.Bookmark> ot, String indent)
    {
        for (PdfDocument.Bookmark b : ot) {
            Log.e(TAG, String.format("%s %s, p %d", indent, b.c(), b.b()));
            if (b.d()) {
                printOutline(b.a(), indent + "-");
            }
        }
    }

    Integer currentPage = 0;



}
