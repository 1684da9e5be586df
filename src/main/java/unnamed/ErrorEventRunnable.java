/*
 * Runnable that asks the service's event factory for an event with the stored name and params, the
 * fixed arguments "_err" and "auto", and the service clock's current time. It then logs that event
 * through the same service under the stored name.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ErrorEventRunnable implements Runnable {
    public final EventServiceHolder holder;
    public final String eventName;
    public final Bundle params;

    public ErrorEventRunnable(EventServiceHolder eventServiceHolder, String eventName, Bundle bundle) {
        this.holder = eventServiceHolder;
        this.eventName = eventName;
        this.params = bundle;
    }

    @Override
    public final void run() {
        EventParcel event = this.holder.service.getEventFactory().createEvent(this.eventName, "_err", this.params, "auto", this.holder.service.getClock().currentTimeMillis(), false, true);
        EventService service = this.holder.service;
        Objects.requireNonNull(event, "null reference");
        service.logEvent(event, this.eventName);
    }
}
