/*
 * Presents properties to choose from, either as a paged carousel for ten or fewer or as a
 * searchable list grouped by first letter with an alphabet index for more. onCreateView must run
 * first: it inflates the binding, obtains the view model and creates both adapters that
 * populateProperties later fills. For long lists, populateProperties writes header-and-item rows
 * per letter into the view model's experiences and records each letter's first row in
 * experienceIndex, which PropertyIndexScrollListener reads to jump. Loading callbacks and the
 * retry button call fetchProperties, and a clicked property is handed to EnvironmentDialogs to
 * start NavigationActivity with a pipe-joined extra.
 */
package app.ui.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.network.model.ApiResponse
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angussystems.ola.R
import com.elsavo.experience.ui.NavigationActivity
import com.elsavo.experience.utils.enums.NAVIGATION
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties
import com.elsavo.sdk.customcontrols.indexer.AlphabetIndexView

import app.ui.binding.SwipeRefreshBinding
import app.ui.binding.PagerBinding
import app.ui.binding.AlphabetIndexBinding

import app.ui.property.PropertyCarouselItem
import app.ui.property.PropertyListAdapter
import app.onboarding.state.AppPropertiesState
import h.a.a.a.c.dialog.AppPropertiesViewModel
import app.auth.base.BaseFragment
import app.util.AppUtils
import app.environment.EnvironmentDialogs
import unnamed.PropertyNameComparator

/**
 * showBackButton decides whether the toolbar's logo image is shown as a close control; the
 * no-argument form passes true.
 */
class PropertySelectionFragment(private val showBackButton: Boolean) : BaseFragment(), PropertyListAdapter.PropertyClickListener {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this(true)
    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view is created.
     */
    lateinit var propertySelectionViewModel: AppPropertiesViewModel
    lateinit var binding: SwipeRefreshBinding
    /**
     * Carousel adapter, used when there are ten or fewer properties.
     */
    private lateinit var propertyListAdapter : PropertyCarouselItem
    /**
     * Must be assigned before populateProperties builds the carousel, because the preselection
     * reads it.
     */
    lateinit var propertyList : List<AsglAppProperties>
    /**
     * Set to the first entry of propertyList when the carousel is first built.
     */
    lateinit var selectedProperty : AsglAppProperties
    private val fragmentTag = "property_selection_fragment"
    @JvmField
    val logTag = "Property"
    /**
     * Adapter for the grouped list; while it has no items, populateProperties treats the list
     * layout as not yet built.
     */
    lateinit var propertyMoreAdapter : PropertyListAdapter
    @JvmField
    val displayedItems = mutableListOf<AppPropertiesState>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTag(fragmentTag)
        binding = SwipeRefreshBinding.inflate(inflater, container, false)

        setViews(binding.contentLayout, binding.footerLayout, binding.noInternetLayout, binding.errorLayout, errorLayout = binding.baseLayout, errorBinding = binding.profileDetail)

        Log.d(logTag, "Property fragment started")

        // viewModelFactory must be non-null here or the !! throws.
        propertySelectionViewModel = ViewModelProviders.of(this, viewModelFactory!!).get(
            AppPropertiesViewModel::class.java
        )

        binding.toolbar.titleText.text = resources.getString(R.string.title_select_property)

        // When hidden the image is GONE, so it takes no toolbar space.
        if (showBackButton) {
            binding.toolbar.logoImage.setVisibility(View.VISIBLE)
            binding.toolbar.logoImage.setOnClickListener(CloseClickListener(this@PropertySelectionFragment))
        }
        else
            binding.toolbar.logoImage.setVisibility(View.GONE)

        binding.toolbar.titleText.setTextAppearance(R.style.font_style_title1)
        binding.toolbar.toolbarRoot.elevation = 0.0f

        // Pushes the toolbar down by margin_xx_large, truncated to whole pixels, and sets its
        // other margins to zero.
        val btnParams = binding.toolbar.toolbarRoot.layoutParams as ViewGroup.MarginLayoutParams
        btnParams.setMargins(0, resources.getDimension(R.dimen.margin_xx_large).toInt(), 0, 0)

        binding.toolbar.toolbarRoot.layoutParams = btnParams

