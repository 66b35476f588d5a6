package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a settings layout with two switches and a next button.
 */
public abstract class SwitchSettingsBaseBinding extends ViewDataBinding {

    public final SwitchCompat firstSwitch;
    public final MaterialButton nextBtn;
    public final SwitchCompat secondSwitch;


    /**
     * Ten views are passed by position, but only firstSwitch, secondSwitch and nextBtn are
     * kept. A subclass must still supply every argument in this exact order.
     */
    public SwitchSettingsBaseBinding(Object bindingComponent, View view, int
            integer,
                                        ConstraintLayout headerLayout, SwitchCompat
                                        firstSwitch, View firstSwitchLine, View
                                        secondSwitchLine, ConstraintLayout
                                                constraintLayout, SwitchCompat
                                        secondSwitch, MaterialButton saveButton, LinearLayout
                                        linearLayout, TextView
                                                messageTxtView, ProgressBar
                                                progressBar) {

        super(bindingComponent, view, integer);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.nextBtn = saveButton;
    }
}
