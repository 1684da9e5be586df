/*
 * Holds a single oia value fixed at construction.
 */
package unnamed;

public final class ConfigHolder5 {
    public final oia value;

    public ConfigHolder5(oia oia) {
        this.value = oia;
    }
}
