/*
 * Receives the selected request type position and its sub types.
 */
package app.ui.callbacks;

import com.elsavo.sdk.common.models.experience.response.SubType;

import java.util.List;

public interface SubTypeListener {
  void onSubTypesChanged(int selectedPosition, List<SubType> subTypes);
}
