// Stand-in for Google's datatransport cct backend (served by no Maven Central artifact) under its R8
// name h.h.a.a.h.d: its request (a: url, b: body, c: api key) and response (b: the URL a redirect
// points to, or null) as the app's copy of the retry loop reads them.
package h.h.a.a.h;

import java.net.URL;

public final class d {
    public static final class a {
        public final URL a;
        public final Object b;
        public final String c;

        public a(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b {
        public final URL b;

        public b(URL b) {
            this.b = b;
        }
    }
}
