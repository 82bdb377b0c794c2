/*
 * AsyncTimeout for a socket. When the deadline passes, timedOut closes the socket so blocked reads
 * and writes on it fail. newTimeoutException reports the timeout as a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocket extends AsyncTimeout {
    public final Socket socket;

    public TimeoutSocket(Socket socket) {

        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException ioe = new SocketTimeoutException("timeout");
        // The cause is chained only when one is given.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            Util.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is logged only when Util.isAndroidGetsocknameError recognises it;
            // any other one is rethrown.
            if (Util.isAndroidGetsocknameError(e)) {
                Util.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }
}
