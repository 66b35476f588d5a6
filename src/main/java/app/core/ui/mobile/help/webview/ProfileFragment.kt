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
import app.core.common.base.BadgeActiveFragment
import app.livedata.LiveEventRegistry
import app.prefs.live.PreferenceLiveData
import app.network.model.ApiEmptyResponse
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.ui.binding.DashboardBinding
import app.auth.base.BaseFragment
import h.a.a.a.d.adapter.AuthorizedEntryAdapter
import app.home.adapters.MinorListItem
import ui.callbacks.BooleanCallback
import app.portal.login.VersionViewModel
import com.angussystems.ola.R
import com.elsavo.experience.ui.home.StatusActivity
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson
import com.elsavo.sdk.common.models.onescreen.response.Person
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.DigitalCredentialClickListener

class ProfileFragment : BaseFragment() {
    private var cb: BooleanCallback? = null

    override fun onLoadingStarted() {
        setLoadingState(View.VISIBLE)
        updateStateViews()
    }

    override fun onLoadingFinished() {
        updateStateViews(true)
        // Reload the sections that have no data yet
        if (minorListAdapter.data?.size == 0) {
            loadMinorList()
            // Clearing the flag stops onResume from loading again, though any later minor-list
            // response sets it back to true.
            needsReload = false
        }

        if (authorizedEntryListAdapter.data.isNullOrEmpty()) {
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


    private val title = "Profile"



    private lateinit var minorListAdapter: MinorListItem
    private lateinit var authorizedEntryListAdapter: AuthorizedEntryAdapter
    private var person: Person? = null

    private var needsReload = true

    private lateinit var viewModel: VersionViewModel
    private lateinit var binding: DashboardBinding


    private var titleHidden: Boolean? = false

    private var currentState: Int = 0

    private val stateMinor = 1
    private val stateAuthorized = 2


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setScreenName(title)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )
        setViews(
            binding.noInternetLayout,
            binding.someErrorLayout,
            binding.noInternet,
            binding.someError
        )


        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VersionViewModel::class.java)

        binding.viewModel = viewModel

