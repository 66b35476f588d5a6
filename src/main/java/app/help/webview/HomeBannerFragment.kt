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
import app.home.adapters.HighlightsItemAdapter
import app.network.model.ApiSuccessResponse
import app.portal.login.HeroViewModel
import app.prefs2.SessionPrefs
import app.ui.binding.HomeBinding3
import com.angussystems.ola.R
import com.bumptech.glide.Glide
import com.elsavo.experience.ui.NavigationActivity
import com.elsavo.experience.ui.home.viewmodel.HomeViewModel
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE
import com.elsavo.experience.utils.enums.NAVIGATION
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import com.elsavo.sdk.common.models.content.response.ContentInfo
import com.elsavo.sdk.common.models.content.response.HeroImageContent
import com.elsavo.sdk.common.models.experience.response.qrcode.PersonEntryCode
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus
import com.elsavo.sdk.common.models.onescreen.response.Person
import com.elsavo.sdk.common.models.onescreen.response.PersonQRCodeInfo
import ui.callbacks.ContentActionListener

/**
 * The Home tab: the building's banner and title, the pass / health-screening / check-in buttons,
 * the access card and the highlights feed, refreshed by pulling down.
 */
class HomeBannerFragment : BaseFragment(), ContentActionListener {

    @JvmField
    val LOG_TAG = "HomeBannerFragment"

    lateinit var binding: HomeBinding3
    lateinit var homeViewModel: HomeViewModel
    private lateinit var heroViewModel: HeroViewModel
    private lateinit var authViewModel: AuthViewModel
    private var highlightsAdapter: HighlightsItemAdapter? = null

