/*
 * Timed task that, when executed, registers the given listener for measurement events on the SDK's
 * service.
 */
package unnamed;

import java.util.Objects;

public final class MeasurementRegistrar extends TimedTask {
    public final MeasurementSdk sdk;
    public final EventListenerAdapter2 listener;

    public MeasurementRegistrar(MeasurementSdk sdk, EventListenerAdapter2 listener) {
        super(sdk, true);
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        MeasurementService3 service = this.sdk.service;
        // The service is read when the task executes, not when it is built, and a null service
        // fails here before any registration.
        Objects.requireNonNull(service, "null reference");
        service.registerOnMeasurementEventListener(this.listener);
    }
}
