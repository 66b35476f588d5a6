/*
 * This abstract step turns a peer certificate chain for a host into a cleaned chain, or throws.
 */
package app.net.tls;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class ChainCleaner {
  public abstract List<Certificate> cleanChain(List<Certificate> chain, String hostName) throws SSLPeerUnverifiedException;
}
