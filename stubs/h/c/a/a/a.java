// Stand-in for the R8 outline class (build-generated, under the name h.c.a.a.a) that holds code R8
// moved out of many call sites. Only the outlines the mobile-keys code calls: m, the counter step
// "a + b - c - d" of its obfuscated branches, y, a three-part concatenation, and D,
// the date reformat "formatter.format(parser.parse(date))" (a ParseException passes through unchanged),
// and d, the LiveData of one stored preference (PreferenceLiveData reads the shared preferences file
// itself, so the preferences argument only names where the value lives).
package h.c.a.a;

public final class a {
    private a() {}

    public static int m(int a, int b, int c, int d) {
        return a + b - c - d;
    }

    public static String y(String a, String b, String c) {
        return a + b + c;
    }

    public static <T> app.prefs.live.PreferenceLiveData<T> d(Object preferences, String key) {
        return new app.prefs.live.PreferenceLiveData<>(key);
    }

    public static String D(java.text.SimpleDateFormat parser, String date, java.text.SimpleDateFormat formatter, String message) {
        try {
            return formatter.format(parser.parse(date));
        } catch (java.text.ParseException e) {
            throw a.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
