/*
 * The minor list serves either the scan flow or the health-screening flow, chosen by the flowType
 * string given at construction. onCreateView inflates the layout, obtains the ProfileViewModel,
 * hands the state layouts to the base class and sets the title and headline text for the flow.
 * onResume shows the progress bar and observes stored preference data through a
 * RelationshipListObserver. When a minor is picked, onPairChosen builds the extras and launches
 * NavigationActivity for scanning or WebViewActivity for health screening.
 */
package app.help.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.ui.home.WebViewActivity;
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE;
import com.elsavo.experience.utils.enums.NAVIGATION;
import com.elsavo.experience.utils.enums.PORTAL_TYPE;

import app.analytics.AnalyticsManager;
import app.auth.base.BaseFragment;
import app.home.adapters.SelectMinorItem;
import ui.callbacks.StringPairCallback;
import app.portal.login.ProfileViewModel;
import app.prefs.live.PreferenceLiveData;
import app.environment.EnvironmentDialogs;
import app.ui.binding.NoRequestsBaseBinding;
import app.ui.binding.RequestToolbarListBinding;
import app.ui.binding.SomeErrorBaseBinding;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment which displays the list of minors to choose for scanning or health screening
 */
public final class MinorAssessmentFragment extends BaseFragment implements
        StringPairCallback {

  public ProfileViewModel viewModel;
  public SelectMinorItem adapter;
  public RequestToolbarListBinding binding;
  public static final int DEFAULT_INDEX = 0;
  public final String logTag = "MinorAssessmentFragment";
  public String flowType;

  /**
   * flowType is compared only with the names of NAVIGATION.SCAN and PORTAL_TYPE.HEALTH_ASSESSMENT,
   * so any other value leaves the titles unset and makes onPairChosen do nothing.
   */
  public MinorAssessmentFragment(String title) {
    this.flowType = title;
  }

  // The framework re-creates a fragment through this form, after a rotation or a restore.
  public MinorAssessmentFragment() {
    // An instance re-created this way has a null flowType, so it matches neither flow.
    this(null);
  }


  @Override
  public void onStartUp() {
  }

  @Override
  public void bindContent() {
  }

  @Override
  public void onLoadingStarted() {
    // Both loading hooks pass an empty message and DEFAULT_INDEX and differ only in the first
    // flag: false while loading starts, true when it finishes.
    showState(false, false, "", false, DEFAULT_INDEX);
  }

  @Override
  public void onLoadingFinished() {
    showState(true, false, "", false, DEFAULT_INDEX);
  }

  @Override
  public void setLoadingState(int index) {

  }

  @Override
  public void setBodyVisibility(int state) {

  }

  @Override
  final public View onCreateView(@NotNull LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minor_selection, container, false);
    // The ViewModel is scoped to this fragment rather than its activity, and requireNonNull throws
    // at once if the base class supplies no factory.
    viewModel = new ViewModelProvider(MinorAssessmentFragment.this,
        Objects.requireNonNull(getViewModelFactory()))
        .get(ProfileViewModel.class);

    LinearLayout noInternetLayout =
        binding.minorContainer;
    LinearLayout someErrorLayout = binding.minorLayout;
    NoRequestsBaseBinding noRequestsBaseBinding =
        binding.requestToolbar;
    SomeErrorBaseBinding someErrorBaseBinding =
        binding.noInternetLayout;

    // The four layouts are passed in this order and the remaining four slots get null, so any
    // change to the base class's parameter order must be matched here.
    setViews(
        noInternetLayout,
        someErrorLayout,
        noRequestsBaseBinding,
        someErrorBaseBinding,
        null,
        null,
        null,
        null
    );
/**
 * Flow type mean SCAN or HEALTH SCREEN
 * **/
    if (NAVIGATION.SCAN.name().equals(flowType)) {
      // Each flow takes its title and headline from string resources, and with no matching flow
      // both keep the text they had when inflated.
      binding.someErrorLayout.titleText
          .setText(getResources().getString(R.string.title_minor_selection_page_scanning));
      binding.headlineText.setText(getResources().getString(R.string.headline_minor_selection_page_scanning));
    } else if (PORTAL_TYPE.HEALTH_ASSESSMENT.name().equals(flowType)) {
      binding.someErrorLayout.titleText
          .setText(getResources().getString(R.string.title_minor_selection_page_health_screening));
      binding.headlineText
          .setText(getResources().getString(R.string.headline_minor_selection_page_health_screening));
    }
    // The header logo is made visible and given a BackClickListener for this fragment, so that it
    // works as the back control.
    binding.someErrorLayout.logoImage.setVisibility(View.VISIBLE);
    binding.someErrorLayout.logoImage.setOnClickListener(new BackClickListener(MinorAssessmentFragment.this));
    // requireNonNull throws if the fragment is not attached to an activity; the light-status-bar
    // flag asks the system for dark status icons over the primary background colour.
    Objects.requireNonNull(getActivity()).getWindow()
        .setStatusBarColor(getResources().getColor(R.color.primary_background_color));
    Objects.requireNonNull(getActivity()).getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    bindBackKey(binding.getRoot(), logTag);
    return binding.getRoot();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTag(logTag);
  }

  /**
   * Handle StringPairCallback
   */
  @Override
  public void onPairChosen(@NotNull String id, @NotNull String assessment) {
    // A new map is built for each pick, so extras from an earlier selection never carry over.
    Map<String, String> dataMap = new LinkedHashMap<>();
    if (NAVIGATION.SCAN.name().equals(flowType)) {
      new AnalyticsManager().logEvent("LIST_ITEM_CLICK_SCAN_SELECTION_LIST");
      // The assessment is lowercased and trimmed before the check, so " Pass " becomes "pass" and
      // matches; any other value logs the click but launches nothing.
      if (assessment.toLowerCase().trim().equals(ASSESSMENT_TYPE.pass.name())) {
        dataMap.put("title_webview", NAVIGATION.SCAN.name());
        dataMap.put("pass_person_id_for_assessment", id);
        // requireNonNull(getContext()) throws if a pick arrives after the fragment has been
        // detached.
        EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(
            Objects.requireNonNull(getContext()), new NavigationActivity(), dataMap, 0, null);
      }
    } else if (PORTAL_TYPE.HEALTH_ASSESSMENT.name().equals(flowType)) {
      dataMap.put("title_webview", PORTAL_TYPE.HEALTH_ASSESSMENT.name());
      // Unlike the scan branch, this branch sends the assessment string unchanged and opens it
      // regardless of its value.
      dataMap.put("com.elsavo.experience.ui.home.extra.health_assessment", assessment);
      dataMap.put("pass_person_id_for_assessment", id);
      EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(
          Objects.requireNonNull(getContext()), new WebViewActivity(), dataMap, 0, null);
      // Here the event is logged after the launch, while the scan branch logs it before checking
      // the assessment.
      new AnalyticsManager().logEvent("LIST_ITEM_CLICK_HEALTH_SCREEN_LIST");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The progress bar is shown again on every resume, before the observer below is registered.
    binding.progressBar.setVisibility(View.VISIBLE);
    // The preference key holds the assessment result for a minor and guardian, and the observer
    // receives this fragment together with the view lifecycle owner.
    d0.v.a.h(new PreferenceLiveData<>("pref_assessment_result_minor_and_guardian"),
        getViewLifecycleOwner(),
        new RelationshipListObserver<>(this));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
