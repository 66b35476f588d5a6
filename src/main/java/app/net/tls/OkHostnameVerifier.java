package app.net.tls;

import java.security.cert.Certificate;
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

/**
 * A HostnameVerifier that matches the host against the subject alternative names of the peer
 * certificate.
 */
public final class OkHostnameVerifier implements HostnameVerifier {
  public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

  /**
   * Hosts that look like IP addresses match only IP-address alternative names, and all others
   * match only DNS names. The subject common name is never consulted.
   */
  public boolean verifyHostname(String host, X509Certificate certificate) {
    return okhttp3.internal.Util.verifyAsIpAddress(host)
        ? verifyIpAddress(host, certificate)
        : verifyDnsName(host, certificate);
  }

  private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
    // Type 7 is the IP-address alternative name. Values are compared as text, ignoring case.
    List<String> altNames = subjectAltNamesOfType(certificate, 7);
    for (int i = 0, size = altNames.size(); i < size; i++) {
      if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
        return true;
      }
    }
    return false;
  }

  private boolean verifyDnsName(String hostname, X509Certificate certificate) {
    // Type 2 is the DNS-name alternative name. The host is lowercased once here and the pattern
    // below, so matching is case-insensitive.
    hostname = hostname.toLowerCase(Locale.US);
    for (String altName : subjectAltNamesOfType(certificate, 2)) {
      if (verifyHostname(hostname, altName)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns true if {@code hostname} matches the domain name {@code pattern}.
   */
  private boolean verifyHostname(String hostname, String pattern) {
    // Basic sanity checks
    if ((hostname == null) || (hostname.length() == 0) || (hostname.startsWith("."))
        || (hostname.endsWith(".."))) {
      // Invalid domain name
      return false;
    }
    if ((pattern == null) || (pattern.length() == 0) || (pattern.startsWith("."))
        || (pattern.endsWith(".."))) {
      // Invalid pattern/domain name
      return false;
    }

    // Normalize hostname and pattern by turning them into absolute domain names if they are not
    // yet absolute. This is needed because server certificates do not normally contain absolute
    // names or patterns, but they should be treated as absolute. At the same time, any hostname
    // presented to this method should also be treated as absolute for the purposes of matching
    // to the server certificate.
    //   www.android.com  matches www.android.com
    //   www.android.com  matches www.android.com.
    //   www.android.com. matches www.android.com.
    //   www.android.com. matches www.android.com
    if (!hostname.endsWith(".")) {
      hostname += '.';
    }
    if (!pattern.endsWith(".")) {
      pattern += '.';
    }
    // hostname and pattern are now absolute domain names.

    pattern = pattern.toLowerCase(Locale.US);
    // hostname and pattern are now in lower case -- domain names are case-insensitive.

    if (!pattern.contains("*")) {
      // Not a wildcard pattern -- hostname and pattern must match exactly.
      return hostname.equals(pattern);
    }
    // Wildcard pattern

    // WILDCARD PATTERN RULES:
    // 1. Asterisk (*) is only permitted in the left-most domain name label and must be the
    //    only character in that label (i.e., must match the whole left-most label).
    //    For example, *.example.com is permitted, while *a.example.com, a*.example.com,
    //    a*b.example.com, a.*.example.com are not permitted.
    // 2. Asterisk (*) cannot match across domain name labels.
    //    For example, *.example.com matches test.example.com but does not match
    //    sub.test.example.com.
    // 3. Wildcard patterns for single-label domain names are not permitted.

    if ((!pattern.startsWith("*.")) || (pattern.indexOf('*', 1) != -1)) {
      // Asterisk (*) is only permitted in the left-most domain name label and must be the
      // only character in that label
      return false;
    }

    // Optimization: check whether hostname is too short to match the pattern. hostName must be at
    // least as long as the pattern because asterisk must match the whole left-most label and
    // hostname starts with a non-empty label. Thus, asterisk has to match one or more characters.
    if (hostname.length() < pattern.length()) {
      // hostname too short to match the pattern.
      return false;
    }

    // After the trailing dot is added, a bare "*" pattern becomes "*." and is rejected here.
    if ("*.".equals(pattern)) {
      // Wildcard pattern for single-label domain name -- not permitted.
      return false;
    }

    // hostname must end with the region of pattern following the asterisk.
    String suffix = pattern.substring(1);
    // Example: "*.example.com." leaves the suffix ".example.com.", which "test.example.com." ends
    // with.
    if (!hostname.endsWith(suffix)) {
      // hostname does not end with the suffix
      return false;
    }

    // Check that asterisk did not match across domain name labels.
    int suffixStartIndexInHostname = hostname.length() - suffix.length();
    // Example: "a.b.example.com." with suffix ".example.com." gives a start index of 3. The dot at
    // index 1 before it means the asterisk would cover "a.b", so the match is rejected.
    if ((suffixStartIndexInHostname > 0)
        && (hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1)) {
      // Asterisk is matching across domain name labels -- not permitted.
      return false;
    }

    // hostname matches pattern
    return true;
  }

  /**
   * Returns all of {@code certificate}'s subject alternative names for {@code type}.
   */
  public static List<String> subjectAltNamesOfType(X509Certificate certificate, int type) {
    List<String> result = new ArrayList<>();
    try {
      Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
      // A certificate without the extension yields an empty list, as does a parse failure.
      if (subjectAltNames == null) {
        return Collections.emptyList();
      }
      for (List<?> subjectAltName : subjectAltNames) {
        // Entries shorter than two elements, or with a null type or value, are skipped.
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
      return Collections.emptyList();
    }
  }

  /**
   * Returns all of {@code certificate}'s subject alternative names: the IP addresses first, then
   * the DNS names, all as strings.
   */
  public static List<String> allSubjectAltNames(X509Certificate certificate) {
    // IP addresses come first, then DNS names. The result is a fresh list.
    List<String> namesAndAddresses = subjectAltNamesOfType(certificate, 7);
    List<String> names = subjectAltNamesOfType(certificate, 2);
    List<String> result = new ArrayList<>(namesAndAddresses.size() + names.size());
    result.addAll(namesAndAddresses);
    result.addAll(names);
    return result;
  }

  /**
   * Only the first peer certificate, the leaf, is checked. An unverified peer throws
   * SSLPeerUnverifiedException, a subclass of SSLException, and yields false.
   */
  @Override public boolean verify(String host, SSLSession session) {
    try {
      Certificate[] certificates = session.getPeerCertificates();
      return verifyHostname(host, (X509Certificate) certificates[0]);
    } catch (SSLException e) {
      return false;
    }
  }
}
