/*
 * Abstract base for the scanner screen. It stores seventeen view and included-binding references
 * that a subclass passes in constructor order, and offers an inflate helper for fragment_scan. The
 * references cover a camera PreviewView, header, status check-in, no-internet and error sections,
 * a progress overlay with its message, and several texts. CheckInScannerBinding supplies them from
 * a 17-slot mapBindings array and forwards its lifecycle calls to the three included bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class ScannerBinding extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * This is one of three included bindings. The subclass invalidates it, checks its pending work
     * and executes it alongside its own flag.
     */
    @NonNull
    public final TenantSuiteBaseBinding statusCheckInView;
    @NonNull
    public final NoInternetLayoutBinding noInternetLayout;
    @NonNull
    public final android.widget.LinearLayout errorLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView progressMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressView;
    /**
     * The camera preview surface; in CheckInScannerBinding it comes from the slot filled by the
     * scanner_container id.
     */
    @NonNull
    public final androidx.camera.view.PreviewView scannerContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scannerView;
    @NonNull
    public final SomeErrorLayoutBinding someErrorLayout;
    @NonNull
    public final android.widget.LinearLayout someErrorContainer;
    @NonNull
    public final android.widget.LinearLayout statusBackgroundMocker;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusCheckInContainer;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvCloseBtn;
    @NonNull
    public final android.widget.TextView tvScannerMessage;
    @NonNull
    public final android.widget.TextView tvScanningFor;
    /**
     * Parameter order is the contract with subclasses. Each argument is stored in the field of the
     * same name, so a subclass that passes views out of order silently swaps them.
     */
    public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TenantSuiteBaseBinding statusCheckInView
        , NoInternetLayoutBinding noInternetLayout
        , android.widget.LinearLayout errorLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView progressMessage
        , androidx.constraintlayout.widget.ConstraintLayout progressView
        , androidx.camera.view.PreviewView scannerContainer
        , androidx.constraintlayout.widget.ConstraintLayout scannerView
        , SomeErrorLayoutBinding someErrorLayout
        , android.widget.LinearLayout someErrorContainer
        , android.widget.LinearLayout statusBackgroundMocker
        , androidx.constraintlayout.widget.ConstraintLayout statusCheckInContainer
        , android.widget.TextView tvClose
        , android.widget.TextView tvCloseBtn
        , android.widget.TextView tvScannerMessage
        , android.widget.TextView tvScanningFor
        ) {
        // The local field count is passed on unchanged; CheckInScannerBinding uses 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusCheckInView = statusCheckInView;
        this.noInternetLayout = noInternetLayout;
        this.errorLayout = errorLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.progressMessage = progressMessage;
        this.progressView = progressView;
        this.scannerContainer = scannerContainer;
        this.scannerView = scannerView;
        this.someErrorLayout = someErrorLayout;
        this.someErrorContainer = someErrorContainer;
        this.statusBackgroundMocker = statusBackgroundMocker;
        this.statusCheckInContainer = statusCheckInContainer;
        this.tvClose = tvClose;
        this.tvCloseBtn = tvCloseBtn;
        this.tvScannerMessage = tvScannerMessage;
        this.tvScanningFor = tvScanningFor;
    }

    /**
     * Passes root and attachToRoot straight to DataBindingUtil.inflate. With attachToRoot false,
     * the view is sized against root's layout params but not added to it.
     */
    public static ScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scan, root, attachToRoot);
    }
}
