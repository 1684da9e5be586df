/*
 * Reports an activity start to the client's measurement service when this task runs, using the
 * timestamp held by the base TimedTask. The constructor passes the host's client and the flag true
 * to that base.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

public final class ActivityStartCallback extends TimedTask {
      public final ActivityOwner host;
      public final Activity activity;

      public ActivityStartCallback(ActivityOwner host, Activity activity) {
         super(host.client, true);
         this.host = host;
         this.activity = activity;
      }

      @Override
      public final void execute() {
         MeasurementService3 service = this.host.client.measurementService;
         // If the client has no measurement service when the task runs, this throws
         // NullPointerException and nothing is reported.
         Objects.requireNonNull(service, "null reference");
         Activity activity = this.activity;
         service.onActivityStarted(new ObjectWrapper3<>(activity), this.timestamp);
      }
   }
