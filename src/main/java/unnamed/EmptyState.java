/*
 * Marks an empty list head as either active or new; getHead always returns null.
 */
package unnamed;

/**
 * Empty state, either active or new.
 */
public final class EmptyState implements ListHeadMarker {


    public final boolean active;

    @Override
    public String toString() {
        // Renders as Empty{Active} or Empty{New}.
        return StringUtils2.appendToString(StringUtils2.newStringBuilder("Empty{"), active ? "Active" : "New", '}');
    }

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public ActiveListHead getHead() {
        return null;
    }
}
