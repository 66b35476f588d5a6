/*
 * Shows the requester's profile screen. It fills header fields through the VersionViewModel's live
 * data and shows two RecyclerView lists, one of affiliated people's full names and one of
 * authorized entries, both fetched through the view model. onCreateView must run first, because it
 * sets the lateinit binding, viewModel and both adapters that every later method uses. It then
 * fills the header and registers observers. onResume reads the cached person, loads the lists
 * while needsReload is set, and wires the initials and digital-credential controls. Each failed
 * load records its list in currentState, so the retry button set in bindContent repeats that one
 * request.
 */
package app.core.ui.mobile.help.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppContextHolder
import app.livedata.LiveEventRegistry
import app.prefs.live.PreferenceLiveData
import app.network.model.ApiEmptyResponse
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.ui.binding.DashboardBinding
import app.util.observeOnce
import app.auth.base.BaseFragment
import h.a.a.a.d.adapter.AuthorizedEntryAdapter
import app.home.adapters.MinorListItem
import app.help.webview.AddAuthorizedEntryClickListener
import app.help.webview.AddMinorClickListener2
import app.help.webview.LogoutClickListener
import ui.callbacks.BooleanCallback
import app.portal.login.VersionViewModel
import com.angussystems.ola.R
import com.elsavo.experience.ui.home.StatusActivity
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry
import com.elsavo.sdk.common.models.onescreen.response.Person
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.DigitalCredentialClickListener

/**
 * Hiding and showing the fragment are handled as well as resuming it, and the shared
 * AppContextHolder.reloadProfile flag can force both lists to reload on the next show.
 */
class ProfileFragment : BaseFragment() {
    /**
     * Set only when the attaching context implements BooleanCallback, and null otherwise.
     */
    private var cb: BooleanCallback? = null

    /**
     * Makes the right layout visible through setLoadingState, then calls showState with its
     * default argument.
     */
    override fun onLoadingStarted() {
        setLoadingState(View.VISIBLE)
        showState()
    }

    override fun onLoadingFinished() {
        showState(true)
        // Reload the sections that have no data yet
        if (minorListAdapter.items?.size == 0) {
            loadMinorList()
            // Clearing the flag stops the next onResume from fetching again, until a minor-list
            // response sets it back to true.
            needsReload = false
        }

        if (authorizedEntryListAdapter.items.isNullOrEmpty()) {
            loadAuthorizedEntries()
            needsReload = false
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BooleanCallback) {
            cb = context
        }
    }


    /**
     * Passed to setTag both when the view is created and on every hide or show.
     */
    private val title = "Profile"



    private lateinit var minorListAdapter: MinorListItem
    private lateinit var authorizedEntryListAdapter: AuthorizedEntryAdapter
    private var person: Person? = null

    /**
     * Starts true, so the first onResume loads both lists.
     */
    private var needsReload = true

    lateinit var viewModel: VersionViewModel
    private lateinit var binding: DashboardBinding


    /**
     * Nullable because it is read from arguments, which may be missing; updateActivateButton
     * treats null the same as false.
     */
    private var titleHidden: Boolean? = false

    /**
     * Zero means no failed load is recorded, and retry then only logs.
     */
    private var currentState: Int = 0

