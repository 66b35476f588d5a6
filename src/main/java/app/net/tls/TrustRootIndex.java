package app.net.tls;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted CA certificate that signed a given certificate.
 */
public interface TrustRootIndex {
  /**
   * CertificateIndex returns null when none of its certificates signed cert.
   */
  X509Certificate findTrustRoot(X509Certificate cert);
}
