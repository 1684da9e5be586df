/*
 * Each call builds a new d9a named "internal.remoteConfig" around a fresh wia made from the stored
 * owner and name.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final xia owner;
    public final String name;

    public RemoteConfigCallable(xia owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new d9a("internal.remoteConfig", new wia(this.owner, this.name));
    }
}
