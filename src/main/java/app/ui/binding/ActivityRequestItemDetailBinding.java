/*
 * Abstract data-binding base that holds final references to the views of the request detail
 * layout. Its constructor receives each view and stores it unchanged. Subclasses supply setItem,
 * which links an ExperienceViewModel to the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.onboarding.ExperienceViewModel;

/**
 * Base for the service request detail screen (activity_request_item_detail).
 */
public abstract class ActivityRequestItemDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final, so it is set once in the constructor and never points at another
     * view afterwards.
     */
    public final ImageView imgLocation;

    public final ImageView imgStatus;

    /**
     * A nested binding, not a view: the included layout's own views are reached through this
     * object.
     */
    public final NoInternetLayoutBinding includeNoInternet;

    public final LinearLayout llNoInternet;

    public final ProgressBar progressCircular;

    public final RelativeLayout relativeLayout;

    public final ConstraintLayout requestDetailLayout;

    /**
     * Another nested binding; the toolbar's views are reached through its own fields.
     */
    public final RequestToolbarBinding includeToolbar;

    public final TextView tvLblCompleteBy;

    public final TextView tvLblDetail;

    public final TextView tvLblHistory;

    public final TextView tvReqDetailAddress;

    public final TextView tvReqDetailDateTime;

    public final TextView tvReqDetailDesc;

    public final TextView tvReqDetailName;

    public final TextView tvReqDetailRefNumber;

    public final TextView tvReqDetailTitle;

    public final TextView tvReqStatusDate;

    public final TextView tvRequesterName;

    public final TextView tvStatus;

    public final RelativeLayout vStatus;

    public final LinearLayout historyContainer;

    /**
     * Arguments are positional and each is stored in the field of the same name, so adding or
     * reordering a view means changing this list and every caller together.
     */
    public ActivityRequestItemDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgLocation, ImageView imgStatus, NoInternetLayoutBinding includeNoInternet
        , LinearLayout llNoInternet, ProgressBar progressCircular, RelativeLayout relativeLayout
        , ConstraintLayout requestDetailLayout, RequestToolbarBinding includeToolbar, TextView tvLblCompleteBy
        , TextView tvLblDetail, TextView tvLblHistory, TextView tvReqDetailAddress, TextView tvReqDetailDateTime
        , TextView tvReqDetailDesc, TextView tvReqDetailName, TextView tvReqDetailRefNumber
        , TextView tvReqDetailTitle, TextView tvReqStatusDate, TextView tvRequesterName, TextView tvStatus
        , RelativeLayout vStatus, LinearLayout historyContainer) {
        // ViewDataBinding uses bindingComponent, root and localFieldCount, the number of local
        // observable fields it tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.imgLocation = imgLocation;
        this.imgStatus = imgStatus;
        this.includeNoInternet = includeNoInternet;
        this.llNoInternet = llNoInternet;
        this.progressCircular = progressCircular;
        this.relativeLayout = relativeLayout;
        this.requestDetailLayout = requestDetailLayout;
        this.includeToolbar = includeToolbar;
        this.tvLblCompleteBy = tvLblCompleteBy;
        this.tvLblDetail = tvLblDetail;
        this.tvLblHistory = tvLblHistory;
        this.tvReqDetailAddress = tvReqDetailAddress;
        this.tvReqDetailDateTime = tvReqDetailDateTime;
        this.tvReqDetailDesc = tvReqDetailDesc;
        this.tvReqDetailName = tvReqDetailName;
        this.tvReqDetailRefNumber = tvReqDetailRefNumber;
        this.tvReqDetailTitle = tvReqDetailTitle;
        this.tvReqStatusDate = tvReqStatusDate;
        this.tvRequesterName = tvRequesterName;
        this.tvStatus = tvStatus;
        this.vStatus = vStatus;
        this.historyContainer = historyContainer;
    }

    /**
     * Only declared here; the concrete binding decides how the item's values reach the views
     * above.
     */
    public abstract void setItem(ExperienceViewModel item);
}
