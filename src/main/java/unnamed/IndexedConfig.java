/*
 * Immutable pair of a KeyPath2 configuration and an integer index, both set at construction.
 */
package unnamed;

public class IndexedConfig {

    public static final int DEFAULT_MODE = 0;

    public final KeyPath2 config;
    public final int index;

    public IndexedConfig(KeyPath2 config, int index) {
        this.config = config;
        this.index = index;
    }
}
