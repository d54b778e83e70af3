// Stand-in for the HTTP client's shrunk client (no registry serves these names): hands on to one
// okhttp3.OkHttpClient, which a test may replace with one whose interceptor plays the server.
package f;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class A {

    public static OkHttpClient client = new OkHttpClient();

    // A call that sends the request when executed, throwing IOException on failure.
    public Call a(C request) {
        return client.newCall(request.request);
    }
}
