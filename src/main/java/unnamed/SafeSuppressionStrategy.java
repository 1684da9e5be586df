/*
 * Suppression strategy that stores suppressed exceptions in a side map keyed by the outer
 * throwable instead of on the throwable itself. addSuppressed fetches the list with creation
 * enabled and appends to it. printStackTrace looks the list up without creation and prints its
 * entries after the normal trace.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.List;
import java.util.Objects;

public final class SafeSuppressionStrategy extends SuppressionStrategy {
  public final SuppressedExceptionMap suppressedCache;

  public SafeSuppressionStrategy() {
    this.suppressedCache = new SuppressedExceptionMap();
  }

  @Override
  public final void printStackTrace(Throwable throwable, PrintWriter writer) {
    throwable.printStackTrace(writer);
    // The lookup may return null, in which case only the plain trace is printed.
    List<Throwable> suppressed = this.suppressedCache.get(throwable, false);
    if (suppressed != null) {
      // Iteration happens while holding the list's monitor. Each entry's trace follows the prefix
      // "Suppressed: ".
      synchronized(suppressed) {
        for (Throwable current : suppressed) {
          writer.print("Suppressed: ");
          current.printStackTrace(writer);
        }
      }
    }

  }

  @Override
  public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    // The self-suppression check comes before the null check. Passing the same throwable twice
    // gives IllegalArgumentException, and a null suppressed gives NullPointerException.
    if (suppressed == throwable) {
      throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    } else {
      Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
      this.suppressedCache.get(throwable, true).add(suppressed);
    }
  }
}
