/*
 * Records how the Mobile Ads initialization ended in the shared initializer state. Either way it
 * marks the state ready and stores an adapter status with the time elapsed since startTime. On
 * failure it sets an exception on the initialization status. On success it hands the version to an
 * InitSuccessTask on the background executor.
 */
package unnamed;

public final class MobileAdsInitCallback implements ResultCallback14 {

    public final MobileAdsInitializer state;

    public MobileAdsInitCallback(MobileAdsInitializer mobileAdsInitializer) {
        this.state = mobileAdsInitializer;
    }

    @Override
    public void onError(Throwable th) {
        // Both callbacks lock this callback object, not the state, so they only exclude each other
        // on the same callback instance.
        synchronized (this) {
            this.state.ready = true;

            // The elapsed time is cast to int, so a difference larger than Integer.MAX_VALUE wraps
            // around.
            AdapterStatusEntry adapterStatus = new AdapterStatusEntry(
                "com.google.android.gms.ads.MobileAds",
                false,
                (int) (ServiceLocator.INSTANCE.session.now() - this.state.startTime),
                "Internal Error."
            );

            this.state.adapterStatuses.put("com.google.android.gms.ads.MobileAds", adapterStatus);

            // The status gets a new Exception with no message and no cause; the received Throwable
            // is not passed on.
            this.state.initializationStatus.setException(new Exception());
        }
    }

    @Override
    public void onSuccess(Object obj) {
        String version = (String) obj;
        synchronized (this) {
            this.state.ready = true;

            AdapterStatusEntry adapterStatus = new AdapterStatusEntry(
                "com.google.android.gms.ads.MobileAds",
                true,
                (int) (ServiceLocator.INSTANCE.session.now() - this.state.startTime),
                ""
            );

            this.state.adapterStatuses.put("com.google.android.gms.ads.MobileAds", adapterStatus);

            this.state.backgroundExecutor.execute(new InitSuccessTask(this, version));
        }
    }
}
