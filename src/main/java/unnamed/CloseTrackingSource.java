/*
 * Wraps a source so that each read also copies the new bytes into a cache sink. A closed flag
 * makes sure the sink is closed, or the exchange aborted, only once. Reaching end of stream closes
 * the sink, and a read failure aborts the exchange.
 */
package unnamed;

import okio.Buffer;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CloseTrackingSource implements Source {

    public final CacheWritingInterceptor connection;
    public final BufferedSource source;
    public final HttpStream exchange;
    public final BufferSink sink;
    public boolean closed;

    public CloseTrackingSource(CacheWritingInterceptor connection, BufferedSource source, HttpStream exchange, BufferSink sink) {
        this.connection = connection;
        this.source = source;
        this.exchange = exchange;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        // The exchange is aborted only when the source is not yet closed and the discard call with
        // a 100 ms limit returns false; the underlying source is closed in every case.
        if (!closed && !ThreadUtil.discard(
                this,
                100,
                TimeUnit.MILLISECONDS
        )) {
            closed = true;
            exchange.abort();
        }

        source.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = source.read(sink, byteCount);
        } catch (IOException e) {
            if (!closed) {
                closed = true;
                exchange.abort();
            }
            throw e;
        }

        if (bytesRead == -1) {
            if (!closed) {
                closed = true;
                this.sink.close();
            }
            return -1;
        }

        // 把本次读到的数据复制到 sink 的缓冲区中
        sink.a(this.sink.buffer(), sink.size() - bytesRead, bytesRead);
        this.sink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }
}
