/*
 * Holds eleven views in public final fields. They are filled by position from a constructor whose
 * parameter names do not match the fields they feed.
 */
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

public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout vSocialLayout;
    @NonNull
    public final LinearLayout itemTitleLl;
    @NonNull
    public final LinearLayout locationPost;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageButton messageButton;
    @NonNull
    public final TabLayout pageIndicator;
    @NonNull
    public final ImageButton likeButton;
    @NonNull
    public final TextView itemTitleTv;
    @NonNull
    public final TextView dateTimeTv;
    @NonNull
    public final LinearLayout itemTitlePost;
    @NonNull
    public final ViewPager carouselPager;
    /**
     * Arguments are matched by position, not by name: bannerBack becomes carouselPager,
     * clearAssesment dateTimeTv, scannerView itemTitleLl, tabLayout itemTitlePost,
     * tvAssessmentCount itemTitleTv, qrScanner likeButton, homeButtonsLayout locationPost, btSell
     * messageButton, btnBack pageIndicator, content shareButton and btmngLayout vSocialLayout.
     * Reordering parameters changes which view each field holds, and same-typed arguments can be
     * swapped without a compile error.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ViewPager bannerBack, TextView clearAssesment, TextView ivAssessmentCount
    , RelativeLayout rlHealthAssessment, LinearLayout scannerView, LinearLayout tabLayout
    , TextView tvAssessmentCount, TextView tvAssessmentTitle, ImageButton qrScanner
    , LinearLayout homeButtonsLayout, ImageButton btSell, TabLayout btnBack
    , LinearLayout frameContent, TextView bottomNav, ImageButton content
    , LinearLayout btmngLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselPager = bannerBack;
        this.dateTimeTv = clearAssesment;
        this.itemTitleLl = scannerView;
        this.itemTitlePost = tabLayout;
        this.itemTitleTv = tvAssessmentCount;
        this.likeButton = qrScanner;
        this.locationPost = homeButtonsLayout;
        this.messageButton = btSell;
        this.pageIndicator = btnBack;
        this.shareButton = content;
        this.vSocialLayout = btmngLayout;
    }
}
