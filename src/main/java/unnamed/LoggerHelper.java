/*
 * Static helpers that print SLF4J-prefixed notices and error reports to standard error, plus a
 * SecurityManager subclass that exposes the classes on the call stack.
 */
package unnamed;

public final class LoggerHelper {
  public static CallerClassResolver callerResolver;
  public static boolean initialized;

  public static final class CallerClassResolver extends SecurityManager {
    public CallerClassResolver(LoggerHelper$AccessMarker marker) {
    }

    @Override
    public Class<?>[] getClassContext() {
      // getClassContext is protected in SecurityManager; this public override lets other code read
      // the caller classes.
      return super.getClassContext();
    }
  }

  public static final void logInfo(String message) {
    System.err.println("SLF4J: " + message);
  }

  public static final void logError(String message, Throwable th) {
    System.err.println(message);
    System.err.println("Reported exception:");
    th.printStackTrace();
  }
}
