/*
 * Task run on an Http2Connection for one stream id. The result of connection.k.a, given the stream
 * id, headers and outFinished flag, decides the outcome. When it is true, connection.s.a is called
 * with ErrorCode.CANCEL. When it is true or outFinished is set, the stream id is removed from
 * connection.u.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public class StreamResetTask2 extends FormattedTask {
    
    public final Http2Connection connection;
    public final int streamId;
    public final List headers;
    public final boolean outFinished;
    
    public StreamResetTask2(Http2Connection connection, String name, Object[] args, int streamId, List headers, boolean outFinished) {
        super(name, args);
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
        this.outFinished = outFinished;
    }
    
    @Override
    public void execute() {
        boolean cancel = connection.k.a(streamId, headers, outFinished);
        try {
            if (cancel) {
                connection.s.a(streamId, ErrorCode.CANCEL);
            }
            if (cancel || outFinished) {
                // The removal holds the connection's lock.
                synchronized (connection) {
                    connection.u.remove(streamId);
                }
            }
        } catch (IOException ignored) {
        }
    }
}
