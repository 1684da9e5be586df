/*
 * Callable that builds a new yd8 from the source's b field on each call, reading b at that moment.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScopedCallable implements Callable {
    public final ce8 source;

    public ScopedCallable(ce8 ce8Var) {
        this.source = ce8Var;
    }

    @Override
    public final Object call() {
        ce8 ce8Var = this.source;
        return new yd8(ce8Var.b);
    }
}