        binding.toolbar.ivToolbar.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_sign_out))
        binding.toolbar.ivToolbar.visibility = View.VISIBLE
        binding.toolbar.titleTv.text = getString(R.string.profile)
        binding.toolbar.btnBack.visibility = View.GONE

        binding.followView.visibility = View.GONE


        // This is null when there are no arguments, and null is handled like false in
        // updateActivateButton.
        titleHidden = arguments?.getBoolean("title_hid")


        val requester = viewModel.getRequester()
        requester?.let { r ->
            viewModel.getNameLiveData().value = r.name
            r.baseArea?.let { area ->
                // Address is built as building-floor-suite, skipping blank parts
                var addr = ""
                if (!area.buildingName.isNullOrBlank()) {
                    addr = "${area.buildingName}"
                }
                if (!area.floor.isNullOrBlank()) {
                    addr += "-${area.floor}"
                }
                if (!area.suite.isNullOrBlank()) {
                    addr += "-${area.suite}"
                }
                viewModel.getEmailLiveData().value = addr
            }
            viewModel.getPhoneLiveData().value = r.image
        }

        minorListAdapter = MinorListItem()
        authorizedEntryListAdapter = AuthorizedEntryAdapter(requireContext())
        applyStatusBarPadding(binding.statusBackgroundMocker)

        binding.toolbar.ivToolbar.setOnClickListener(LogoutClickListener(this));
        binding.minorLayout.addBtn.setOnClickListener(AddMinorClickListener2(this));





        var version = "Endpoint App Version"
        // OLA tenants see the label "Version". All other tenants see "Endpoint App Version".
        if(viewModel.isOlaTenant())
        {
            version = "Version"
        }
        binding.versionLayout.versionTxt.text = version
        binding.versionLayout.versionName.text = viewModel.getVersion()
        binding.authorizedEntryLayout.addBtn.setOnClickListener(AddAuthorizedEntryClickListener(this));


        // Any value sent on event 7 replaces the version name with its toString().
        LiveEventRegistry.observe(
            7,
            this, object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    binding.versionLayout.versionName.text = o.toString()
                }
            })

        PreferenceLiveData<Any>("pref_ola_app_notification_for_sp").observe(
            requireActivity(),
            Observer { isSuperAdmin: kotlin.Any? ->
                if (isSuperAdmin as Boolean) {
                    binding.toolbar.ivToolbar.visibility = View.GONE
                    binding.minorLayout.addBtn.visibility = View.GONE
                }
            }
        )


        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()

        viewModel.personCache().observe(
            this,
            Observer { p: Person? ->
                person = p
            })

        binding.profileUser.profileNameTv.text = person?.fullName
        binding.profileUser.profileLocationTv.text = person?.address



        if (needsReload) {
            loadMinorList()
            loadAuthorizedEntries()
        }

        LiveEventRegistry.observe(
            13,
            this,
            object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // The cast throws if event 13 carries anything that is not a Boolean.
                    titleHidden = o as Boolean
                    updateActivateButton()
                }
            }
        )

        val drawablePx = resources.getDimensionPixelSize(R.dimen.profile_corner_radius)
        Glide.with(this@ProfileFragment)
            .`as`(Drawable::class.java)
            .load("")
            .error(requireContext().getDrawable(R.drawable.profile_circle_background))
            .transform(CenterCrop(), RoundedCorners(drawablePx))
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.profileUser.profileIv)


        // Needs a cached person whose first and last names are both non-empty; first() throws on
        // an empty name, so "Jane" and "Doe" give "JD".
        val firstInitial = person!!.getFirstName()!!.first()
        val lastInitial = person!!.getLastName()!!.first()
        binding.profileUser.nameInitial.text = "$firstInitial$lastInitial"


        // Local to onResume, so the count starts again at zero after every resume.
        var tapCount = 0

        // Ten taps on the initials open the status screen
        binding.profileUser.nameInitial.setOnTouchListener(object : View.OnTouchListener {
            // Only ACTION_DOWN counts, so a press held or dragged is still one tap. Returning true
            // consumes every touch event on the initials.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    android.view.MotionEvent.ACTION_DOWN -> {
                        tapCount++
                        Log.d("MultiTouchListener", "Count: $tapCount")

                        if (tapCount >= 10) {
                            tapCount = 0

                            startActivity(Intent(requireContext(), StatusActivity::class.java))


                        }
                    }

                }
                return true
            }
        })

        if (viewModel.isHidEnabled()) {
            binding.digitalCredentialLayout.hidHelpIv.visibility = View.VISIBLE
            binding.digitalCredentialLayout.activateBtn.visibility = View.VISIBLE
            binding.digitalCredentialLayout.digitalCredentailHeading.visibility = View.VISIBLE
            updateActivateButton()
            binding.digitalCredentialLayout.activateBtn.setOnClickListener(
                DigitalCredentialClickListener(
                    0,
                    this
                )
            )
            binding.digitalCredentialLayout.hidHelpIv.setOnClickListener(
                DigitalCredentialClickListener(
                    1,
                    this
                )
            )

        } else {
            binding.digitalCredentialLayout.hidHelpIv.visibility = View.GONE
            binding.digitalCredentialLayout.activateBtn.visibility = View.GONE
            binding.digitalCredentialLayout.digitalCredentailHeading.visibility = View.GONE

        }
    }

    override fun setLoadingState(loadingState: Int) {
        binding.statusBackgroundMocker.setVisibility(loadingState)
        applyStatusBarPadding(binding.statusBackgroundMocker)
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.baseLayout.setVisibility(visibility)
    }

    private fun updateActivateButton() {
        // Only the else branch touches isEnabled, so switching to "view" keeps whatever enabled
        // state the button had.
        if (titleHidden == true) {
            binding.digitalCredentialLayout.activateBtn.text = getString(R.string.view_hid)
        } else {
            binding.digitalCredentialLayout.activateBtn.setText(R.string.activiate)
            binding.digitalCredentialLayout.activateBtn.isEnabled = true
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onHiddenChanged(hidden: Boolean) {

        // Showing the fragment clears the shared reload flag. The screen name is reported again on
        // every hide and show.
        if (!hidden && BadgeActiveFragment.reloadProfile) {
            BadgeActiveFragment.reloadProfile = false
        }

        setScreenName(title)
    }

    override fun onStartUp() {
    }

    override fun onPause() {
        super.onPause()
    }


    private fun loadMinorList() {
        setLoading(true)
        val source: LiveData<ApiResponse<Array<AffiliatedPerson>>>? =
            viewModel.fetchAffiliatedPersons()
        source?.let {
            d0.v.a.h(
                it,
                viewLifecycleOwner,
                object : Observer<ApiResponse<Array<AffiliatedPerson>>> {
                    override fun onChanged(response: ApiResponse<Array<AffiliatedPerson>>) {
                        if (response is ApiSuccessResponse) {
                            val affiliatedPersonArray = response.data
                            setLoading(false)
                            viewModel.saveAffiliatedPersons(affiliatedPersonArray)
                            // Only the full names are listed
                            val minorList =
                                affiliatedPersonArray.map {
                                    // A missing person or name is shown as the text "null".
                                    it.person?.fullName.toString()
                                }
                            minorListAdapter.append(minorList)
                            binding.minorLayout.recyclerView.layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            binding.minorLayout.recyclerView.adapter = minorListAdapter

                        } else if (response is ErrorState) {
                            // Records which request failed so Retry can repeat it. If both
                            // requests fail, the one that reports last wins.
                            currentState = stateMinor
                            setLoading(false)
                            showError(response.code, response.message)
                        } else if (response is ApiEmptyResponse) {
                            currentState = stateMinor
                            setLoading(false)
                            showError(-1, "")
                        }
                        // This runs after every response, including errors, so the next onResume
                        // reloads both lists.
                        needsReload = true
                    }
                })
        }
    }


    /**
     * Unlike the minor list, this request does not toggle the progress spinner.
     */
    private fun loadAuthorizedEntries() {
        val source = viewModel.fetchAuthorizedEntries()
        d0.v.a.h(
            source,
            viewLifecycleOwner,
            Observer { response ->
                if (response is ApiSuccessResponse) {
                    val authorizedList =
                        response.data
                    viewModel.saveAuthorizedEntries(authorizedList)
                    authorizedEntryListAdapter.append(authorizedList)
                    binding.authorizedEntryLayout.recyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.authorizedEntryLayout.recyclerView.adapter = authorizedEntryListAdapter
                } else if (response is ErrorState) {
                    currentState = stateAuthorized
                    showError(response.code, response.message)
                } else if (response is ApiEmptyResponse) {
                    currentState = stateAuthorized
                    showError(-1, "")
                }
            })

    }

    private fun setLoading(loading: Boolean) {
        val progressBarCircular = binding.baseLayout.findViewById<ProgressBar>(R.id.v_progress_circular)
        progressBarCircular.visibility = viewModel.visibilityOrGone(loading)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun bindContent() {
        // Retry repeats whichever request failed last
        binding.someError.retryBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The value 0 means no request has failed yet, so Retry only logs.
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
