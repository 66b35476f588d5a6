/*
 * Manual opening trigger that also holds the OpeningTriggerMediator passed in at construction.
 */
package app.ble.unlock;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator;

public class MediatedOpeningTrigger extends ManualOpeningBase {
    public OpeningTriggerMediator mediator;

    public MediatedOpeningTrigger(OpeningTriggerMediator openingTriggerMediator) {
        this.mediator = openingTriggerMediator;
    }
}
