/*
 * Drains a segmented DataBuffer into a plain OutputStream. write copies from the buffer's head
 * segment chunk by chunk, removes those bytes from the buffer as it goes, and recycles each
 * segment once it is emptied. flush and close pass straight to the stream, and timeout returns the
 * held IoTimeout.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 把数据写入 {@link OutputStream} 的接收器。
 */
public final class OutputStreamSink implements DataSink {
    public final IoTimeout timeout;
    public final OutputStream out;

    public OutputStreamSink(IoTimeout timeout, OutputStream out) {
        this.timeout = timeout;
        this.out = out;
    }

    @Override
    public void write(DataBuffer source, long byteCount) throws IOException {
        ByteUtils.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            // The deadline is checked before each chunk. A slow write can therefore stop between
            // chunks, but not inside a single out.write call.
            timeout.checkDeadline();
            DataSegment head = source.head;
            // Copies at most the readable bytes of the head segment. For example, byteCount 10000
            // with 8192 readable bytes writes 8192 now, and the loop takes the remaining 1808 from
            // the next segment.
            int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
            out.write(head.data, head.pos, toCopy);

            // The segment position, the remaining count and source.size move together, so the
            // buffer is consistent after every chunk.
            head.pos += toCopy;
            byteCount -= toCopy;
            source.size -= toCopy;

            // An emptied segment is unlinked, with pop's result becoming the new head, before it
            // goes back to the recycler. The buffer therefore never points at a recycled segment.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentRecycler.recycle(head);
            }
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public IoTimeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "sink(" + out + ")";
    }
}
