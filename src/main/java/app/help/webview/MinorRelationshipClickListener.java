/*
 * Opens a single-choice dialog of relationship names for AddMinorFragment. The names come from the
 * fragment's relationshipTypes and are stored back on it as relationshipNames. A
 * MinorRelationClickListener gets the chosen position along with the same list, and an analytics
 * event is logged after the dialog is shown.
 */
package app.help.webview;

import android.app.AlertDialog;
import android.view.View;

import app.analytics.AnalyticsManager;
import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MinorRelationshipClickListener implements View.OnClickListener {
    public final RelationshipsObserver owner;

    public MinorRelationshipClickListener(RelationshipsObserver relationshipsObserver) {
        this.owner = relationshipsObserver;
    }

    @Override
    public final void onClick(View view) {
        AddMinorFragment addMinorFragment = this.owner.fragment;
        List<RelationshipTypes> list = addMinorFragment.relationshipTypes;
        // relationshipTypes is set by RelationshipsObserver only from a non-empty list; while it
        // is null, a tap throws a NullPointerException.
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Objects.requireNonNull(addMinorFragment);
        // Null names are shown as empty entries, so a dialog position always matches a list index.
        // MinorRelationClickListener still receives the full list.
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String name = list.get(i).getName();
            // For example, types named Parent and null give the items Parent and an empty string.
            arrayList.add(name != null ? name : "");
        }
        addMinorFragment.relationshipNames = (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(addMinorFragment.requireContext());
        // A value of -1 leaves no item checked when the dialog opens.
        builder.setSingleChoiceItems(addMinorFragment.relationshipNames, -1, new MinorRelationClickListener(addMinorFragment, list));
        builder.create().show();
        new AnalyticsManager().logEvent("RELATIONSHIP_SELECTED_MINOR");
    }
}
