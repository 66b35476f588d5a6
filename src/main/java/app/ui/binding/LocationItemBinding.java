/*
 * Concrete location-row binding that copies two strings from an AttachmentViewModel onto the title
 * and subtitle views. setLocation stores the model and marks bit 0x1, invalidateAll marks bit 0x2,
 * and both schedule a rebind. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads the model's fields and passes them on for the two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.angussystems.ola.R;

public class LocationItemBinding extends LocationBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id. Slots 0 to 2 are the base, subtitle and title views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.btn_location_change, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout base;

    public LocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        this.base = (android.widget.RelativeLayout) bindings[0];
        this.base.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(com.angussystems.ola.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLocation(@Nullable app.ui.attachments.AttachmentViewModel Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setLocation that arrives mid-bind
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationMediaTag = null;
        java.lang.String locationLocationName = null;
        // mLocation is read once into a local, so both strings come from the same model.
        app.ui.attachments.AttachmentViewModel location = mLocation;
        // Mask 0x3 covers both the setLocation bit and the invalidateAll bit. After only
        // setLocation, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the fields are read. Right after
        // construction it is 0x2, which also passes. With a null model, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (location != null) {
                    locationMediaTag = location.mediaTag;
                    locationLocationName = location.locationName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // title gets locationName and subtitle gets mediaTag.
            d0.j.b.f.R(this.title, locationLocationName);
            d0.j.b.f.R(this.subtitle, locationMediaTag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
