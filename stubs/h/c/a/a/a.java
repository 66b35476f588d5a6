// Stand-in for the R8 outline class (build-generated, under the name h.c.a.a.a) that holds code R8
// moved out of many call sites. Only the outline the mobile-keys code calls: m, the counter step
// "a + b - c - d" of its obfuscated branches.
package h.c.a.a;

public final class a {
    private a() {}

    public static int m(int a, int b, int c, int d) {
        return a + b - c - d;
    }
}
