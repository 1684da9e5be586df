/*
 * Defines a function named "unmonitored" whose a call ignores scope and arguments and returns
 * itself.
 */
package unnamed;

import java.util.List;

public final class UnmonitoredFunction extends jy9 {
    public UnmonitoredFunction() {
        super("unmonitored");
    }

    @Override
    public final py9 a(k3a scope, List<py9> arguments) {
        return this;
    }
}
