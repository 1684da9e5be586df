/*
 * Mutable batch of session providers paired with a version number. The list starts empty and its
 * reference never changes.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingChanges {
    public long version;
    public final ArrayList<NamedSessionProvider> items = new ArrayList<>();
}
