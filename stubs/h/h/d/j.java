// Stands in for com.google.gson.Gson under its R8 name: f = toJson, b = fromJson, handed on to
// the real Gson (which is final, so this wraps one).
package h.h.d;

import com.google.gson.Gson;

public class j {
    public final Gson gson;

    public j() {
        this(new Gson());
    }

    public j(Gson gson) {
        this.gson = gson;
    }

    public String f(Object src) {
        return gson.toJson(src);
    }

    public <T> T b(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
