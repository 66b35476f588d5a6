/*
 * Lists SpaceCM entries, showing root spaces in the title view with a selection icon and other
 * spaces in the subtitle view, and reports a tapped space to a SpaceListener. The Context supplies
 * the text colours: both views start in the primary font colour, and a root space with a capacity
 * limit of zero is drawn in the disabled colour. Taps pass the item straight through to
 * onSpaceSelected.
 */
package app.reservation.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;

import app.reservation.listeners.SpaceListener;
import app.ui.binding.IconTextBaseBinding;
import app.common.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceSelectionAdapter extends BaseListAdapter {
    /**
     * Used only to resolve colour resources while binding.
     */
    public final Context context;
    public final SpaceListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.space_selection_list_row;
    }

    @Override
    public void onItemClick(final Object listItem, int position) {
        SpaceCM spaceCM;
        // A null item raises the Kotlin null-parameter exception; a non-SpaceCM item fails on the
        // cast below.
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(listItem, "listItem");
            throw null;
        }
        spaceCM = (SpaceCM)listItem;
        listener.onSpaceSelected(spaceCM);
    }

    @Override
    public void onBindItem(final Object listItem, final Object dataBinding, final int position) {
       SpaceCM spaceCM;
       IconTextBaseBinding iconTextBaseBinding;
        if (listItem  == null) {
            Intrinsics.checkNotNullParameter(null, "listItem");
            throw null;
        }
        spaceCM =(SpaceCM) listItem;
        if (dataBinding == null) {
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            throw null;
        }
        iconTextBaseBinding = (IconTextBaseBinding)dataBinding;
        TextView titleText = iconTextBaseBinding.titleText;
        // Both colours are reset first so the disabled colour applied to a zero-capacity root does
        // not remain if the same binding is later bound to another space.
        titleText.setTextColor(this.context.getColor(R.color.primary_font_color));
        TextView subTitle = iconTextBaseBinding.subtitleText;
        subTitle.setTextColor(this.context.getColor(R.color.primary_font_color));
        // Root and non-root rows show opposite views: a root shows title and icon and hides the
        // subtitle, a child does the reverse, so each branch must set all three visibilities.
        if (spaceCM.isRoot()) {
            TextView spaceText = iconTextBaseBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(spaceText, "dataBinding.spaceNameListTv");
            spaceText.setVisibility(View.GONE);
            TextView rootText = iconTextBaseBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(rootText, "dataBinding.rootSpaceNameListTv");
            rootText.setVisibility(View.VISIBLE);
            ImageView selectionIconText = iconTextBaseBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(selectionIconText, "dataBinding.ivSpaceSelection");
            selectionIconText.setVisibility(View.VISIBLE);
            TextView titleRes = iconTextBaseBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(titleRes, "dataBinding.rootSpaceNameListTv");
            titleRes.setText(spaceCM.getSpaceName());
            // Zero capacity only changes the colour; onItemClick does not look at capacity.
            if (spaceCM.getCapacityLimit() == 0) {
                iconTextBaseBinding.titleText.setTextColor(this.context.getColor(R.color.disabled_color));
            }
        } else {
            TextView rootText = iconTextBaseBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(rootText, "dataBinding.rootSpaceNameListTv");
            rootText.setVisibility(View.GONE);
            ImageView iconSelectionText = iconTextBaseBinding.iconImage;
            Intrinsics.checkNotNullExpressionValue(iconSelectionText, "dataBinding.ivSpaceSelection");
            iconSelectionText.setVisibility(View.GONE);
            TextView spaceText = iconTextBaseBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(spaceText, "dataBinding.spaceNameListTv");
            spaceText.setVisibility(View.VISIBLE);
            TextView spaceName = iconTextBaseBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(spaceName, "dataBinding.spaceNameListTv");
            // A child row leaves the hidden title text as it was; only the subtitle receives the
            // name.
            spaceName.setText(spaceCM.getSpaceName());
        }
    }

    public SpaceSelectionAdapter(Context context, SpaceListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
