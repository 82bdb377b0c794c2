/*
 * Wraps a Source so that reads and closes report to an AsyncTimeout. read calls enter before the
 * read; close does not. An IOException is passed through exit(e) so it can come back as a timeout
 * exception. Other throwables call exit(false) and propagate unchanged.
 */
package unnamed;

import okio.Buffer;
import java.io.IOException;

public class TimeoutSource implements Source {
    public final AsyncTimeout timeout;
    public final Source source;

    public TimeoutSource(AsyncTimeout timeout, Source source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        this.timeout.enter();
        long result;
        try {
            try {
                result = this.source.read(sink, byteCount);
            } catch (IOException e) {
                throw this.timeout.exit(e);
            }
        } catch (Throwable th) {
            this.timeout.exit(false);
            throw th;
        }
        // exit(true) after a successful read throws if the timeout fired meanwhile, so a late
        // result is not returned.
        this.timeout.exit(true);
        return result;
    }

    @Override
    public void close() throws IOException {
        try {
            try {
                this.source.close();
            } catch (IOException e) {
                throw this.timeout.exit(e);
            }
        } catch (Throwable th) {
            this.timeout.exit(false);
            throw th;
        }
        this.timeout.exit(true);
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + this.source + ')';
    }
}
