/*
 * Stateless no-op Action shared through INSTANCE, for chains that need a completion handler.
 */
package unnamed;

import io.reactivex.functions.Action;

/** A completion nothing follows. */
public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public void run() {
    }
}
