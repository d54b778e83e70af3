/*
 * Collects an email, subject and message and posts them as a URL-encoded form in the background.
 * onCreate sets up the ads, binds the three EditText fields and attaches FeedbackClickListener,
 * which validates input and starts SendFeedbackTask. The task encodes the fields and sends one
 * POST with OkHttp off the main thread, then onPostExecute shows a toast reporting the result.
 */
package draranix.physicsxii;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class feedback extends AppCompatActivity {


    /**
     * Content type of the form body; the values are encoded as UTF-8 to match the declared
     * charset.
     */
    public static final MediaType FORM_MEDIA_TYPE = MediaType.parse( "application/x-www-form-urlencoded; charset=utf-8");

    private AdView adView;
    /**
     * Package-private so FeedbackClickListener can read them; they stay null until onCreate binds
     * them.
     */
    EditText emailField, subjectField, messageField;
    private InterstitialAd interstitialAd;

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
        setContentView(R.layout.feedback);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById (R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().a();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_int1));
        interstitialAd.loadAd(adRequest);


        Button sendButton = findViewById(R.id.sendButton);

        emailField = findViewById(R.id.emailEditText);
        subjectField = findViewById(R.id.subjectEditText);
        messageField = findViewById(R.id.messageEditText);


        // The listener reads the fields through this activity reference when a click happens, not
        // when it is attached.
        sendButton.setOnClickListener(new FeedbackClickListener(feedback.this));


    }



    // Posts the form fields to the given URL in the background.
    class SendFeedbackTask extends AsyncTask<String, Void, Boolean> {

        /**
         * args must hold the URL, email, subject and message in that order; fewer than four throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        protected Boolean doInBackground(String... args) {

            Boolean success = true;
            String url = args[0];
            String email = args[1];
            String subject = args[2];
            String message = args[3];
            String postData = "";

            try {
                // Each value is UTF-8 URL-encoded and joined as key=value pairs separated by &;
                // for example, a subject of "Hi there" becomes "Hi+there".
                postData = "entry.153415241=" + URLEncoder.encode(email, "UTF-8")
                        + "&entry.469708648=" + URLEncoder.encode(subject, "UTF-8")
                        + "&entry.1212581323=" + URLEncoder.encode(message, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // On this branch postData stays empty, and the POST below still runs, but the
                // result is reported as a failure.
                success = false;
            }

            try {
                OkHttpClient client = new OkHttpClient();

                RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, postData);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                requestBuilder.post(body);
                // The response is closed unread. success only means no IOException was thrown, not
                // that the server accepted the form.
                client.newCall(requestBuilder.build()).execute().close();

            } catch (IOException e) {
                success = false;
            }
            return success;
        }

        /**
         * Runs on the main thread after doInBackground returns, so it can show the toast.
         */
        @Override
        protected void onPostExecute(Boolean success) {

            Toast.makeText(getBaseContext(), success ? "Message successfully sent!" : "There was some error in sending message. Please try again after some time.", Toast.LENGTH_LONG).show();

        }
    }


}
