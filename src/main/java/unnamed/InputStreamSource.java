/*
 * Adapts a blocking InputStream to a Source. Each read checks the timeout, then reads directly
 * into the tail segment of the sink Buffer, limited to that segment's free space. It then advances
 * the segment limit and the buffer size by hand to match the bytes read.
 */
package unnamed;

import okio.Buffer;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {
   public final Timeout timeout;
   public final InputStream input;

   public InputStreamSource(Timeout timeout, InputStream input) {
      this.timeout = timeout;
      this.input = input;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      if (byteCount < 0L) {
         throw new IllegalArgumentException("byteCount < 0: " + byteCount);
      } else if (byteCount == 0L) {
         return 0L;
      } else {
         try {
            this.timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // Caps the read at the free room in the 8192-byte segment. With tail.limit 8000 and
            // byteCount 1000, at most 192 bytes are read, so a call may return fewer than
            // byteCount.
            int maxToCopy = (int)Math.min(byteCount, (long)(8192 - tail.limit));
            int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
               return -1L;
            } else {
               // Both counters must grow by the same amount, or the buffer's size would disagree
               // with its segments.
               tail.limit += bytesRead;
               sink.size += (long)bytesRead;
               return (long)bytesRead;
            }
         } catch (AssertionError e) {
            // AssertionErrors that Util.isIoFailure recognises are rethrown as IOException; any
            // other is rethrown unchanged.
            if (Util.isIoFailure(e)) {
               throw new IOException(e);
            } else {
               throw e;
            }
         }
      }
   }

   @Override
   public void close() throws IOException {
      this.input.close();
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public String toString() {
      return "source(" + this.input + ")";
   }
}
