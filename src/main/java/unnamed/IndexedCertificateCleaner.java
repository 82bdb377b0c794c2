/*
 * Finds which of a fixed set of CA certificates issued and signed a given certificate, for
 * OkHttp's trust root lookup. The constructor groups the CAs by subject name;
 * findByIssuerAndSignature takes the group whose subject equals the certificate's issuer and
 * returns the first member whose public key verifies its signature. Equality and hash follow the
 * grouped map.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * Finds trusted CA certificates through an index keyed by subject.
 */
public final class IndexedCertificateCleaner implements TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();

    /**
     * Each subject gets one insertion-ordered set, so candidates are tried in the order passed and
     * an equal certificate passed twice is kept once.
     */
    public IndexedCertificateCleaner(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> subjectCerts = certsBySubject.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet<>(1);
                certsBySubject.put(subject, subjectCerts);
            }
            subjectCerts.add(caCert);
        }
    }

    @Override public X509Certificate findByIssuerAndSignature(X509Certificate c) {
        X500Principal issuer = c.getIssuerX500Principal();
        Set<X509Certificate> issuerCerts = certsBySubject.get(issuer);
        // No CA has that subject name, so null is returned without any signature check.
        if (issuerCerts == null) return null;
        for (X509Certificate issuerCert : issuerCerts) {
            PublicKey issuerPublicKey = issuerCert.getPublicKey();
            try {
                c.verify(issuerPublicKey);
                return issuerCert;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override public boolean equals(Object other) {
        return other == this
                || other instanceof IndexedCertificateCleaner
                && ((IndexedCertificateCleaner) other).certsBySubject.equals(this.certsBySubject);
    }

    @Override public int hashCode() {
        return certsBySubject.hashCode();
    }
}
