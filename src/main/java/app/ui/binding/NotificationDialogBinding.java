/*
 * Abstract binding for a notification dialog. It keeps a close button, a type icon, the user name
 * and four message text views as public final fields, supplied once by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class NotificationDialogBinding extends ViewDataBinding {

public final MaterialButton closeButton;
public final ImageView typeIcon;
public final TextView messageApproved;
public final TextView messageBusiness;
public final TextView messageEnd;
public final TextView messageStart;
public final TextView userName;


    /**
     * The four message views arrive in alphabetical order: approved, business, end, start. This
     * differs from the order in NotificationDialogBindingImpl's id table, and all four are
     * TextViews, so they must be matched by name.
     */
    public NotificationDialogBinding(Object dataBindingComponent, View parent, int localFieldCount, MaterialButton closeButton, ImageView typeIcon, TextView messageApproved, TextView messageBusiness, TextView messageEnd, TextView messageStart, TextView userName) {
        super(dataBindingComponent, parent, localFieldCount);
        this.closeButton = closeButton;
        this.typeIcon = typeIcon;
        this.messageApproved = messageApproved;
        this.messageBusiness = messageBusiness;
        this.messageEnd = messageEnd;
        this.messageStart = messageStart;
        this.userName = userName;
    }

}
