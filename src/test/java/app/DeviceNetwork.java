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
 * *.test.vendor.example that the run trusts (made with keytool for these tests, below as base64 PKCS12
 * stores, password "changeit") and hands the bytes to the server. Nothing but localhost is contacted.
 */
final class DeviceNetwork {
    private static final String KEY_STORE =
            "MIIKNAIBAzCCCd4GCSqGSIb3DQEHAaCCCc8EggnLMIIJxzCCBa4GCSqGSIb3DQEHAaCCBZ8EggWbMIIFlzCCBZMGCyqGSIb3" +
            "DQEMCgECoIIFQDCCBTwwZgYJKoZIhvcNAQUNMFkwOAYJKoZIhvcNAQUMMCsEFHPNXIFOA78MfK0eivEjtjZXpd39AgInEAIB" +
            "IDAMBggqhkiG9w0CCQUAMB0GCWCGSAFlAwQBKgQQog814BdSZk90l2tqVlxyBQSCBNAng+1Zj+foXbkhXYjFUQHhAjcXotvu" +
            "2LRlF9BsKhV0tu9oRytth/D+sI+CDnpgW9QQ4fvwHuv49oJzqG+kqS7gN5rfOpNbCRsRSqP6eWHAOGT+Orc8T6GjA06nLLpB" +
            "1Ixu25iFfTw9zyZTd8rPTKBQT3gjwC2f/yXQznYi0RWECozGhcnPQ1u3srR7cNhTxcdxe1d/06OcixVR6vN4lK8N26MZxQoK" +
            "iJPY1maDzm/mDpaxgvedzfD0ksHfaNdJ4d7l1Fbd3AbdnP4GgcOrEAVpzSf3WVer3Y9N0cxTEusy8zXzeery5x4jjALt20uR" +
            "kJxamc/B4jTmCkA5Att4+fMqLTDgkU4wEmnK/GHxF5C8tD4F1bUt33J3Qqj7Uh0DDrl6G47okojRa9HWW4aNua8EoqqzDylj" +
            "sUxvsiC2GYhHPds0OgrELE4CrKby8wixdqBCV+pUTF0sSfnbwe0nxNvqN3zwA3oyHnmgF6PLy4SBVoMy3wcJfwN9CxGyeRfg" +
            "YvZn1FnhA3ZFnMbRV9CvSib4mekABQZpek77LFWLdzV4XqMoFBObN52yhLHH442OV7t6ijJjqGJW8MthTROZaGK0SfZfIoa/" +
            "wDnSMrhmBDWs+YH8/+7PFKH0ojWCbfjRXamSFBlgOqgM0uU8fM4wDCfWCmphngC8XVCs9WeGUNmnqAWEJz2vjV49O5QpjYcU" +
            "kEGWhnpFcb7yywVbmGltzxLD65fQdnNQJLXUqr5frSCg1BzVqrlC/GwwsFpv5TauvJAI6idAGeS9pmjjXCQgDd4lqddhHbEH" +
            "VGRiuzeR38Nc7x5WmHCkdOY1Q0rP5tR8Lmk9McTIpjs678O87l0h6klf3/rxfMnY03NjsuSF//xzDH9G/Oy6oOrOuMPgopr4" +
            "/Not3q+welI+vvjCPOt+LtN3W8/KLFgKP+OeXX08EAJxEWf5qM3QjTY9Uv1S1YOes6IGqYKrK3k2RirgPFuoezg7LDlPZxNW" +
            "Sb1wA7nxoOEkUU9QmLHIWZ/CDk9/QlVf9pep4IwzXK4OSLdzZOgaxkKVLgcMDEw8Xq2bQqGwVpvW4juqESXKj0XpmglIinVc" +
            "PsNwyjRDhgg27RtGoXjMSPtZZ6YJNo7UEvHT/lsyG1ZyH7x2rf/feoHyScdsjIA80QhYcRkVX+44jheu524ZaDh4S+4UxK5H" +
            "wDqy5VLtPMVx7zv9pSXJ2DOaIwvnARhDWrDdFcGDk2c5NyFBu3zTVfZkfhMMYiKQCi7K0QeeQcd9VLYAl5eS8IDUMA+Yfypq" +
            "UzrtZ0ZbVvwvNKHmz5muuiTp4qwa1Xz9VKVlSD9q/Qk5Wh4GaoTHjTRYzs4LahSPU6M/Pfw7mR4sargjOGujFgT7ShoS6F3W" +
            "huPDDusgKaglrsmHSIc7nyRyWndwePL0ULqkaL1APMOAetJyE/U19sFiltQ9HUXMiGJGdAiX2eRW8ZPMxURUVS/bafkS78Jx" +
            "c7ecOym4rGmVb7MgLwvGDKgmiPwLDFLPJHYvDH0ej4Hh8xpfXo3XMZY+i47ZV4g5Wt1cRAay+w0zn9qUAgaJxEGMnA/jGovo" +
            "MUakpetmiGms90yAyng54wvOFIaxMUm76efrndEvk5SE5MjrHnvfsT4CDJt8gq19QZM/1iqdWSLOdjFAMBsGCSqGSIb3DQEJ" +
            "FDEOHgwAZABlAHYAaQBjAGUwIQYJKoZIhvcNAQkVMRQEElRpbWUgMTc5NzUxMjk3MjE2NzCCBBEGCSqGSIb3DQEHBqCCBAIw" +
            "ggP+AgEAMIID9wYJKoZIhvcNAQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBSsAKHYMbdLp2ajwO4H4uDAzQb0" +
            "ZAICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEFH2KeQLwHNOL1wUr093ky2AggOAJUEj6qD5/zcqAhC3WKn0" +
            "hCffvlpsYnwxrGPkxLeq3CrMz9oiRVmNmckX+LATQziAk9/kDBjXcXcf1eTtmAJ3qOSwTnocdBtXM/dIj+rIyX6hE1lhrOas" +
            "RW0CzzxKzVypBbS49UKmgy2ljbkDuz8t9EilLQu0sj8jqGOkwNbxVSJ2ljVPu1V/kKNvAV3yGJKUyxyxGXkPg2BWYLrJFApK" +
            "bUHKiyBCqHAC5f8KZcIgQJTeZ9NEH8i/zNSZw5YAVQBw7BHALfLBj9vHZ/vUx9nj9R9g0JLmRZgssvVI8zoBVOAUY8JmwYjf" +
            "r/uBTGVWeo1beIpyYtRTUJgCrJRpoO/8qo+96JmTDRbbIPg6T75SWImw5WRLcGKNmSarFX2pXxyJuu5ByuYeW8T/HCcEEgfV" +
            "8QnV9DLh0g5bEJctui7YGdz2Lt4GLklZxAvqBY1n398nbfCYeznzsHi5Lve3h6AU6WcsElc4pPqPdsxRnpGxEQVAB5DYlnLD" +
            "azTyWdiLHm4T6n3HJ8wx+XGeQ4wMayHW/Q5AdEOgcB90iy/W+4DmrgZY8UeEnSWM2zkq/4k4PZ8hAsdnpk7ssWXSkOXgnbik" +
            "l8TdD2AsVYWB+/zvyb7WAyblQsgLfDv25lWdQpLNnc/Qy7c+i4fGMe1aJCQ3kTGv7o8QZN2wk9zlFt4f7Ayl9M7ADnJMeDyz" +
            "IzBgWLF0LXuEbaXZWZLg9/3d4XlsRtJ6xpWQ4GcubElnLkmgqUJImEx4zD4p7g0ijGmiWKb+pdTcY/HyAzwTuhDGfWUPXeNf" +
            "kdeKSu4/tXb3p6AW4ulXDszNWO9DU0CTi8SdbNu7GZ76PIA5HvLU6i4XP02YO4WLuxZxSUWFVC/PZ/aZAeSZS/YWQHlllUlh" +
            "Bvfa2g+CGA9HFS/h9aEI+cjjanjnYH4xBQbDDv4MeBMEgzCik/+Xs/j11Nk9ghW6iCuBd7HGRrMJmeuw4OSEE76S+pSNlVuy" +
            "Gh5rTybDEpAPAbJa9igPFcWkvP09ac0jpUpvupZs84SnxJRHoaV2DTg7BTGcQ2E8q31Wrl5LJLdia0tjyIqZl2GMCQXXSxge" +
            "P1yTSq3dTrKbwgJug2qJzwjTyq0baHwTTrA/Zd2ZifoRqPib5xFx9BmzjJGfvJmISLfDbStMpTOUBrkaJUL/iJNWPZMVgxYM" +
            "R6tyGD+aCcWmWmfcfNoywBQwTTAxMA0GCWCGSAFlAwQCAQUABCDfp0UbhQmKPQb3AtbkN6+GSoMWbobRrSvSx5hj+kDsUQQU" +
            "JOh+mAkgfzE4Y5+AsxpmiMZJCDYCAicQ";
    private static final String TRUST_STORE =
            "MIIEggIBAzCCBCwGCSqGSIb3DQEHAaCCBB0EggQZMIIEFTCCBBEGCSqGSIb3DQEHBqCCBAIwggP+AgEAMIID9wYJKoZIhvcN" +
            "AQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQ134JsF4Qm5JOfsYDbtubmyEyEXgICJxACASAwDAYIKoZIhvcN" +
            "AgkFADAdBglghkgBZQMEASoEEDXkNNFkTlVp2tUSlngSUOiAggOAxaetBXboDFbNHZ7bHndUQZYqKNUgfXGTDjisfXGRGKMF" +
            "CUpv9Dhz3Tto5PDYPzjjhXt6kFCCTkciNswVJzLAwhJwOtKFxdRXDfsBepXsWKhpuFiGCYaA/HWQfn9lcpMasGC3ibYVVV4K" +
            "NIA9+/B8MLNvV7fmpvWScSHiyuz5sm3YK3s5ZYRO3zuyKMTDBnyjO8ZOH3zgtxPHEWmrBej5+zCJVBxKR6NL34mu31fOm9Se" +
            "75d7IfOjuFLASYg44f2qDIkHwi2TF44UTvsLBB4BIwZ/NuIlNYygDY9eWvKHUwu0hvXqJ5a6xl7RLavJwk5EM9pjVHEyc3So" +
            "0rn+Hz1AsuphKSpaLm3ESnxv4LX7HzxoZ0uq2OyodyIe0xSkwiVRr+/hy6ezT5DMdnOVCmmLjrhRMkOqTgRN6nWwcKakYr6o" +
            "Wx2C1DhHNxSa4TPaoGoWohjpiMwCY1wGrBhZzgqONRYL5bG+DLIL0qTdkBJkdloEpT9SV2WYY9ga2YWQ0QGmZGSWLV+Y7M6R" +
            "y5o4nrvhGDdYgGkcF0aIOx8yGFme4k149OGd7sE7hr/vmH/kzUg3KxeGeloVdz8GxaCRmTNKNyN1WgF4QWkg9DMSUglC90YU" +
            "bZMg+oCb15yxw9o7D43/1ojqNKNZJlTNN4VFSv2Srq3XUwW1p1Q5NuKwUZCESoJ/tUjxtAN3A7nz1gR+RQubc5BsCKcxy5u1" +
            "trBki+a3UHjgX/qdJ8XLAVh+9RFcbpWrYJEC8lm6zAD74eG4fi2fpb/brwtEz06ulWiw0edJYh/kHoLYx3AdZfe7PY5sTvAE" +
            "lIbH581dhkW1enQPHjNtgn95SPzTVdQEkveRLHGhiRdKDM7QM6J2+jMFLCrZfrPGPkMyWQlqnOmR2/jhYwWUYOf7c5BneQY4" +
            "dHluyX2MHO4hkb2sE0Hs57Iqv5GSiUAOak5if30bMKtpZ9dpoOBfiyoMFps5jg922ubPJS8quRPZD3zMW81lNVBsYl8FC7gp" +
            "Qc48HYNdGinOih0HCASvqVQYMBJXP0The6Ayb4h2hYGTRwC7QsCrY7kDDebJWhCFI6GjQ1P1gGlNIMXTWDCXagG2a2ZooMUh" +
            "D32mL0xHFqnwIen7Twx3iUQlL0FZ6hemEZqOf0dhGnjTricSH0PF/hk43wDhdOmV6A/h4Hn1uhXfB3DSvm89HjDCKKg8uBQw" +
            "TTAxMA0GCWCGSAFlAwQCAQUABCANnztiiH755yzQ15ibUSG3sAJEFn1vnvpwRjRKAq9HDAQU2CAF7mstZSGsqTxPKAJCpDX2" +
            "zV0CAicQ";
    static final String ENV = "test";
    private static int proxyPort;