        // The fragment must be attached to an activity or activity!! throws; the light-status-bar
        // flag requests dark status bar icons.
        activity!!.window.statusBarColor = resources.getColor(R.color.primary_background_color)
        activity!!.getWindow()
            .getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // populateProperties checks whether each adapter has items to decide whether its layout
        // still needs building.
        propertyListAdapter = PropertyCarouselItem(
            context!!
        )
        propertyMoreAdapter = PropertyListAdapter(requireContext(), this)

        return binding.root
    }

    fun populateProperties(list: List<AsglAppProperties>?) {
        // Check if there are any properties
        if(list != null && list.isNotEmpty()) {
            // More than ten properties switch to the indexed list: eleven get the list, ten get
            // the carousel.
            if(list.size > 10) {
                showState(true)
                //initialize more property layout
                if(propertyMoreAdapter.items.isEmpty()) {
                    val propertySelectionLayout = AlphabetIndexBinding.inflate(layoutInflater, binding.rootLayout, false)
                    propertySelectionLayout.rvList.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = propertyMoreAdapter
                        layoutAnimation = createLayoutAnimation()
                    }

                    //initialize property search
                    val etSearch = propertySelectionLayout.etSearch
                    etSearch.addTextChangedListener(PropertySearchWatcher(this, etSearch, ArrayList()))

                    //initialize alphabet index
                    val alphabetIndexView: AlphabetIndexView = propertySelectionLayout.alphabetIndex
                    val listRecyclerView = propertySelectionLayout.rvList

                    alphabetIndexView.apply {
                        anchorX = getScreenWidth()
                        listener = PropertyIndexScrollListener(this@PropertySelectionFragment, listRecyclerView)
                    }

                    // Rebuilds the grouping from scratch; properties becomes a working copy from
                    // which each letter removes the properties it claims.
                    propertySelectionViewModel.experiences.clear()
                    propertySelectionViewModel.experienceIndex.clear()
                    propertySelectionViewModel.properties.clear()
                    propertySelectionViewModel.properties.addAll(list)

                    "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z #".split(" ").forEach {
                        // Each letter, with # last, yields one header row followed by its matching
                        // properties; # takes whatever remains in properties after every letter
                        // has removed its matches, including names that are null.
                        val headers = listOf(AppPropertiesState.MessageState(it))
                        // Get all items that start with 'it' (the particular alphabet)
                        // Hash symbol was used for other symbol props like '+,-,=> etc'
                        var somethingByIt = (
                                if(it == "#")
                                    propertySelectionViewModel.properties.sortedWith(PropertyNameComparator<AsglAppProperties>(0)).map { properties -> AppPropertiesState.PropertiesLoaded(properties) }
                                else
                                    list.sortedWith(PropertyNameComparator<AsglAppProperties>(1)).filter { properties -> properties.propertyName?.startsWith(it, ignoreCase = true) == true }
                                        .map { properties -> AppPropertiesState.PropertiesLoaded(properties) }
                                )

                        // Add local grouped headers and items
                        val localGroupedItems = headers + somethingByIt

                        // A size of one means only the header, so letters without properties get
                        // neither rows nor an index entry.
                        if(localGroupedItems.size != 1) {
                            propertySelectionViewModel.experiences.addAll(localGroupedItems)
                            // Records the group's first row before advancing: if position holds 0
                            // and A has two properties, A maps to 0, position becomes 3, and the
                            // next non-empty letter starts at row 3.
                            propertySelectionViewModel.experienceIndex[it] = propertySelectionViewModel.position
                            Log.d("KEY_VALUE", "${it} - ${propertySelectionViewModel.position}")
                            propertySelectionViewModel.position += localGroupedItems.size

                            //remove saved viewModel.properties from currently iterated grouped items from list
                            for(item in localGroupedItems) {
                                when(item) {
                                    is AppPropertiesState.PropertiesLoaded -> {
                                        // Removing claimed properties here is what leaves only
                                        // unmatched ones for the final # pass.
                                        propertySelectionViewModel.properties.remove(item.properties)
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }

                    // experiences now holds every row in display order, matching the offsets
                    // stored in experienceIndex.
                    propertyMoreAdapter.setItems(propertySelectionViewModel.experiences)
                    displayedItems.clear()
                    displayedItems.addAll(propertySelectionViewModel.experiences)

                    binding.rootLayout.addView(propertySelectionLayout.root)
                }

            }
            else {
                //initialize carousel
                if(propertyListAdapter.items.isNullOrEmpty()) {
                    val layout = PagerBinding.inflate(layoutInflater, binding.rootLayout, false)
                    layout.setItem(propertySelectionViewModel)

                    layout.pager.apply {
                        offscreenPageLimit = 1
                        // The pager's first child is cast to RecyclerView so that padding can be
                        // set on it.
                        val recyclerView = (getChildAt(0) as RecyclerView)
                        // Twice property_carousel_offset_padding, used as left and right padding;
                        // with clipToPadding off, neighbouring pages stay visible inside that
                        // padding.
                        val padding = recyclerView.resources.getDimensionPixelOffset(R.dimen.property_carousel_offset_padding) +
                                recyclerView.resources.getDimensionPixelOffset(R.dimen.property_carousel_offset_padding)
                        recyclerView.clipToPadding = false
                        recyclerView.setPadding(padding, 0, padding, 0)
                        recyclerView.clipToPadding = false
                        adapter = propertyListAdapter

                        registerOnPageChangeCallback(PropertyPageChangeCallback(this@PropertySelectionFragment, layout))
                    }

                    // Items are still empty here because setItems runs after this block, so on the
                    // first build the first entry of propertyList is preselected when it has any.
                    if(propertyListAdapter.items?.size == 0) {
                        if(propertyList.size != propertyListAdapter.items!!.size && propertyList.isNotEmpty()) {
                            // preselect the first property
                            layout.titleText.text = propertyList[0].propertyName.toString()
                            selectedProperty = propertyList[0]
                            // The view model's query holds the preselected name.
                            propertySelectionViewModel.query = selectedProperty.propertyName.toString()
                        }
                    }

                    layout.actionButton.setOnClickListener(PropertySelectedClickListener(this@PropertySelectionFragment))

                    binding.rootLayout.addView(layout.root)
                }
                // Passes the new list to the carousel on every call in this branch, not only the
                // first.
                propertyListAdapter.setItems(list)
            }
        }
        else {
            // Null and empty lists both show the no-data error instead of either layout.
            showError(200, getString(R.string.text_no_data))
        }
    }

    override fun onStartUp() {}

    /**
     * Retry shows the content state and fetches again with retry set to true.
     */
    override fun bindContent() {
        binding.errorLayout.retryButton.setOnClickListener {
            showState(true)
            fetchProperties(true)
        }
    }

    override fun onLoadingStarted() {
        showState()
    }

    /**
     * Once loading finishes, the properties are fetched again with retry set to true.
     */
    override fun onLoadingFinished() {
        showState(true)
        fetchProperties(true)
    }

    override fun setLoadingState(state: Int) {}

    override fun setBodyVisibility(visibility:Int) {
        binding.swipeRefresh.visibility = visibility
    }

    /**
     * retry is passed both to showProgress and to AccessTokenObserver.
     */
    fun fetchProperties(retry:Boolean): Unit {
        showProgress(retry)
        //observe live data once returned
        AppUtils.observeOnce(propertySelectionViewModel.loadProperties(), this, AccessTokenObserver<Any>(this, retry) as Observer<ApiResponse<LoginResponse1>>)
    }

    /**
     * The view model turns retry into the progress indicator's visibility.
     */
    fun showProgress(retry: Boolean) = with(binding) {
        progressCircular.visibility = propertySelectionViewModel.visibilityOrGone(retry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Packs the property into one extra as name|guid|id; nothing starts when the fragment has no
     * context.
     */
    fun openPropertyNavigation(propertyName: String, propertyGuid: String, propertyId: String) {
        // open experience navigation activity
        val bundle = mutableMapOf<String, String>()
        bundle["title_webview"] = NAVIGATION.TENANT.name
        bundle["com.elsavo.experience.onboarding.property"] = "$propertyName|$propertyGuid|$propertyId"
        context?.let { context ->
            EnvironmentDialogs.instance.startActivityWithExtras(context, NavigationActivity(), bundle)
        }
    }

    override fun onPropertyClick(property: AsglAppProperties?) {
        // A null property turns each part into the text "null", since toString on a null value
        // returns "null" in Kotlin.
        openPropertyNavigation(property?.propertyName.toString(), property?.propertyGuid.toString(), property?.propertyId.toString())
    }
}
