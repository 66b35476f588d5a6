/*
 * Concrete binding for the registration form. It covers name, email, phone and password fields
 * with their input layouts, a number-type spinner, password-rule controls, a terms checkbox, a
 * register button, several progress bars and an included toolbar. mapBindings fills 35 slots,
 * which the private constructor casts and passes to the form superclass in its parameter order.
 * The toolbar is the only child binding, so h, f and c each act on this binding and then on
 * requestToolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;

public class RegisterFragmentBinding extends RegistrationFormBinding {

    /**
     * 35 slots: 0 is the root linear layout, 1 is the included toolbar, and 2 to 34 are the 33
     * views listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(35);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar is included directly under slot 0, the root, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"request_toolbar"},
                new int[]{1}, new int[]{R.layout.request_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_background_mocker, 2);
        sViewsWithIds.put(R.id.main_progress_bar, 3);
        sViewsWithIds.put(R.id.progress_circular, 4);
        sViewsWithIds.put(R.id.layout_parent, 5);
        sViewsWithIds.put(R.id.bar_view_1, 6);
        sViewsWithIds.put(R.id.tv_property_title, 7);
        sViewsWithIds.put(R.id.tv_property_name, 8);
        sViewsWithIds.put(R.id.tv_tenant_title, 9);
        sViewsWithIds.put(R.id.tv_tenant_name, 10);
        sViewsWithIds.put(R.id.bar_view_2, 11);
        sViewsWithIds.put(R.id.layout_et_first_name, 12);
        sViewsWithIds.put(R.id.et_first_name, 13);
        sViewsWithIds.put(R.id.layout_et_last_name, 14);
        sViewsWithIds.put(R.id.et_last_name, 15);
        sViewsWithIds.put(R.id.layout_et_email, 16);
        sViewsWithIds.put(R.id.et_email, 17);
        sViewsWithIds.put(R.id.v_number, 18);
        sViewsWithIds.put(R.id.iv_number, 19);
        sViewsWithIds.put(R.id.spn_number_type, 20);
        sViewsWithIds.put(R.id.layout_et_phone, 21);
        sViewsWithIds.put(R.id.et_number, 22);
        sViewsWithIds.put(R.id.layout_et_password, 23);
        sViewsWithIds.put(R.id.et_password, 24);
        sViewsWithIds.put(R.id.layout_et_confirm_password, 25);
        sViewsWithIds.put(R.id.et_confirm_password, 26);
        sViewsWithIds.put(R.id.v_password_rules, 27);
        sViewsWithIds.put(R.id.ib_pass_rules, 28);
        sViewsWithIds.put(R.id.lbl_password_rules, 29);
        sViewsWithIds.put(R.id.progress_bar_password_rule, 30);
        sViewsWithIds.put(R.id.checkbox, 31);
        sViewsWithIds.put(R.id.tv_terms, 32);
        sViewsWithIds.put(R.id.btn_register, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
    }

    public final android.widget.LinearLayout mRoot;

    public RegisterFragmentBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private RegisterFragmentBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, the same as the number of included bindings. Each other argument
        // is a slot cast to the type the superclass expects, so a view of another type in the
        // layout fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6], (android.view.View) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[33], (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
                , (android.widget.EditText) bindings[26], (android.widget.EditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (android.widget.EditText) bindings[22], (android.widget.EditText) bindings[24]
                , (android.widget.ImageButton) bindings[28], (android.widget.ImageView) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25], (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23], (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ProgressBar) bindings[34]
                , (android.widget.ProgressBar) bindings[30], (android.widget.ProgressBar) bindings[4]
                , (android.widget.Spinner) bindings[20], (android.widget.LinearLayout) bindings[2]
                , (RequestToolbarBinding) bindings[1], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[32]
                , (android.widget.RelativeLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root, found by tag, has its tag cleared; slot 1 is a binding and the rest are
        // found by id.
        this.mRoot.setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding binding = requestToolbar;
        if (binding != null) {
            binding.m = this;
        }
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance for that view.
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        // 0x2 is the only bit set on reset. The toolbar is reset next, before m() is called.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestToolbar.h();
        m();
    }

    @Override
    public boolean f() {
        // Dirty if this binding's flags are non-zero, and otherwise if the toolbar reports dirty.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestToolbar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        // No expression is evaluated for this layout itself; the flags are cleared and d() is
        // called on the toolbar.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        requestToolbar.d();
    }

    /**
     * The constructor's h() call replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