    static String url(String prefix) {
        return "https://" + prefix + "." + ENV + ".vendor.example/";
    }

    /** Starts once per JVM; call before the app builds its HTTP client. */
    static synchronized void start(String serverBase) throws Exception {
        if (proxyPort != 0) {
            return;
        }
        URI server = URI.create(serverBase);
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(KEY_STORE)), password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        Path trust = Files.createTempFile("device-trust", ".p12");
        Files.write(trust, java.util.Base64.getDecoder().decode(TRUST_STORE));
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        proxyPort = proxy.getLocalPort();
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> tunnel(client, tls, server.getPort()));
                } catch (IOException e) {
                    return;
                }
            }
        }, "device-network");
        accept.setDaemon(true);
        accept.start();

        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getHost() != null && uri.getHost().endsWith(".vendor.example")) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort)));
                }
                return system != null ? system.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    /** CONNECT host:443 → TLS ended here → bytes to the server. */
    private static void tunnel(Socket client, SSLContext tls, int serverPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            if (!head.startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            c.getOutputStream().flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, "127.0.0.1", c.getPort(), false);
            secure.setUseClientMode(false);
            secure.startHandshake();
            try (Socket origin = new Socket("127.0.0.1", serverPort)) {
                Thread up = daemon(() -> pipe(secure, origin));
                pipe(origin, secure);
                up.join(1000);
            }
        } catch (Exception ignored) {
        }
    }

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

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException | UnsupportedOperationException ignored) {
        }
    }

    private static Thread daemon(Runnable work) {
        Thread t = new Thread(work, "device-network");
        t.setDaemon(true);
        t.start();
        return t;
    }
}
