/*
 * OkHttp request body that writes a slice of a byte array, length bytes starting at offset, under
 * the given media type.
 */
package unnamed;

import okhttp3.RequestBody;
import okio.BufferedSink;
import okhttp3.MediaType;
import java.io.IOException;

public class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int length;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, int length, byte[] content, int offset) {
        this.mediaType = mediaType;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        // Reports the slice length, not content.length, so the declared size matches what writeTo
        // sends. For example, offset 4 and length 10 over a 20-byte array reports 10.
        return length;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, offset, length);
    }
}
