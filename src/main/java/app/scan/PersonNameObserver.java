/*
 * LiveData observer registered once for each non-matching affiliated person. It reports the cached
 * person's full name only when that person's id equals the fragment's propertyId, and it writes
 * the name into the parent's shared holder first.
 */
package app.scan;

import androidx.lifecycle.Observer;

import com.elsavo.sdk.common.models.onescreen.response.Person;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PersonNameObserver<T> implements Observer {
    public final AffiliatedPersonsObserver parent;

    @Override
    public void onChanged(Object value) {
        // A null person throws, and so does a null full name on a match; a person with another id
        // is ignored silently.
        Person person = (Person) value;
        if (person == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (Intrinsics.areEqual(person.getId(), parent.fragment.propertyId)) {
            Ref.ObjectRef nameHolder = parent.nameHolder;
            String fullName = person.getFullName();
            if (fullName == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                nameHolder.element = fullName;
                parent.fragment.showScanningFor((String) parent.nameHolder.element);
            }
        }
    }

    public PersonNameObserver(AffiliatedPersonsObserver parent) {
        this.parent = parent;
    }
}
