/*
 * Receives HTTP/2 stream events by stream id: resets with an okhttp ErrorCode, data read from a
 * BufferedSource, and header lists with or without a finished flag.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

public interface StreamEventHandler {
    /**
     * Shared constant SilentFrameHandler instance, available as a default handler.
     */
    StreamEventHandler NONE = new SilentFrameHandler();

    void onStreamReset( int streamId, ErrorCode errorCode);

    boolean onData ( int streamId,  BufferedSource source,  int byteCount,  boolean last) throws IOException;

    boolean onHeaders( int streamId,  List<Header> headers);

    boolean onHeadersWithFlag( int streamId,  List<Header> headers,  boolean inFinished);
}
