// Stand-in for the HTTP client's shrunk media type (no registry serves these names): hands on to okhttp3.
package f;

import okhttp3.MediaType;

public final class z {

    final MediaType mediaType;

    private z(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    // Parses a content type such as "text/plain; charset=utf-8".
    public static z a(String contentType) {
        return new z(MediaType.get(contentType));
    }
}
