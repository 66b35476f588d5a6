// Stands in for ML Kit's Barcode (R8 name h.h.e.b.a.a): one decoded code.
package h.h.e.b.a;

public final class a {
    private final int format;
    private final String rawValue;

    public a(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }
}
