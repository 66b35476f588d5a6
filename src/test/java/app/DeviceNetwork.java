/*
 * Routes the app's HTTPS traffic for its vendor hosts to the local plain-HTTP server through a
 * loopback TLS-terminating proxy. start() runs once per JVM, guarded by proxyPort. It builds a
 * server-side SSLContext from KEY_STORE and installs TRUST_STORE as the JVM's default trust store.
 * It then opens a loopback listener whose accept thread gives each client its own tunnel thread,
 * and replaces the default ProxySelector so matching hosts go to that listener. tunnel reads the
 * CONNECT head, answers 200, completes the TLS handshake as the server, and pipes bytes both ways
 * to the server's port over plain TCP.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The device's network for a run: the app's hosts (https://auth|api|cm|assessments.test.vendor.example,
 * the shape its URL settings and start-up code expect) lead to the replacement server on localhost.
 * A local proxy takes every connection to *.vendor.example, ends its TLS with a certificate for
 * *.test.vendor.example and *.qa.vendor.example (the environment switch's qa) that the run trusts
 * (made with keytool for these tests, below as base64 PKCS12 stores, password "changeit") and hands
 * the bytes to the server. Nothing but localhost is contacted.
 */
final class DeviceNetwork {
    /**
     * Read only by start(), which loads it into the proxy's own KeyManagerFactory; the app's
     * client side never uses this store.
     */
    private static final String KEY_STORE =
            "MIIKVAIBAzCCCf4GCSqGSIb3DQEHAaCCCe8EggnrMIIJ5zCCBa4GCSqGSIb3DQEHAaCCBZ8EggWbMIIFlzCCBZMGCyqGSIb3" +
            "DQEMCgECoIIFQDCCBTwwZgYJKoZIhvcNAQUNMFkwOAYJKoZIhvcNAQUMMCsEFOD7cARXXcD3LfT00ti0CH/ohV00AgInEAIB" +
            "IDAMBggqhkiG9w0CCQUAMB0GCWCGSAFlAwQBKgQQxlK2ZzkH9VHuzorobVI71wSCBNCZ9YxXkhATI/w1lhc6hCyUocT4hQFJ" +
            "OeVZfxCniO6OGPiXomLGecfk7SszKA8pYUcMikZ0UT3N26tA9G+WsjOLm1mL/7AfVR7mf63ZqQ6oBr+5ju+5kgqXBmwKwGNE" +
            "jH5KaqZB1HZNBiB98npFUBGLKNvl88DzgOPzJ6geavQYEeyOZvp57ZHQnbw+hnKFg1bsIESuS+/cKj+ggN7jd5XCwoClVNVo" +
            "Y5m+ni2DHwgIlbFB3nX2OnjtYHmVusQw4oqKGA2XHQh6PCWLjM2bbPyXS2tUodl/Y7yD8rKUusGcxCD/pbEMKYokP0cS/mRq" +
            "ScoomEHlqnn8KeijE/lYWeRTMkde94Qiw4nq1SMkl74IJ824dTuzHWBKEyqRVXLQs90OHW8dGQuGEKdWFDz9lo6tS/adV1cQ" +
            "TedrrqON9Fuublt+DPA5Z2mQ898Gdgyo1TWDaA/FJOQRFmOJ3tMsyLUraaeMG0sAhqr5sbifmrVJmbCceyrvZk0zaj74YeBI" +
            "bhRHU054qd0gAkPPkdpDccLy/BXxNIJZM9af1XtkFLzIdScCEAFIl76KfEsrJOj+j4VDYaxTbGTSFcAFsVhFuWLqrs8WWscG" +
            "0zp1d4OQW6u2DVNSOEa8/ViH9NUeXO/1sKsGgVyYoz7Col3dpTJnDCqrLIT1L4AmbFzK81sBQDBRYMwxlKIgoeeZLNGKUARr" +
            "31gzMAt9+ZytW47FLyhG1EShGhB4kQ86gzlhA5v2mS2MQN8waY6ukqlVOEiTVFOdkBKnYlkEp6FH3sjcMcIlgbW/Dg6aMv31" +
            "C7yQfRi0PSmKggI72NgEMRCHaRFCZn0H7Z1I04vbBUSAiQdYeOzciNXSFkI+ylU8noiQch1n9fwXc3yfQhOsWCFWxIkMaPme" +
            "q7deEePOJOCTJbDhV1MouRiCqwiRDcjSuitlpRYOzkLWrnBiyw2jwsrVYTMvB9lBb8JsMSZ63M9kk1C8DfkbzUq8eJLYoceq" +
            "9u0w6Ibd6/N2IAwkLVz4N82fwwk5UkUh0lFpehg7l0HMcTPV64ZlXxs2WIOUShu1UivWBZpHXQL6Hoiyz12TEJ8IrMfAD557" +
            "xn7jG/C7/KcSMaOQs4nttZ6gkSrGi4A+D5hIjsJ590pko32ZRvImKTCokz986deVjhmCTB9Rytls4Kk+9HWerpNV4bfnX4Rh" +
            "rBIvhNTdIMgxoqI5YNsnYjUmySCdO8BG26mfVj8bbZ3idlPMwVGytfy7ZsH1TmN4iAJ87I+fBmZfoAHjUHgdwxmuH1TVSNlo" +
            "+pdGl7skBWkfwLKIAaFetGWLs7xgosfQDmT5+v6+/mH0yePFj5DQ3K8OHya95DRk2bzyXlzuwD5BItLJGII2PkJZoTYkjtH3" +
            "drh0QJAcU869Yy6pIOTj62Er49/BJ+Bp8GIcU4ToM97cgSxrc+aC34hMGCCTzWlv1KZF2LRIvIHyQdgj9pB/MSzb/ZoPXKfp" +
            "uUvGlGqc+sMcvhWpvIWtJYQJdffkxveO8P830uK/6yBwDTZuoHrgIpOUXlsXFhUv/IUqiq5FBSuqki6iToKUdIAgNManNVTc" +
            "LhjeStE3oHtCGc/OubBnCsrcRa7bZ4Mle09CMi5wgx5C0eG1K7L3IYbCxiO4uyl/S/5ogybsQtdvljFAMBsGCSqGSIb3DQEJ" +
            "FDEOHgwAZABlAHYAaQBjAGUwIQYJKoZIhvcNAQkVMRQEElRpbWUgMTc5NzUzNjk5NDUwOTCCBDEGCSqGSIb3DQEHBqCCBCIw" +
            "ggQeAgEAMIIEFwYJKoZIhvcNAQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBS+eZFjMu+4uImDY+UXu5u0jbVe" +
            "CwICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEAmAgdkpWzwd6FfrN7y2/jqAggOghqTeuMPB0FSkyEnUQGt7" +
            "kKRyRqKR3uLYtdP6jGzPzJVAWCxAgSaovhiV2fcLHfl0kH/wZ16OpKZuo36CYdF8QzGGuF361MGHVijJkdHRTL9p6INTdtL3" +
            "MQH2ncsN2F39gAFBo6vtberRQCKZyCioDqEw47mxkCiPwobFrpx42WJAh4cIThAgN6XyayQrSTmRKjGmjjoPUrCy+o2HUV+H" +
            "2zOmlBp6HXiRBFPPs68oMj/UtG3jCej6AcsHuODNzRcA43/3psmVTqrun681NfFJPaNJEt4pdzEAdi+/5+sLWeMfpMPwvCaU" +
            "MuAf8GM1ebo985bL8KxA7xeaeZLn1Eiy+JNYZVODrICalnUZWOEkT2hjiQAMSDxOyadugmKl3k96zF9vUiMo+S6dKGpEfai8" +
            "6pumFuNvxL18lHB0TP0Mz0OhnP6Qe02lSxi0ED1IWibrccjiyN0UOA+8oy7KGwbYn6p6SgLpu9leHE9L2DIcpv/2GTwd2ief" +
            "OJl0Iwo+1O7fQMwuClL180XbaAvQy6A6wVCGViSs2G6/SkAGh3MIUX1yMDgam6xLiWWbIdPBXVzq1C/ehYzcEy3AG15Co6p/" +
            "ZWVl03SbDwfpOjUQk8Lrk+TEgXYpPmq4X7g56g6Cg21bnhSrE6D05lRsczC7m6A0BG86iiPihqHoSb6SNO0ZlxHprYKkIHCg" +
            "Skzs53O3XOuW/mhuKyADj8m7N7Mk+0WKYqvpOFnLl1xHa2L3U8jambcFqMmuBxwUGG+jmof3DmVhTGscfHn0LS/ngdZHkNtM" +
            "FHo8s1SLkxXQFDi+eRaOqP4M7RA4DIc7EWYiQQcccq6PlT5IlKRcFoN3aAmSf8+OaWGMzCliGMQIiAqLB2tuCc0xzze12EGm" +
            "D0YCaG1f5AswTaJV0o/RyXvRPHtN2Q79Qt835qgu1fVb7J/s3EGhVLPRoqzmI5Rso0Mqfy6R+0T7w3hW70FjQwB/2ReiNwPq" +
            "9sOwdKOXFbOLXKOOrm1T0MikQDOdV3K/7E7+FUilYaglmE+oYlc6FcJlqBKCVzJQ8grL8/CvDteDe9bhqUr1bwFb66DXb9OW" +
            "E1vHFB+7xmDqTZ2iVpMpNlYovGhVznhKubPEhIZzKhOrlRt+d4JwjQjxMmtcUAjihM2y1XLOOr+zI84gvaSB0T66FInDASKu" +
            "aO3M7TI/xvzWagSvvGBjL5fi+h8hX2hSBSbukO/06f6tG81mmtDc9mnihu31cu8GejBNMDEwDQYJYIZIAWUDBAIBBQAEIEm9" +
            "P0UF0TxrnqxQMliVMRANTMSlsYlUffkpjU4Co3yIBBQIizcaZBHf0dr7EWGfVBxTroFuqgICJxA=";
    /**
     * Decoded by start() into a temp file that becomes the JVM-wide default trust store, so client
     * TLS contexts built afterwards accept the proxy's certificate.
     */
    private static final String TRUST_STORE =
            "MIIEkgIBAzCCBDwGCSqGSIb3DQEHAaCCBC0EggQpMIIEJTCCBCEGCSqGSIb3DQEHBqCCBBIwggQOAgEAMIIEBwYJKoZIhvcN" +
            "AQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQXAsrc/kteZcULqgU2oa/BUzOatgICJxACASAwDAYIKoZIhvcN" +
            "AgkFADAdBglghkgBZQMEASoEENfCOSntJfFwaI8etNA4k12AggOQnZ20UM4CEGSV6gIH3BuGynT3XKfUkgBVpxQymUv320f6" +
            "53Jk9AWs3e3Jm8fWgoMHpes27riT8uIPO6a1xGYhk2lY+fugD8o6BG7EXjciONjIHpP9BTwLTppBASt6qiX0LZJmSpuCkP1z" +
            "toFEM6u02g0eVQ4iwKWG/PXUq9I4F7Do8NJj9updZBnSG4ZUY7Z7ZQmxgyfZXjgHxlbc3vbDMcsHdIUXozugeIgmLKctZIVN" +
            "htk9/WryNv8D8wmj66sKa7anPoc3juUgrWhAcBKdncgbfyegE5ARdc2ksvKKQZXMLbJX5g8vJaXvwCJZzC0dJLh9ujc7sNqg" +
            "JDRRO20YJqju15Hnj+Ft2U/qSc3tZCq4ky+oJot4OEh9uc+DYx9EwneqjdnbF1jWTph5pIGSdwKjpwCYCjrjJqSsJIEfPAuI" +
            "WSdJ4wD0pf/ZVkLKfRoZ7icTPyo6k9Wp/u46o/VhEUACpMsp2lykqJ9Bol0yMXn45WDMuXziQxhfvqNTidjpcDin3zwMDxJi" +
            "NZAkJhzEZ9tmbxx4OMhFt3CKtvVg1YoIkGDB9UrDL+x1Gac9FVeLUGhFNqBaoGdDmI8DtvYA90ILr/uoed3BQjoyX+H/tgTY" +
            "W527hdvZG3wb1EPQD8KAknm5TUTz51trgpVvk2WFrKhFNe5R5Wk1ZQGX0w3df5y0nJ+syEg/2c2KYIBUlZMOZHc64swZNOLR" +
            "HNOtnkrYjDR15GEnjWGo9kXHCQGokaSEO3WuXwFs5dAPKhhOFRA2lEP+bMqkhm08NNnrrxTEglKirItQGDrA0T+3kXITDG3S" +
            "/tkqJOLOGwOBIZcSbhB6VNAUYwf2/EUrJvBK7JBVwIqzI86upjFRUUf4kwzx6h7cVruCynF/oBld7b0jwDev35FLpxMVspeE" +
            "qoh15ntu083Tox1xkyPENLyc26BYCoFjReKxTLnPiBlBUJFUAMUybFHD8wfGPJ9/E6d60MyUpr6jbG10kGIK4ReBa10Zbpta" +
            "gpadKAMp/XL3TryXtcmNvxYNx6nUKx20dUyubQZNRb/1QyXUYtiy693k4E3Uezin/jrRREKnfz18ORHm2WdW4gL6hT/uqX6M" +
            "v6jrn6Ux9Khk7AYDSZEg5qI2H9EJXVi5HTTHsuqpFS2JHgLYWB8whTheD8mCx/zA+9h9KXd4XeocNrodHUvIaL02iw38lmLZ" +
            "PbLvuD03/t4uCY6ubZTkME0wMTANBglghkgBZQMEAgEFAAQgqWttxRAXTbFITLXp59bGDMQSNy8ZsfZ24w5jcunyoxIEFE1f" +
            "B6LgPpjqDEkI+/ClSZ2HmHrCAgInEA==";
    /**
     * The environment segment of every host that url() builds; it must fall under the proxy
     * certificate's *.test.vendor.example name.
     */
    static final String ENV = "test";
    /**
     * Zero until start() binds the listener, so it doubles as the started flag; the installed
     * ProxySelector reads it on each select call.
     */
    private static int proxyPort;

