/*
 * On each string callback, measures milliseconds since the timer's start and posts an
 * ElapsedTimeReport with that duration and the string to the reporter's executor.
 */
package unnamed;

import java.util.Objects;

public final class ElapsedTimeLogger implements StringCallback {
    public final ElapsedTimer timer;

    @Override
    public final void onValue(String str) {
        ElapsedTimer timer = this.timer;
        Objects.requireNonNull(timer);
        // Wall-clock difference: a start of 1000 and a current time of 1250 give 250.
        long elapsed = System.currentTimeMillis() - timer.startTimeMillis;
        TimingReporter reporter = timer.reporter;
        reporter.executor.execute(new ElapsedTimeReport(reporter, elapsed, str));
    }

    public ElapsedTimeLogger(ElapsedTimer elapsedTimer) {
        this.timer = elapsedTimer;
    }
}
