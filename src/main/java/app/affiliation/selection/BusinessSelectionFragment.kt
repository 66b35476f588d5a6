/*
 * Shows a searchable list of businesses for requesting entry, with a view model kept in this
 * fragment's own ViewModelStore through FragmentProvider and ViewModelStoreProvider. onCreateView
 * inflates the binding and sets the toolbar and cancel button; onViewCreated then wires the list
 * adapter, the search field listeners and a one-shot observer for the stored list. Typed queries
 * pass through BusinessSearchWatcher to searchBusinesses, whose repository result is observed once
 * by BusinessSearchObserver. Choosing an item in accept logs an event and, for a location not
 * already among the filtered entries, stores it and opens AffiliationSelectionFragment. binding is
 * set in onCreateView, so every later callback depends on that having run.
 */
package app.affiliation.selection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angussystems.ola.R
import app.analytics.AnalyticsManager
import h.a.a.a.d.adapter.BusinessSelectionAdapter
import app.directory.callback.AuthorizedEntryListener
import app.directory.viewmodel.AuthorizedEntryViewModel as BusinessSelectionViewModel
import app.util.observeOnce
import app.auth.base.BaseFragment
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry
import app.ui.binding.BuildingDetailBaseBinding

/**
 * showBackButton decides the cancel and logo visibility and is handed on to
 * AffiliationSelectionFragment.
 */
class BusinessSelectionFragment(private val showBackButton: Boolean) : BaseFragment(),
  AuthorizedEntryListener {
  // The framework re-creates a fragment through this form, after a rotation or a restore.
  constructor() : this(true)

  /**
   * The factory is read only on first access of viewModel, and the !! throws there if
   * viewModelFactory is still null.
   */
  val viewModel: BusinessSelectionViewModel by createViewModelLazy(
      BusinessSelectionViewModel::class, ViewModelStoreProvider(FragmentProvider(this))) {
    viewModelFactory!!
  }

  val loadState = FETCHING
  /**
   * The retry button reads this value: only FETCHING (1) repeats the search, and any other value,
   * including the starting 0, only logs.
   */
  var errorState = 0
  /**
   * A retry with this still null does nothing, because searchBusinesses ignores a null query.
   */
  var pendingSearchQuery: String? = null

  private val title = "Request Entry"

  lateinit var binding: BuildingDetailBaseBinding
  lateinit var businessSelectionAdapter: BusinessSelectionAdapter

  companion object {
    const val FETCHING = 1
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {

    setTag(title)
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_selection, container,
        false)
    setViews(binding.llStatus, binding.statusBackgroundMocker, binding.layoutNoInternet, binding.someErrorLayout)

    binding.toolbarLayout.menuButton.visibility = View.GONE
    binding.toolbarLayout.titleText.text = getString(R.string.request_entry)
    binding.toolbarLayout.logoImage.visibility = View.VISIBLE
    binding.toolbarLayout.iconImage.visibility = View.GONE

    binding.toolbarLayout.logoImage.setOnClickListener(CloseClickListener(this))

    // INVISIBLE rather than GONE keeps the space of both views in the layout. They are hidden only
    // for a non-Ola tenant with the back button shown.
    if (!viewModel.isOlaTenant && showBackButton) {
      binding.layoutBusinessSelection.businessCancelBtn.visibility = View.INVISIBLE
      binding.toolbarLayout.logoImage.visibility = View.INVISIBLE
    } else {
      binding.layoutBusinessSelection.businessCancelBtn.visibility = View.VISIBLE
      binding.toolbarLayout.logoImage.visibility = View.VISIBLE
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    applyStatusBarPadding(binding.toolbarBg)
    bindBackKey(binding.root,title)

    businessSelectionAdapter = BusinessSelectionAdapter(requireContext(), this)

    binding.layoutBusinessSelection.rvBusinessSelection.layoutManager = LinearLayoutManager(requireContext(),
        RecyclerView.VERTICAL, false)
    binding.layoutBusinessSelection.rvBusinessSelection.adapter = businessSelectionAdapter
    binding.layoutBusinessSelection.etSearchViewText.addTextChangedListener(
        BusinessSearchWatcher(this))

    h.c.a.a.a.d<List<Any?>>(viewModel.repository, "pref_ola_app_authorized_entry_list_for_sp").observeOnce(this, BusinessListObserver<Any>(this))

    binding.layoutBusinessSelection.etSearchViewText.setOnEditorActionListener(
        SearchEditorActionListener(this))

    binding.layoutBusinessSelection.etSearchViewText.setOnKeyListener(BackKeyListener(this))

    binding.layoutBusinessSelection.businessCancelBtn.setOnClickListener {
      requireActivity().finish()
    }
  }

  override fun onStartUp()
  {
  }

  override fun onStart()
  {
    super.onStart()
  }

  override fun bindContent()
  {
    binding.someErrorLayout.retryButton.setOnClickListener {
      when (errorState) {
        FETCHING -> searchBusinesses(pendingSearchQuery)

        else -> Log.d("BusinessSelectFragment", "else - errorRetry: Something went wrong!!")
      }
    }
  }

  /**
   * While loading, the whole body is GONE; onLoadingFinished brings it back.
   */
  override fun onLoadingStarted()
  {
    setLoadingState(View.VISIBLE)
    showState()
    binding.baseParentLayout.visibility = View.GONE
  }

  override fun onLoadingFinished()
  {
    showState(true)
    binding.baseParentLayout.visibility = View.VISIBLE
  }

  /**
   * The status-bar padding is applied again each time the toolbar background changes visibility.
   */
  override fun setLoadingState(state: Int)
  {
    binding.toolbarBg.visibility = state
    applyStatusBarPadding(binding.toolbarBg)
  }

  override fun setBodyVisibility(state: Int)
  {
    binding.barView.visibility = state
  }

  fun searchBusinesses(query: String?)
  {
    // The limit comes from a string resource. For example, "20" gives a limit of 20, but text that
    // is not an integer makes toIntOrNull return null, and the !! then throws.
    if (query != null) {
      viewModel.repository.getFilteredBusinesses(query,
          getString(R.string.search_result_limit).toIntOrNull()!!)
          .observeOnce(this, BusinessSearchObserver<Any>(this))
    }
  }

  fun showProgress(isShow: Boolean)
  {
    binding.layoutBusinessSelection.progressCircularLatest.visibility = viewModel.visibilityOrGone(isShow)
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
  }

  override fun onDestroy()
  {
    super.onDestroy()
  }

  override fun accept(item: AuthorizedEntry)
  {
    val analyticsManger: AnalyticsManager = AnalyticsManager()
    analyticsManger.logEvent("BUSINESS_SEARCH_SELECTION")

    // Example: an item whose locationId is already in filteredEntries gives a non-empty list, so
    // nothing else happens. Navigation also needs the item's name to differ from the first entry's
    // name.
    val filteredLocation =
      viewModel.filteredEntries.filter { it.locationId == item.locationId }
            if(filteredLocation.isEmpty() && item.locationName!=viewModel.entries[0].locationName) {
              // The search text is cleared before the chosen location is stored in the repository.
              binding.layoutBusinessSelection.etSearchViewText.text?.clear()
              viewModel.repository.setSearchLocation(item)

      // Because of addToBackStack, Back returns to this list instead of leaving the activity.
      requireActivity().supportFragmentManager.commit {
        replace(R.id.fragment_container,
            AffiliationSelectionFragment(showBackButton))
        addToBackStack(null)
      }
    }
  }

}
