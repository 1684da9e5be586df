/*
 * Holds a process-wide mutable enabled flag and one shared, stateless Sentinel instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyboardVisibilityState {

  public static boolean enabled;

  public static final Sentinel holder = new Sentinel(null);

  public static final class Sentinel {

    public Sentinel(DefaultConstructorMarker marker) { }
  }
}
