/*
 * Shows a building page with a header and a grid of page buttons. The header's title, image and
 * HTML body come from a tenant property stored in preferences, and the buttons are loaded from the
 * server. onCreateView inflates the binding, registers the content, buttons, offline and error
 * views with the base class, and creates the view model, adapter and toolbar. onLoadingFinished
 * fills the header, sizes the grid and starts loadCustomButtons, and retry repeats that load. Taps
 * on buttons come back through onPageChosen, which opens the handbook, the directory or a web page
 * for the chosen page id.
 */
package app.help.webview

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.base.BaseFragment
import app.network.model.ApiErrorResponse
import app.network.model.ApiSuccessResponse
import app.portal.login.ConfigViewModel
import app.ui.binding.AffiliationLayoutBaseBinding
import ui.callbacks.HandbookPageListener
import app.home.adapters.BuildingButtonItem
import app.environment.EnvironmentDialogs
import app.util.AppUtils
import app.common.PrefsConfig
import app.common.AppContextHolder
import com.angussystems.ola.R
import com.elsavo.experience.ui.home.HandbookActivity
import com.elsavo.experience.ui.home.WebViewActivity
import com.elsavo.experience.utils.enums.NAVIGATION
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import com.elsavo.sdk.common.models.experience.response.Handbook
import com.elsavo.sdk.common.models.experience.response.TenantProperty
import com.elsavo.sdk.common.models.experience.response.building.CustomDynamicButtons
import com.bumptech.glide.Glide

/**
 * When showBackButton is true, the toolbar logo is shown with a back listener. When it is false,
 * the logo is hidden and the icon image is shown instead.
 */
class BuildingDetailFragment(var showBackButton: Boolean) : BaseFragment(), HandbookPageListener {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this(true)

    /**
     * All three are assigned in onCreateView. Reading them before that throws.
     */
    lateinit var viewModel: ConfigViewModel
    lateinit var binding: AffiliationLayoutBaseBinding
    lateinit var customButtonAdapter: BuildingButtonItem

    override fun bindContent() {
        // Retry switches back to the content state and requests the buttons again, without
        // re-reading the header.
        binding.errorLayout.retryButton.setOnClickListener {
            this@BuildingDetailFragment.showState(true)
            loadCustomButtons()
        }
    }

    override fun setLoadingState(visibility: Int) {
        binding.radioLayout.visibility = visibility
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.scrollView.visibility = visibility
    }

    override fun onLoadingStarted() {
        showState()
    }

    override fun onLoadingFinished() {
        showState(true)
        // If no property is stored, the header keeps the title set in onCreateView. Both `!!`
        // throw when the context or the prefs name is unset.
        val label =
            viewModel.prefs.getValue(
                AppContextHolder.context!!,
                PrefsConfig.prefsName!!,
                "app_tenant_property_pref_key_for_sp",
                TenantProperty::class.java
            )
        label?.let { property ->
            binding.toolbarLayout.titleText.text = property.name
            Glide.with(this).load(property.image_url).into(binding.statusImage)
            property.body?.let {
                // The cast throws if the body is not a String.
                val body = it as String
                // The two-argument fromHtml exists only from API 24 (N). toString drops the
                // styling spans and keeps only the plain text.
                val html =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Html.fromHtml(body)
                    else Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
                binding.affiliationNameText.text = html.toString()
            }
        }
        binding.recyclerView.apply {
            val displayMetrics = context.resources.displayMetrics
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            // Allows roughly 95 dp per column, rounded to the nearest whole number. For example,
            // 1080 px at density 3 gives 360 dp, then 3.79 + 0.5 = 4.29, so 4 columns.
            val columns = (dpWidth / 95 + 0.5).toInt()
            layoutManager = GridLayoutManager(context, columns)
            adapter = customButtonAdapter
        }
        // The adapter is attached before loading, so setItems updates a grid that is already on
        // screen.
        loadCustomButtons()
    }

    override fun onPageChosen(page: Handbook.Page) {
        val context = this.context!!
        // Pages are matched by name against localized strings, so a server name that differs from
        // the current locale's text falls through to the web page case.
        when (page.name) {
            context.getString(R.string.title_handbook) -> {
                EnvironmentDialogs.instance.startActivityWithExtras(
                    context,
                    HandbookActivity(),
                    mapOf("title_webview" to PORTAL_TYPE.BUILDING_CUSTOM_PAGE.name)
                )
            }

            context.getString(R.string.title_building_directory) -> {
                EnvironmentDialogs.instance.startActivityWithExtras(
                    context,
                    com.elsavo.experience.ui.NavigationActivity(),
                    mapOf("title_webview" to NAVIGATION.DIRECTORY.name)
                )
            }

            else -> {
                // Any other page opens the web view with its id passed as a string extra.
                val extras = mapOf(
                    "title_webview" to PORTAL_TYPE.BUILDING_CUSTOM_PAGE.name,
                    "com.elsavo.experience.ui.home.page_id" to page.id.toString()
                )
                EnvironmentDialogs.instance.startActivityWithExtras(context, WebViewActivity(), extras)
            }
        }
    }

    override fun onStartUp() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_building_detail,
            container,
            false
        )
        setViews(
            binding.affiliationLayout,
            binding.buttonsLayout,
            binding.noInternetLayout,
            binding.errorLayout
        )
        // Scoped to this fragment and built with the base class's factory. The binding receives it
        // as its request model.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ConfigViewModel::class.java]
        binding.setRequestModel(viewModel)
        customButtonAdapter = BuildingButtonItem(requireContext(), this)

        binding.toolbarLayout.titleText.text = getString(R.string.building_title)
        if (showBackButton) {
            binding.toolbarLayout.logoImage.visibility = View.VISIBLE
            binding.toolbarLayout.logoImage.setOnClickListener(BackClickListener2(this))
        } else {
            binding.toolbarLayout.logoImage.visibility = View.GONE
            binding.toolbarLayout.iconImage.visibility = View.VISIBLE
        }
        binding.radioLayout.visibility = View.VISIBLE
        applyStatusBarPadding(binding.radioLayout)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadCustomButtons() {
        // The spinner is shown first. With no property id, it is hidden at once and no request is
        // made.
        showProgress(true)
        val propertyId = viewModel.getPropertyId()
        if (propertyId == null) showProgress(false)
        propertyId?.let {
            // For example, property id 42 gives the base URL followed by "property/pages/42".
            viewModel.getCarouselPagesApi(AppContextHolder.baseUrl + "property/pages/" + it.toLong())
        }
            ?.let { liveData ->
                AppUtils.observeOnce(liveData, this, { response ->
                    when (response) {
                        is ApiSuccessResponse -> {
                            // A successful response hides the spinner before the buttons are
                            // filled.
                            showProgress(false)
                            (response.data as CustomDynamicButtons).apply {
                                // This edits the response's own page list. A handbook, when
                                // present, is inserted at index 0, so pages [A, B] with handbook H
                                // show as [H, A, B].
                                val items = (pages as MutableList<Handbook.Page>).apply {
                                    handbook?.let {
                                        add(0, it)
                                    }
                                }
                                customButtonAdapter.setItems(items)
                            }
                        }
                        is ApiErrorResponse -> {
                            // On error the spinner is hidden first, then the base class shows its
                            // error state with the response code and message.
                            showProgress(false)
                            showError(response.code, response.message)
                        }
                    }
                })
            }
    }

    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = viewModel.visibilityOrGone(show)
    }
}
