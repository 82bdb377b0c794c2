/*
 * Wraps a DataSink so that each write, flush and close on the delegate runs between enter and exit
 * calls on a shared AsyncTimeout. Writes are split into chunks that end at the first segment
 * boundary reaching 65,536 bytes or at byteCount, and each chunk is timed separately.
 */
package unnamed;

import okio.Buffer;
import java.io.IOException;

public class TimeoutSink implements DataSink {
   public final AsyncTimeout timeout;
   public final DataSink delegate;
   
    public TimeoutSink(AsyncTimeout timeout, DataSink delegate) {
      this.timeout = timeout;
      this.delegate = delegate;
   }

   @Override
    public void write(Buffer source, long byteCount) throws IOException {
      ByteUtils.checkOffsetAndCount(source.size, 0L, byteCount);

      while(true) {
        while(byteCount > 0L) {
          long toWrite = 0L;

          // Example: with 8,192-byte segments and byteCount 100,000, eight segments reach 65,536,
          // which is written first; the next pass writes the remaining 34,464.
          for(Segment s = source.head; toWrite < 65536L; s = s.next) {
              toWrite += (long)(s.limit - s.pos);
              if (toWrite >= byteCount) {
                  toWrite = byteCount;
                  break;
              }
          }

          boolean throwOnTimeout = false;
            timeout.enter();

          try {
            delegate.write(source, toWrite);
            byteCount -= toWrite;
            // Becomes true only after the delegate returns, so exit in finally gets false whenever
            // the write threw and exit(e) handled it.
            throwOnTimeout = true;
          } catch (IOException e) {
              throw timeout.exit(e);
          } finally {
              timeout.exit(throwOnTimeout);
          }
        }

        return;
      }
    }

   @Override
    public void flush() throws IOException {
      boolean throwOnTimeout = false;
        timeout.enter();

      try {
        delegate.flush();
        throwOnTimeout = true;
      } catch (IOException e) {
          throw timeout.exit(e);
      } finally {
          timeout.exit(throwOnTimeout);
      }
    }

   @Override
    public void close() throws IOException {
      boolean throwOnTimeout = false;
        timeout.enter();

      try {
        delegate.close();
        throwOnTimeout = true;
      } catch (IOException e) {
          throw timeout.exit(e);
      } finally {
          timeout.exit(throwOnTimeout);
      }
    }

   @Override
    public Timeout timeout() {
      // Returns the AsyncTimeout itself.
      return timeout;
    }

   @Override
    public String toString() {
        return "AsyncTimeout.sink(" + delegate + ")";
    }
}
