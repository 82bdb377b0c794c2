/*
 * Rebuilds a presented certificate chain into an ordered path from the leaf toward a trusted
 * issuer, using a store that looks up trusted issuers. Starting from the first certificate, each
 * step either appends a trusted issuer from the store or moves the presented certificate that
 * signed the current tail into the path. It returns on reaching a self-signed trusted certificate,
 * or when no further signer is found after a trusted one was added; otherwise it throws
 * SSLPeerUnverifiedException. Equality and hashing depend only on the store.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertChainCleaner extends CertificateCleaner {

    public final TrustedIssuerStore trustStore;

    public CertChainCleaner(TrustedIssuerStore trustStore) {
        this.trustStore = trustStore;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // The input is copied into a deque so matched certificates can be removed without touching
        // the caller's list; the first entry is taken as the leaf, and an empty chain makes
        // removeFirst throw NoSuchElementException.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> cleanedChain = new ArrayList<>();
        cleanedChain.add(queue.removeFirst());
        boolean trustedCertificate = false;

        // At most nine extension steps are tried; for example, a leaf followed by nine
        // intermediates that never reach a trusted issuer exhausts the loop and ends in the "too
        // long" exception.
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) cleanedChain.get(cleanedChain.size() - 1);

            // 如果已知证书之一签署了最后一个证书，请移至下一个步骤：
            X509Certificate trustedCert = trustStore.findTrustedIssuer(toVerify);
            if (trustedCert != null) {
                // The trusted certificate is not appended when the path holds only the leaf and
                // the leaf itself is that trusted certificate.
                if (cleanedChain.size() > 1 || !toVerify.equals(trustedCert)) {
                    cleanedChain.add(trustedCert);
                }
                //如果是用自己签名的证书验证
                if (verifySignedBy(trustedCert, trustedCert)) {
                    return cleanedChain; // 已到达自签名的受信任证书
                }
                // A trusted issuer that is not self-signed is kept, and the loop goes on to look
                // for its own issuer.
                trustedCertificate = true;
                continue;
            }

            // 在剩余证书中查找签发了该证书的一个：
            boolean foundCertificateSignedBy = false;
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (verifySignedBy(toVerify, signingCert)) {
                    i.remove();
                    cleanedChain.add(signingCert);
                    foundCertificateSignedBy = true;
                    break;
                }
            }
            if (foundCertificateSignedBy) {
                continue;
            }

            // 找不到签发者时，若链中已有受信任证书则返回：
            if (trustedCertificate) {
                return cleanedChain;
            }

            // 我们在找证书的时候用完了，但没有找到任何证书。
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + cleanedChain);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof CertChainCleaner && ((CertChainCleaner) other).trustStore.equals(trustStore);
    }

    @Override
    public int hashCode() {
        return trustStore.hashCode();
    }

    /**
     * 若 toVerify 由 signingCert 签署则返回true。
     */
    public final boolean verifySignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // The name comparison runs first, and the signature check runs only when the issuer and
        // subject match; any GeneralSecurityException from verify counts as "not signed by".
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }

        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
