/*
 * Timed task that, when executed, forwards a user property to the owner's measurement service,
 * along with the wrapped value object, the force flag and the inherited start time.
 */
package unnamed;

import java.util.Objects;

public final class SetUserPropertyTask extends TimedTask {
    public final MeasurementOwner owner;
    public final Object propertyValue;
    public final boolean forceUpdate;
    public final String name;
    public final String value;

    @Override
    public final void execute() {
        // The service is read at execution time, not construction, so it must be set by then or
        // requireNonNull throws.
        MeasurementService3 service = this.owner.service;
        Objects.requireNonNull(service, "null reference");
        // startTime comes from TimedTask; the property value is wrapped before being handed over.
        service.setUserProperty(this.name, this.value, new ObjectWrapper3<>(this.propertyValue), this.forceUpdate, this.startTime);
    }

    public SetUserPropertyTask(MeasurementOwner owner, String name, String value, Object propertyValue, boolean forceUpdate) {
        super(owner, true);
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.propertyValue = propertyValue;
        this.forceUpdate = forceUpdate;
    }
}
