package unnamed;

/**
 * One-method callback contract for triggering a refresh of the implementer.
 */
public interface Refreshable {
    void refresh();
}
