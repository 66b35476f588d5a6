package app.scan;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;
import com.elsavo.sdk.common.models.onescreen.response.Person;

import app.auth.base.AuthViewModel;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Finds the affiliated person whose id matches the fragment's propertyId and shows that person's
 * full name.
 */
public final class AffiliatedPersonsObserver implements Observer<AffiliatedPerson[]> {
    public final ScanFragment fragment;
    public final Ref.ObjectRef nameHolder;

    public AffiliatedPersonsObserver(ScanFragment fragment, Ref.ObjectRef nameHolder) {
        this.fragment = fragment;
        this.nameHolder = nameHolder;
    }

    /**
     * A null array does nothing. Every entry is visited even after a match. Each entry that does
     * not match starts its own one-off observation of the person cache, so three misses queue
     * three lookups.
     */
    @Override
    public void onChanged(AffiliatedPerson[] persons) {
        if (persons != null) {
            int index = 0;

            for (int count = persons.length; index < count; ++index) {
                AffiliatedPerson affiliatedPerson = persons[index];
                Person person = affiliatedPerson.getPerson();
                // An entry without a person throws, as does a matching person without a full name.
                if (person == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (Intrinsics.areEqual(person.getId(), this.fragment.propertyId)) {
                    Ref.ObjectRef holder = this.nameHolder;
                    person = affiliatedPerson.getPerson();
                    if (person == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    String fullName = person.getFullName();
                    if (fullName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // The name is kept in the shared holder, which PersonNameObserver also writes.
                    holder.element = fullName;
                    this.fragment.showScanningFor((String) this.nameHolder.element);
                } else {
                    AuthViewModel viewModel = this.fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    AppUtils.observeOnce(viewModel.personCache(), this.fragment, new PersonNameObserver<>(this));
                }
            }
        }

    }
}
