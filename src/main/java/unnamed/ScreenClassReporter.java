/*
 * Timed task that asks the owner's measurement service for the current screen class and lets the
 * service report it to the callback; `onFinished` reports null to the same callback.
 */
package unnamed;

import java.util.Objects;

public final class ScreenClassReporter extends TimedTask {

    public final MeasurementOwner owner;
    public final ScreenClassCallback listener;

    public ScreenClassReporter(final MeasurementOwner owner, final ScreenClassCallback listener) {
        super(owner, true);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        MeasurementService3 service = owner.service;
        // Fails with `NullPointerException("null reference")` if the owner's service is not set
        // yet.
        Objects.requireNonNull(service, "null reference");
        service.getCurrentScreenClass(listener);
    }

    @Override
    public final void onFinished() {
        listener.onResult(null);
    }
}
