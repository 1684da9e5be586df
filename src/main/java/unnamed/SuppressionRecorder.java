/*
 * Records suppressed exceptions per throwable in a map with identity-based weak keys. Each
 * addSuppressed call first removes keys polled from the map's reference queue, then appends to
 * that throwable's list.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public final class SuppressionRecorder extends SuppressibleBase {
    public final WeakIdentityMap suppressions = new WeakIdentityMap();

    public SuppressionRecorder() {
    }

    @Override
    public final void addSuppressed(Throwable error, Throwable thrown) {
        // This check comes before the null check, so when both arguments are null the caller gets
        // IllegalArgumentException, not NullPointerException.
        if (thrown == error) {
            throw new IllegalArgumentException("Self suppression is not allowed.", thrown);
        }
        Objects.requireNonNull(thrown, "The suppressed exception cannot be null.");
        WeakIdentityMap map = this.suppressions;
        while (true) {
            Reference reference = map.queue.poll();
            if (reference != null) {
                map.entries.remove(reference);
            } else {
                // The lookup key is built with no queue; only the stored key carries map.queue.
                List list = (List) map.entries.get(new WeakIdentityKey(error, null));
                if (list == null) {
                    list = new Vector(2);
                    // If another thread stored a list first, putIfAbsent returns it and that list
                    // is used, so no suppressed exception is lost. Vector synchronizes concurrent
                    // adds to one list.
                    List existing = (List) map.entries.putIfAbsent(new WeakIdentityKey(error, map.queue), list);
                    if (existing != null) {
                        list = existing;
                    }
                }
                list.add(thrown);
                return;
            }
        }
    }
}
