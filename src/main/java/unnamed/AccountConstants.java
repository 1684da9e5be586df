/*
 * Exposes a zero default flags value on a binder stub subclass.
 */
package unnamed;

public class AccountConstants extends AccountBinder.Stub {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
