/*
 * Callbacks a job host uses to hand over intents, finish jobs, and answer stop requests.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void finishJob(JobParameters jobParameters, boolean needsReschedule);

    void handleIntent(Intent intent);

    boolean onStopRequested(int startId);
}
