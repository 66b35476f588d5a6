package app.ble;

import android.content.Context;
import android.content.IntentFilter;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator;
import com.assaabloy.mobilekeys.api.ble.ReaderScanningParams;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator;

public final class ScanStartTask implements Runnable {
    public final CentralController service;
    public final Context context;
    public final ScanConfiguration configuration;

    public ScanStartTask(CentralController controller, Context context, ScanConfiguration configuration) {
        this.service = controller;
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public final void run() {
        DeviceChecker deviceChecker = new DeviceChecker();
        IRequestAccessController requestAccessController = CentralController.getPeripheralControllerFactory(this.service).createConnection(this.context, CentralController.getSettings(this.service), this.configuration.lockServiceCodeUuids(), this.service, this.configuration.getReaderConnectionParams(), deviceChecker.checkDevice());
        this.configuration.getRootOpeningTrigger().create(this.service);
        CentralController controller = this.service;
        Context context = this.context;
        ScanConfiguration scanConfiguration = this.configuration;
        ControllerSettings settings = CentralController.getSettings(controller);
        ReaderScanningParams params = this.configuration.getReaderScanningParams();
        SignalFilterCreator signalFilterCreator = params.getSignalFilterCreator();
        FilteredReaderFactory filteredReaderFactory = controller.createFilteredReaderFactory(scanConfiguration, settings, signalFilterCreator);
        OpeningTriggerMediator mediator = this.configuration.getRootOpeningTrigger();
        ResponseCallback readerPhysicalState = new ResponseCallback(this.service.getResponseProvider());
        ScanConfiguration callbackConfiguration = this.configuration;
        AbstractBleController peripheralController = CentralController.getPeripheralFactory(this.service).createPeripheral(this.context, CentralController.getSettings(this.service), this.service, this.configuration);
        peripheralController.registerReceiver();
        CentralController.ScanCallback callback = new CentralController.ScanCallback(deviceChecker, context, filteredReaderFactory, mediator, readerPhysicalState, callbackConfiguration, peripheralController, requestAccessController, false, 256, null);
        controller.startScanning(callback);
        IntentFilter filter = new IntentFilter(StringDecoder.decode("", '\u00e8', '\u0004'));
        filter.addAction(StringDecoder.decodeWithMode("", '\u00a8', '\u00ee', '\u0001'));
        CentralController.getBleStateMonitor(this.service).observe(this.service.getStateFilter().toIntentFilter());
        CentralController.finishScanStart(this.service);
    }
}