    /**
     * The values stored in currentState to mark which request failed last.
     */
    private val stateMinor = 1
    private val stateAuthorized = 2


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTag(title)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )
        setViews(
            binding.topLayout,
            binding.leftLayout,
            binding.toolbar,
            binding.filterSearch
        )


        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives, even when its view is rebuilt.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VersionViewModel::class.java)

        binding.setViewModel(viewModel)

        binding.tabLayout.menuButton.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_sign_out))
        binding.tabLayout.menuButton.visibility = View.VISIBLE
        binding.tabLayout.titleText.text = getString(R.string.profile)
        binding.tabLayout.logoImage.visibility = View.GONE

        binding.recyclerView.visibility = View.GONE


        // Null when the fragment was given no arguments; a later registry event can overwrite it.
        titleHidden = arguments?.getBoolean("title_hid")


        // The requester's name, address string and image go into the name, email and phone live
        // data fields respectively; nothing is written when there is no requester.
        val requester = viewModel.getRequester()
        requester?.let { r ->
            viewModel.nameLiveData.value = r.name
            r.baseArea?.let { area ->
                // Address is built as building-floor-suite, skipping blank parts
                var addr = ""
                if (!area.buildingName.isNullOrBlank()) {
                    addr = "${area.buildingName}"
                }
                if (!area.floor.isNullOrBlank()) {
                    // A dash is added only when some text comes before it, so building "B1", a
                    // blank floor and suite "204" give "B1-204", while a lone floor "3" gives "3".
                    addr += (if (addr.isEmpty()) "" else "-") + area.floor
                }
                if (!area.suite.isNullOrBlank()) {
                    addr += (if (addr.isEmpty()) "" else "-") + area.suite
                }
                // Written only when baseArea is non-null; otherwise the field keeps whatever value
                // it had.
                viewModel.emailLiveData.value = addr
            }
            viewModel.phoneLiveData.value = r.image
        }

        minorListAdapter = MinorListItem()
        authorizedEntryListAdapter = AuthorizedEntryAdapter(requireContext())
        applyStatusBarPadding(binding.rightLayout)

        // Both click handlers receive the fragment itself.
        binding.tabLayout.menuButton.setOnClickListener(LogoutClickListener(this));
        binding.sideBar.button.setOnClickListener(AddMinorClickListener2(this));





        // The version label wording depends on the tenant check, and the version value comes from
        // the view model.
        var version = "Endpoint App Version"
        if(viewModel.isOlaTenant)
        {
            version = "Version"
        }
        binding.summaryView.versionText.text = version
        binding.summaryView.versionName.text = viewModel.version
        binding.header.btnContinue.setOnClickListener(AddAuthorizedEntryClickListener(this));


        // Replaces the version text with the string form of whatever this registry event delivers,
        // and stops observing when the view's lifecycle ends.
        LiveEventRegistry.instance.observe(
            7,
            viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    binding.summaryView.versionName.text = o.toString()
                }
            })

        // Only a true Boolean hides the two controls; false or any other value leaves them as they
        // are, and nothing here shows them again.
        PreferenceLiveData<Any>("pref_ola_app_notification_for_sp").observe(
            viewLifecycleOwner,
            Observer { isSuperAdmin: kotlin.Any? ->
                if (isSuperAdmin as? Boolean == true) {
                    binding.tabLayout.menuButton.visibility = View.GONE
                    binding.sideBar.button.visibility = View.GONE
                }
            }
        )

        LiveEventRegistry.instance.observe(
            13,
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // Expects a Boolean payload, since the cast fails on anything else, and
                    // refreshes the button label right away.
                    titleHidden = o as Boolean
                    updateActivateButton()
                }
            }
        )


        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()

        // Removing earlier observers first keeps repeated resumes from stacking observers on
        // personCache.
        viewModel.personCache.removeObservers(this)
        viewModel.personCache.observeOnce(
            this,
            Observer { p: Person? ->
                person = p
            })

        // A null person sets both footer texts to null, so they show nothing.
        binding.footerSearch.tvValue.text = person?.fullName
        binding.footerSearch.tvSubtitle.text = person?.address



        // Both lists load on the first resume; after that, they load only once needsReload is true
        // again.
        if (needsReload) {
            loadMinorList()
            loadAuthorizedEntries()
        }

        // The corner radius is in pixels; if the load fails, the profile circle background is
        // shown, center-cropped, rounded with this radius and faded in over 300 ms.
        val drawablePx = resources.getDimensionPixelSize(R.dimen.profile_corner_radius)
        Glide.with(this@ProfileFragment)
            .`as`(Drawable::class.java)
            .load("")
            .error(requireContext().getDrawable(R.drawable.profile_circle_background))
            .transform(CenterCrop(), RoundedCorners(drawablePx))
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.footerSearch.ivIcon)


        // Initials of the cached person's first and last names, so "Jane" and "Doe" give "JD"; a
        // missing or empty name leaves its initial out.
        val firstInitial = person?.firstName?.firstOrNull() ?: ""
        val lastInitial = person?.lastName?.firstOrNull() ?: ""
        binding.footerSearch.tvTitle.text = "$firstInitial$lastInitial"


        // The counter is local to this onResume call, so each resume installs a fresh listener
        // that counts from zero.
        var tapCount = 0

        // Ten taps on the initials open the status screen
        binding.footerSearch.tvTitle.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    android.view.MotionEvent.ACTION_DOWN -> {
                        // Only ACTION_DOWN counts as a tap, yet the listener consumes every event
                        // because it always returns true.
                        tapCount++
                        Log.d("MultiTouchListener", "Count: $tapCount")

                        if (tapCount >= 10) {
                            // The counter resets before the launch, so another ten taps open the
                            // status screen again.
                            tapCount = 0

                            startActivity(Intent(requireContext(), StatusActivity::class.java))


                        }
                    }

                }
                return true
            }
        })

        // When the flag is set, the heading, help icon and activate button are shown and wired;
        // otherwise all three are hidden.
        if (viewModel.IsHidEnabled) {
            binding.searchBar.helpIcon.visibility = View.VISIBLE
            binding.searchBar.activateButton.visibility = View.VISIBLE
            binding.searchBar.headingText.visibility = View.VISIBLE
            updateActivateButton()
            // The two listeners differ only in their first argument: 0 for the activate button and
            // 1 for the help icon.
            binding.searchBar.activateButton.setOnClickListener(
                DigitalCredentialClickListener(
                    0,
                    this
                )
            )
            binding.searchBar.helpIcon.setOnClickListener(
                DigitalCredentialClickListener(
                    1,
                    this
                )
            )

        } else {
            binding.searchBar.helpIcon.visibility = View.GONE
            binding.searchBar.activateButton.visibility = View.GONE
            binding.searchBar.headingText.visibility = View.GONE

        }
    }

    /**
     * Applies the given visibility to the right layout, then applies its status-bar padding again.
     */
    override fun setLoadingState(loadingState: Int) {
        binding.rightLayout.setVisibility(loadingState)
        applyStatusBarPadding(binding.rightLayout)
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.contentLayout.setVisibility(visibility)
    }

    private fun updateActivateButton() {
        // The true branch changes only the label and leaves the enabled state as it was, while the
        // other branch also re-enables the button.
        if (titleHidden == true) {
            binding.searchBar.activateButton.text = getString(R.string.view_hid)
        } else {
            binding.searchBar.activateButton.setText(R.string.activiate)
            binding.searchBar.activateButton.isEnabled = true
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onHiddenChanged(hidden: Boolean) {

        // Showing the fragment clears the shared reload flag and reloads both lists. The screen
        // name is reported again on every hide and show.
        if (!hidden && AppContextHolder.reloadProfile) {
            AppContextHolder.reloadProfile = false
            loadMinorList()
            loadAuthorizedEntries()
        }

        setTag(title)
    }

    override fun onStartUp() {
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Shows the progress bar, then asks the view model for affiliated persons; if no source comes
     * back, nothing more happens.
     */
    private fun loadMinorList() {
        setLoading(true)
        val source: LiveData<ApiResponse<Array<AffiliatedPerson>>>? =
            viewModel.getAffiliatedPersons()
        source?.let {
            d0.v.a.h(
                it,
                viewLifecycleOwner,
                object : Observer<ApiResponse<Array<AffiliatedPerson>>> {
                    override fun onChanged(response: ApiResponse<Array<AffiliatedPerson>>) {
                        // On success, the array is saved to the view model before the list is
                        // built, and every response type hides the progress bar.
                        if (response is ApiSuccessResponse) {
                            val affiliatedPersonArray = response.data
                            setLoading(false)
                            viewModel.saveAffiliatedPersons(affiliatedPersonArray)
                            // Only the full names are listed
                            val minorList =
                                affiliatedPersonArray.map {
                                    // A missing person or full name turns into the text "null",
                                    // because toString is called on a null value.
                                    it.person?.fullName.toString()
                                }
                            minorListAdapter.setItems(minorList)
                            // The layout manager and adapter are set again on each successful
                            // response.
                            binding.sideBar.recyclerView.layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            binding.sideBar.recyclerView.adapter = minorListAdapter

                        } else if (response is ErrorState) {
                            currentState = stateMinor
                            setLoading(false)
                            showError(response.code, response.message)
                        } else if (response is ApiEmptyResponse) {
                            currentState = stateMinor
                            setLoading(false)
                            // An empty response is reported through showError with code -1.
                            showError(-1, "")
                        }
                        // This is set after every response type, so the next onResume fetches both
                        // lists unless onLoadingFinished clears the flag first.
                        needsReload = true
                    }
                })
        }
    }


    /**
     * Unlike loadMinorList, it leaves the progress bar and needsReload untouched, and it fetches
     * through the repository directly.
     */
    fun loadAuthorizedEntries() {
        val source = viewModel.repository.getAuthorizedEntries()
        d0.v.a.h(
            source,
            viewLifecycleOwner,
            Observer<ApiResponse<List<AuthorizedEntry>>> { response ->
                if (response is ApiSuccessResponse) {
                    val authorizedList =
                        response.data
                    // The entries are saved to the repository before the adapter receives them.
                    viewModel.repository.saveAuthorizedEntries(authorizedList)
                    authorizedEntryListAdapter.setItems(authorizedList)
                    binding.header.rvList.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.header.rvList.adapter = authorizedEntryListAdapter
                } else if (response is ErrorState) {
                    // Records this list as the failed one, so retry calls loadAuthorizedEntries.
                    currentState = stateAuthorized
                    showError(response.code, response.message)
                } else if (response is ApiEmptyResponse) {
                    currentState = stateAuthorized
                    showError(-1, "")
                }
            })

    }

    private fun setLoading(loading: Boolean) {
        val progressBarCircular = binding.contentLayout.findViewById<ProgressBar>(R.id.v_progress_circular)
        // The !! throws if contentLayout has no view with this id; the view model turns the flag
        // into a visibility value.
        progressBarCircular!!.visibility = viewModel.visibilityOrGone(loading)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun bindContent() {
        // Retry repeats whichever request failed last
        binding.filterSearch.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Only the list that last recorded a failure is reloaded; with no recorded
                // failure, the handler only logs.
                when(currentState)
                {
                    stateMinor-> {
                        loadMinorList()
                    }
                    stateAuthorized-> {
                        loadAuthorizedEntries()
                    }
                    else ->{
                        Log.d("BusinessSelectFragment", "else - errorRetry: Something went wrong!!")
                    }
                }

            }
        })
    }

}
