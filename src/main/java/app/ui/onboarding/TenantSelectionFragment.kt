/*
 * Shows a property's tenants as a searchable list grouped by first letter, and opens the
 * user-detail screen for a tapped tenant. When the base fragment reports that loading has
 * finished, loadTenants logs in through the view model. It then requests the property's tenants
 * with the returned token and passes the response to TenantListObserver. populateTenants turns the
 * tenants into letter sections in the view model, records where each section starts for the
 * alphabet index, and fills the adapter. onCreateView must run first, since it creates the
 * binding, view model and adapter that the other methods read.
 */
package app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angussystems.ola.R
import com.elsavo.experience.ui.NavigationActivity
import com.elsavo.experience.utils.enums.NAVIGATION
import com.elsavo.sdk.common.AuthConstants
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import com.elsavo.sdk.common.models.experience.request.TenantDirectoryParams
import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant

import app.auth.base.BaseFragment
import app.environment.EnvironmentDialogs
import app.experience.provider.ExperienceApiProvider
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.onboarding.state.TenantState
import app.ui.binding.PropertyTenantBaseBinding
import h.a.a.a.c.dialog.TenantViewModel as TenantSelectionViewModel
import app.util.observeOnce
import app.ui.property.TenantListAdapter
import unnamed.TenantNameComparator

/**
 * Acts as the adapter's click callback. showBackButton decides whether the toolbar logo is shown
 * as a back control. propertyInfo is a '|'-separated string that is passed on to the next screen
 * and also parsed for the property id.
 */
