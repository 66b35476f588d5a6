/*
 * Click listener for a ScanFragment. Id 0 finishes the host activity. Id 1 launches a coroutine
 * job and then switches the screen from the check-in status view to the scanner view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.barcode.ResumeQrScanningContinuation;
import app.coroutine.MainUseCaseJob;
import app.scan.ScanFragment;

public final class ScannerStartListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public ScannerStartListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default:
                throw null;
            case 0:
                ((ScanFragment)this.target).requireActivity().finish();
                break;
            case 1:
                final ResumeQrScanningContinuation sampleViewModelContinuation = new ResumeQrScanningContinuation(null);
                final kotlinx.coroutines.CoroutineDispatcher dispatcher = b0.a.z.a_4;
                // launch with DEFAULT start schedules the job on a new scope and returns at once,
                // so the view changes below run without waiting for the job.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(b0.a.a.k.b), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainUseCaseJob(sampleViewModelContinuation));
                final ViewGroup scannerView = ScanFragment.getBinding((ScanFragment)this.target).scannerView;
                // The scanner is shown and the status container is set to GONE, so it takes up no
                // layout space.
                scannerView.setVisibility(View.VISIBLE);
                final ViewGroup statusView = ScanFragment.getBinding((ScanFragment)this.target).statusCheckInContainer;
                statusView.setVisibility(View.GONE);
        }
    }
}
