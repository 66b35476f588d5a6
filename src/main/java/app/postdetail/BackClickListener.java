/*
 * Click listener that makes a view act like the system back button by calling the post detail
 * activity's onBackPressed.
 */
package app.postdetail;

import android.view.View;

import com.elsavo.experience.ui.detail.PostDetailActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PostDetailActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener(PostDetailActivity postDetailActivity) {
        this.activity = postDetailActivity;
    }
}
