/*
 * Static state shared across the process: a ready flag, a lock object and a counter, with no
 * methods of its own.
 */
package unnamed;

public final class SharedLocks {
    public static boolean ready;
    public static Object c_lock = new Object();
    public static int count;
}
