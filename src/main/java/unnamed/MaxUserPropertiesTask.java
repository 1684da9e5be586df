/*
 * Task that asks the measurement service for the maximum user properties of one package and
 * reports the answer through the callback.
 */
package unnamed;

import java.util.Objects;

public final class MaxUserPropertiesTask extends TimedTask {
    public final MeasurementOwner analytics;
    public final String packageName;
    public final MeasurementCallback callback;

    @Override
    public final void execute() {
        MeasurementService3 service = this.analytics.service;
        // Fails with NullPointerException if the service is not yet set when the task runs.
        Objects.requireNonNull(service, "null reference");
        service.getMaxUserProperties(this.packageName, this.callback);
    }

    /**
     * On finish, the callback receives a null result.
     */
    @Override
    public final void onFinished() {
        this.callback.onResult(null);
    }

    public MaxUserPropertiesTask(MeasurementOwner analytics, String packageName, MeasurementCallback callback) {
        super(analytics, true);
        this.analytics = analytics;
        this.packageName = packageName;
        this.callback = callback;
    }
}
