/*
 * A ListenerAggregator of playback listeners built from a set of client states, with a done flag.
 */
package unnamed;

import java.util.Set;

public final class CancellableSubscriber extends ListenerAggregator<PlaybackEvents.Listener> {
    public boolean done;

    public CancellableSubscriber(Set<ClientState<PlaybackEvents.Listener>> set) {
        super(set);
    }
}
