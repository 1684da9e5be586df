package unnamed;

/**
 * Exposes a name through a single getter.
 */
public interface NamedItem2 {
    String getName();
}
