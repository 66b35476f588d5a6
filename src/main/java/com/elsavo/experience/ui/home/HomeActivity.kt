/*
 * Hosts the app's main screen: a bottom navigation bar whose items swap fragments inside one
 * container, plus a floating add button that opens a small menu of create actions. Each navigation
 * selection goes through showFragment, which hides the fragment shown last, creates and tags the
 * chosen one on first use, and shows it again on later selections. The add menu is built from the
 * current requester's permissions in SessionPrefs, so the same list drives opening, hiding and
 * visibility. While resumed, a requester refresh task is posted on the view model's handler, and
 * onUpdate reloads the requester and refreshes the home banner.
 */
package com.elsavo.experience.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.angussystems.ola.R
import com.elsavo.experience.ui.base.AsglBaseActivity
import com.elsavo.experience.ui.home.viewmodel.HomeViewModel
import com.elsavo.experience.utils.enums.PORTAL_TYPE
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hid.origo.OrigoKeysApiFactory
import com.hid.origo.api.OrigoMobileKeysException

import app.analytics.AnalyticsManager
import app.common.PrefsConfig
import app.experience.provider.ExperienceApiProvider
import app.network.model.ApiSuccessResponse
import app.util.AppUtils
import app.auth.base.BaseFragment
import app.notification.FcmTokenRegistrar
import ui.callbacks.BooleanCallback
import app.help.webview.HelpWebViewFragment
import app.help.webview.HomeBannerFragment
import app.core.ui.mobile.help.webview.ProfileFragment
import app.help.webview.RequestListFragment
import app.portal.login.RequesterUpdateTask
import app.reservation.ui.ReservationsFragment
import app.livedata.LiveEventRegistry
import app.prefs2.SessionPrefs
import app.ui.binding.HomeBaseBinding2

/**
 * This is the container activity for the Home tab and the 5 main navigation items.
 *
 * All screens displayed upon selecting an item in the bottom navigation panel are contained in
 * this activity.  It is the main landing page of the application, the Home screen.
 *
 * @property currentPageName Name of the page last reported by [BaseFragment].
 */
