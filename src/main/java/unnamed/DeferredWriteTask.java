package unnamed;

import java.io.IOException;

/**
 * Writes a window update for a stream and fails the connection on an I/O error.
 */
public class DeferredWriteTask extends FormattedTask {
    public final Http2Connection parent;

    public final int segmentIndex;

    public final long byteCount;

    public DeferredWriteTask(final Http2Connection parent, String format, Object[] args, int segmentIndex, long byteCount) {
        super(format, args);
        this.parent = parent;
        this.segmentIndex = segmentIndex;
        this.byteCount = byteCount;
    }

    @Override
    public void execute() {
        try {
            // Any I/O error while sending the window update fails the whole connection. There is
            // no retry for this stream alone.
            this.parent.writer.windowUpdate(this.segmentIndex, this.byteCount);
        } catch (IOException e) {
            Http2Connection.failConnection(this.parent);
        }
    }
}
