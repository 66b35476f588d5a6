/*
 * Screen for typing an activation code and starting endpoint setup through the host. onAttach
 * keeps the host as listener when it is an h.i.a.a, and onCreateView inflates the layout, caches
 * binding and progress bar, and wires both buttons, the toolbar back image and a key listener on
 * the code field. Activate runs startEndpointSetup, which shows progress and calls endpointSetup
 * on the listener's mobile keys with this fragment as callback. A failure reaching C hides
 * progress a second later and shows a mapped message, and completion is forwarded to the listener.
 * binding, progressBar and listener must be set before a click arrives.
 */
package app.hid.activation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.hid.origo.api.OrigoMobileKeysCallback;
import com.hid.origo.api.OrigoMobileKeysException;

import androidx.appcompat.widget.AppCompatEditText;

import app.auth.base.BaseFragment;
import app.hid.error.HidErrorMapper;
import app.ui.binding.ActivationBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationFragment extends BaseFragment implements OrigoMobileKeysCallback, View.OnClickListener {

    /**
     * Assigned in onCreateView; every read below throws an uninitialized-property error while it
     * is still null.
     */
    public ActivationBaseBinding binding;
    /**
     * Cached from the activation code layout; made visible by startEndpointSetup and hidden by
     * onStart and hideProgressTask.
     */
    public ProgressBar progressBar;
    /**
     * Assigned only in onAttach, and only when the context is an h.i.a.a; any other host leaves it
     * as it was.
     */
    public h.i.a.a listener;

    /**
     * Bound to the main looper, so the delayed hide task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance; C posts it with a 1000 ms delay, and each post hides the bar once more
     * when it fires.
     */
    public final Runnable hideProgressTask = new Runnable() {
        @Override
        public final void run() {
            // Skips the progress bar unless isAdded() holds when the delayed task fires. A missing
            // progress bar ends in a throw.
            if (isAdded()) {
                ProgressBar progressBar2 = ActivationFragment.this.progressBar;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressbar");
                    throw null;
                }
            }
        }
    };

    /**
     * Read by C on the UI thread to turn an exception into a string resource id.
     */
    public HidErrorMapper errorMapper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Created here, so errors that arrive before onViewCreated runs get no message in C.
        errorMapper = new HidErrorMapper();
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        super.onAttach(context);
        if (context instanceof h.i.a.a) {
            listener = (h.i.a.a) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // The result is cast to ActivationBaseBinding; a layout yielding another binding type
        // fails here with ClassCastException.
        ViewDataBinding inflate = d0.m.d.c(inflater, R.layout.fragment_hid_activation, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil\n        …vation, container, false)");
        binding = (ActivationBaseBinding)inflate;
        ProgressBar progressBar2 = binding.activationCodeLayout.vProgressCircular;
        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.viewActivationCode.vProgressCircular");
        progressBar = progressBar2;

        // binding was just assigned from a checked value, so these repeated null tests pass; every
        // else branch throws the same uninitialized-property error.
        ActivationBaseBinding binding2 = binding;
        if (binding2 != null) {
            // Both buttons go to this fragment's onClick, told apart by their ids.
            binding2.activationCodeLayout.activateButton.setOnClickListener(this);
            ActivationBaseBinding binding3 = binding;
            if (binding3 != null) {
                binding3.activationCodeLayout.cancelButton.setOnClickListener(this);
                ActivationBaseBinding binding4 = binding;
                if (binding4 != null) {
                    // The toolbar logo image is shown and, further down, given a back-click
                    // handler, so it serves as the back button.
                    ImageView imageView = binding4.toolbar.logoImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.toolbar.btnBack");
                    imageView.setVisibility(View.VISIBLE);
                    ActivationBaseBinding binding5 = binding;
                    if (binding5 != null) {
                        TextView textView = binding5.toolbar.titleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.toolbar.titleTv");
                        textView.setText(getString(R.string.hid_title));
                        ActivationBaseBinding binding6 = binding;
                        if (binding6 != null) {
                            binding6.toolbar.logoImage.setOnClickListener(new ActivationBackClickListener(this));
                            ActivationBaseBinding binding7 = binding;
                            if (binding7 != null) {
                                LinearLayout linearLayout = binding7.container;
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.statusBackgroundMocker");
                                // The container goes through the base class padding helper before
                                // it is made visible.
                                applyStatusBarPadding(linearLayout);
                                ActivationBaseBinding binding8 = binding;
                                if (binding8 != null) {
                                    LinearLayout linearLayout2 = binding8.container;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.statusBackgroundMocker");
                                    linearLayout2.setVisibility(View.VISIBLE);
                                    ActivationBaseBinding binding9 = binding;
                                    if (binding9 != null) {
                                        AppCompatEditText iVar = binding9.activationCodeLayout.etActivationCode;
                                        // Fires for every key event, both down and up. When the
                                        // field is empty it calls the default-error helper with
                                        // show false, which hides errorTxt; the default text is
                                        // built but not displayed. Returning false leaves the key
                                        // to the field's normal handling.
                                        iVar.setOnKeyListener(new View.OnKeyListener() {
                                            @Override
                                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                                if (event != null) {
                                                    AppCompatEditText iVar2 = ActivationFragment.access$getBinding(ActivationFragment.this).activationCodeLayout.etActivationCode;
                                                    Intrinsics.checkNotNullExpressionValue(iVar2, "binding.viewActivationCode.etActivationCode");
                                                    if (String.valueOf(iVar2.getText()).length() == 0) {
                                                        ActivationFragment.showErrorWithDefault$default(ActivationFragment.this, false, null, 2);
                                                    }
                                                    return false;
                                                }
                                                // A null event throws instead of being ignored.
                                                Intrinsics.checkNotNullParameter(null, "event");
                                                throw null;
                                            }
                                        });
                                        ActivationBaseBinding binding10 = binding;
                                        if (binding10 != null) {
                                            return binding10.g;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws when binding is still null, so it is only usable after onCreateView has run.
     */
    public static final ActivationBaseBinding access$getBinding(ActivationFragment activationFragment) {
        ActivationBaseBinding binding2 = activationFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding2;
    }

    /**
     * Bit 2 of i means str was not supplied: with i = 2, str becomes the setup-failed retry text;
     * with i = 0, the passed str is kept. z2 goes through unchanged as the show flag.
     */
    public static void showErrorWithDefault$default(ActivationFragment activationFragment, boolean z2, String str, int i) {
        if ((i & 2) != 0) {
            str = activationFragment.getString(R.string.error_setup_failed_retry);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.error_setup_failed_retry)");
        }
        activationFragment.showErrorMessage(z2, str);
    }

    /**
     * Shows progress, then sends the field text as is, even when empty. The progress bar is hidden
     * later by C or by onStart.
     */
    public final void startEndpointSetup() {
        ProgressBar progressBar2 = progressBar;
        if (progressBar2 != null) {
            progressBar2.setVisibility(View.VISIBLE);
            ActivationBaseBinding binding2 = binding;
            if (binding2 != null) {
                // If getText() returned null, String.valueOf would yield the four-character text
                // "null".
                String obj = String.valueOf(binding2.activationCodeLayout.etActivationCode.getText());
                Log.d("Log", "Endpoint setup started");
                h.i.a.a keysProvider = listener;
                // Needs the listener set in onAttach. Without it, setup ends in the throw below.
                if (keysProvider != null) {
                    // Passing this fragment as the callback makes the mobile keys SDK report the
                    // outcome to the callback methods overridden here.
                    keysProvider.getMobileKeys().endpointSetup(this, obj);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressbar");
            throw null;
        }
    }

    /**
     * Does nothing unless the fragment is added. Otherwise it schedules the progress hide one
     * second later and, on the UI thread, maps the exception to a message through errorMapper.
     */
    @Override
    public void C(OrigoMobileKeysException origoMobileKeysException) {
        if (isAdded()) {
            handler.postDelayed(hideProgressTask, 1000);
            final Activity K = getActivity();
            // A null activity while added ends in a thrown exception.
            if (K != null) {
                K.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        HidErrorMapper errorMapper;
                        Integer messageRes;
                        errorMapper = ActivationFragment.this.errorMapper;
                        if (errorMapper != null) {
                            messageRes = errorMapper.getErrorMessageRes(origoMobileKeysException);
                        } else {
                            messageRes = null;
                        }
                        // A null resource id, from no mapping or from errorMapper not yet created,
                        // leaves errorTxt unchanged.
                        if (messageRes != null) {
                            TextView textView = ActivationFragment.access$getBinding(ActivationFragment.this).activationCodeLayout.errorTxt;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.viewActivationCode.errorTxt");
                            textView.setText(ActivationFragment.this.getString(messageRes.intValue()));
                            ActivationFragment activationFragment = ActivationFragment.this;
                            String b0 = activationFragment.getString(messageRes.intValue());
                            Intrinsics.checkNotNullExpressionValue(b0, "getString(data)");
                            // showErrorMessage sets the same text again and also makes errorTxt
                            // visible, which the setText above does not do.
                            activationFragment.showErrorMessage(true, b0);
                        }
                    }
                });
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Left empty, so this base class hook does nothing on this screen.
     */
    @Override
    public void bindContent() {
    }

    /**
     * Every loading start shows the server-communication error text, made visible through
     * showErrorMessage.
     */
    @Override
    public void onLoadingStarted() {
        String b0 = getString(R.string.error_server_communication_failed);
        Intrinsics.checkNotNullExpressionValue(b0, "getString(R.string.error…ver_communication_failed)");
        showErrorMessage(true, b0);
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onStart() {
        // Hides any progress still shown when onStart runs. It throws if onCreateView never set the progress bar.
        super.onStart();
        ProgressBar progressBar2 = progressBar;
        if (progressBar2 != null) {
            progressBar2.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressbar");
            throw null;
        }
    }

    @Override
    public void setBodyVisibility(int visibility) {
    }

    @Override
    public void setLoadingState(int loadingState) {
    }

    @Override
    public void onStartUp() {
    }

    /**
     * Forwarded only while isAdded() holds and a listener exists. Otherwise the completion is dropped.
     */
    @Override
    public void handleMobileKeysTransactionCompleted() {
        if (isAdded()) {
            h.i.a.a keySession = listener;
            if (keySession != null) {
                keySession.t();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * With show true the message is set and errorTxt made visible at the shared last line. With
     * show false the message is ignored, errorTxt becomes invisible but keeps its layout space,
     * and the method returns early; e.g. showErrorMessage(false, "x") leaves the old text in
     * place, hidden.
     */
    public final void showErrorMessage(boolean show, String message) {
        TextView textView;
        int visible;
        if (show) {
            ActivationBaseBinding binding2 = binding;
            if (binding2 != null) {
                TextView textView2 = binding2.activationCodeLayout.errorTxt;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.viewActivationCode.errorTxt");
                textView2.setText(message);
                ActivationBaseBinding binding3 = binding;
                if (binding3 != null) {
                    textView = binding3.activationCodeLayout.errorTxt;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.viewActivationCode.errorTxt");
                    visible = View.VISIBLE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivationBaseBinding binding4 = binding;
            if (binding4 != null) {
                textView = binding4.activationCodeLayout.errorTxt;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.viewActivationCode.errorTxt");
                textView.setVisibility(View.INVISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        textView.setVisibility(visible);
    }

    /**
     * A null view or any id other than the two buttons does nothing; activate starts setup, while
     * cancel finishes the host activity without starting it.
     */
    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.activate_button) {
            startEndpointSetup();
        } else if (num != null && num.intValue() == R.id.cancel_button) {
            requireActivity().finish();
        }
    }
}
