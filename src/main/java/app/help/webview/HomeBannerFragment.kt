/*
 * Runs the Home tab. onCreateView wires the view models, buttons and highlights list, and every
 * onResume calls refreshData. refreshData fires four requests together: hero content, the
 * highlights list, relationship types and the signed-in person. The person response starts a chain
 * of affiliated persons, then screening statuses, then passes, and the statuses are handed to the
 * passes observer. personPassIds is reset by showPersonCodes and grown one entry at a time by
 * addEntryCode; showPersonCodes also starts the expiry timer that calls refreshData again.
 * Screening state and pass expiry come in through preference-backed LiveData observed from
 * onViewCreated.
 */
package app.help.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.base.AuthViewModel
import app.auth.base.BaseFragment
import app.common.AppContextHolder
import app.common.PrefsConfig
import app.content.ContentApiProvider
import app.experience.provider.ExperienceApiProvider
import app.hid.reader.HidReaderMonitor
import app.home.adapters.HighlightsItemAdapter
import app.network.model.ApiSuccessResponse
import app.portal.login.HeroViewModel
import app.prefs.live.PreferenceLiveData
import app.prefs2.SessionPrefs
import app.ui.binding.HomeBinding3
import com.angussystems.ola.R
import com.bumptech.glide.Glide
import com.elsavo.experience.ui.NavigationActivity
import com.elsavo.experience.ui.detail.PostDetailActivity
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE
import com.elsavo.experience.utils.enums.NAVIGATION
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import com.elsavo.sdk.common.models.content.response.ContentInfo
import com.elsavo.sdk.common.models.content.response.HeroImageContent
import com.elsavo.sdk.common.models.experience.response.qrcode.PersonEntryCode
import com.elsavo.sdk.common.models.onescreen.request.AssessmentParams
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus
import com.elsavo.sdk.common.models.onescreen.response.Person
import com.elsavo.sdk.common.models.onescreen.response.PersonQRCodeInfo
import app.util.AppUtils
import ui.callbacks.ContentActionListener

/**
 * The Home tab: the building's banner and title, the pass / health-screening / check-in buttons,
 * the access card and the highlights feed, refreshed by pulling down.
 */
class HomeBannerFragment : BaseFragment(), ContentActionListener, HeroViewModel.MenuListener {

    @JvmField
    val LOG_TAG = "HomeBannerFragment"

    lateinit var binding: HomeBinding3
    lateinit var homeViewModel: HomeTabViewModel
    private lateinit var heroViewModel: HeroViewModel
    private lateinit var authViewModel: AuthViewModel
    private var highlightsAdapter: HighlightsItemAdapter? = null

    /**
     * showBanners reads bannerIndex as an index into the list it is given. refreshBanner passes a
     * one-element list, so only index 0 shows anything.
     */
    @JvmField
    var bannerCount = 0
    @JvmField
    var bannerIndex = 0
    @JvmField
    var cameraEnabled = true
    /**
     * Set to the number of affiliated persons when that request succeeds; a failed request leaves
     * the old count in place.
     */
    @JvmField
    var minorCount = 0
    @JvmField
    val requestCode = 100
    /** Reader presence for the access card (BLE opening). */
    @JvmField
    val readerMonitor = HidReaderMonitor(null)
    /** The passes of the signed-in person and the minors, one per person with a passed screening. */
    @JvmField
    var personPassIds: MutableList<PersonQRCodeInfo>? = mutableListOf()
    /** pass / fail / questions: the state of the last health screening. */
    var statusBackground: String = ASSESSMENT_TYPE.questions.name
    /** The access card pulses once per tap. */
    @JvmField
    val openRunnable = Runnable {
        // Does nothing when the fragment has no view. After the 600 ms animation it resets scale,
        // alpha and visibility, so the next tap starts again from full size and opacity.
        view?.findViewById<ImageView>(R.id.pulse)?.let { pulse ->
            pulse.visibility = View.VISIBLE
            pulse.animate().scaleX(1.4f).scaleY(1.4f).alpha(0f).setDuration(600)
                .withEndAction {
                    pulse.scaleX = 1f
                    pulse.scaleY = 1f
                    pulse.alpha = 1f
                    pulse.visibility = View.INVISIBLE
                }
        }
    }

