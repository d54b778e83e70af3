// Stand-in for the HTTP client's shrunk request body (no registry serves these names): hands on to okhttp3.
package f;

import okhttp3.RequestBody;

public final class E {

    final RequestBody body;

    private E(RequestBody body) {
        this.body = body;
    }

    // A body of content in the given type.
    public static E a(z contentType, String content) {
        return new E(RequestBody.create(contentType.mediaType, content));
    }
}
