package app.ble;

import kotlin.reflect.KDeclarationContainer;
import y.q.b.j;
import y.q.b.w;

public final class ControllerPropertyReference extends j {
    public ControllerPropertyReference(PeripheralController peripheralController) {
        super(peripheralController);
    }

    @Override
    public Object get() {
        return PeripheralController.getState((PeripheralController) receiver);
    }

    @Override
    public String getName() {
        return StringDecoder.decodeShort("", ':', '\u0001');
    }

    @Override
    public KDeclarationContainer getOwner() {
        return w.a(PeripheralController.class);
    }

    @Override
    public String getSignature() {
        return StringDecoder.decode("", 'o', 'y', '\u0003');
    }

    public void set(Object obj) {
        PeripheralController.setState((PeripheralController) receiver, (PeripheralState) obj);
    }
}
