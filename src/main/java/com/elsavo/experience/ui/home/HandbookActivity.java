/*
 * Activity that loads the handbook for the view model's property, shows it through HandbookAdapter
 * in an expandable list, and sends taps to the view model to open a page. The fields are set in
 * onCreate before the listeners that read them are attached and before the fetch starts.
 */
package com.elsavo.experience.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;
import com.elsavo.sdk.common.models.experience.response.Handbook;

import app.common.AppContextHolder;
import app.experience.provider.ExperienceApiProvider;
import app.home.adapters.HandbookAdapter;
import app.notification.HandbookBackListener;
import app.notification.HandbookPagesObserver;
import app.portal.login.HandbookViewModel;
import app.ui.binding.ExpandableListBinding;

/**
 * The building handbook: its pages as an expandable list; a page without sub-pages, or a sub-page,
 * opens in the web view.
 */
public final class HandbookActivity extends AsglBaseActivity {
    public ExpandableListBinding binding;
    public HandbookAdapter handbookAdapter;
    public HandbookViewModel viewModel;

    /**
     * Static read of the adapter for code that holds only the activity.
     */
    public static HandbookAdapter getHandbookAdapter(HandbookActivity activity) {
        return activity.handbookAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_handbook);
        // Built with the base activity's factory; this view model supplies the property id and
        // opens the pages.
        viewModel = new ViewModelProvider(this, getFactory()).get(HandbookViewModel.class);
        handbookAdapter = new HandbookAdapter(this);
        binding.toolbar.titleText.setText(getString(R.string.title_handbook));
        binding.toolbar.logoImage.setVisibility(View.VISIBLE);
        binding.toolbar.logoImage.setOnClickListener(new HandbookBackListener(this));
        // Returning true consumes the tap, so a page with no sub-pages and a non-null id opens
        // instead of toggling. Returning false lets the list expand or collapse the group as
        // usual, which happens for any group with children and for one whose page or id is null.
        binding.expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            Handbook.Page page = handbookAdapter.getGroup(groupPosition);
            if (handbookAdapter.getChildrenCount(groupPosition) == 0 && page != null && page.getId() != null) {
                viewModel.openHandbookPage(this, page.getId());
                return true;
            }
            return false;
        });
        // Always returns true, so a child tap is consumed even when nothing opens because the
        // child or its id is null.
        binding.expandableList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            Handbook.Page.Children child = handbookAdapter.getChild(groupPosition, childPosition);
            if (child != null && child.getId() != null) {
                viewModel.openHandbookPage(this, child.getId());
            }
            return true;
        });
        // The URL is the base URL, then property/handbook/, then the property id, so property 42
        // ends in property/handbook/42. The observer is tied to this activity's lifecycle.
        ExperienceApiProvider.getExperienceApi()
                .getHandbook(AppContextHolder.baseUrl + "property/handbook/" + viewModel.getPropertyId())
                .observe(this, new HandbookPagesObserver(this));
    }
}
