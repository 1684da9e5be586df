/*
 * An async step that records the incoming request pair on the load context and then checks the
 * renderer names in the responses. It passes the pair to the next stage only when they qualify.
 * Otherwise it resolves to an already-completed null future, so the next stage is never run.
 */
package unnamed;

import java.util.Iterator;

public final class RendererCheckFunction implements RemoteCall {
    public final AdRequestController owner;
    public final LoadContext state;
    public final AdLoaderState chain;

    public RendererCheckFunction(final AdRequestController owner, final LoadContext state, final AdLoaderState chain) {
        this.owner = owner;
        this.state = state;
        this.chain = chain;
    }

    @Override
    public final ListenableFuture2 apply(final Object o) {
        final LoadContext state = this.state;
        final AdLoaderState chain = this.chain;
        final RequestPair pair = (RequestPair)o;
        // The pair is stored before the check, so the context holds it even when the chain stops
        // here.
        state.pair = pair;
        final Iterator<AdResponse2> iterator = pair.second.responses.iterator();
        int n = 0;
        int found = 0;
        // Passes only when at least one renderer is listed and every listed renderer is a first-party one.
        outer:
        while (true) {
            if (!iterator.hasNext()) {
                n = found;
                break;
            }
            final Iterator<String> iterator2 = iterator.next().renderers.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    continue outer;
                }
                // Example: renderer lists ["FirstPartyRenderer"] then ["Other"]. The first sets
                // found to 1, and the second breaks out with n still 0, so the result is null. An
                // empty renderer list neither sets found nor fails the check.
                if (!iterator2.next().contains("FirstPartyRenderer")) {
                    break;
                }
                found = 1;
            }
            break;
        }
        if (n == 0) {
            return Futures2.immediateFuture(null);
        }
        // Wrapping the pair in a completed future lets chain.transform handle it like any other
        // async input.
        return chain.transform(Futures2.immediateFuture(pair));
    }
}
