/*
 * Returns the held activity's ViewModelStore each time invoke runs, so a lazy view model reaches
 * the store only when first resolved; PostDetailActivity builds one with itself as the activity.
 */
package com.elsavo.experience.ui.detail;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import y.q.a.a;
import y.q.b.i;

public final class ViewModelStoreSupplier extends i implements a {
    public final ComponentActivity $this_viewModelStore;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModelStore.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.$this_viewModelStore = activity;
    }
}
