/*
 * Stores each non-empty relationship list on AddMinorFragment and, on every change, sets the hint
 * text's click listener; a null or empty list keeps the types stored before.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import java.util.List;

public final class RelationshipsObserver<T> implements Observer {
    public final AddMinorFragment fragment;

    public RelationshipsObserver(AddMinorFragment addMinorFragment) {
        this.fragment = addMinorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null && (!list.isEmpty())) {
            this.fragment.relationshipTypes = list;
        }
        AddMinorFragment.getBinding(this.fragment).header.hintText.setOnClickListener(new MinorRelationshipClickListener(this));
    }
}
