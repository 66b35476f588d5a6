// Stands in for androidx.lifecycle.Observer under its R8 name: a = onChanged. The real LiveData
// calls onChanged, which hands on to a; an implementer may override either.
package d0.q;

import androidx.lifecycle.Observer;

public interface o<T> extends Observer<T> {
    default void a(T value) {
    }

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
