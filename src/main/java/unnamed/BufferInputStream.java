/*
 * Adapts an okio Buffer to the InputStream API: each read takes bytes out of the buffer, so the
 * buffer shrinks as the stream is read. Closing does nothing, and the buffer is left as it is.
 */
package unnamed;

import okio.Buffer;
import java.io.InputStream;

/**
 * 一种InputStream，它从{@code Buffer}中获取它的字节。
 */
public class BufferInputStream extends InputStream {
    public final Buffer source;

    public BufferInputStream(Buffer source) {
        this.source = source;
    }

    @Override public int read() {
        if (source.size() > 0) {
            // Masking with 0xff turns a signed byte such as -1 into 255. Data bytes therefore stay
            // in 0..255, and only the empty case returns -1.
            return source.readByte() & 0xff;
        } else {
            return -1;
        }
    }

    @Override public int read(byte[] sink, int offset, int byteCount) {
        return source.read(sink, offset, byteCount);
    }

    @Override public int available() {
        return (int) Math.min(source.size(), Integer.MAX_VALUE);
    }

    @Override public void close() {
    }

    @Override public String toString() {
        return source + ".inputStream()";
    }
}
