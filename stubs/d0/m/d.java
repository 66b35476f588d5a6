// Stands in for androidx.databinding.DataBindingUtil under its R8 name (data binding runtime):
// c = inflate, e = setContentView.
package d0.m;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class d {

    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T e(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
