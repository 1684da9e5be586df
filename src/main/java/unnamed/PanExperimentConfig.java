/*
 * Holds the string config flag for the experiment id, with an empty default.
 */
package unnamed;

public final class PanExperimentConfig {
    public static ConfigFlag<String> experimentId = ConfigFlag.ofString("gads:pan:experiment_id", "");
}
