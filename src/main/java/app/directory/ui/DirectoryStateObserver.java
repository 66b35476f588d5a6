/*
 * Turns each API response delivered for the tenant request into a fragment update. Success passes
 * the data to showDirectories and then hides the progress bar. An error state hides the bar and
 * shows its code and message. An empty response hides the bar and is treated as no data. Any other
 * response type changes nothing.
 */
package app.directory.ui;

import androidx.lifecycle.Observer;

import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.auth.base.BaseFragment;

import java.util.List;

public final class DirectoryStateObserver<T> implements Observer {
   public final DirectoryFragment fragment;

   public DirectoryStateObserver(DirectoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      // A value that is not an ApiResponse fails here with ClassCastException.
      ApiResponse state = (ApiResponse) value;
      if (state instanceof ApiSuccessResponse) {
         DirectoryFragment.showDirectories(this.fragment, (List) ((ApiSuccessResponse) state).data);
         this.fragment.setProgressVisible(false);
      } else if (state instanceof ErrorState) {
         this.fragment.setProgressVisible(false);
         BaseFragment baseFragment = this.fragment;
         ErrorState error = (ErrorState) state;
         baseFragment.showError(error.code, error.message);
      } else if (state instanceof ApiEmptyResponse) {
         this.fragment.setProgressVisible(false);
         DirectoryFragment.showDirectories(this.fragment, null);
      }

   }
}
