/*
 * Keeps the current gRPC context per thread in a ThreadLocal, where null stands for the root
 * context so an untouched thread reports ROOT.
 */
package unnamed;

import io.grpc.Context;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContextStorage extends Context.Storage {
    public static final ThreadLocal<Context> CURRENT;
    public static final Logger LOGGER;

    static {
        LOGGER = Logger.getLogger(ContextStorage.class.getName());
        CURRENT = new ThreadLocal<>();
    }

    @Override
    public Context current() {
        final Context value = ContextStorage.CURRENT.get();
        if (value == null) {
            return Context.ROOT;
        }
        return value;
    }

    @Override
    public void detach(final Context expected, final Context context) {
        // A detach whose expected context is not the current one is logged with a stack trace but
        // still carried out.
        if (this.current() != expected) {
            ContextStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        // Restoring ROOT clears the slot instead of storing it, matching how current maps null
        // back to ROOT.
        if (context != Context.ROOT) {
            ContextStorage.CURRENT.set(context);
            return;
        }
        ContextStorage.CURRENT.set(null);
    }

    @Override
    public Context doAttach(final Context context) {
        // Returns the context that was current before, which callers later pass back to detach.
        final Context previous = this.current();
        ContextStorage.CURRENT.set(context);
        return previous;
    }
}
