/*
 * Chooses a connection spec for each TLS attempt from an ordered list and decides whether a failed
 * attempt may be retried with a later spec. configureSecureSocket scans forward from
 * nextModeIndex, applies the first spec compatible with the socket, moves the index past it, and
 * records in fallbackPossible whether a later spec could also match. shouldRetry reads that flag
 * and the exception type. Calls go configure, then on failure shouldRetry, then configure again.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;
import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;
    /**
     * Rewritten by each configureSecureSocket call: true when a spec after the chosen one is also
     * compatible with that socket.
     */
    public boolean fallbackPossible;
    /**
     * Starts false and becomes true at the first shouldRetry call; it is passed to apply and shown
     * in the error message.
     */
    public boolean isFallback;
    /**
     * Where the next scan starts; it moves one past each chosen spec, so one selector never picks
     * the same spec twice.
     */
    public int nextModeIndex;

    public ConnectionSpecSelector(List<ConnectionSpec> list) {
        this.nextModeIndex = 0;
        this.connectionSpecs = list;
    }

    public ConnectionSpec configureSecureSocket(SSLSocket sSLSocket) throws IOException {
        int i;
        int size = this.connectionSpecs.size();
        int i2 = this.nextModeIndex;
        while (true) {
            // Example: with three specs and nextModeIndex 1, a socket compatible only with spec 0
            // ends with i = -1 and the exception below.
            if (i2 >= size) {
                i = -1;
                break;
            } else if (this.connectionSpecs.get(i2).isCompatible(sSLSocket)) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        if (i == -1) {
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + this.isFallback + ", modes=" + this.connectionSpecs + ", supported protocols=" + Arrays.toString(sSLSocket.getEnabledProtocols()));
        }
        ConnectionSpec connectionSpec = this.connectionSpecs.get(i);
        // Advanced before supportsFallbackSpec, so that check looks only at specs after the chosen
        // one.
        this.nextModeIndex = i + 1;
        this.fallbackPossible = supportsFallbackSpec(sSLSocket);
        Internal.instance.apply(connectionSpec, sSLSocket, this.isFallback);
        return connectionSpec;
    }

    public final boolean supportsFallbackSpec(SSLSocket sSLSocket) {
        for (int i = this.nextModeIndex; i < this.connectionSpecs.size(); i++) {
            if (this.connectionSpecs.get(i).isCompatible(sSLSocket)) {
                return true;
            }
        }
        return false;
    }

    public boolean shouldRetry(IOException iOException) {
        // Set before any early return, so even a refused retry marks later attempts as fallback.
        this.isFallback = true;
        if (!this.fallbackPossible) {
            return false;
        }
        if (iOException instanceof ProtocolException) {
            return false;
        }
        if (iOException instanceof InterruptedIOException) {
            return false;
        }
        if ((iOException instanceof SSLHandshakeException) && (iOException.getCause() instanceof CertificateException)) {
            return false;
        }
        if (iOException instanceof SSLPeerUnverifiedException) {
            return false;
        }
        // After the exclusions above, only handshake and TLS protocol failures allow a retry; any
        // other IOException returns false.
        return ((iOException instanceof SSLHandshakeException) || (iOException instanceof SSLProtocolException)) ? true : false;
    }
}
