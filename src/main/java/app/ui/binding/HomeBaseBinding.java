package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final, marked non-null and set once in the constructor.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btmngLayout;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final LinearLayout homeButtonsLayout;
    @NonNull
    public final ImageButton ibHealthAssessment;
    @NonNull
    public final ImageButton ibQrCode;
    @NonNull
    public final TabLayout onePassTabs;
    @NonNull
    public final ImageButton qrScanner;
    @NonNull
    public final TextView tvAssessmentCount;
    @NonNull
    public final TextView tvClearAssesment;
    @NonNull
    public final LinearLayout tvTitleLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Subclasses must match this parameter order exactly. ImageButton, LinearLayout and TextView
     * each repeat in the list, so a misordered call still compiles but puts views in the wrong
     * fields.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ViewPager bannerBack, TextView clearAssesment, TextView ivAssessmentCount
    , RelativeLayout rlHealthAssessment, LinearLayout scannerView, LinearLayout tabLayout
    , TextView tvAssessmentCount, TextView tvAssessmentTitle, ImageButton qrScanner
    , LinearLayout homeButtonsLayout, ImageButton btSell, TabLayout btnBack
    , LinearLayout frameContent, TextView bottomNav, ImageButton content
    , LinearLayout btmngLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = bannerBack;
        this.tvClearAssesment = clearAssesment;
        this.btnLayout = scannerView;
        this.tvTitleLayout = tabLayout;
        this.tvAssessmentCount = tvAssessmentCount;
        this.qrScanner = qrScanner;
        this.homeButtonsLayout = homeButtonsLayout;
        this.ibQrCode = btSell;
        this.onePassTabs = btnBack;
        this.ibHealthAssessment = content;
        this.btmngLayout = btmngLayout;
    }
}
