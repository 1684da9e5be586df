/*
 * Immutable holder that keeps a single ConnectionService reference for passing around.
 */
package unnamed;

public final class ConfigHolder3 {
    public final ConnectionService config;

    public ConfigHolder3(ConnectionService config) {
        this.config = config;
    }
}
