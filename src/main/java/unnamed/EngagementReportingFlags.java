/*
 * Flag source for the measurement package namespace; isEnabled returns the current value of the
 * redundant engagement removal flag, declared with false. Of the three flags built in the static
 * block, only that one is kept in a field.
 */
package unnamed;

public final class EngagementReportingFlags implements FlagSource {
   public static final PhenotypeFlagBase<Boolean> redundantRemovalFlag;

   static {
      FlagBuilder builder = new FlagBuilder(PackageNames.forPackage("com.google.android.gms.measurement"));
      builder.booleanFlag("measurement.collection.efficient_engagement_reporting_enabled_2", true);
      redundantRemovalFlag = builder.booleanFlag("measurement.collection.redundant_engagement_removal_enabled", false);
      builder.longFlag("measurement.id.collection.redundant_engagement_removal_enabled", 0L);
   }

   @Override
   public final boolean isEnabled() {
      return redundantRemovalFlag.get().booleanValue();
   }
}
