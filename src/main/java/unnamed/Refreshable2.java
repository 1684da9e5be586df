package unnamed;

/**
 * A single-method contract for anything that can be told to refresh itself, with no arguments and
 * no result.
 */
public interface Refreshable2 {
    void refresh();
}
