/*
 * Task that asks the owner's measurement service to generate an event id for the callback.
 * onFinished reports null to the same callback.
 */
package unnamed;

import java.util.Objects;

public final class AnalyticsEventTask extends TimedTask {
    public final MeasurementOwner owner;
    public final AnalyticsCallback callback;

    @Override
    public final void execute() {
        final MeasurementService3 service = owner.measurementService;
        // If the owner has no service, this throws a NullPointerException with the message "null
        // reference" before any id is requested.
        Objects.requireNonNull(service, "null reference");
        service.generateEventId(callback);
    }

    public AnalyticsEventTask(MeasurementOwner owner, AnalyticsCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFinished() {
        callback.onResult(null);
    }
}
