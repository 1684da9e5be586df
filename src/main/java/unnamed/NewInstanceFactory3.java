/*
 * Supplies a new AdWorkerThreadFactory on every get call.
 */
package unnamed;

public final class NewInstanceFactory3 implements Factory<AdWorkerThreadFactory> {
  @Override
  public final AdWorkerThreadFactory get() {
    return new AdWorkerThreadFactory();
  }
}