    static String url(String prefix) {
        return "https://" + prefix + "." + ENV + ".vendor.example/";
    }

    /** Starts once per JVM; call before the app builds its HTTP client. */
    static synchronized void start(String serverBase) throws Exception {
        // A later call returns here even with a different serverBase, so the proxy keeps
        // tunnelling to the first server's port.
        if (proxyPort != 0) {
            return;
        }
        URI server = URI.create(serverBase);
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(KEY_STORE)), password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        // Null trust managers and a null SecureRandom leave those to the provider defaults; this
        // context is only used for the server side of each tunnel, where the key managers supply
        // the certificate.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        // The JDK reads the javax.net.ssl.trustStore properties when it first builds its default
        // SSLContext, so these must be set before any HTTPS client is created; a client built
        // earlier keeps the old trust settings.
        Path trust = Files.createTempFile("device-trust", ".p12");
        Files.write(trust, java.util.Base64.getDecoder().decode(TRUST_STORE));
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        proxyPort = proxy.getLocalPort();
        // The loop ends only when accept throws an IOException; the listener is never closed here,
        // so the thread lives for the whole JVM. It is a daemon so it does not hold the JVM open.
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    // Each connection gets its own daemon thread, so a long-lived tunnel does not
                    // block the next accept.
                    daemon(() -> tunnel(client, tls, server.getPort()));
                } catch (IOException e) {
                    return;
                }
            }
        }, "device-network");
        accept.setDaemon(true);
        accept.start();

        // The previous selector is captured before being replaced, so hosts outside the vendor
        // domain keep their old routing, or go direct when there was none.
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // The suffix check includes the leading dot: "api.test.vendor.example" matches,
                // while the bare "vendor.example" does not and falls through to the old selector.
                if (uri.getHost() != null && uri.getHost().endsWith(".vendor.example")) {
                    // An HTTP-type proxy makes HTTPS clients open with a CONNECT request, which is
                    // the only request tunnel accepts.
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort)));
                }
                return system != null ? system.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            // Left empty, so connection failures are not passed on to the previous selector.
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    /** CONNECT host:443 → TLS ended here → bytes to the server. */
    private static void tunnel(Socket client, SSLContext tls, int serverPort) {
        // Closing c at the end also tears down the TLS layer, which was created with autoClose
        // false and so does not close c itself.
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            // Anything that is not a CONNECT gets an empty 400 response, and the socket closes
            // when the try block exits.
            if (!head.startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            // The 200 must be flushed before the handshake, because the client starts TLS only
            // after it reads this response.
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            c.getOutputStream().flush();
            // The SSL socket is layered over the already-connected socket, and
            // setUseClientMode(false) makes the proxy the TLS server, presenting the certificate
            // from KEY_STORE.
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, "127.0.0.1", c.getPort(), false);
            secure.setUseClientMode(false);
            secure.startHandshake();
            // The server speaks plain HTTP, so TLS ends at the proxy and the decrypted bytes go
            // over an ordinary TCP socket.
            try (Socket origin = new Socket("127.0.0.1", serverPort)) {
                // Client-to-server copying runs on a daemon thread, while server-to-client copying
                // runs here. Once the server's stream ends, the join waits up to one second for
                // the other direction before both sockets close.
                Thread up = daemon(() -> pipe(secure, origin));
                pipe(origin, secure);
                up.join(1000);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads one byte at a time so that nothing past the blank line is consumed, because the bytes
     * after it belong to the TLS handshake. state counts progress through CR LF CR LF: for
     * "...\r\n\r\n" it goes 1, 2, 3, 4 and stops. Any other byte resets it to 0, including a
     * second CR at state 1. At end of stream the partial head is returned.
     */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        int state = 0;
        while (state < 4 && (b = in.read()) != -1) {
            head.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    /**
     * Copies until end of stream, then half-closes the destination so the peer sees end-of-data
     * while the reverse direction keeps running.
     */
    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Each chunk is flushed at once, so a request or response is not held back waiting to
            // fill the 8192-byte buffer.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            // An SSLSocket may throw UnsupportedOperationException from shutdownOutput, which the
            // catch below absorbs together with I/O errors.
            to.shutdownOutput();
        } catch (IOException | UnsupportedOperationException ignored) {
        }
    }

    /**
     * Returns the started thread so callers such as tunnel can join it.
     */
    private static Thread daemon(Runnable work) {
        Thread t = new Thread(work, "device-network");
        t.setDaemon(true);
        t.start();
        return t;
    }
}
