/*
 * Abstract ViewDataBinding base for an included toolbar layout, used as toolbarLayout by
 * DashboardBinding2 and KeysListBinding. It keeps six of the views passed to its constructor in
 * public final fields: the logo, the cancel and menu buttons, the icon, the title and the root
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RequestToolbarBinding extends ViewDataBinding {
    
    public final ImageButton cancelButton;
    
    public final ImageButton menuButton;
    
    public final ImageView iconImage;
    
    public final ImageView logoImage;
    
    /**
     * logoImage comes first, then cancelButton and menuButton; both are ImageButtons, so swapping
     * those two arguments still compiles but binds the wrong buttons.
     */
    public RequestToolbarBinding(final Object bindingComponent, View root, final int localFieldCount, final ImageView logoImage, final ImageButton cancelButton, final ImageButton menuButton, final ImageView iconImage, final TextView titleText, final LinearLayout leftContainer, final LinearLayout centerContainer, final LinearLayout rightContainer, final TextView subtitleText, final RelativeLayout toolbarRoot) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.cancelButton = cancelButton;
        this.menuButton = menuButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toolbarRoot = toolbarRoot;
    }
    
    
    public final TextView titleText;
    
    public final RelativeLayout toolbarRoot;
}
