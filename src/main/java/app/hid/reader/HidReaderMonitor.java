/*
 * Reports reader presence in two ways: posting a Boolean under key 16 to
 * LiveEventRegistry.instance and calling the optional ReaderStateListener. f reports true for a
 * reader in motion range and returns a no-opening action, d and i report false, and h reports
 * whether the collection from k() is non-empty. i posts false without calling the listener, so a
 * listener can still hold true after i while registry observers already see false.
 */
package app.hid.reader;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.hid.origo.api.ble.OrigoOpeningTriggerAction;

import app.livedata.LiveEventRegistry;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class HidReaderMonitor extends h.i.a.d.h.a {

    public ReaderStateListener listener;

    @Override
    public OrigoOpeningTriggerAction f(h.i.a.d.h.e readerHolder) {
        Reader reader = readerHolder.c;
        // A reader outside motion range posts and notifies nothing, yet still gets the no-opening
        // action.
        if (reader.isInMotionRange()) {
            LiveEventRegistry.instance.post(16, Boolean.TRUE);
            notifyListener(true);
        }
        // Readers in range are only reported; no opening is triggered.
        OpeningTriggerAction noOpening = OpeningTriggerAction.noOpening();
        // If noOpening() gives null, f returns null rather than a wrapped action.
        if (noOpening == null) {
            return null;
        }
        return new OrigoOpeningTriggerAction(noOpening);
    }

    public HidReaderMonitor(ReaderStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void d() {
        super.d();
        LiveEventRegistry.instance.post(16, Boolean.FALSE);
        notifyListener(false);
    }

    @Override
    public void h() {
        super.h();
        Collection readers = k();
        Intrinsics.checkNotNullExpressionValue(readers, "listReaders()");
        notifyListener(!readers.isEmpty());
        LiveEventRegistry registry = LiveEventRegistry.instance;
        Collection currentReaders = k();
        Intrinsics.checkNotNullExpressionValue(currentReaders, "listReaders()");
        registry.post(16, !currentReaders.isEmpty());
    }

    @Override
    public void i() {
        super.i();
        LiveEventRegistry.instance.post(16, Boolean.FALSE);
    }

    /**
     * With no listener set, only the registry posts take effect.
     */
    public final void notifyListener(boolean b) {
        ReaderStateListener readerStateListener = listener;

        if (readerStateListener != null) {
            readerStateListener.onReaderStateChanged(b);
        }
    }

    public interface ReaderStateListener {
        void onReaderStateChanged(boolean isOnline);
    }
}