    /**
     * The order matters. binding must be inflated before refreshBanner reads binding.root, and
     * viewModelFactory!! throws if the base fragment has not set a factory.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTag("Home")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        val factory = viewModelFactory!!
        // Uses the default factory, unlike the two view models below it, which need the session
        // store and preferences.
        homeViewModel = ViewModelProvider(this)[HomeTabViewModel::class.java]
        heroViewModel = ViewModelProvider(this, factory)[HeroViewModel::class.java]
        authViewModel = ViewModelProvider(this, factory)[AuthViewModel::class.java]
        // The listener is set before the model is bound, so menu callbacks from the layout reach
        // this fragment from the first bind.
        heroViewModel.listener = this
        binding.setModel(heroViewModel)
        setViews(binding.bottomLayout, binding.menuLayout, binding.noInternetBinding, binding.someErrorBinding)

        val root = binding.root
        root.findViewById<ImageButton>(R.id.btn_qr_code)?.setOnClickListener { openPasses() }
        root.findViewById<ImageButton>(R.id.btn_health_assessment)?.setOnClickListener {
            open(NAVIGATION.MINOR_SELECTION, mapOf("navigate_to_page" to PORTAL_TYPE.HEALTH_ASSESSMENT.name))
        }
        root.findViewById<ImageButton>(R.id.camera_scan_button)?.setOnClickListener(CameraButtonListener(this))
        root.findViewById<ImageButton>(R.id.btn_clear_assesment)?.setOnClickListener { clearAssessment() }
        root.findViewById<ImageButton>(R.id.access_card_button)?.setOnClickListener(ReaderOpenListener(this))
        // The listener objects take the fragment itself and call back into it. A pull-down ends up
        // in the same loading callbacks as onResume.
        binding.homePullRefresh.setOnRefreshListener(PullToRefreshListener(this))

        highlightsAdapter = HighlightsItemAdapter(requireContext(), this, View.GONE)
        root.findViewById<RecyclerView>(R.id.home_recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = highlightsAdapter
        }
        // Shows whatever hero content and requester are already stored, before any network reply
        // arrives.
        refreshBanner()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so these observers stop when the view is destroyed and
        // are added again when it is recreated.
        PreferenceLiveData<String>("screening_form_status_pref_key_for_sp").observe(viewLifecycleOwner, AssessmentResultObserver(this))
        PreferenceLiveData<Long>("qr_code_expiry_pref_key_for_sp").observe(viewLifecycleOwner, ExpiryObserver<Any>(this))
    }

    /** Coming back (from the health screening too) reloads, so the passes follow the server. */
    override fun onResume() {
        super.onResume()
        // Fires all of refreshData's requests on every resume, including the return from the
        // screening screen.
        refreshData(this)
    }

    /** Deletes the screening result on the server, then reloads the screening state and passes. */
    private fun clearAssessment() {
        // Only a success or an empty reply clears the stored state. On an error the three
        // preferences stay as they were and no reload happens.
        ExperienceApiProvider.getExperienceApi().deleteAssessment().observe(viewLifecycleOwner, Observer { response ->
            if (response is ApiSuccessResponse || response is app.network.model.ApiEmptyResponse) {
                // The stored screening result, the status and the pass id are removed before the
                // reload, so stale values are not shown while the requests run.
                PreferenceLiveData<Any>("pref_assessment_result_minor_and_guardian").removePreference()
                PreferenceLiveData<Any>("screening_form_status_pref_key_for_sp").removePreference()
                PreferenceLiveData<Any>("person_pass_id_pref_key_for_sp").removePreference()
                refreshData(this)
            }
        })
    }

    /**
     * Every destination goes to NavigationActivity under title_webview; all extras are passed as
     * strings.
     */
    private fun open(destination: NAVIGATION, extras: Map<String, String>) {
        val intent = Intent(requireContext(), NavigationActivity::class.java)
        intent.putExtra("title_webview", destination.name)
        extras.forEach { intent.putExtra(it.key, it.value) }
        startActivity(intent)
    }

    private fun openPasses() {
        // With no pass collected (null or empty), the button leads to the screening flow for the
        // person and their minors instead of an empty pass screen.
        if (personPassIds.isNullOrEmpty()) {
            open(NAVIGATION.MINOR_SELECTION, mapOf("navigate_to_page" to PORTAL_TYPE.HEALTH_ASSESSMENT.name))
        } else {
            open(NAVIGATION.QRCODE, emptyMap())
        }
    }

    /** Building title and banner image from the stored requester and hero content. */
    fun refreshBanner() {
        // Falls back to the app name when no requester is stored or its tenantName is null.
        val root = binding.root
        root.findViewById<TextView>(R.id.property_title_tv)?.text =
            SessionPrefs.getRequester()?.tenantName ?: getString(R.string.app_name)
        // With no stored hero content, the banner keeps whatever it showed before.
        heroViewModel.getHeroImage()?.let { hero ->
            showBanners(this, listOf(hero))
        }
    }

