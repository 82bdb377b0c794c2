/*
 * A named task that passes stream to reader.this$0.c.a when run. If that throws IOException, the
 * failure is logged at level 4 with the connection's e field. The stream is then closed with
 * PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class StreamTask extends Doa {
    public final qpa.d reader;
    public final wpa stream;

    @Override
    public void b() {
        try {
            this.reader.this$0.c.a(this.stream);
        } catch (IOException e) {
            Hpa.b().a(4, "Http2Connection.Listener failure for " + this.reader.this$0.e, e);

            // An IOException while closing the stream is ignored; the listener failure has already
            // been logged.
            try {
                this.stream.a(ErrorCode.PROTOCOL_ERROR);
            } catch (IOException ignored) {
            }
        }

    }

    public StreamTask(qpa.d reader, String name, Object[] args, wpa stream) {
        super(name, args);
        this.reader = reader;
        this.stream = stream;
    }
}
