/*
 * Abstract binding for the request form. It keeps the chip group, request list, submit button,
 * error texts and progress views. It also holds five nested bindings, for location, description,
 * image attachments, toolbar and no-internet state, plus an mRequest variable. A subclass supplies
 * every view through the constructor and must implement setRequest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.ui.attachments.AttachmentViewModel;

public abstract class RequestBinding extends ViewDataBinding {

public final ChipGroup chipGroup;
public final LocationBinding currentLocationLayout;
public final DescriptionBaseBinding descriptionLayout;
public final ListBaseBinding imageAttachmentLayout;
public final NoInternetLayoutBinding noInternetLayout;
public final LinearLayout bottomContainer;
public final ProgressBar progressBar;
public final RecyclerView requestRecyclerView;
public final RelativeLayout requestView;
public final Button submitButton;
public final RequestToolbarBinding requestToolbar;
public final TextView errorRequestType;
public final TextView errorRequestSubType;
public final RelativeLayout progressContainer;
/**
 * Public and mutable. RequestBindingImpl reads it when applying changes, so assigning it directly
 * skips the dirty bit that setRequest raises there.
 */
public AttachmentViewModel mRequest;

    /**
     * errorRequestSubType comes before errorRequestType here, the reverse of the field order. Both
     * are TextViews, so a swap compiles without error.
     */
    public RequestBinding(Object dataBindingComponent, View parent, int localFieldCount, ChipGroup chipGroup, LocationBinding currentLocationLayout, DescriptionBaseBinding descriptionLayout, ListBaseBinding imageAttachmentLayout, NoInternetLayoutBinding noInternetLayout, LinearLayout bottomContainer, ProgressBar progressBar, RecyclerView requestRecyclerView, RelativeLayout requestView, ScrollView scrollView, Button submitButton, RequestToolbarBinding requestToolbar, TextView errorRequestSubType, TextView errorRequestType, RelativeLayout progressContainer) {
        super(dataBindingComponent, parent, localFieldCount);
        this.chipGroup = chipGroup;
        this.currentLocationLayout = currentLocationLayout;
        this.descriptionLayout = descriptionLayout;
        this.imageAttachmentLayout = imageAttachmentLayout;
        this.noInternetLayout = noInternetLayout;
        this.bottomContainer = bottomContainer;
        this.progressBar = progressBar;
        this.requestRecyclerView = requestRecyclerView;
        this.requestView = requestView;
        this.submitButton = submitButton;
        this.requestToolbar = requestToolbar;
        this.errorRequestType = errorRequestType;
        this.errorRequestSubType = errorRequestSubType;
        this.progressContainer = progressContainer;
    }

    /**
     * RequestBindingImpl stores the value and raises a dirty bit, so its next c() call passes the
     * value to currentLocationLayout.
     */
    public abstract void setRequest(AttachmentViewModel request);
}
