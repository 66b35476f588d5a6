/*
 * First step of MinorAssessmentFragment's minor-selection chain. Each non-null list it receives
 * creates a new PreferenceLiveData for the minor_relationship_list_pref_key_for_sp key, which is
 * passed to d0.v.a.h with the fragment and a MinorListObserver holding that list.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import app.prefs.live.PreferenceLiveData;
import java.util.List;

import app.portal.login.ProfileViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RelationshipListObserver<T> implements Observer {
    public final MinorAssessmentFragment fragment;

    public RelationshipListObserver(MinorAssessmentFragment minorAssessmentFragment) {
        this.fragment = minorAssessmentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // viewModel is only checked here and not read; if it is unset, the
            // uninitialized-property exception is thrown.
            ProfileViewModel profileViewModel = this.fragment.viewModel;
            if (profileViewModel != null) {
                d0.v.a.h(new PreferenceLiveData<>("minor_relationship_list_pref_key_for_sp"), this.fragment, new MinorListObserver<>(list, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
