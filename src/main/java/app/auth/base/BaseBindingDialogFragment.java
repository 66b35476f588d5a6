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
import kotlin.LazyKt;

import d0.m.DataBindingUtil;
import d0.n.b.DialogFragment;

import y.Lazy;
import y.a.KProperty;
import y.q.a.Function0;
import y.q.b.Intrinsics;
import y.q.b.Lambda;
import y.q.b.PropertyReference1Impl;
import y.q.b.Reflection;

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
  public static final KProperty[] delegatedProperties = {Reflection.e(new PropertyReference1Impl(Reflection.a(BaseBindingDialogFragment.class), "getViewModelFactory", "getGetViewModelFactory()Lcom/elsavo/experience/utils/ViewModelFactory;"))};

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
        Activity activity = K();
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
  public void B0(View view, Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.k("view");
      throw null;
    }
    ViewDataBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.l("binding");
      throw null;
    }
    bindView((BindingView )binding);
  }


  @Override
  public View n0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.k("inflater");
      throw null;
    }
    // The layout is inflated unattached (false), and the returned view is added by the dialog
    // machinery. The binding stored here is the one B0 later passes to bindView.
    this.binding = DataBindingUtil.inflate(S(), getLayoutId(), container, false);
    return ((ViewDataBinding)this.binding).g;
  }


  @Override
  public void z0() {
    G0 = true;
    Dialog dialog = this.g1;
    if (dialog != null) {
      h1 = false;
      dialog.show();
    }

    Dialog dialog2 = g1;
    if (dialog2 != null) {
      Intrinsics.b(dialog2 , "this");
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
  public void p0() {
    super.p0();
    // Calls onBindingReady only after the superclass has done its own handling.
    this.onBindingReady();
  }
}
