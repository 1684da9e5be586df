/*
 * Runs on a worker to record one non-fatal throwable through the j40 controller, then asks the
 * controller to trim that session's files. It needs an open session id from the controller;
 * without one it logs an error and writes nothing. Writing and trimming are in separate try
 * blocks, so a failed write still lets trimming run, and failures in either stage are logged at
 * Android's ERROR level (6) instead of being thrown to the caller.
 */
package unnamed;

import android.util.Log;

import io.fabric.sdk.android.services.common.CommonUtils;

import java.util.Date;

public class NonFatalExceptionLogger implements Runnable {
    public final j40 controller;
    public final Date date;
    public final Throwable throwable;
    public final Thread thread;

    public NonFatalExceptionLogger(j40 controller, Date date, Thread thread, Throwable throwable) {
        this.controller = controller;
        this.date = date;
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // When this call returns true the runnable stops at once, before any session lookup or
        // logging.
        if (this.controller.m())
            return;
        String sessionId = this.controller.g();
        if (sessionId == null) {
            // Level 6 is Log.ERROR and level 3 is Log.DEBUG; each message is only sent when the
            // kit logger reports that level as loggable.
            if (LoggerProvider.getLogger().isLoggable("CrashlyticsCore", 6))
                Log.e("CrashlyticsCore", "Tried to write a non-fatal exception while no session was open.", null);
            return;
        }
        this.throwable.getClass().getName();
        if (LoggerProvider.getKit(AnswersKit.class) == null && LoggerProvider.getLogger().isLoggable("CrashlyticsCore", 3))
            Log.d("CrashlyticsCore", "Answers is not available", null);
        SessionFileOutputStream fileStream = null;
        EventOutputStream eventStream = null;
        try {
            KitLogger logger = LoggerProvider.getLogger();
            String message = "Crashlytics is logging non-fatal exception \"" + this.throwable
                    + "\" from thread " + this.thread.getName();
            if (logger.isLoggable("CrashlyticsCore", 3))
                Log.d("CrashlyticsCore", message, null);
            // getAndIncrement returns the counter's current value and advances it, so two runs on
            // the same controller give different values in the file name, for example counter 4
            // and then 5.
            String fileName = sessionId + "SessionEvent" + CommonUtils.w(this.controller.i.getAndIncrement());
            fileStream = new SessionFileOutputStream(this.controller.i(), fileName);
            // The event stream wraps the file stream, so writes made through the controller reach
            // the session file.
            eventStream = EventOutputStream.newInstance(fileStream);
            // The date, thread and throwable captured in the constructor are passed on as given,
            // with the literal "error" and false.
            this.controller.z(eventStream, this.date, this.thread, this.throwable, "error", false);
        } catch (Exception exception) {
            if (LoggerProvider.getLogger().isLoggable("CrashlyticsCore", 6))
                Log.e("CrashlyticsCore", "An error occurred in the non-fatal exception logger", exception);
        } finally {
            // Runs whether the write succeeded or threw; the wrapping event stream is handled
            // before the file stream it writes into.
            CommonUtils.g(eventStream, "Failed to flush to non-fatal file.");
            CommonUtils.b(fileStream, "Failed to close non-fatal file output stream.");
        }
        try {
            // trim the session's non-fatal event files, limit 64
            this.controller.v(sessionId, 64);
        } catch (Exception exception) {
            if (LoggerProvider.getLogger().isLoggable("CrashlyticsCore", 6))
                Log.e("CrashlyticsCore", "An error occurred when trimming non-fatal files.", exception);
        }
    }
}
