/*
 * Background task that hands a Settings object to the outer HTTP/2 connection's writer through
 * applyAndAckSettings. Any IOException from that call fails the whole connection instead of being
 * thrown.
 */
package unnamed;

import java.io.IOException;

public class AsyncCallTask extends NamedRunnable {
    public final Http2Connection.ReaderRunnable outer;
    public final Settings request;
    public AsyncCallTask(Http2Connection.ReaderRunnable holder,String logMessage,Object[] args,Settings request){super(logMessage,args);this.outer = holder;this.request=request;}
    @Override public void execute(){try {outer.this$0.writer.applyAndAckSettings(request);} catch (IOException e){Http2Connection.failConnection(outer.this$0);}}
}
