/*
 * Reports a thread's uncaught throwable and then hands it to the previously installed handler, if
 * there is one, so that normal crash handling still happens.
 */
package unnamed;

public final class AdMobUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final ErrorReporterFactory reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public AdMobUncaughtExceptionHandler(ErrorReporterFactory reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reporter = reporter;
        defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            // A failure while reporting is caught and only logged, so it cannot replace the
            // original throwable.
            reporter.report(th);
        } catch (Throwable unused) {
            GmsUtils.logError("AdMob exception reporter failed reporting the exception.");
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, th);
            }
        }
    }
}
