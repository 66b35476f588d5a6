/*
 * Shows a status screen that runs two network requests and displays each one's status code and
 * response text. onCreate inflates the layout, gets the view model and sets up the toolbar. It
 * then attaches four LiveData observers: two copy the view model's userName and userToken into
 * text views, and two pass API results to showBaseUrlResult and showContentUrlResult. Both helpers
 * read the shared binding field, so they only work after onCreate has assigned it. Success results
 * use the tertiary font color and errors use the error font color, while any other response type
 * leaves its panel unchanged.
 */
package com.elsavo.experience.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;
import com.elsavo.sdk.common.models.experience.response.RequestCount;
import com.elsavo.sdk.common.models.experience.response.Requester;

import app.core.ui.screens.home.status.StatusViewModel;
import app.common.AppContextHolder;
import app.ui.binding.WebUrlBinding;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.experience.provider.ExperienceApiProvider;
import app.content.ContentApiProvider;
import app.prefs2.SessionPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class StatusActivity extends AsglBaseActivity {
    /**
     * Assigned once in onCreate from the activity_status layout. Every helper and observer reads
     * it, and a null value makes them throw UninitializedPropertyAccessException.
     */
    public WebUrlBinding binding;
    /**
     * Obtained through ViewModelProviders with this activity as owner, so the same instance
     * survives configuration changes; only its userName and userToken LiveData are read here.
     */
    public StatusViewModel viewModel;

    /**
     * Fills the first result panel. The labels become mString plus " Code" and " Response", for
     * example "Success Code" and "Success Response", while errorCode and mResult go into the two
     * value views, both tinted with color. It is static and takes the activity as a parameter, so
     * the observers pass StatusActivity.this.
     */
    public static final void showBaseUrlResult(final StatusActivity statusActivity, String mString,
            String mResult, String errorCode, int color) {
        final WebUrlBinding binding = statusActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.baseUrlSuccess.setText(mString+" Code");
        binding.baseUrlContent.setText(mString+" Response");
        binding.baseUrlSuccessCode.setText(errorCode);
        binding.baseUrlContentMessage.setText(mResult);
        binding.baseUrlSuccessCode.setTextColor(color);
        binding.baseUrlContentMessage.setTextColor(color);
    }

    /**
     * Does the same as showBaseUrlResult but writes the content URL panel's views; it is used for
     * the featured property content request.
     */
    public static final void showContentUrlResult(final StatusActivity statusActivity, String mString,
            String mResult, String errorCode, int color) {
       final WebUrlBinding binding = statusActivity.binding;
       if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
       }
       binding.contentUrlSuccess.setText(mString+" Code");
       binding.contentUrlResponse.setText(mString+" Response");
       binding.contentUrlSuccessCode.setText(errorCode);
       binding.contentUrlResponseMessage.setText(mResult);
       binding.contentUrlSuccessCode.setTextColor(color);
       binding.contentUrlResponseMessage.setTextColor(color);
    }

    /**
     * The toolbar back button calls this too, so both routes run the default back handling before
     * the activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        super.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(true);

        // setContentView both inflates the layout and installs it as the activity's content. The
        // cast assumes activity_status generates a WebUrlBinding and fails with ClassCastException
        // otherwise.
        final ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_status);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte\u2026R.layout.activity_status)");
        this.binding = (WebUrlBinding) binding;
        this.viewModel = (StatusViewModel) ViewModelProviders.of(this).get(StatusViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(this.viewModel, "ViewModelProviders.of(th\u2026tusViewModel::class.java)");
        // throwUninitializedPropertyAccessException always throws, so the dereferences below never
        // run with a null binding.
        if (StatusActivity.this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final TextView toolbarTv = StatusActivity.this.binding.requestAppbar.captionText;
        Intrinsics.checkExpressionValueIsNotNull(toolbarTv, "binding.requestAppbar.captionText");
        toolbarTv.setText((CharSequence) "Status");
        if (StatusActivity.this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final ImageView buttonBackIv = StatusActivity.this.binding.requestAppbar.primaryImage;
        Intrinsics.checkExpressionValueIsNotNull(buttonBackIv, "binding.requestAppbar.primaryImage");
        buttonBackIv.setVisibility(View.VISIBLE);
        StatusActivity.this.binding.requestAppbar.primaryImage.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                StatusActivity.this.onBackPressed();
            }
        });
        if (StatusActivity.this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Observers registered with the activity as LifecycleOwner get values only while it is at
        // least started, are removed when it is destroyed, and receive the latest value again when
        // it restarts.
        StatusActivity.this.viewModel.userName.observe(StatusActivity.this, new Observer<String>() {
            @Override
            public final void onChanged(final String s) {
                if (StatusActivity.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                final TextView baseUrlTv = StatusActivity.this.binding.baseUrlTv;
                Intrinsics.checkExpressionValueIsNotNull(baseUrlTv, "binding.baseUrlTv");
                baseUrlTv.setText((CharSequence) s);
            }
        });
        if (StatusActivity.this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ExperienceApiProvider.getExperienceApi().getUnauthorizedPersonCount().observe(StatusActivity.this, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(final ApiResponse apiResponse) {
                // On success the payload is cast to RequestCount and its toString is shown with
                // the numeric code, for example code 200 shows as "200". An ErrorState shows its
                // message and code instead, and any other ApiResponse subtype is ignored.
                if (apiResponse instanceof ApiSuccessResponse) {
                    final StatusActivity access$getBaseUrl$p = StatusActivity.this;
                    final ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) apiResponse;
                    final String string = ((RequestCount)apiSuccessResponse.data).toString();
                    final String value = String.valueOf(apiSuccessResponse.code);
                    final int color = StatusActivity.this.getColor(R.color.tertiary_font_color);
                    showBaseUrlResult(access$getBaseUrl$p, "Success",string, value, color);

                } else if (apiResponse instanceof ErrorState) {
                    final StatusActivity access$getBaseUrl$p = StatusActivity.this;
                    final ErrorState errorState = (ErrorState) apiResponse;
                    final String string = errorState.message;
                    final String value = String.valueOf(errorState.code);
                    final int color = StatusActivity.this.getColor(R.color.error_font_color);
                    showBaseUrlResult(access$getBaseUrl$p, "Error",string, value, color);
                }
            }
        });
        if (StatusActivity.this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Mirrors userToken into contentUrlTv; each new value replaces the previous text.
        StatusActivity.this.viewModel.userToken.observe(StatusActivity.this, new Observer<String>() {
            @Override
            public final void onChanged(final String s) {
                if (StatusActivity.this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                final TextView contentUrlTv = StatusActivity.this.binding.contentUrlTv;
                Intrinsics.checkExpressionValueIsNotNull(contentUrlTv, "binding.contentUrlTv");
                contentUrlTv.setText((CharSequence) s);
            }
        });
        if (StatusActivity.this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The property id comes from the stored requester and stays null when no requester is
        // saved or when it has no id.
        Long prpId = null;
        Requester currentData = SessionPrefs.Companion.getRequester();
        if(currentData!=null) {
            prpId = currentData.getPropertyId();
        }
        // The query string is added only when an id exists: for id 42 the path after
        // AppContextHolder.baseUrl is "property/featured/?property_id=42", and without an id it is
        // just "property/featured/".
        ContentApiProvider.getApi().getContentsByUrl(AppContextHolder.baseUrl+"property/featured/" + (prpId != null ? "?property_id=" + prpId : "")).observe(StatusActivity.this, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(final ApiResponse apiResponse) {
                if (apiResponse instanceof ApiSuccessResponse) {
                    final StatusActivity access$getContentUrl$p = StatusActivity.this;
                    final ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) apiResponse;
                    // Unlike the count request, the payload is shown through Object.toString
                    // without a cast, so this branch accepts any payload type.
                    final String string = ((Object)apiSuccessResponse.data).toString();
                    final String value = String.valueOf(apiSuccessResponse.code);
                    final int color = StatusActivity.this.getColor(R.color.tertiary_font_color);
                    showContentUrlResult(access$getContentUrl$p, "Success",string, value, color);

                } else if (apiResponse instanceof ErrorState) {
                    final StatusActivity access$getContentUrl$p = StatusActivity.this;
                    final ErrorState errorState = (ErrorState) apiResponse;
                    final String string = errorState.message;
                    final String value = String.valueOf(errorState.code);
                    final int color = StatusActivity.this.getColor(R.color.error_font_color);
                    showContentUrlResult(access$getContentUrl$p,"Error", string, value, color);
                }
            }
        });
    }
}
