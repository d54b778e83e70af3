/*
 * Shows one theory chapter PDF from the app assets, chosen by a chapter number in the
 * "creatorName1" string extra, and sets the header text for that chapter. onCreate maps the number
 * to the static pdfFile and a header string, then loadPdf opens the asset with this activity
 * listening for page changes and load completion. Page changes update currentPage and the title,
 * and load completion logs the outline. ChapterAdListener keeps the interstitial requesting, and
 * onBackPressed consults it before leaving.
 */
package draranix.physicsxii;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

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

public class chap1a extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener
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
        setContentView(R.layout.chap1a);

        Intent intent = getIntent();
        String creatorName=intent.getStringExtra("creatorName1");
        // A missing or non-numeric extra makes parseInt throw NumberFormatException, so callers
        // must pass a value from "1" to "10".
        int id=Integer.parseInt(creatorName);

        TextView tv_header= findViewById(R.id.tv_header);
        // Numbers 1 to 10 map to theory_11.pdf through theory_20.pdf and header strings cp11
        // through cp20; for example, 4 gives theory_14.pdf and cp14. Any other number keeps the
        // layout's header text and leaves pdfFile as a previous instance set it, or "ini".
        if(id==1){
            pdfFile="theory_11.pdf";
            tv_header.setText(R.string.cp11);
        }
        if(id==2){
            pdfFile="theory_12.pdf";
            tv_header.setText(R.string.cp12);
        }
        if(id==3){
            pdfFile="theory_13.pdf";
            tv_header.setText(R.string.cp13);
        }
        if(id==4){
            pdfFile="theory_14.pdf";
            tv_header.setText(R.string.cp14);
        }
        if(id==5){
            pdfFile="theory_15.pdf";
            tv_header.setText(R.string.cp15);
        }
        if(id==6){
            pdfFile="theory_16.pdf";
            tv_header.setText(R.string.cp16);
        }
        if(id==7){
            pdfFile="theory_17.pdf";
            tv_header.setText(R.string.cp17);
        }
        if(id==8){
            pdfFile="theory_18.pdf";
            tv_header.setText(R.string.cp18);
        }
        if(id==9){
            pdfFile="theory_19.pdf";
            tv_header.setText(R.string.cp19);
        }
        if(id==10){
            pdfFile="theory_20.pdf";
            tv_header.setText(R.string.cp20);
        }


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
        interstitialAd.setAdListener(new ChapterAdListener(chap1a.this));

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
    private AdView adView;

    /**
     * page is zero-based, hence page + 1. Page 0 of 12 in theory_11.pdf gives the title
     * "theory_11.pdf 1 / 12".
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
        // An empty list logs nothing, which ends the recursion at that level.
        for (PdfDocument.Bookmark b : ot) {
            Log.e(TAG, String.format("%s %s, p %d", indent, b.c(), b.b()));
            if (b.d()) {
                printOutline(b.a(), indent + "-");
            }
        }
    }

    Integer currentPage = 0;


}
