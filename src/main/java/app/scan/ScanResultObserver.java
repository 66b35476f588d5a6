/*
 * Reacts to a scanned value by stopping the barcode pipeline, swapping the scanner view for a
 * progress view and sending a check-in request that carries the fragment's propertyId and the
 * value as text. CheckInResponseObserver observes the response LiveData on the fragment's view
 * lifecycle, so results delivered after the view is destroyed are not handled.
 */
package app.scan;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.barcode.BarcodeProcessor;
import app.barcode.CameraXUtilsKt;
import app.experience.provider.ExperienceApiProvider;

import com.elsavo.sdk.common.models.onescreen.request.EntryPersonParams;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultObserver implements Observer<Object> {
    public final ScanFragment fragment;

    @Override
    public final void onChanged(final Object obj) {
        // The shared processor may be null, and in that case scanning is not stopped here.
        final BarcodeProcessor processor = CameraXUtilsKt.processor;
        if (processor != null) {
            processor.executor.stopped.set(true);

            processor.barcodeScanner.close();
            processor.stopped = true;
        }

        final ViewGroup scannerView = ScanFragment.getBinding(this.fragment).scannerView;
        Intrinsics.checkExpressionValueIsNotNull(scannerView, "binding.scannerView");
        scannerView.setVisibility(View.GONE);

        final ViewGroup progressView = ScanFragment.getBinding(this.fragment).progressView;
        Intrinsics.checkExpressionValueIsNotNull(progressView, "binding.progressView");
        progressView.setVisibility(View.VISIBLE);

        final ScanFragment fragment = this.fragment;
        // String.valueOf turns a null scan value into the text "null" rather than failing.
        final EntryPersonParams entryPersonParams =
                new EntryPersonParams(fragment.propertyId, String.valueOf(obj));

        // If there is no view model, or createEntry returns a null LiveData, the progress view
        // stays visible and no observer is attached.
        final ScanViewModel scanViewModel = fragment.viewModel;
        if (scanViewModel != null) {
            Objects.requireNonNull(scanViewModel.repository);
            final LiveData liveData =
                    ExperienceApiProvider.getExperienceApi().createEntry(entryPersonParams);

            if (liveData != null) {
                liveData.observe(fragment.getViewLifecycleOwner(), new CheckInResponseObserver(fragment));
            }
        }
    }

    public ScanResultObserver(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
