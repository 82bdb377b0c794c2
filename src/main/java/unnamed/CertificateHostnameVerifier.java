/*
 * Decides whether a TLS peer certificate covers a host name by checking the certificate's
 * subjectAltName entries. verify(host, session) takes the first peer certificate and passes it to
 * verify(host, cert). That method sends IP literals to an exact, case-insensitive match against IP
 * entries (type 7). All other hosts go to a DNS match against DNS entries (type 2), which allows
 * one left-most wildcard label. The class holds no state, so the single shared INSTANCE can serve
 * any number of sessions.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import okhttp3.internal.Util;

/**
 * This class verifies the hostname to be contained in or matching one of the
 * subjectAltNames from peer certificates when performing ssl handshaking.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * A HostnameVerifier that delegates to {@link CertificateHostnameVerifier#verify(String, X509Certificate)}
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * The host is lowercased here and not in matchDnsPattern, so both sides are lowercase when
     * they are compared. The method returns true at the first alt name that matches, and false
     * when the certificate has no DNS entries.
     */
    public final boolean verifyDnsNames(String host, X509Certificate cert) {

        host = host.toLowerCase(Locale.US);
        // subjectAltName type 2 is a DNS name
        List<String> altNames = getSubjectAltNamesOfType(cert, 2);
        for (String altName : altNames) {
            if (matchDnsPattern(host, altName)) {
                return true;
            }
        }
        return false;
    }

    public final boolean verifyIpAddresses(String host, X509Certificate cert) {
        // subjectAltName type 7 is an IP address
        List<String> altNames = getSubjectAltNamesOfType(cert, 7);
        for (int i = 0, n = altNames.size(); i < n; ++i) {
            // IP entries are compared as whole strings, ignoring case. No wildcard or range
            // matching applies to them.
            if (host.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Only the leaf certificate, index 0, is checked. An SSLException from reading the
            // peer certificates, for example when the peer is unverified, becomes false instead of
            // propagating.
            return verify(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verify(String host, X509Certificate cert) {
        return Util.verifyAsIpAddress(host) ? verifyIpAddresses(host, cert) : verifyDnsNames(host, cert);
    }

    public static List<String> getAllSubjectAltNames(X509Certificate cert) {
        List<String> ipAddresses = getSubjectAltNamesOfType(cert, 7);
        List<String> dnsNames = getSubjectAltNamesOfType(cert, 2);
        // IP entries come first, then DNS entries. Entries of any other type are left out.
        List<String> result = new ArrayList<>(ipAddresses.size() + dnsNames.size());
        result.addAll(ipAddresses);
        result.addAll(dnsNames);
        return result;
    }

    public static List<String> getSubjectAltNamesOfType(X509Certificate cert, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<List<?>> subjectAltNames = cert.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAltName : subjectAltNames) {
                // Each entry is a list holding an Integer type at index 0 and the value at index
                // 1. Entries that are null or shorter than two elements are skipped.
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }

                String altName = (String) subjectAltName.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // A certificate whose alt-name extension cannot be parsed gives an empty list, so
            // verification fails rather than throwing.
            return Collections.emptyList();
        }
    }

    public boolean matchDnsPattern(String host, String altName) {
        // Empty names, names with a leading dot and names ending in ".." are rejected before any
        // matching is done.
        if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")
                || altName == null || altName.length() == 0 || altName.startsWith(".") || altName.endsWith("..")) {
            return false;
        }

        // Add trailing period to the given host name for fully-qualified name
        // match.
        if (!host.endsWith(".")) {
            // Both names get a trailing dot, so "example.com" and "example.com." are treated as
            // the same name.
            host += '.';
        }
        if (!altName.endsWith(".")) {
            altName += '.';
        }

        altName = altName.toLowerCase(Locale.US);

        // Without a wildcard the names must match exactly.
        if (!altName.contains("*")) {
            return host.equals(altName);
        }
        // Only a single wildcard that forms the whole left-most label is supported.
        if (altName.startsWith("*.") && altName.indexOf('*', 1) == -1) {

            if (host.length() < altName.length()) {
                return false;
            }
            // A bare "*." wildcard matches no host at all.
            if ("*.".equals(altName)) {
                return false;
            }
            String ending = altName.substring(1);
            if (!host.endsWith(ending)) {
                return false;
            }

            // The wildcard may only stand for a single label.
            int prefixLength = host.length() - ending.length();
            // Worked example with pattern "*.example.com.": for host "a.example.com." the ending
            // ".example.com." leaves a prefix of length 1, and no dot appears before index 1, so
            // it matches. For host "b.a.example.com." the prefix length is 3 and a dot sits at
            // index 1, so it is rejected.
            return prefixLength <= 0 || host.lastIndexOf('.', prefixLength - 1) == -1;
        }
        // Any wildcard that is not the whole left-most label, such as "a*.example.com", never
        // matches.
        return false;
    }

}
