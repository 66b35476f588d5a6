package app.ble;

import kotlin.reflect.KDeclarationContainer;
import y.q.b.j;
import y.q.b.w;

public final class StatePropertyReference extends j {
    public StatePropertyReference(PeripheralController controller) {
        super(controller);
    }

    @Override
    public Object get() {
        return PeripheralController.getPeripheralState((PeripheralController) receiver);
    }

    @Override
    public String getName() {
        return StringDecoder.decodeWithMode("", '\u00a3', 'a', '\u0001');
    }

    @Override
    public KDeclarationContainer getOwner() {
        return w.a(PeripheralController.class);
    }

    @Override
    public String getSignature() {
        return StringDecoder.decode("", '\u00ca', '\u0005');
    }

    public void set(Object value) {
        PeripheralController.setPeripheralState((PeripheralController) receiver, (PeripheralState) value);
    }
}
