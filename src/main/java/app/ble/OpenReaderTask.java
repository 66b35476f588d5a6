package app.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;

import kotlin.jvm.internal.Intrinsics;

public final class OpenReaderTask implements Runnable {
    public final CentralController centralController;
    public final Reader reader;
    public final OpeningType type;

    public OpenReaderTask(CentralController centralController, Reader reader, OpeningType openingType) {
        this.centralController = centralController;
        this.reader = reader;
        this.type = openingType;
    }

    @Override
    public final void run() {
        CentralController centralController = this.centralController;
        OpeningTriggerAction openReader = OpeningTriggerAction.openReader(this.reader, this.type);
        Intrinsics.checkNotNullExpressionValue(openReader, StringDecoder.decodeShort("", 's', '\u0005'));
        CentralController.performOpening(centralController, openReader);
    }
}
