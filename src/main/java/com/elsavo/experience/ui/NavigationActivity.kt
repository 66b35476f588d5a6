package com.elsavo.experience.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.affiliation.selection.BusinessSelectionFragment
import app.closing.LocationChangeFragment
import app.directory.ui.DirectoryFragment
import app.help.webview.AddMinorFragment
import app.help.webview.BuildingDetailFragment
import app.help.webview.MinorAssessmentFragment
import app.help.webview.QrCodeFragment
import app.help.webview.RequestListFragment
import app.help.webview.TenantAuthFragment
import app.scan.ScanFragment
import app.ui.onboarding.PropertySelectionFragment
import app.ui.onboarding.TenantSelectionFragment
import app.ui.onboarding.UserRegistrationFragment
import com.angussystems.ola.R
import com.elsavo.experience.ui.base.AsglBaseActivity
import com.elsavo.experience.utils.enums.NAVIGATION

/**
 * Host of the secondary screens: shows the fragment named by the "title_webview" extra (a
 * [NAVIGATION] name) in the fragment_container of the shared activity_common layout, handing it
 * the other extras its callers send.
 */
class NavigationActivity : AsglBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        // Also after a rotation or a restore: the fragment the framework re-created without its
        // arguments is replaced by one made from the extras again.
        val destination = intent.getStringExtra("title_webview") ?: return
        val fragment: Fragment = when (NAVIGATION.valueOf(destination)) {
            // The first business of a new user has no screen to go back to.
            NAVIGATION.BUSINESS_SELECTION ->
                BusinessSelectionFragment(!intent.getBooleanExtra("is_first_business", false))
            NAVIGATION.PROPERTY_SELECTION -> PropertySelectionFragment(true)
            NAVIGATION.TENANT -> TenantSelectionFragment(
                true,
                intent.getStringExtra("com.elsavo.experience.onboarding.property") ?: ""
            )
            NAVIGATION.USER_DETAIL -> UserRegistrationFragment(
                true,
                intent.getStringExtra("com.elsavo.experience.onboarding.property"),
                intent.getStringExtra("com.elsavo.experience.onboarding.tenant")
            )
            NAVIGATION.DIRECTORY -> DirectoryFragment()
            NAVIGATION.LOCATION_CHANGE -> LocationChangeFragment()
            NAVIGATION.NEW_USER_LIST -> TenantAuthFragment()
            NAVIGATION.SCAN -> ScanFragment(destination).also {
                it.propertyId = intent.getStringExtra("pass_person_id_for_assessment")
            }
            NAVIGATION.ADD_MINOR -> AddMinorFragment()
            NAVIGATION.MINOR_SELECTION -> MinorAssessmentFragment(intent.getStringExtra("navigate_to_page"))
            NAVIGATION.QRCODE -> QrCodeFragment()
            NAVIGATION.REQUEST_LIST -> RequestListFragment(true)
            NAVIGATION.BUILDING -> BuildingDetailFragment(true)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onBackPressed() {
        finish()
    }
}
