/*
 * Read-only view of a config message: code, metadata, fallback and default values.
 */
package unnamed;

public interface ConfigSource extends MessageOrBuilder2 {
    int getCode();

    ConfigMetadata getMetadata();

    ConfigValue getFallback();

    ConfigValue getDefaults();
}