    fun setStatusImage(resource: Int) {
        binding.root.findViewById<ImageButton>(R.id.btn_health_assessment)?.setImageResource(resource)
    }

    /**
     * Checks ACCESS_FINE_LOCATION only, so a coarse-only grant returns false.
     */
    fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onLoadingStarted() {
        // Called at the start of refreshData; only the highlights list reply calls
        // onLoadingFinished.
        binding.homePullRefresh.isRefreshing = true
        showState(true)
    }

    override fun onLoadingFinished() {
        binding.homePullRefresh.isRefreshing = false
        showState(true)
    }

    override fun bindContent() {
    }

    override fun setLoadingState(state: Int) {
        // Takes a View visibility constant, not a loading flag.
        binding.statusBackground.visibility = state
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.homePullRefresh.visibility = visibility
    }

    /**
     * Opening, closing and removing a highlight do nothing on this screen; only onContentShared
     * reacts.
     */
    override fun onContentOpened(position: Int, content: ContentInfo?) {
    }

    override fun onContentClosed(position: Int, content: ContentInfo?) {
    }

    override fun onTryAgain() = refreshData(this)

    /**
     * Goes through openPasses, so with no passes it opens the screening flow instead.
     */
    override fun onViewReceipt() = openPasses()

    override fun onTerms() {
        val intent = Intent(requireContext(), com.elsavo.experience.ui.home.WebViewActivity::class.java)
        intent.putExtra("title_webview", PORTAL_TYPE.PRIVACY_TERMS.name)
        startActivity(intent)
    }

    override fun onDelete() = clearAssessment()

    /** A highlight's title or image opens its post. */
    override fun onContentShared(position: Int, content: ContentInfo?, contentId: String?) {
        // A null content still opens the post screen, with a null post_id extra.
        val intent = Intent(requireContext(), PostDetailActivity::class.java)
        intent.putExtra("post_id", content?.PostId)
        startActivity(intent)
    }

    override fun onContentRemoved(position: Int, content: ContentInfo?) {
    }

