/*
 * Works like PrimaryListAppender: each non-null emitted list is added to the end of the held list,
 * duplicates included.
 */
package app.connectivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SecondaryListAppender<T> implements Observer<List<T>> {
    public final List items;

    public SecondaryListAppender(List items) {
        this.items = items;
    }

    @Override
    public void onChanged(List<T> list) {
        if (list != null) {
            this.items.addAll(list);
        }
    }
}
