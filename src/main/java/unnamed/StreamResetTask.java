/*
 * Task holding a connection, a stream id and an error code. execute calls b on the connection with
 * the id and code; an IOException from that call goes to qpa.a with the connection rather than out
 * of execute.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class StreamResetTask extends FormattedTask {
    public final ErrorCode errorCode;
    public final qpa connection;
    public final int streamId;

    public StreamResetTask(qpa connection, String str, Object[] objArr, int streamId, ErrorCode errorCode) {
        super(str, objArr);
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        try {
            this.connection.b(this.streamId, this.errorCode);
        } catch (IOException e) {
            qpa.a(this.connection);
        }
    }
}
