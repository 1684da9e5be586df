/*
 * Provider whose get always returns the constant string "rewarded".
 */
package unnamed;

public final class RewardedSupplier implements Provider2 {
    @Override
    public final Object get() {
        return "rewarded";
    }
}
