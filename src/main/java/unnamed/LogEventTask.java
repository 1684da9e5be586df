/*
 * A TimedTask that logs one measurement event. The constructor captures the event's fields, and
 * execute forwards them with a time to the owner's measurementService.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class LogEventTask extends TimedTask {
   public final boolean isDeferred;
   public final boolean isInternal;
   public final String name;
   public final String origin;
   public final Bundle params;
   public final MeasurementOwner owner;
   public final Long timestamp;

   public LogEventTask(MeasurementOwner owner, Long timestamp, String name, String origin, Bundle params, boolean isInternal, boolean isDeferred) {
      super(owner, true);
      this.owner = owner;
      this.timestamp = timestamp;
      this.name = name;
      this.origin = origin;
      this.params = params;
      this.isInternal = isInternal;
      this.isDeferred = isDeferred;
   }

   @Override
   public final void execute() {
      Long timestamp = this.timestamp;
      // A null timestamp falls back to startTime from TimedTask. A given timestamp such as 1500 is
      // used as it is.
      long time = timestamp == null ? this.startTime : timestamp.longValue();
      // The service is read when execute runs. If it is still null, requireNonNull throws
      // NullPointerException with "null reference".
      MeasurementService3 service = this.owner.measurementService;
      Objects.requireNonNull(service, "null reference");
      service.logEvent(this.name, this.origin, this.params, this.isInternal, this.isDeferred, time);
   }
}
