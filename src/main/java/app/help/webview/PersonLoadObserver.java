/*
 * Observer for a loaded Person that starts a follow-up lookup. It takes the affiliated-person
 * cache from the fragment's AuthViewModel and registers a PassedPersonObserver on it through
 * AppUtils.observeOnce, bound to the fragment's view lifecycle. The status and entry-code lists
 * given to the constructor are kept so that the follow-up observer can read them.
 */
package app.help.webview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.prefs.live.PreferenceLiveData;
import app.util.AppUtils;
import com.elsavo.sdk.common.models.onescreen.response.Person;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PersonLoadObserver<T> implements Observer {
    public final HomeBannerFragment fragment;
    public final List statuses;
    public final List entryCodes;

    public PersonLoadObserver(HomeBannerFragment homeBannerFragment, List list, List list2) {
        this.fragment = homeBannerFragment;
        this.statuses = list;
        this.entryCodes = list2;
    }

    @Override
    public void onChanged(Object obj) {
        Person person = (Person) obj;
        PreferenceLiveData affiliatedPersonCache = HomeBannerFragment.getAuthViewModel(this.fragment).getAffiliatedPersonCache();
        // getViewLifecycleOwner requires the fragment's view to exist, so this observer must fire
        // while the view is alive.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        AppUtils.observeOnce(affiliatedPersonCache, owner, new PassedPersonObserver<>(this, person));
    }
}