class HomeActivity : AsglBaseActivity(), BooleanCallback, HomeViewModel.UpdateListener,
    h.i.a.a {

    /**
     * Tag used for every log line this activity writes.
     */
    val TAG = HomeActivity::class.java.simpleName
    /**
     * Container tag of the fragment now shown, which is always the navigation item id turned into
     * a string, so it doubles as the lookup key for that item's fragment.
     */
    private var currentFragmentTag: String? = null
    lateinit var binding: HomeBaseBinding2
    /**
     * True while the add buttons are fanned out; the add button's click toggles between opening
     * and hiding on this flag.
     */
    private var addMenuOpen = false
    /**
     * Copied into the arguments of the home and profile fragments only when they are first
     * created, so a later change does not reach fragments that already exist.
     */
    private var titleHidden = false
    /**
     * Set only in onCreate when the view model's IsHidEnabled is true; until then d(), s() and
     * getMobileKeys() would fail with an uninitialized property error.
     */
    private lateinit var mobileKeysApiFactory: OrigoKeysApiFactory
    private lateinit var mobileKeys: h.i.a.d.d

    companion object {
        /**
         * Held in the companion, so it is shared by every instance; onCreate resets it to "Home"
         * and showFragment then overwrites it on each selection.
         */
        var currentPageName: String = ""
    }

    /**
     * Builds the add buttons the requester may use, in the fixed order request, visitor, booking;
     * a missing requester counts as no permission, and that order decides how far each button is
     * raised.
     */
    private fun collectAddButtons(): List<AppCompatButton> {
        val addButtonList = mutableListOf<AppCompatButton>()
        if (SessionPrefs.getRequester()?.let { it.canMakeRequests!! } ?: false) {
            addButtonList.add(binding.requestBt)
        }
        if (SessionPrefs.getRequester()?.let { it.canMakeVisits!! } ?: false) {
            addButtonList.add(binding.visitorBt)
        }
        if (SessionPrefs.getRequester()?.let { it.canMakeReservations!! } ?: false) {
            addButtonList.add(binding.bookingBt)
        }
        return addButtonList
    }

    /**
     * Swaps the visible fragment in one transaction: hide the current one, create and add the
     * chosen one if the fragment manager has none under its tag, then show it and log the click
     * for analytics.
     */
    private fun showFragment(fragmentId: Int, buttonName: String) {
        val tag = fragmentId.toString()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val currentTag = currentFragmentTag

        if (currentTag != null) {
            // After a state restore the tag comes from the saved bundle, so this finds the
            // fragment the fragment manager restored and hides it before the home fragment is
            // shown.
            val currentFragment = fragmentManager.findFragmentByTag(currentTag)!!
            transaction.hide(currentFragment)
        }

        currentFragmentTag = tag

        // A match here means the fragment was created on an earlier selection or restored, so it
        // is only shown again rather than recreated.
        var selectedFragment = fragmentManager.findFragmentByTag(tag)

        //Check if no fragment was restored or created.
        if (selectedFragment == null) {
            val bundle = Bundle()
            when (fragmentId) {
                R.id.navigation_home -> {
                    bundle.putBoolean("title_hid", titleHidden)
                    selectedFragment = HomeBannerFragment().also {
                        it.arguments = bundle
                    }
                }
                R.id.navigation_reservation -> {
                    selectedFragment = ReservationsFragment()
                }
                R.id.navigation_notifications -> {
                    selectedFragment = RequestListFragment(false)
                }
                R.id.navigation_help -> {
                    val fragmentBundle = Bundle()
                    fragmentBundle.putString("title_webview", PORTAL_TYPE.HELP.name)
                    selectedFragment = HelpWebViewFragment().also {
                        it.arguments = fragmentBundle
                    }
                }
                R.id.navigation_profile -> {
                    bundle.putBoolean("title_hid", titleHidden)
                    selectedFragment = ProfileFragment().also {
                        it.arguments = bundle
                    }
                }
            }
            // Any id outside the five branches leaves the fragment null and stops here with an
            // exception.
            selectedFragment ?: throw NullPointerException()
            transaction.add(R.id.fragment_container, selectedFragment, tag)
            // The back stack entry is named by the same tag as the fragment.
            transaction.addToBackStack(tag)

        }
        // The cast throws if the fragment is not a BaseFragment, and after it selectedFragment is
        // treated as one for the rest of the method.
        selectedFragment as BaseFragment
        currentPageName = BaseFragment.tag
        // Only "Profile" and "Help" are reported as themselves; every other value is reported as
        // "Home", so selecting Reservations still logs "Home".
        val currentPage = if (currentPageName == "Profile" || currentPageName == "Help") {
            currentPageName
        } else "Home"

        AnalyticsManager().bottom_nav_click(buttonName, currentPage)
        transaction.show(selectedFragment)
        transaction.commit()
        currentFragmentTag = tag
    }

    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        showFragment(item.itemId, item.title.toString())
        true
    }

    /**
     * Lets the dispatcher handle back first and then closes the activity, so back never moves
     * between tabs.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so onCreate can find and hide the fragment that was on screen before the activity
        // was recreated.
        outState.putString("current_fragment_tag", currentFragmentTag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before showFragment below, otherwise the restored fragment would stay
        // visible underneath the home fragment.
        currentFragmentTag = savedInstanceState?.getString("current_fragment_tag")
        currentPageName = "Home"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        val model = ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
        binding.contentHome.let { it.viewModel = model }
        binding.contentHome.navigation.setOnNavigationItemSelectedListener(navigationListener)
        showFragment(R.id.navigation_home, "Home")
        binding.navAddButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                when {
                    addMenuOpen -> {
                        hideAddMenu()
                    }
                    else -> {
                        // Title of the currently checked bottom navigation item
                        val bottomNavView = binding.contentHome.navigation
                        // Walks the menu to find the checked item's title, leaving an empty string
                        // if none is checked.
                        val menu = bottomNavView.menu
                        val sizeOfMenu = bottomNavView.menu.size()
                        var pageTitle = ""
                        for (i in 0 until sizeOfMenu) {
                            val menuItem = menu.getItem(i)
                            if (menuItem.isChecked) {
                                pageTitle = menuItem.title.toString()
                                break
                            }
                        }
                        val notificationTitle = getString(R.string.title_notifications)
                        if (pageTitle == notificationTitle) {

                        } else {

                        }
                        binding.navAddButton.setImageDrawable(getDrawable(R.drawable.nav_plus_active_tinted))
                        binding.navAddButton.background = getDrawable(R.drawable.circle_background)
                        val addButtons = collectAddButtons()
                        // With exactly one permitted action there is nothing to pick from, so the
                        // menu is closed and that button is clicked directly; for example a
                        // requester who may only make requests goes straight to the request
                        // screen.
                        if (addButtons.size == 1) {
                            hideAddMenu()
                            addButtons[0].performClick()
                        } else {
                            setMenuVisibility(View.VISIBLE)
                            // Raises each button by a larger dimension according to its position
                            // in the list, so one, two or three buttons stack upward above the add
                            // button without overlapping.
                            addButtons.forEachIndexed { index, button ->
                                when (index) {
                                    0 ->
                                        button.animate().translationY(-resources.getDimension(R.dimen.standard_55))
                                    1 -> {
                                        button.animate().translationY(-resources.getDimension(R.dimen.standard_100))
                                    }
                                    2 -> button.animate().translationY(-resources.getDimension(R.dimen.standard_145))
                                }
                            }
                            addMenuOpen = true
                        }
                    }
                }
            }
        })
        binding.requestBt.setOnClickListener { startActivity(android.content.Intent(this, com.elsavo.experience.ui.request.create.RequestActivity::class.java)) }
        // The add button and the second navigation item are hidden as soon as the screen is set
        // up.
        binding.navAddButton.visibility = View.GONE
        val bottomNavView = binding.contentHome.navigation
        val menuItem = bottomNavView.menu.getItem(1)
        menuItem.setVisible(false)

        LiveEventRegistry.instance.observe(5, this, FcmTokenRegistrar(this))

        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            Log.d(TAG, "Notification: Enabled")
        } else {
            Log.d(TAG, "Notification: Disabled")
        }

        // Only in this case does the application get cast to the keys factory and the keys object
        // get stored.
        if (model.IsHidEnabled) {
            mobileKeysApiFactory = (application as OrigoKeysApiFactory)
            mobileKeys = mobileKeysApiFactory.mobileKeys
        }
    }

    override fun onPause() {
        // Passing null removes every pending callback and message, so the requester task posted in
        // onResume does not keep running while the activity is paused.
        binding.contentHome.viewModel?.handler?.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = binding.contentHome.viewModel
        if (viewModel != null) {
            val handler = viewModel.handler
            if (handler != null) {
                // Posted with no delay, so the task runs on the handler's next turn after each
                // resume.
                handler.postDelayed(RequesterUpdateTask(handler, viewModel, this), 0)
            }
        }
    }

    /**
     * Resets all three buttons to no offset whichever of them were shown, and only hides the menu
     * and overlay when the booking button's animation ends, so the buttons slide back before
     * disappearing.
     */
    private fun hideAddMenu() {
        addMenuOpen = false
        binding.navAddButton.setImageDrawable(getDrawable(R.drawable.nav_plus))
        binding.navAddButton.setBackgroundColor(getColor(R.color.transparent))
        binding.requestBt.animate().translationY(resources.getDimension(R.dimen.standard_0))
        binding.visitorBt.animate().translationY(resources.getDimension(R.dimen.standard_0))
        binding.bookingBt.animate().translationY(resources.getDimension(R.dimen.standard_0))
            .withEndAction { setMenuVisibility(View.GONE) }
    }

    /**
     * Sets the visibility of the add buttons (only when there is more than one) and of the overlay.
     */
    private fun setMenuVisibility(visibility: Int) {
        val addButtons = collectAddButtons()
        // Buttons are shown or hidden only when there are several; the single-button case is
        // handled by clicking it directly, while the overlay follows every call.
        if (addButtons.size > 1) {
            addButtons.forEach { button ->
                button.visibility = visibility
            }
        }
        binding.overlay.visibility = visibility
    }

    override fun onResult(result: Boolean) {
        // Hands the received flag to the base class's status bar styling.
        setStatusBarStyle(result)
    }

    override fun onUpdate() {
        Log.d(TAG, "Requester object update triggered")
        // Reads the requester once; a successful response replaces the stored requester, and the
        // home banner is refreshed whether or not the call succeeded.
        AppUtils.observeOnce(ExperienceApiProvider.getExperienceApi().getRequester(), this, Observer { response ->
            if (response is ApiSuccessResponse) SessionPrefs.putValue(this, PrefsConfig.prefsName!!, "app_tenant_requester_pref_key_for_sp", response.data)
            (supportFragmentManager.findFragmentByTag(R.id.navigation_home.toString()) as HomeBannerFragment?)?.refreshBanner()
        })
    }

    override fun i() {
        titleHidden = false
        // Besides clearing the flag, posts false under event 13 to the live event registry.
        LiveEventRegistry.instance.post(13, false)
    }

    override fun t() {
        titleHidden = true
    }

    override fun d(): h.i.a.d.h.h_2 = mobileKeysApiFactory.d()

    /**
     * Any keys exception while checking setup is reported as false rather than thrown.
     */
    override fun s(): Boolean = try {
        mobileKeys.isEndpointSetupComplete()
    } catch (exception: OrigoMobileKeysException) {
        false
    }

    override fun getMobileKeys(): h.i.a.d.d = mobileKeysApiFactory.mobileKeys

}