    companion object {
        /**
         * The getters expose the private lateinit models to the observer classes. They throw if
         * called before onCreateView has run.
         */
        @JvmStatic
        fun getAuthViewModel(fragment: HomeBannerFragment) = fragment.authViewModel

        @JvmStatic
        fun getHeroViewModel(fragment: HomeBannerFragment) = fragment.heroViewModel

        /** Reloads the hero image, the highlights, the passes and the screening state. */
        @JvmStatic
        fun refreshData(fragment: HomeBannerFragment) {
            // viewLifecycleOwner throws when the fragment has no view, so refreshData may only be
            // called while the view exists, including from the expiry timer.
            val owner = fragment.viewLifecycleOwner
            // The same identifier names the hero path, hero/<identifier>, and the content list.
            val identifier = fragment.getString(R.string.oauth_acr_param)
            fragment.onLoadingStarted()
            ContentApiProvider.getApi().getHeroImageContent("hero/$identifier").observe(owner, Observer { response ->
                if (response is ApiSuccessResponse) {
                    // Both !! require the Application to have set the context and the prefs name
                    // before the Home tab loads.
                    SessionPrefs.putValue(AppContextHolder.context!!, PrefsConfig.prefsName!!,
                        "app_home_hero_image_content_pref_key_for_sp", response.data)
                    fragment.refreshBanner()
                }
            })
            // The spinner stops when this reply arrives, whether it succeeded or not, even if the
            // other requests are still running.
            ContentApiProvider.getApi().getContentList(identifier).observe(owner, Observer { response ->
                fragment.onLoadingFinished()
                if (response is ApiSuccessResponse) {
                    // Replaces the adapter's items wholesale and redraws the whole list; a failed
                    // reply leaves the old highlights in place.
                    fragment.highlightsAdapter?.items = response.data.toMutableList<Any>()
                    fragment.highlightsAdapter?.notifyDataSetChanged()
                }
            })
            // The relationship types, kept under the key the minor screens read.
            AppUtils.observeOnce(ExperienceApiProvider.getExperienceApi().getRelationshipTypes(AppContextHolder.authUrl + "api/person/relationship-types"), owner, Observer { response ->
                if (response is ApiSuccessResponse) PreferenceLiveData<Any>("minor_relationship_list_pref_key_for_sp").writePreference(response.data)
            })
            // Only a successful person reply starts the chain; on failure the passes and screening
            // state are not refreshed.
            fragment.authViewModel.getPerson().observe(owner, Observer { response ->
                if (response is ApiSuccessResponse) {
                    val person = response.data
                    fragment.authViewModel.personCache.writePreference(person)
                    // Marks the signed-in person as the selected one for the home view model.
                    fragment.homeViewModel.personSelector.selectedPersonId = person.id
                    // Only the person id, country code and state code are filled; every other
                    // parameter is null.
                    val params = AssessmentParams(person.id, null, null, person.countryCode, person.stateCode, null, null, null, null, null)
                    // The minors first, then the screening statuses of everyone, then the passes.
                    AppUtils.observeOnce(fragment.authViewModel.getAffiliatedPersons(), owner, Observer { affiliated ->
                        if (affiliated is ApiSuccessResponse) {
                            fragment.authViewModel.saveAffiliatedPersons(affiliated.data)
                            fragment.minorCount = affiliated.data.size
                        }
                        // Runs outside the success check above, so statuses are still fetched when
                        // the affiliated persons request fails.
                        AppUtils.observeOnce(fragment.authViewModel.fetchAssessments(params), owner, Observer { result ->
                            // The statuses decide whose passes show; the passes themselves come next.
                            val statuses = if (result is ApiSuccessResponse) result.data else emptyList()
                            if (result is ApiSuccessResponse) fragment.authViewModel.saveAssessments(statuses)
                            // Gives the result of the signed-in person's own status to the
                            // observer; null when no status carries that person's id.
                            AssessmentResultObserver(fragment).onChanged(statuses.firstOrNull { it.personId == person.id }?.assessmentResult)
                            ExperienceApiProvider.getExperienceApi().getPersonPasses()
                                .observe(owner, QrCodeResultObserver<Any>(fragment, statuses))
                        })
                    })
                }
            })
        }

        @JvmStatic
        fun showBanners(fragment: HomeBannerFragment, banners: List<*>) {
            // Returns quietly when bannerIndex is outside the list or the entry is not
            // HeroImageContent. For example, index 1 on the one-element list from refreshBanner
            // draws nothing.
            val hero = banners.getOrNull(fragment.bannerIndex) as? HeroImageContent ?: return
            val root = fragment.binding.root
            // Each image is loaded only when its URL is non-null. The !! throws if the layout
            // lacks the ImageView.
            hero.home_bg?.let { Glide.with(fragment).load(it).into(root.findViewById<ImageView>(R.id.home_banner_iv)!!) }
            hero.home_logo?.let { Glide.with(fragment).load(it).into(root.findViewById<ImageView>(R.id.home_banner_logo_iv)!!) }
        }

        /**
         * Passes arrived: codes are the screening statuses, personEntryCodes the entry codes. The
         * passes of the persons whose screening passed are kept until the day ends.
         */
        @JvmStatic
        fun showPersonCodes(fragment: HomeBannerFragment, codes: List<*>, personEntryCodes: List<*>) {
            // Starts from an empty list so the passes of the previous load do not pile up;
            // addEntryCode then adds one entry per match.
            fragment.personPassIds = mutableListOf()
            AppUtils.observeOnce(fragment.authViewModel.personCache, fragment.viewLifecycleOwner,
                PersonLoadObserver<Any>(fragment, codes, personEntryCodes) as Observer<Person>)
            // When the timer fires, refreshData runs again.
            fragment.homeViewModel.expiryTimer.start(Runnable { refreshData(fragment) })
        }

        /** No passes from the server: the stored ones are shown. */
        @JvmStatic
        fun onCodesLoadFailed(fragment: HomeBannerFragment, codes: List<*>) {
            // Reads the stored pass list once and hands it, with the statuses, to
            // PersonCodesObserver.
            AppUtils.observeOnce(PreferenceLiveData<Any>("pref_ola_app_qr_code_list_for_sp"),
                fragment.viewLifecycleOwner, PersonCodesObserver<Any>(fragment, codes))
        }

        @JvmStatic
        fun getViewModel(fragment: HomeBannerFragment) = fragment.homeViewModel

        /** One pass per person whose screening passed. */
        @JvmStatic
        fun addEntryCode(fragment: HomeBannerFragment, person: Person?, entryCode: PersonEntryCode, status: AssessmentStatus) {
            // All three ids have to agree. For example, a person with id 7, an entry code for 7
            // and a status for 8 adds nothing.
            if (person == null || person.id != entryCode.personId || person.id != status.personId) return
            // The pass takes its expiry from the status's validUntil, not from the entry code.
            // Nothing is added while personPassIds is null.
            fragment.personPassIds?.add(
                PersonQRCodeInfo(entryCode.personPassId, person.firstName, person.lastName, entryCode.securityCode, status.validUntil)
            )
        }
    }
}
