/*
 * A timed measurement task that asks the owner's service for user properties matching a scope and
 * a name prefix, with the results going to a receiver.
 */
package unnamed;

import java.util.Objects;

public final class GetUserPropertiesTask extends TimedTask {
    public final String scope;
    public final String namePrefix;
    public final boolean includeAll;
    public final BundleReceiver receiver;
    public final MeasurementOwner owner;

    public GetUserPropertiesTask(MeasurementOwner measurementOwner, String scope, String namePrefix, boolean includeAll, BundleReceiver receiver) {
        super(measurementOwner, true);
        this.owner = measurementOwner;
        this.scope = scope;
        this.namePrefix = namePrefix;
        this.includeAll = includeAll;
        this.receiver = receiver;
    }

    @Override
    public final void execute() {
        MeasurementService measurementService = this.owner.service;
        // Fails with a NullPointerException if the owner has no service yet when the task runs.
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.getUserProperties(this.scope, this.namePrefix, this.includeAll, this.receiver);
    }

    @Override
    public final void onFinished() {
        // Sends the receiver a null result when the task is reported finished.
        this.receiver.sendResult(null);
    }
}
