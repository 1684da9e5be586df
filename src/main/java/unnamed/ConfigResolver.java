/*
 * Turns a configuration key into a ConfigValue, with DefaultConfigResolver available as DEFAULT.
 */
package unnamed;

public interface ConfigResolver {
    public static final ConfigResolver DEFAULT = new DefaultConfigResolver();

    public ConfigValue resolve(String key, boolean something) throws ConfigException;
}
