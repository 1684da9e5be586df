/*
 * Holds no state: the constructor accepts a maximum API version and discards it.
 */
package unnamed;

public class ConfigHolder4 {

    public ConfigHolder4(int maxApiVersion) {
    }
}
