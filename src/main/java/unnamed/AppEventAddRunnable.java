/*
 * Adds one logged event to the shared event collection under its app-id pair, then either flushes
 * at once or makes sure a delayed flush is pending. The collection, the pending-flush handle, the
 * executor and the flush task are statics on ExecutorHolder and are shared by every runnable.
 */
package unnamed;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;

import java.util.concurrent.TimeUnit;

public final class AppEventAddRunnable implements Runnable {
    public final StringPair appIdPair;
    public final LoggedEvent event;

    public AppEventAddRunnable(StringPair stringPair, LoggedEvent loggedEvent) {
        this.appIdPair = stringPair;
        this.event = loggedEvent;
    }

    @Override
    public void run() {
        // Returns at once while CrashGuard reports this instance as crashing, and any throwable
        // from the body goes to CrashGuard instead of propagating.
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            EventCollection eventCollection = ExecutorHolder.eventCollection;
            StringPair appIdPair = this.appIdPair;
            LoggedEvent event = this.event;
            synchronized (eventCollection) {
                eventCollection.eventsFor(appIdPair).addEvent(event);
            }
            AppEventsLogger.FlushBehavior flushBehavior = FacebookEventLogger.getFlushBehavior();
            // With 101 queued events this flushes immediately, unless the behavior is
            // EXPLICIT_ONLY; in every other case a 15-second flush is scheduled only if none is
            // pending.
            if (flushBehavior != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && ExecutorHolder.eventCollection.eventCount() > 100) {
                ExecutorHolder.flush(FlushReason.EVENT_THRESHOLD);
            } else if (ExecutorHolder.scheduledFlush == null) {
                ExecutorHolder.scheduledFlush = ExecutorHolder.executor.schedule(ExecutorHolder.flushRunnable, 15L, TimeUnit.SECONDS);
            }
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(throwable, this);
        }
    }
}
