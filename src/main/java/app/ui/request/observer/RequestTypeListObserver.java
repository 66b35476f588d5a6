/*
 * Fills the horizontal request-type list when its response arrives. A success puts the data into
 * the activity's request-type adapter and attaches that adapter, with a horizontal
 * LinearLayoutManager, to the recycler view. Success and error both then hide the progress bar,
 * while any other response returns and leaves the bar as it is.
 */
package app.ui.request.observer;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.request.create.RequestActivity;

import app.ui.listitems.RequestTypeItemBinder;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.common.BaseListAdapter;

import java.util.List;

public final class RequestTypeListObserver<T> implements Observer {
    public final RequestActivity activity;

    public RequestTypeListObserver(RequestActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiSuccessResponse) {
            List list = (List) ((ApiSuccessResponse) response).data;
            RequestActivity requestActivity = this.activity;
            View recyclerView = requestActivity.binding.requestRecyclerView;
            BaseListAdapter adapter = requestActivity.requestTypeAdapter;
            // Items are set before the adapter is attached, so the list holds the new data as soon
            // as it is bound.
            adapter.setItems(list);
            RecyclerView recyclerView2 = (RecyclerView) recyclerView.findViewById(R.id.request_recycler_view);
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), RecyclerView.HORIZONTAL, false));
            RequestTypeItemBinder requestTypeAdapter = requestActivity.requestTypeAdapter;
            recyclerView2.setAdapter(requestTypeAdapter);
        } else if (!(response instanceof ErrorState)) {
            // Only success and error fall through to hide the progress bar; an empty response
            // keeps it showing.
            return;
        }
        RequestActivity requestActivity = this.activity;
        ProgressBar progressBar = requestActivity.binding.progressBar;
        requestActivity.toggleVisibility(progressBar, false);
    }
}
