/*
 * Shows each request type as a row with its main name and an icon, and tracks one selected row.
 * Clicking a row moves the selection, rebinds the old and new rows so their selected state
 * updates, and passes the type's sub types to the SubTypeListener. The icon is chosen by comparing
 * the main name with the known request type names, and any other name gets a fallback icon.
 */
package app.ui.listitems;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.experience.utils.enums.REQUEST_TYPES;
import com.elsavo.sdk.common.models.experience.response.RequestType;
import com.elsavo.sdk.common.models.experience.response.SubType;

import app.common.BaseListAdapter;
import app.ui.binding.IconItemBinding;

import app.ui.callbacks.SubTypeListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A binder for binding the request type data to request_type_item.xml.
 */
public final class RequestTypeItemBinder extends
    BaseListAdapter<RequestType, IconItemBinding> {

  public final Context context;
  public final SubTypeListener subTypeListener;
  /**
   * Adapter position of the selected row; -1 means none is selected, so no bound position matches
   * it.
   */
  public int selectedPosition = -1;

  @Override
  public void onBindItem(RequestType listItem, IconItemBinding dataBinding, int position) {
    if (listItem == null) {
      Intrinsics.checkNotNullParameter(listItem, "listItem");
      throw null;
    }
    if (dataBinding == null) {
      Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
      throw null;
    }
    String type = listItem.getMain();
    TextView textView = dataBinding.iceTxv;
    Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvRequestTypeItem");
    textView.setText(type);

    // The icon and the label both get setSelected, so their selector visuals switch together. Each
    // rebind recomputes the state from selectedPosition, which clears a row that is no longer
    // selected.
    ImageView imageView = dataBinding.iceImv;
    if (imageView != null) {
      imageView.setSelected(selectedPosition == position);
    }
    TextView textView2 = dataBinding.iceTxv;
    Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.tvRequestTypeItem");
    textView2.setSelected(selectedPosition == position);

    // Each branch returns after setting its icon, so only the first matching name applies. For
    // example, a type whose main name equals the HVAC type gets the HVAC selector, which then
    // reflects the selected state set above.
    if (Intrinsics.areEqual(type, REQUEST_TYPES.Electrical.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_electrical_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    if (Intrinsics.areEqual(type, REQUEST_TYPES.HVAC.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_hvac_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    if (Intrinsics.areEqual(type, REQUEST_TYPES.Janitorial.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_janitorial_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    if (Intrinsics.areEqual(type, REQUEST_TYPES.Lights.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_light_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    if (Intrinsics.areEqual(type, REQUEST_TYPES.Parking.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_parking_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    if (Intrinsics.areEqual(type, REQUEST_TYPES.Repair.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_repair_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    if (Intrinsics.areEqual(type, REQUEST_TYPES.Security.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_security_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    if (Intrinsics.areEqual(type, REQUEST_TYPES.Water.getType())) {
      if (imageView != null) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_water_selector));
        return;
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    // Reached only when the main name matches none of the eight listed request types.
    if (imageView != null) {
      imageView.setImageDrawable(context.getDrawable(R.drawable.req_type_other_selector));
    } else {
      Intrinsics.throwNpe();
      throw null;
    }
  }

  public RequestTypeItemBinder(Context context, SubTypeListener subTypeListener) {
    this.subTypeListener = subTypeListener;
    this.context = context;
  }

  @Override
  public int getLayoutId() {
    return R.layout.request_type_item;
  }

  @Override
  public void onItemClick(RequestType listItem, int position) {
    if (listItem == null) {
      Intrinsics.checkNotNullParameter(listItem, "listItem");
      throw null;
    }
    // Rebinds the previously selected row and then the clicked one. For example, clicking row 3
    // after row 1 sets selectedPosition to 3 and refreshes rows 1 and 3, and the listener then
    // receives position 3 with that type's sub types.
    notifyItemRangeChanged(selectedPosition, 1, null);
    selectedPosition = position;
    notifyItemRangeChanged(position, 1, null);
    List<SubType> subTypes = listItem.getSub();
    subTypeListener.onSubTypesChanged(position, subTypes);
  }
}
