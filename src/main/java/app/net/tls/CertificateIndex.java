/*
 * Indexes a fixed set of trusted CA certificates by subject name. Given a certificate, it returns
 * the CA whose subject equals that certificate's issuer and whose public key verifies its
 * signature. The constructor fills the map once, findTrustRoot only reads it, and equality and
 * hash code follow the map contents.
 */
package app.net.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements TrustRootIndex {
  /**
   * Each subject maps to every certificate passed with that subject, in argument order, so
   * findTrustRoot tries the candidates in that order.
   */
  public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

  public CertificateIndex(X509Certificate... trustedCertificates) {
    for (X509Certificate certificate : trustedCertificates) {
      X500Principal subject = certificate.getSubjectX500Principal();
      Set<X509Certificate> subjectCertificates = certificatesBySubject.get(subject);
      // The first certificate seen for a subject creates its set. An equal certificate passed
      // again is absorbed by the set.
      if (subjectCertificates == null) {
        subjectCertificates = new LinkedHashSet<>(1);
        certificatesBySubject.put(subject, subjectCertificates);
      }
      subjectCertificates.add(certificate);
    }
  }

  /** Returns the trusted CA certificate that signed {@code cert}. */
  @Override
  public X509Certificate findTrustRoot(X509Certificate cert) {
    // Find the certificates that might have signed the provided certificate.
    X500Principal issuer = cert.getIssuerX500Principal();
    // If no trusted certificate has a subject equal to the issuer name, there is no trust root and
    // the method returns null.
    Set<X509Certificate> subjectCerts = certificatesBySubject.get(issuer);
    if (subjectCerts == null) return null;

    // Try each potential certificate.
    for (X509Certificate caCert : subjectCerts) {
      PublicKey publicKey = caCert.getPublicKey();
      // A candidate whose key makes verify throw, for any exception, is skipped. If no candidate
      // verifies, null is returned below.
      try {
        cert.verify(publicKey);
        return caCert;
      } catch (Exception ignored) {
      }
    }

    return null;
  }

  @Override public boolean equals(Object other) {
    return other == this
        || (other instanceof CertificateIndex
        && ((CertificateIndex) other).certificatesBySubject.equals(certificatesBySubject));
  }

  @Override public int hashCode() {
    return certificatesBySubject.hashCode();
  }
}
