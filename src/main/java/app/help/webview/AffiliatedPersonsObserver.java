/*
 * Builds the ordered list of persons shown by MinorAssessmentFragment's adapter once the person
 * cache delivers a Person. That person goes first, paired with the id of the y.n.f.x element of
 * the parent's minors, followed by the array captured by AffiliatedPersonsListObserver. Each
 * person is sorted into a questions, pass or fail group by matching its id against the parent's
 * statuses. The groups are joined in an order set by the fragment's flowType, and the result is
 * set on the adapter before the progress bar is hidden.
 */
package app.help.webview;

import android.view.View;
import androidx.lifecycle.Observer;

import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE;
import com.elsavo.experience.utils.enums.NAVIGATION;
import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus;
import com.elsavo.sdk.common.models.onescreen.response.Person;

import android.widget.ProgressBar;

import app.common.BaseListAdapter;
import app.ui.binding.RequestToolbarListBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class AffiliatedPersonsObserver<T> implements Observer {
    public final AffiliatedPersonsListObserver parent;
    public final AffiliatedPerson[] persons;

    public AffiliatedPersonsObserver(AffiliatedPersonsListObserver affiliatedPersonsListObserver, AffiliatedPerson[] affiliatedPersonArr) {
        this.parent = affiliatedPersonsListObserver;
        this.persons = affiliatedPersonArr;
    }

    @Override
    public final void onChanged(Object obj) {
        Person person = (Person) obj;
        ArrayList arrayList = new ArrayList();
        // The parent's minors elements are cast to RelationshipTypes here, so that list must hold
        // that type.
        arrayList.add(new AffiliatedPerson(((RelationshipTypes) y.n.f.x(this.parent.minors)).getId(), person));
        AffiliatedPerson[] affiliatedPersonArr = this.persons;
        // A null array adds nothing, which leaves only the cached person in the list.
        if (affiliatedPersonArr != null) {
            for (AffiliatedPerson affiliatedPerson : affiliatedPersonArr) {
                arrayList.add(affiliatedPerson);
            }
        }
        MinorAssessmentFragment minorAssessmentFragment = this.parent.fragment;
        Iterable statuses = this.parent.statuses;
        int i = MinorAssessmentFragment.DEFAULT_INDEX;
        Objects.requireNonNull(minorAssessmentFragment);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        // Any null entry, null person or null person id throws a NullPointerException and aborts
        // the whole list.
        for (AffiliatedPerson affiliatedPerson2 : (ArrayList<AffiliatedPerson>) arrayList) {
            if (affiliatedPerson2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Person person2 = affiliatedPerson2.getPerson();
            if (person2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String id = person2.getId();
            if (id == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The last status recorded for the person decides the group
            String str = "";
            for (AssessmentStatus status : (Iterable<AssessmentStatus>) statuses) {
                if (Intrinsics.areEqual(id, status.getPersonId())) {
                    str = status.getResultFormKey();
                    // A matching status with a null result form key throws instead of being
                    // skipped.
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
            // Keys are compared with the enum constant names. A person with no matching status
            // keeps the empty string and, like any other unmatched key, is left out of every
            // group.
            if (Intrinsics.areEqual(str, ASSESSMENT_TYPE.questions.name())) {
                arrayList3.add(affiliatedPerson2);
                continue;
            }
            if (Intrinsics.areEqual(str, ASSESSMENT_TYPE.pass.name())) {
                arrayList4.add(affiliatedPerson2);
                continue;
            }
            if (Intrinsics.areEqual(str, ASSESSMENT_TYPE.fail.name())) {
                arrayList5.add(affiliatedPerson2);
            }
        }
        // The scan flow lists passed persons first, failed ones always come last
        if (Intrinsics.areEqual(minorAssessmentFragment.flowType, NAVIGATION.SCAN.name())) {
            arrayList2.addAll(arrayList4);
            arrayList2.addAll(arrayList3);
        } else {
            arrayList2.addAll(arrayList3);
            arrayList2.addAll(arrayList4);
        }
        arrayList2.addAll(arrayList5);
        // MinorListObserver builds the adapter before this step runs; a null adapter or binding
        // throws the uninitialized-property exception.
        BaseListAdapter baseListAdapter = this.parent.fragment.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(arrayList2);
            RequestToolbarListBinding binding = this.parent.fragment.binding;
            if (binding != null) {
                ProgressBar progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressCircular");
                // The spinner is hidden only after the items have been set.
                progressBar.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("minorSelectionListAdapter");
        throw null;
    }
}
