/*
 * Abstract ViewDataBinding base that keeps a BottomNavigationView and a container LinearLayout in
 * public final fields. It declares setViewModel for subclasses to fill the public viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBaseBinding extends ViewDataBinding {
    
    public final BottomNavigationView navigation;
    
    public final LinearLayout containerLayout;
    
    public MainNavigationBaseBinding(final Object bindingComponent, View root, final int localFieldCount, final LinearLayout baseLayout, final FrameLayout fragmentContainer, final BottomNavigationView navigation, final LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.navigation = navigation;
        this.containerLayout = containerLayout;
    }
    
    
    /**
     * Subclasses decide what setting the view model does; MainNavigationBinding only assigns the
     * field.
     */
    public abstract void setViewModel(com.elsavo.experience.ui.home.viewmodel.HomeViewModel vm);
    
    
    /**
     * Stays null, as Java defaults fields, until setViewModel is called.
     */
    public com.elsavo.experience.ui.home.viewmodel.HomeViewModel viewModel;
}
