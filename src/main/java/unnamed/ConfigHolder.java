/*
 * Holds a mutable label; the kr constructor argument is not kept.
 */
package unnamed;

public final class ConfigHolder {
    public String label;

    public ConfigHolder(kr owner) {
    }
}
