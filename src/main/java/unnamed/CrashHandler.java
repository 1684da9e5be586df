/*
 * Reacts to an uncaught exception in three steps: it logs the exception at debug level,
 * unregisters the controller's two broadcast receivers at most once, and queues an
 * UncaughtExceptionTask on controller.k for the rest of the handling.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

/**
 * Logs an uncaught exception and schedules its handling.
 */
public class CrashHandler implements CrashExceptionHandler.UncaughtExceptionListener {

    public final CrashlyticsController controller;

    public CrashHandler(CrashlyticsController controller) {
        this.controller = controller;
    }

    @Override
    public void handleUncaughtException(
        CrashExceptionHandler.ExceptionEvent event, Thread thread, Throwable ex, boolean didTimeout) {
        // Locking the controller keeps two crashing threads, or other code holding the same lock,
        // from interleaving these steps.
        synchronized (controller) {
            CrashLogger logger = LoggerProvider.getLogger();
            String message = "Crashlytics is handling uncaught exception "
                        + "\""
                        + ex
                        + "\" from thread "
                        + thread.getName();
            // Level 3 is android.util.Log.DEBUG, so the message is written only when debug logging
            // is on for that tag.
            if (logger.isLoggable("CrashlyticsCore", 3)) {
                Log.d("CrashlyticsCore", message, null);
            }

            ReceiverRegistration receivers = controller.u;
            // getAndSet(false) flips the flag atomically, so the receivers are unregistered only
            // once even if several exceptions arrive.
            if (receivers.registered.getAndSet(false)) {
                receivers.context.unregisterReceiver(receivers.secondaryReceiver);
                receivers.context.unregisterReceiver(receivers.primaryReceiver);
            }

            final Date now = new Date();
            // The crash time is taken here, before queuing, and passed in with the thread,
            // exception, event and timeout flag.
            controller.k.c(
                new UncaughtExceptionTask(controller, now, thread, ex, event, didTimeout));
        }
    }
}
