/*
 * Checks how PortalLoginViewModel, built through the app's ViewModelFactory, forms the portal
 * login parameters and page URLs. setUp saves an app URL in SessionPrefs, and the URL test expects
 * that as the prefix. Portal pages are chosen by the name string of a PORTAL_TYPE constant.
 */
package app.portal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.environment.ViewModelFactory;
import app.prefs2.SessionPrefs;
import com.elsavo.experience.utils.enums.PORTAL_TYPE;

/** Portal login parameters and URLs as the web screens ask for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortalLoginViewModelTest {
    private PortalLoginViewModel viewModel;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        PrefsConfig.prefsName = "app_key_for_sp";
        SessionPrefs.Companion.saveAppUrl("http://localhost:9/portal");
        viewModel = new ViewModelFactory(app).create(PortalLoginViewModel.class);
    }

    @Test
    public void loginParamsCarryTheReturnUrlOfThePortalPage() {
        // RESERVATION_LIST maps to the calendar page of resource reservations as its return URL,
        // and the theme parameter is "light".
        HashMap<String, String> params = viewModel.buildLoginParams(PORTAL_TYPE.RESERVATION_LIST.name());
        assertEquals("/RR/ResourceReservations.aspx#/calendar", params.get("Returnurl"));
        assertEquals("light", params.get("theme"));
        // No stored portal credentials: nothing to send.
        assertFalse(params.containsKey("username"));
        assertFalse(params.containsKey("password"));
    }

    @Test
    public void otherPagesGetAnEmptyReturnUrl() {
        // A page without a mapped return URL still gets the key, with an empty value rather than a
        // missing entry.
        assertEquals("", viewModel.buildLoginParams(PORTAL_TYPE.HELP.name()).get("Returnurl"));
    }

    @Test
    public void portalUrlIsBuiltOnTheAppUrl() {
        // The path is appended straight after the stored app URL: the app URL has no trailing
        // slash, and the path's leading slash supplies the separator.
        assertEquals("http://localhost:9/portal/VS/VisitSearch.aspx", viewModel.buildPortalUrl("/VS/VisitSearch.aspx"));
    }
}
