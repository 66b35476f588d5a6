/*
 * Reacts to connectivity changes on the post detail screen. When connected, it shows loading,
 * fetches the post's content through ContentApi if the activity has a post id, attaches a
 * PostDetailObserver to the result, then switches the connection views on. When disconnected it
 * only switches those views off.
 */
package app.postdetail;

import androidx.lifecycle.LiveData;

import app.content.api.ContentApi;
import app.content.ContentApiProvider;
import app.postdetail.viewmodel.PostDetailViewModel;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.detail.PostDetailActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateObserver<T> implements Observer<Boolean> {
    public final PostDetailActivity activity;

    @Override
    public void onChanged(Boolean isConnected) {
        // A null value would throw here when unboxed.
        if (isConnected.booleanValue()) {
            this.activity.setLoading(true);

            if (this.activity.postId != null) {
                PostDetailViewModel viewModel = this.activity.getPostDetailViewModel();
                String postId = this.activity.postId;
                if (postId != null) {
                    // This string resource is sent as the second argument of getPostContent.
                    String string = this.activity.getString(R.string.oauth_acr_param);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.oauth_acr_param)");
                    // The view model is only null-checked; the request itself goes through
                    // ContentApiProvider.
                    Objects.requireNonNull(viewModel);

                    ContentApi Api = ContentApiProvider.getApi();

                    LiveData resultFeed = Api.getPostContent(postId, string);
                    if (resultFeed != null) {
                        // Each connected event starts a new request and adds another observer on
                        // its result.
                        d0.v.a.h(resultFeed, this.activity, new PostDetailObserver(this.activity));
                    }




                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Connection views switch on even when no post id is set.
            PostDetailActivity.setConnectionViews(this.activity, true);
            return;
        }
        PostDetailActivity.setConnectionViews(this.activity, false);
    }

    public ConnectionStateObserver(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }
}
