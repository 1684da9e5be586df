/*
 * Background task that runs a kit's initialization at high priority and creates timing records for
 * it. createTrace names each record after the kit identifier and the method, under the category
 * KitInitialization. For example, kit "core" and method "onPreExecute" give "core.onPreExecute".
 */
package unnamed;

import android.os.SystemClock;

import io.fabric.sdk.android.services.concurrency.Priority;

public class KitInitTask<Result> extends PrioritizedTask<Void, Void, Result> {
    public final KitComponent<Result> kit;

    public KitInitTask(KitComponent<Result> kit) {
        this.kit = kit;
    }

    @Override
    public Priority getPriority() {
        return Priority.HIGH;
    }

    public final TimingRecord createTrace(String methodName) {
        TimingRecord trace = new TimingRecord(this.kit.getIdentifier() + "." + methodName, "KitInitialization");
        // Start timing unless the record is disabled.
        synchronized (trace) {
            if (!trace.disabled) {
                trace.startTime = SystemClock.elapsedRealtime();
                trace.duration = 0L;
            }
        }
        return trace;
    }
}
