// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a key-management server environment.
package com.assaabloy.mobilekeys.api.tsm;

public class Environment {
    private final String name;
    private final String url;
    private final String certificate;

    public Environment(String name, String url, String certificate) {
        this.name = name;
        this.url = url;
        this.certificate = certificate;
    }

    public String getName() { return name; }
    public String getUrl() { return url; }
    public String getCertificate() { return certificate; }

    /** The server's host name, from its URL. */
    public String host() { return java.net.URI.create(url).getHost(); }

    /** The pin of the server's public key ("sha256/..."), the certificate this environment was given. */
    public String publicKey() { return certificate; }
}
