/*
 * Handles the add-minor submit tap. It logs an analytics event, shows progress and disables
 * submit, then checks the first and last name fields, stopping with code 0, 1 or 2 passed to
 * AddMinorFragment.showValidationError when a check fails. Valid names and the selected
 * relationship id become an AffiliatedPersonPostParams for IAuthApi.addAffiliatedPerson, using the
 * service kept in RetrofitProvider.authApi. The call's result goes to d0.v.a.h with the fragment
 * and a ResultObserver.
 */
package app.help.webview;

import android.view.View;

import app.auth.RetrofitProvider;
import app.auth.api.IAuthApi;
import app.common.AppContextHolder;
import app.network.client.ApiClient;
import app.network.client.AuthRetrofitModule;
import app.livedata.LiveDataCallAdapterFactory;
import app.analytics.AnalyticsManager;
import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;
import com.elsavo.sdk.common.models.onescreen.request.AffiliatedPersonPostParams;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AddMinorClickListener implements View.OnClickListener {
    public final AddMinorFragment owner;

    public AddMinorClickListener(AddMinorFragment addMinorFragment) {
        this.owner = addMinorFragment;
    }

    @Override
    public final void onClick(View view) {
        new AnalyticsManager().logEvent("ADD_MINOR_BUTTON_MINOR");
        // Progress is shown and submit disabled before validation, so both stay set even when a
        // check below returns early; ResultObserver re-enables them on an error response.
        this.owner.setProgressVisible(true);
        this.owner.setSubmitEnabled(false);
        com.google.android.material.textfield.TextInputEditText firstNameField = AddMinorFragment.getBinding(this.owner).header.firstInput;
        Intrinsics.checkNotNullExpressionValue(firstNameField, "binding.header.firstInput");
        boolean lastNameEmpty = false;
        // Error 0 is shown only when this first-name text, after y.v.i.K, is empty and y.v.i.n
        // also returns true for the last-name text.
        if (y.v.i.K(String.valueOf(firstNameField.getText())).toString().length() == 0) {
            com.google.android.material.textfield.TextInputEditText lastNameField = AddMinorFragment.getBinding(this.owner).header.secondInput;
            Intrinsics.checkNotNullExpressionValue(lastNameField, "binding.header.secondInput");
            if (y.v.i.n(y.v.i.K(String.valueOf(lastNameField.getText())).toString())) {
                AddMinorFragment.showValidationError(this.owner, 0);
                return;
            }
        }
        com.google.android.material.textfield.TextInputEditText firstNameCheckField = AddMinorFragment.getBinding(this.owner).header.firstInput;
        Intrinsics.checkNotNullExpressionValue(firstNameCheckField, "binding.header.firstInput");
        // Reached when the first check did not return, for example an empty first name with a last
        // name for which y.v.i.n is false; this gives error code 1.
        if (y.v.i.K(String.valueOf(firstNameCheckField.getText())).toString().length() == 0) {
            AddMinorFragment.showValidationError(this.owner, 1);
            return;
        }
        com.google.android.material.textfield.TextInputEditText lastNameCheckField = AddMinorFragment.getBinding(this.owner).header.secondInput;
        Intrinsics.checkNotNullExpressionValue(lastNameCheckField, "binding.header.secondInput");
        // The first name is known to be non-empty here, so an empty last name alone leads to error
        // code 2.
        if (y.v.i.K(String.valueOf(lastNameCheckField.getText())).toString().length() == 0) {
            lastNameEmpty = true;
        }
        if (lastNameEmpty) {
            AddMinorFragment.showValidationError(this.owner, 2);
            return;
        }
        com.google.android.material.textfield.TextInputEditText firstNameInput = AddMinorFragment.getBinding(this.owner).header.firstInput;
        Intrinsics.checkNotNullExpressionValue(firstNameInput, "binding.header.firstInput");
        // Each field is read again through the same y.v.i.K call, so the posted values match the
        // ones just checked.
        String firstName = y.v.i.K(String.valueOf(firstNameInput.getText())).toString();
        com.google.android.material.textfield.TextInputEditText lastNameInput = AddMinorFragment.getBinding(this.owner).header.secondInput;
        Intrinsics.checkNotNullExpressionValue(lastNameInput, "binding.header.secondInput");
        String lastName = y.v.i.K(String.valueOf(lastNameInput.getText())).toString();
        RelationshipTypes relationshipTypes = this.owner.selectedRelationship;
        // If no relationship has been chosen yet, the id is null and is still passed into the
        // request params.
        String id = relationshipTypes != null ? relationshipTypes.getId() : null;
        AddMinorFragment addMinorFragment = this.owner;
        Objects.requireNonNull(addMinorFragment);
        AffiliatedPersonPostParams affiliatedPersonPostParams = new AffiliatedPersonPostParams(firstName, lastName, id, 0);
        // viewModel must be set, although it is not read; a null value skips the request and ends
        // in the uninitialized-property exception at the bottom.
        if (this.owner.viewModel != null) {
            // Lazily build the auth API on first use
            if (RetrofitProvider.authApi == null) {
                // The auth base URL must already be in AppContextHolder; if it is null,
                // Intrinsics.throwNpe throws a NullPointerException.
                String baseUrl = AppContextHolder.authUrl;
                if (baseUrl == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
                Objects.requireNonNull(AuthRetrofitModule.Companion);
                Lazy factoryDelegate = AuthRetrofitModule.converterFactory$delegate;
                KProperty property = AuthRetrofitModule.properties[0];
                GsonConverterFactory factory = (GsonConverterFactory) factoryDelegate.getValue();
                builder.addConverterFactory(factory);
                // The factory from AuthRetrofitModule is added before the shared ApiClient
                // client is attached and the service is built.
                builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
                okhttp3.OkHttpClient client = ApiClient.getClient();
                Objects.requireNonNull(client, "client == null");
                builder.client(client);
                // The service is stored in a static field, so it is built only once and reused by
                // later clicks.
                RetrofitProvider.authApi = builder.build().create(IAuthApi.class);
            }
            IAuthApi authApiService = RetrofitProvider.authApi;
            if (authApiService == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The result of addAffiliatedPerson is handed to d0.v.a.h with the fragment and a
            // ResultObserver bound to it; nothing here resets the progress or submit state.
            d0.v.a.h(authApiService.addAffiliatedPerson(affiliatedPersonPostParams), this.owner, new ResultObserver<>(this.owner));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
