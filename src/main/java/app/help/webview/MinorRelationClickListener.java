/*
 * A dialog handler uses the tapped index twice: it shows the matching name from the fragment's
 * relationshipNames in the header hint text, then stores the matching RelationshipTypes entry as
 * the fragment's selection before closing the dialog.
 */
package app.help.webview;

import android.content.DialogInterface;
import android.widget.TextView;

import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class MinorRelationClickListener implements DialogInterface.OnClickListener {
  public final AddMinorFragment fragment;
  public final List relationshipTypes;

  public MinorRelationClickListener(@NotNull AddMinorFragment fragment, List relationshipTypes) {
    this.fragment = fragment;
    this.relationshipTypes = relationshipTypes;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TextView tmpTextView = AddMinorFragment.getBinding(this.fragment).header.hintText;
    CharSequence[] relationshipNames = this.fragment.relationshipNames;
    // which indexes both collections, so the names and the types must list the same items in the
    // same order; a null names array clears the text but the selection is still stored.
    tmpTextView.setText(relationshipNames != null ? relationshipNames[which] : null);
    // The cast throws ClassCastException if the list holds anything other than RelationshipTypes.
    this.fragment.selectedRelationship = (RelationshipTypes)this.relationshipTypes.get(which);
    dialog.dismiss();
  }
}
