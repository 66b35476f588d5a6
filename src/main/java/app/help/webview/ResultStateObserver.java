/*
 * Handles the result of the assessment fetch started by PersonObserver and reaches the fragment
 * through that owner. On success it saves the returned list, re-enables submit, hides progress and
 * finishes the activity. On an ErrorState it restores the same controls and shows the error only
 * when a message exists, and any other response type is ignored.
 */
package app.help.webview;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ResultStateObserver<T> implements Observer {

  public final PersonObserver owner;

  public ResultStateObserver(@NotNull PersonObserver owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Object value) {
    ApiResponse apiResponse = (ApiResponse) value;

    if (apiResponse instanceof ApiSuccessResponse) {
      // data is cast to a raw List, so a payload that is not a List throws ClassCastException
      // here.
      this.owner.fragment.viewModel
          .saveAssessments((List) (
              (ApiSuccessResponse) apiResponse).data);
      this.owner.fragment.setSubmitEnabled(true);
      this.owner.fragment.setProgressVisible(false);
      Activity tmp = this.owner.fragment.getActivity();
      // getActivity() is null when the fragment is detached, in which case the data is saved but
      // no screen closes.
      if (tmp != null) {
        tmp.finish();
      }
    } else if (apiResponse instanceof ErrorState) {
      ErrorState error = (ErrorState) apiResponse;
      int errorCode = error.code;
      this.owner.fragment.setSubmitEnabled(true);
      this.owner.fragment.setProgressVisible(false);
      // With a null message the form is usable again but nothing is shown to the user.
      if (error.message != null) {
        this.owner.fragment.showError(errorCode, error.message);
      }

    }


  }
}
