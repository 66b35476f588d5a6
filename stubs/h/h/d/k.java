// Stands in for com.google.gson.GsonBuilder under its R8 name: the flags the code writes directly
// (g = serialize nulls, k = lenient) and a() = create, handed on to the real GsonBuilder.
package h.h.d;

import com.google.gson.GsonBuilder;

public class k {
    public boolean g;
    public boolean k;

    public j a() {
        GsonBuilder builder = new GsonBuilder();
        if (g) {
            builder.serializeNulls();
        }
        if (k) {
            builder.setLenient();
        }
        return new j(builder.create());
    }
}
