/*
 * For each Person it receives, it builds AssessmentParams from the id, country code and state code
 * and asks the fragment's view model to fetch assessments, then observes the result with a
 * ResultStateObserver that reaches the fragment back through this object.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.onescreen.request.AssessmentParams;
import com.elsavo.sdk.common.models.onescreen.response.Person;

import org.jetbrains.annotations.NotNull;

public final class PersonObserver<T> implements Observer {
  public final AddMinorFragment fragment;

  public PersonObserver(@NotNull AddMinorFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onChanged(Object value) {
    Person t = (Person) value;
    // A null Person still triggers a fetch, with every parameter null.
    AssessmentParams assessmentParams = new AssessmentParams(
             t != null ? t.getId() : null, null, null,
            t != null ? t.getCountryCode() : null, t != null ? t.getStateCode() : null, null,
      null, null, null, null);
    // Each change calls fetchAssessments again and attaches a fresh ResultStateObserver, bound to
    // the fragment's view lifecycle.
    this.fragment.viewModel
        .fetchAssessments(assessmentParams)
        .observe(fragment.getViewLifecycleOwner(),
            new ResultStateObserver<>(this));
  }
}
