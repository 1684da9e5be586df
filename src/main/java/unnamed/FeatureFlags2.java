/*
 * Holds one mutable static flag, true until some code sets it otherwise.
 */
package unnamed;

public class FeatureFlags2 {
    public static boolean enabled = true;
}
