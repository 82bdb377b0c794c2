/*
 * Implements StreamEventHandler for callers that need nothing from a stream, so each event is
 * consumed without keeping anything.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

/**
 * 忽略所有流事件的实现：数据被跳过，各回调均返回 true。
 */
public class SilentFrameHandler implements StreamEventHandler {
    @Override
    public void onStreamReset(int streamId, ErrorCode err) {

    }

    @Override
    public boolean onHeaders(int streamId, List<Header> allHeaders) {
        return true;
    }

    @Override
    public boolean onHeadersWithFlag(int streamId, List<Header> headers, boolean associatedWithFlag) {
        return true;
    }

    @Override
    public boolean onData(int streamId, BufferedSource in, int length, boolean inFinished) throws IOException {
        // Consumes exactly length bytes, so whatever reads the source next starts after this data
        // frame.
        in.skip(length);
        return true;
    }
}
