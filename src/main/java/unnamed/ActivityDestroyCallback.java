/*
 * Timed task that tells the measurement service an activity was destroyed, passing the activity in
 * a wrapper together with the task's end time.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDestroyCallback extends TimedTask {

    public ActivityDestroyCallback(ActivityOwner activityLifecycleObserver, Activity activity) {
        super(activityLifecycleObserver.sdk, true);
        this.owner = activityLifecycleObserver;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        MeasurementService3 service = this.owner.sdk.service;

        // The service can be unset on the owner's SDK; the task then fails with a
        // NullPointerException rather than dropping the event.
        if (service == null) {
            throw new NullPointerException("null reference");
        }
        Activity activity = this.activity;
        // endTime is inherited from TimedTask.
        service.onActivityDestroyed(new ObjectWrapper3<>(activity), this.endTime);
    }

    public final Activity activity;
    public final ActivityOwner owner;
}
