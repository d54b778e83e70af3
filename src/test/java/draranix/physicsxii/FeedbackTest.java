package draranix.physicsxii;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import f.A;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void emptyOrBadInputIsRefused() throws Exception {
        assertEquals("All fields are mandatory.", send("a@b.com", "", "Hi"));
        assertEquals("Please enter a valid email.", send("a@b", "Hi", "Hi"));
    }

    @Test
    public void goodInputIsPostedAsAForm() throws Exception {
        AtomicReference<Request> posted = new AtomicReference<>();
        A.client = client(chain -> {
            posted.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build();
        });
        assertEquals("Message successfully sent!", send("a@b.com", "Hi there", "Good & bad"));
        Request request = posted.get();
        assertEquals("POST", request.method());
        assertEquals("https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse", request.url().toString());
        assertEquals("application/x-www-form-urlencoded; charset=utf-8", request.body().contentType().toString());
        Buffer body = new Buffer();
        request.body().writeTo(body);
        assertEquals("entry.153415241=a%40b.com&entry.469708648=Hi+there&entry.1212581323=App--%3EPhysics-XII++Good+%26+bad",
                body.readUtf8());
    }

    @Test
    public void failedSendIsReported() throws Exception {
        A.client = client(chain -> {
            throw new IOException("no network");
        });
        assertEquals("There was some error in sending message. Please try again after some time.", send("a@b.com", "Hi", "Hi"));
    }

    private static OkHttpClient client(Interceptor server) {
        return new OkHttpClient.Builder().addInterceptor(server).build();
    }

    // Fills the form, presses Send, waits for SendFeedbackTask and returns the toast shown.
    private static String send(String email, String subject, String message) throws Exception {
        feedback screen = Robolectric.buildActivity(feedback.class).setup().get();
        screen.emailField.setText(email);
        screen.subjectField.setText(subject);
        screen.messageField.setText(message);
        screen.findViewById(R.id.sendButton).performClick();
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
