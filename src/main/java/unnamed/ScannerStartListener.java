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
                ((ScanFragment)this.target).G0().finish();
                break;
            case 1:
                final ResumeQrScanningContinuation sampleViewModelContinuation = new ResumeQrScanningContinuation(null);
                final b0.a.r dispatcher = b0.a.z.a_4;
                y.a.a.a.s0.m.k1.c.e1(y.a.a.a.s0.m.k1.c.b(b0.a.a.k.b), null, null, new MainUseCaseJob(sampleViewModelContinuation, null), 3, null);
                final ViewGroup scannerView = ScanFragment.getBinding((ScanFragment)this.target).scannerView;
                scannerView.setVisibility(0);
                final ViewGroup statusView = ScanFragment.getBinding((ScanFragment)this.target).statusView;
                statusView.setVisibility(8);
        }
    }
}
