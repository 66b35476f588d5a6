/*
 * Second step of MinorAssessmentFragment's minor-selection chain. RelationshipListObserver creates
 * it with its own list, and each non-null preference list it receives builds a new SelectMinorItem
 * adapter from both lists and the flow type. It then passes the affiliated-person cache to
 * d0.v.a.h with an AffiliatedPersonsListObserver, and attaches the adapter to the recycler view
 * with a vertical layout.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RequestToolbarListBinding;
import app.auth.base.AuthViewModel;
import app.home.adapters.SelectMinorItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MinorListObserver<T> implements Observer {
    public final List minors;
    public final RelationshipListObserver parentObserver;

    public MinorListObserver(List list, RelationshipListObserver relationshipListObserver) {
        this.minors = list;
        this.parentObserver = relationshipListObserver;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null value leaves the fragment's adapter and list untouched.
        if (list != null) {
            MinorAssessmentFragment minorAssessmentFragment = this.parentObserver.fragment;
            Context context = minorAssessmentFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The adapter is stored on the fragment before the next step starts, because
            // AffiliatedPersonsObserver later calls setItems on it and throws when it is null.
            minorAssessmentFragment.adapter = new SelectMinorItem(context, minorAssessmentFragment, this.minors, list, minorAssessmentFragment.flowType);
            List list2 = this.minors;
            AuthViewModel authViewModel = minorAssessmentFragment.viewModel;
            if (authViewModel != null) {
                // The received list becomes that observer's minors and this observer's list
                // becomes its statuses. AffiliatedPersonsObserver therefore reads
                // RelationshipTypes from the first and AssessmentStatus values from the second.
                d0.v.a.h(authViewModel.getAffiliatedPersonCache(), minorAssessmentFragment.getViewLifecycleOwner(), new AffiliatedPersonsListObserver<>(minorAssessmentFragment, list, list2));
                RequestToolbarListBinding binding = minorAssessmentFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.minorRecyclerView;
                    recyclerView.setLayoutManager(new LinearLayoutManager(minorAssessmentFragment.requireContext(), RecyclerView.VERTICAL, false));
                    SelectMinorItem selectMinorItem = minorAssessmentFragment.adapter;
                    if (selectMinorItem != null) {
                        recyclerView.setAdapter(selectMinorItem);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("minorSelectionListAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