class TenantSelectionFragment(
    private val showBackButton: Boolean,
    private val propertyInfo: String
) : BaseFragment(),
    TenantListAdapter.TenantClickListener {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this(true, "")
    /**
     * Applied through setTag both when the view is created and on every resume.
     */
    private val screenTitle = "Select a Tenant"

    lateinit var binding: PropertyTenantBaseBinding
    lateinit var viewModel: TenantSelectionViewModel
    lateinit var tenantAdapter: TenantListAdapter
    @JvmField
    val selectedTenants = mutableListOf<TenantState>()

    companion object {
        // Builds the sections only while the adapter is still empty, so later calls leave the
        // shown list unchanged. A null or empty list shows the no-data error with code 200
        // instead.
        fun populateTenants(owner: TenantSelectionFragment, tenants: List<AsglPropertyTenant>?) {
            if (tenants.isNullOrEmpty()) {
                owner.showError(200, owner.getString(R.string.text_no_data))
                return
            }

            if (owner.tenantAdapter.items.isEmpty()) {
                owner.showState(true)

                val tenantViewModel = owner.viewModel
                // Resets the view model's state before rebuilding. properties starts as a copy of
                // every tenant and acts as the pool of tenants not yet placed in a letter section.
                tenantViewModel.tenants.clear()
                tenantViewModel.tenantIndex.clear()
                tenantViewModel.count = 0
                tenantViewModel.properties.clear()
                tenantViewModel.properties.addAll(tenants)
                // Each letter gets a header followed by its tenants; "#" collects whatever no letter matched
                for (index in "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z #".split(
                    " "
                )) {
                    // Each section is a TenantError entry carrying the letter, followed by its
                    // matching tenants. For '#', the tenants are whatever remains in properties
                    // after all 26 letters have run.
                    val list: List<TenantState> =
                        listOf(TenantState.TenantError(index)) + (if (index == "#") tenantViewModel.properties.sortedWith(
                            TenantNameComparator<AsglPropertyTenant>(
                                0
                            )
                        ).map { TenantState.TenantLoaded(it) }
                    else tenants.sortedWith(
                        TenantNameComparator<AsglPropertyTenant>(
                            1
                        )
                    ).filter {
                        // The match is a case-insensitive prefix test, so a name starting with
                        // 'acme' falls under A.
                        it.tenantName!!.startsWith(
                            index,
                            true
                        )
                    }.map { TenantState.TenantLoaded(it) })
                    // A list of size 1 holds only the header, so letters without tenants add no
                    // section and no index entry. For example, two A tenants and one C tenant map
                    // A to 0 and C to 3, which leaves count at 5.
                    if (list.size != 1) {
                        tenantViewModel.tenants.addAll(list)
                        tenantViewModel.tenantIndex[index] = tenantViewModel.count
                        tenantViewModel.count = tenantViewModel.count + list.size

                        for (item in list)
                            if (item is TenantState.TenantLoaded)
                                // Removing tenants that have been placed keeps them out of the '#'
                                // section.
                                tenantViewModel.properties.remove(item.tenant)
                    }
                }

                // selectedTenants receives the same full sectioned list that the adapter shows.
                owner.tenantAdapter.setItems(tenantViewModel.tenants)
                owner.selectedTenants.clear()
                owner.selectedTenants.addAll(tenantViewModel.tenants)
            }
        }

        // Lets TenantIndexListener reach the view model's letter index.
        fun getTenantViewModel(owner: TenantSelectionFragment): TenantSelectionViewModel =
            owner.viewModel
    }

    override fun onTenantClick(asglPropertyOrganizationTenant: AsglPropertyTenant?) {
        // The tenant extra joins the organization name and id with '|'.
        val extras: MutableMap<String, String> = mutableMapOf(
            "title_webview" to NAVIGATION.USER_DETAIL.name,
            "com.elsavo.experience.onboarding.property" to propertyInfo,
            "com.elsavo.experience.onboarding.tenant" to asglPropertyOrganizationTenant?.organizationName + "|" + asglPropertyOrganizationTenant?.organizationId,
        )

        // Nothing is started when the fragment has no context.
        context?.let {
            EnvironmentDialogs.instance.startActivityWithExtras(
                it,
                NavigationActivity(),
                extras
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.apply {
            // Stops the window from resizing or panning when the keyboard opens for the search
            // field.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setTag(screenTitle)
        binding = PropertyTenantBaseBinding.inflate(inflater, container, false)
        // Registers the state containers with the base fragment so that showState and showError
        // can switch between them.
        setViews(
            binding.retryContainer,
            binding.emptyContainer,
            binding.noInternetLayout,
            binding.someErrorLayout,
            errorBinding = binding.noDataLayout,
            errorLayout = binding.loadingContainer
        )

        // viewModelFactory must already be set when the view is created.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory!!).get(TenantSelectionViewModel::class.java)

        tenantAdapter = TenantListAdapter(context!!, this)

        val recyclerView = binding.propertyTenantSelectionLayout.rvList
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        recyclerView.adapter = tenantAdapter
        recyclerView.setHasFixedSize(true)

        // The logo doubles as the back control and is hidden entirely when no back button is
        // wanted.
        if (showBackButton) {
            binding.requestToolbar.logoImage.visibility = View.VISIBLE
            binding.requestToolbar.logoImage.setOnClickListener(
                BackClickListener(
                    this
                )
            )
        } else
            binding.requestToolbar.logoImage.visibility = View.GONE

        binding.propertyTenantSelectionLayout.clRoot.visibility = View.VISIBLE

        binding.requestToolbar.titleText.text = getString(R.string.title_select_tenant)
        binding.requestToolbar.titleText.setTextAppearance(R.style.font_style_title1)
        binding.requestToolbar.toolbarRoot.elevation = 0f
        val params = binding.requestToolbar.toolbarRoot.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the toolbar down by the extra-large margin from the top of its parent.
        params.setMargins(0, resources.getDimension(R.dimen.margin_xx_large).toInt(), 0, 0)
        binding.requestToolbar.toolbarRoot.layoutParams = params
        activity!!.window.statusBarColor =
            resources.getColor(R.color.primary_background_color)
        // The light status bar flag makes the status icons dark, to suit the background colour set
        // just above.
        activity!!.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val selectedList = mutableListOf<TenantState>()
        binding.propertyTenantSelectionLayout.etSearch.addTextChangedListener(
            TenantSearchWatcher(
                this,
                selectedList
            )
        )

        // Anchors the index view at the screen width; its listener scrolls the list by letter.
        binding.propertyTenantSelectionLayout.alphabetIndex.anchorX = getScreenWidth()
        binding.propertyTenantSelectionLayout.alphabetIndex.listener = TenantIndexListener(this)

        return binding.root
    }

    override fun bindContent() {
        // Retry reruns the whole login-then-fetch sequence.
        binding.someErrorLayout.retryButton.setOnClickListener {
            showState(true)
            loadTenants()
        }
    }

    override fun onStartUp() {

    }

    override fun onLoadingStarted() {
        showState()
    }

    override fun onLoadingFinished() {
        // Tenants are first requested here, after the base fragment reports that loading is done.
        showState(true)
        loadTenants()
    }

    override fun setLoadingState(retryLoad: Int) {}

    override fun setBodyVisibility(visibility: Int) {
        binding.propertyTenantSelectionLayout.clRoot.visibility = visibility
    }

    private fun loadTenants() {
        setProgressVisible(true)
        viewModel.requesterLogin().observeOnce(this) {
            // On success the login result leads to the tenant request. On failure its code and
            // message are shown through the error layout.
            when (it) {
                is ApiSuccessResponse -> {
                    val accessToken = (it.data as LoginResponse1).access_token!!
                    // The property id is the third '|'-separated field of propertyInfo. For
                    // example, 'x|y|42' gives 42, while a string with fewer fields or a
                    // non-numeric third field throws.
                    val propertyId = propertyInfo.split("|")[2].toLong()
                    // The token is sent with the bearer prefix, and the observer is cast to the
                    // response type that the tenant call emits.
                    ExperienceApiProvider.getExperienceApi()
                        .getPropertyTenants(
                            AuthConstants.bearerPrefix + accessToken,
                            TenantDirectoryParams(propertyId, false)
                        )
                        .observeOnce(this, TenantListObserver<Any>(this) as androidx.lifecycle.Observer<app.network.model.ApiResponse<List<AsglPropertyTenant>>>)
                }

                is ErrorState -> {
                    showError(it.code, it.message)
                }
            }
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        // The view model maps the flag to a visibility value for the progress bar.
        binding.propertyTenantSelectionLayout.progressBar.visibility =
            viewModel.visibilityOrGone(isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setTag(screenTitle)

        // Clearing focus on return keeps the search field from holding the cursor.
        binding.propertyTenantSelectionLayout.etSearch.clearFocus()
    }
}
