/*
 * Task that writes an HTTP/2 RST_STREAM frame with the given error code for one stream, then
 * removes that stream id from the connection's pending set.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public class RstStreamTask extends FormattedTask {

    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public RstStreamTask(Http2Connection connection, String name, Object[] args, int streamId, ErrorCode errorCode) {
        super(name, args);
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        connection.writer.rstStream(streamId, errorCode);
        // The pending id set is shared on the connection, so the removal holds the connection's
        // lock.
        synchronized (connection) {
            connection.pendingStreamIds.remove(streamId);
        }
    }
}
