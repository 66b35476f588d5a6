/*
 * Receives the affiliated-person array and starts a second step: it passes the view model's person
 * cache to d0.v.a.h, with the fragment and an AffiliatedPersonsObserver that holds this observer
 * and the array. That observer later reads the fragment, minors and statuses held here.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;

import java.util.List;

import app.auth.base.AuthViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AffiliatedPersonsListObserver<T> implements Observer {
    public final MinorAssessmentFragment fragment;
    public final List minors;
    public final List statuses;

    public AffiliatedPersonsListObserver(MinorAssessmentFragment minorAssessmentFragment, List list, List list2) {
        this.fragment = minorAssessmentFragment;
        this.minors = list;
        this.statuses = list2;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null array is passed on unchanged, and AffiliatedPersonsObserver then adds nothing
        // from it.
        AffiliatedPerson[] affiliatedPersonArr = (AffiliatedPerson[]) obj;
        AuthViewModel authViewModel = this.fragment.viewModel;
        if (authViewModel != null) {
            d0.v.a.h(authViewModel.getPersonCache(), this.fragment, new AffiliatedPersonsObserver<>(this, affiliatedPersonArr));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
