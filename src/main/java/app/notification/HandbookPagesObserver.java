/*
 * Observes the handbook request for a HandbookActivity. On success with a non-null page list, it
 * loads the pages into the activity's HandbookAdapter and attaches that adapter to the expandable
 * list. A null list changes nothing, and an error response is only logged under the tag Handbook.
 */
package app.notification;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.home.HandbookActivity;
import com.elsavo.sdk.common.models.experience.response.Handbook;

import app.home.adapters.HandbookAdapter;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.ui.binding.ExpandableListBinding;

import java.util.List;

public final class HandbookPagesObserver<T> implements Observer<ApiResponse<? extends Handbook>> {
    public final HandbookActivity activity;

    public HandbookPagesObserver(HandbookActivity handbookActivity) {
        this.activity = handbookActivity;
    }

    @Override
    public void onChanged(ApiResponse<? extends Handbook> value) {
        ApiResponse<? extends Handbook> apiResponse = value;
        if (apiResponse instanceof ApiSuccessResponse) {
            List<Handbook.Page> pages = ((Handbook) ((ApiSuccessResponse) apiResponse).data).getPages();
            if (pages != null) {
                HandbookAdapter adapter = HandbookActivity.getHandbookAdapter(this.activity);
                // The adapter receives the new pages and is told its data changed before it is
                // attached below.
                adapter.setPages(pages);
                adapter.notifyDataSetChanged();
                HandbookActivity activity = this.activity;
                ExpandableListBinding expandableListBinding = activity.binding;
                // The adapter is set on the expandable list on every successful update, binding
                // the list to the adapter fetched from the activity.
                expandableListBinding.expandableList.setAdapter(HandbookActivity.getHandbookAdapter(activity));
            }
        } else if (apiResponse instanceof ErrorState) {
            Log.d("Handbook", ((ErrorState) apiResponse).message);
        }
    }
}
