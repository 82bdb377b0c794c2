package unnamed;

import okio.Timeout;
import okio.Buffer;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * A destination that bytes are written to, which can be flushed and closed.
 */
public interface DataSink extends Closeable, Flushable {
	/**
	 * byteCount gives how many bytes of source this call concerns.
	 */
	void write(Buffer source, long byteCount) throws IOException;

	@Override void flush() throws IOException;

	Timeout timeout();

	@Override void close() throws IOException;
}