    @JvmField
    var bannerCount = 0
    @JvmField
    var bannerIndex = 0
    @JvmField
    var cameraEnabled = true
    @JvmField
    var minorCount = 0
    @JvmField
    val requestCode = 100
    /** The passes of the signed-in person and the minors, one per person with a passed screening. */
    @JvmField
    var personPassIds: MutableList<PersonQRCodeInfo>? = mutableListOf()
    /** pass / fail / questions: the state of the last health screening. */
    var statusBackground: String = ASSESSMENT_TYPE.questions.name
    /** The access card pulses once per tap. */
    @JvmField
    val openRunnable = Runnable {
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTag("Home")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        val factory = viewModelFactory!!
        homeViewModel = ViewModelProvider(this, factory)[HomeViewModel::class.java]
        heroViewModel = ViewModelProvider(this, factory)[HeroViewModel::class.java]
        authViewModel = ViewModelProvider(this, factory)[AuthViewModel::class.java]
        binding.model = heroViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val root = binding.root
        root.findViewById<ImageButton>(R.id.btn_qr_code).setOnClickListener { openPasses() }
        root.findViewById<ImageButton>(R.id.btn_health_assessment).setOnClickListener {
            open(NAVIGATION.MINOR_SELECTION, mapOf("navigate_to_page" to PORTAL_TYPE.HEALTH_ASSESSMENT.name))
        }
        root.findViewById<ImageButton>(R.id.camera_scan_button).setOnClickListener {
            if (cameraEnabled) {
                open(NAVIGATION.SCAN, mapOf("pass_person_id_for_assessment" to (authViewModel.personCache.getPreferenceValue()?.id ?: "")))
            }
        }
        root.findViewById<ImageButton>(R.id.access_card_button).setOnClickListener { openRunnable.run() }
        binding.homePullRefresh.setOnRefreshListener(PullToRefreshListener(this))

        highlightsAdapter = HighlightsItemAdapter(requireContext(), this, View.GONE)
        root.findViewById<RecyclerView>(R.id.home_recycler_view).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = highlightsAdapter
        }
        refreshBanner()
        refreshData(this)
        return root
    }

    private fun open(destination: NAVIGATION, extras: Map<String, String>) {
        val intent = Intent(requireContext(), NavigationActivity::class.java)
        intent.putExtra("title_webview", destination.name)
        extras.forEach { intent.putExtra(it.key, it.value) }
        startActivity(intent)
    }

    private fun openPasses() {
        if (personPassIds.isNullOrEmpty()) {
            open(NAVIGATION.MINOR_SELECTION, mapOf("navigate_to_page" to PORTAL_TYPE.HEALTH_ASSESSMENT.name))
        } else {
            open(NAVIGATION.QRCODE, emptyMap())
        }
    }

    /** Building title and banner image from the stored requester and hero content. */
    fun refreshBanner() {
        val root = binding.root
        root.findViewById<TextView>(R.id.property_title_tv).text =
            SessionPrefs.getRequester()?.tenantName ?: getString(R.string.app_name)
        heroViewModel.getHeroImage()?.let { hero ->
            showBanners(this, listOf(hero))
        }
    }

    fun setStatusImage(resource: Int) {
        binding.root.findViewById<ImageButton>(R.id.btn_health_assessment).setImageResource(resource)
    }

    fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onLoadingStarted() {
        binding.homePullRefresh.isRefreshing = true
    }

    override fun onLoadingFinished() {
        binding.homePullRefresh.isRefreshing = false
    }

    override fun bindContent() {
    }

    override fun setLoadingState(state: Int) {
        binding.statusBackground.visibility = state
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.homePullRefresh.visibility = visibility
    }

    override fun onContentOpened(position: Int, content: ContentInfo?) {
    }

    override fun onContentClosed(position: Int, content: ContentInfo?) {
    }

    override fun onContentShared(position: Int, content: ContentInfo?, contentId: String?) {
    }

    override fun onContentRemoved(position: Int, content: ContentInfo?) {
    }

    companion object {
        @JvmStatic
        fun getAuthViewModel(fragment: HomeBannerFragment) = fragment.authViewModel

        @JvmStatic
        fun getHeroViewModel(fragment: HomeBannerFragment) = fragment.heroViewModel

        /** Reloads the hero image, the highlights, the passes and the screening state. */
        @JvmStatic
        fun refreshData(fragment: HomeBannerFragment) {
            val owner = fragment.viewLifecycleOwner
            val identifier = fragment.getString(R.string.oauth_acr_param)
            fragment.onLoadingStarted()
            ContentApiProvider.getApi().getHeroImageContent("hero/$identifier").observe(owner, Observer { response ->
                if (response is ApiSuccessResponse) {
                    SessionPrefs.putValue(AppContextHolder.context!!, PrefsConfig.prefsName!!,
                        "app_home_hero_image_content_pref_key_for_sp", response.data)
                    fragment.refreshBanner()
                }
            })
            ContentApiProvider.getApi().getContentList(identifier).observe(owner, Observer { response ->
                fragment.onLoadingFinished()
                if (response is ApiSuccessResponse) {
                    fragment.highlightsAdapter?.items = response.data.toMutableList()
                    fragment.highlightsAdapter?.notifyDataSetChanged()
                }
            })
            fragment.personPassIds = mutableListOf()
            fragment.authViewModel.getPerson().observe(owner, Observer { response ->
                if (response is ApiSuccessResponse) {
                    val codes = mutableListOf<PersonEntryCode>()
                    ExperienceApiProvider.getExperienceApi().getPersonPasses()
                        .observe(owner, QrCodeResultObserver<Any>(fragment, codes))
                }
            })
        }

        @JvmStatic
        fun showBanners(fragment: HomeBannerFragment, banners: List<*>) {
            val hero = banners.getOrNull(fragment.bannerIndex) as? HeroImageContent ?: return
            val root = fragment.binding.root
            hero.home_bg?.let { Glide.with(fragment).load(it).into(root.findViewById<ImageView>(R.id.home_banner_iv)) }
            hero.home_logo?.let { Glide.with(fragment).load(it).into(root.findViewById<ImageView>(R.id.home_banner_logo_iv)) }
        }

        /** Passes arrived: the QR button opens them. */
        @JvmStatic
        fun showPersonCodes(fragment: HomeBannerFragment, codes: List<*>, personEntryCodes: List<*>) {
            val person = fragment.authViewModel.personCache.getPreferenceValue()
            for (code in personEntryCodes) {
                val entryCode = code as PersonEntryCode
                if (entryCode.personId == person?.id) {
                    fragment.personPassIds?.add(PersonQRCodeInfo(entryCode.personPassId, person?.firstName, person?.lastName, entryCode.securityCode, null))
                }
            }
            fragment.binding.root.findViewById<ImageButton>(R.id.btn_qr_code).isEnabled = true
        }

        @JvmStatic
        fun onCodesLoadFailed(fragment: HomeBannerFragment, codes: List<*>) {
            fragment.binding.root.findViewById<ImageButton>(R.id.btn_qr_code).isEnabled = !fragment.personPassIds.isNullOrEmpty()
        }

        /** One pass per person whose screening passed. */
        @JvmStatic
        fun addEntryCode(fragment: HomeBannerFragment, person: Person?, entryCode: PersonEntryCode, status: AssessmentStatus) {
            if (person == null || person.id != entryCode.personId) return
            fragment.personPassIds?.add(
                PersonQRCodeInfo(entryCode.personPassId, person.firstName, person.lastName, entryCode.securityCode, status.validUntil)
            )
        }
    }
}
