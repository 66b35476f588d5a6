package app.net.tls;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Cleans a certificate chain by following each certificate's issuer until a certificate from the
 * {@link TrustRootIndex} is reached, checking issuer names and signatures along the way.
 */
public final class TrustRootChainCleaner extends ChainCleaner {
  public final TrustRootIndex trustRootIndex;

  public TrustRootChainCleaner(TrustRootIndex trustRootIndex) {
    this.trustRootIndex = trustRootIndex;
  }

  /**
   * The first certificate is taken as the leaf and always stays first in the result. An empty
   * chain throws NoSuchElementException from removeFirst. Certificates that sign nothing on the
   * path are dropped.
   */
  @Override public List<Certificate> cleanChain(
      List<Certificate> chain, String hostName) throws SSLPeerUnverifiedException {
    // Walk the chain, adding given certificates where possible.
    Deque<Certificate> queue = new ArrayDeque<>(chain);
    ArrayList<Certificate> result = new ArrayList<>();

    // Append the first certificate to the result.
    result.add(queue.removeFirst());

    boolean foundTrustedCertificate = false;

    // Each pass appends one issuer. After 9 passes without reaching a self-signed trusted root,
    // the chain is rejected as too long.
    followIssuerChain:
    for (int c = 0; c < 9; c++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

      // If this cert has been signed by a trusted cert, add that cert to the chain.
      X509Certificate trustedCert = trustRootIndex.findTrustRoot(toVerify);
      if (trustedCert != null) {
        // Add the trusted cert unless it is the leaf certificate itself.
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert);
        }
        // A self-signed trusted cert completes the chain.
        if (verifySignature(trustedCert, trustedCert)) {
          return result;
        }
        // The trusted cert is not self-signed, so issuers are still followed from it. If nothing
        // further signs it, the chain is accepted as it stands.
        foundTrustedCertificate = true;
        continue;
      }

      // Search for the certificate in the chain that signed this certificate.
      for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
        X509Certificate signingCert = (X509Certificate) i.next();
        if (verifySignature(toVerify, signingCert)) {
          // Removing the signer from the queue keeps it from being appended twice.
          i.remove();
          result.add(signingCert);
          continue followIssuerChain;
        }
      }

      // A trusted cert was already reached, so the chain is accepted as it is.
      if (foundTrustedCertificate) {
        return result;
      }

      // We've reached the end of the chain given, but not a trusted CA, and with no way to
      // get one.
      throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
    }

    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  public final boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
    // The name comparison runs before the signature check, so a name mismatch never costs a verify
    // call.
    if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) return false;
    try {
      toVerify.verify(signingCert.getPublicKey());
      return true;
    } catch (GeneralSecurityException verifyFailed) {
      return false;
    }
  }

  /**
   * Equality follows the index, so cleaners built over equal indexes compare equal.
   */
  @Override public boolean equals(Object other) {
    return other == this
        || (other instanceof TrustRootChainCleaner
        && ((TrustRootChainCleaner) other).trustRootIndex.equals(trustRootIndex));
  }

  @Override public int hashCode() {
    return trustRootIndex.hashCode();
  }
}
