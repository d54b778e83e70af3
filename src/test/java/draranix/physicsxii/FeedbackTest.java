/*
 * Runs the feedback form from end to end. send() installs a ProxySelector that routes every
 * connection to the given proxy, fills the three fields and clicks Send. It then waits on the
 * AsyncTask serial executor and idles the main looper so the toast is shown, and returns the
 * toast's text. Empty or malformed fields must be refused. A good form must go through a
 * MockWebServer acting as an HTTPS proxy to the form host, and a proxy on a closed port must make
 * the send fail.
 */
package draranix.physicsxii;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

// The form's host is reached through a local proxy: a MockWebServer playing the form server, or a closed port.
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void emptyOrBadInputIsRefused() throws Exception {
        // An empty subject and an address whose domain has no dot each give their own message.
        assertEquals("All fields are mandatory.", send(Proxy.NO_PROXY, "a@b.com", "", "Hi"));
        assertEquals("Please enter a valid email.", send(Proxy.NO_PROXY, "a@b", "Hi", "Hi"));
    }

    @Test
    public void goodInputIsPostedAsAForm() throws Exception {
        // The server poses as docs.google.com with a certificate that names that host, and the
        // PKCS12 trust store written below holds that certificate, so the app's HTTPS connection
        // accepts the server.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("docs.google.com").build();
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty store, ready for the entry.
        trusted.load(null, null);
        trusted.setCertificateEntry("form", certificate.certificate());
        File trustStore = File.createTempFile("form", ".p12");
        trustStore.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "secret".toCharArray());
        }
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        // The first response answers the CONNECT and then switches the socket to TLS, and the
        // second answers the POST sent inside that tunnel.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        server.enqueue(new MockResponse());
        // These properties point the JVM's default trust store at the file; they are cleared in
        // finally so that later tests get the default again.
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        try {
            assertEquals("Message successfully sent!", send(server.toProxyAddress(), "a@b.com", "Hi there", "Good & bad"));
        } finally {
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            server.shutdown();
        }
        // takeRequest returns requests in the order they arrived, so the tunnel's CONNECT comes
        // first.
        assertEquals("CONNECT docs.google.com:443 HTTP/1.1", server.takeRequest().getRequestLine());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /forms/d/e/YOUR_FORM_ID/formResponse HTTP/1.1", request.getRequestLine());
        assertEquals("application/x-www-form-urlencoded; charset=utf-8", request.getHeader("Content-Type"));
        // Form encoding turns @ into %40, spaces into +, & into %26 and > into %3E, so the message
        // is sent as "App-->Physics-XII", two spaces and then the user's text.
        assertEquals("entry.153415241=a%40b.com&entry.469708648=Hi+there&entry.1212581323=App--%3EPhysics-XII++Good+%26+bad",
                request.getBody().readUtf8());
    }

    @Test
    public void failedSendIsReported() throws Exception {
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so connecting to it is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        Proxy nothing = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", closed.getLocalPort()));
        assertEquals("There was some error in sending message. Please try again after some time.", send(nothing, "a@b.com", "Hi", "Hi"));
    }

    // Fills the form, presses Send, waits for SendFeedbackTask and returns the toast shown.
    private static String send(Proxy proxy, String email, String subject, String message) throws Exception {
        // The saved selector is put back in finally, even when building the screen or waiting
        // fails.
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            feedback screen = Robolectric.buildActivity(feedback.class).setup().get();
            screen.emailField.setText(email);
            screen.subjectField.setText(subject);
            screen.messageField.setText(message);
            screen.findViewById(R.id.sendButton).performClick();
            // SERIAL_EXECUTOR runs its tasks one at a time in order, so this empty task finishes
            // only after any task queued on it earlier, such as the one the click started; get
            // gives up after 30 seconds.
            FutureTask<Void> after = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(after);
            after.get(30, TimeUnit.SECONDS);
        } finally {
            ProxySelector.setDefault(system);
        }
        // The task's result reaches the main thread as a queued message, which runs only once the
        // looper is idled, and only then is the toast shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
