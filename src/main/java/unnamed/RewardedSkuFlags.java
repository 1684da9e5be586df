package unnamed;

/**
 * Holds the rewarded sku flag, which defaults to enabled.
 */
public final class RewardedSkuFlags {

  /** Flag for enabling rewarded sku feature. */
  public static Flag<Boolean> rewardedSkuEnabled =
      Flag.ofBoolean("gads:rewarded_sku:enabled", true);
}
