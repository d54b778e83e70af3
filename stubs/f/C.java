// Stand-in for the HTTP client's shrunk request and its builder (no registry serves these names): hands on to
// okhttp3.
package f;

import okhttp3.Request;

public final class C {

    final Request request;

    private C(Request request) {
        this.request = request;
    }

    public static class a_2 {

        private final Request.Builder builder = new Request.Builder();

        // The URL.
        public a_2 b(String url) {
            builder.url(url);
            return this;
        }

        // POST with this body.
        public a_2 a(E body) {
            builder.post(body.body);
            return this;
        }

        // Builds the request.
        public C a() {
            return new C(builder.build());
        }
    }
}
