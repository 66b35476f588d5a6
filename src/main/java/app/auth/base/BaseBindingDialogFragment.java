package app.auth.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.environment.ViewModelFactory;

import d0.m.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog fragment that abstracts the boilerplate code for setting up and binding a view.
 * Fragment view is inflated with layout from {@link #getLayoutId()} and the binding is handed to
 * {@link #bindView(Object)} once the view is created.
 *
 * @param <BindingView> the dynamic type of the {ViewDataBinding} of this fragment
 */
public abstract class BaseBindingDialogFragment<BindingView> extends DialogFragment {

  /**
   * Reflection metadata for the viewModelFactory delegated property.
   */
  public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseBindingDialogFragment.class), "getViewModelFactory", "getGetViewModelFactory()Lcom/elsavo/experience/utils/ViewModelFactory;"))};

  /**
   * Receives the inflated binding of the layout.
   */
  public abstract void bindView(BindingView binding);

  public abstract int getLayoutId();
  public final Lazy viewModelFactory;
  public ViewDataBinding binding;

  public BaseBindingDialogFragment() {

    // Lazily creates the ViewModelFactory from the host activity's application
    class ViewModelFactoryInitializer extends Lambda implements Function0 {

      @Override
      public Object invoke() {
        // Returns null when there is no activity or application at the moment the lazy value is
        // first evaluated.
        Activity activity = getActivity();
        if (activity != null) {
          Application application = activity.getApplication();
          if (application != null) {
            return new ViewModelFactory(application);
          }
        }
        return null;
      }

      ViewModelFactoryInitializer() {
        super(0);
      }
    }



    viewModelFactory = LazyKt.lazy( new ViewModelFactoryInitializer());
  }

  /**
   * Called when the view is destroyed; does nothing by default.
   */
  public void onBindingReady() {

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(view, "view");
      throw null;
    }
    ViewDataBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    bindView((BindingView )binding);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      throw null;
    }
    // The layout is inflated unattached (false), and the returned view is added by the dialog
    // machinery. The binding stored here is the one onViewCreated later passes to bindView.
    this.binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false);
    return ((ViewDataBinding)this.binding).g;
  }


  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog2 = getDialog();
    if (dialog2 != null) {
      Intrinsics.checkNotNullExpressionValue(dialog2 , "this");
      Window window = dialog2.getWindow();
      if (window != null) {
        // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
        window.setLayout(-1, -1);
      }
      // The dialog is made non-cancelable, so back presses and outside taps do not dismiss it. It
      // must be closed from code.
      dialog2.setCancelable(false);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Calls onBindingReady only after the superclass has done its own handling.
    this.onBindingReady();
  }
}
