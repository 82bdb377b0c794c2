/*
 * Abstract step that turns a host's peer certificate list into a cleaned chain, or throws
 * SSLPeerUnverifiedException. create obtains the implementation from the current Platform, built
 * on the given trust manager.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {
    public abstract List<Certificate> clean(List<Certificate> data, String host) throws SSLPeerUnverifiedException;

    public static CertificateCleaner create(X509TrustManager tm) {
        return Platform.get().buildCertificateChainCleaner(tm);
    }
}
