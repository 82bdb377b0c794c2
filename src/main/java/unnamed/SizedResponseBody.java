/*
 * Wraps an existing OkHttp BufferedSource as a ResponseBody whose content type and length are
 * fixed at construction; each override returns the value it stores.
 */
package unnamed;

import okio.BufferedSource;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
/**
 * Response body backed by a given media type, content length and source.
 */
public class SizedResponseBody extends ResponseBody {

    public final MediaType mediaType;
    /**
     * This value is reported exactly as given, and OkHttp treats -1 as an unknown length.
     */
    public final long byteLength;
    public final BufferedSource bodySource;

    public SizedResponseBody(MediaType mediaType, long byteLength, BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.byteLength = byteLength;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return byteLength;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
