// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.d.h.a: the Origo manual opening trigger base (the app's own copy is
// ManualOpeningBase). Hands the trigger's callbacks to the R8-named members subclasses override:
// f = action for a reader seen, d = no readers, h = readers in range, i = stopped, k = readers.
package h.i.a.d.h;

import app.ble.unlock.ManualOpeningBase;
import app.ble.unlock.ReaderHolder;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.hid.origo.api.ble.OrigoOpeningTriggerAction;

import java.util.List;

public abstract class a extends ManualOpeningBase {

    public OrigoOpeningTriggerAction f(e readerHolder) {
        return new OrigoOpeningTriggerAction(OpeningTriggerAction.noOpening());
    }

    @Override
    public OrigoOpeningTriggerAction createTriggerAction(ReaderHolder readerHolder) {
        return f(new e(readerHolder.reader));
    }

    public void d() {
    }

    @Override
    public void onNoReaders() {
        d();
    }

    public void h() {
    }

    @Override
    public void onReadersFound() {
        h();
    }

    public void i() {
    }

    @Override
    public void onTriggerStopped() {
        i();
    }

    public List<Reader> k() {
        return callback2.listReaders();
    }
}
