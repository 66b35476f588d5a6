/*
 * A no-argument invoke that stops the holder's settings, passing them a StopCallback built from
 * those same settings; when the holder has no settings, it does nothing.
 */
package app.ble;

import y.l;
import y.q.a.a;
import y.q.b.i;

public final class SessionStopAction extends i implements a {
    public final SessionHolder holder;

    public SessionStopAction(SessionHolder holder) {
        super(0);
        this.holder = holder;
    }

    public final void cancelSession() {
        ControllerSettings settings = SessionHolder.getSettings(this.holder);
        if (settings != null) {
            settings.stop(new StopCallback(settings));
        }
    }

    @Override
    public Object invoke() {
        this.cancelSession();
        return l.a;
    }
}
