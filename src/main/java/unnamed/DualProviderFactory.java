/*
 * Builds a new AdImpressionTracker on every get call. It takes an AdResponse and then a
 * ViewabilityProbe from the two providers given at construction.
 */
package unnamed;

/**
 * Creates AdImpressionTracker instances.
 */
public final class DualProviderFactory implements Provider2 {

  public final Provider4<AdResponse> adResponseProvider;
  public final Provider4<ViewabilityProbe> openMeasurementTrackerProvider;

  public DualProviderFactory(
      Provider4<AdResponse> adResponseProvider,
      Provider4<ViewabilityProbe> openMeasurementTrackerProvider) {
    this.adResponseProvider = adResponseProvider;
    this.openMeasurementTrackerProvider = openMeasurementTrackerProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked on each call, so whether instances are shared depends on those
    // providers.
    AdResponse instance1 = adResponseProvider.get();
    ViewabilityProbe instance2 = openMeasurementTrackerProvider.get();
    return new AdImpressionTracker(instance1, instance2);
  }
}
