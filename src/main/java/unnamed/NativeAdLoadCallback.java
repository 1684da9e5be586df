/*
 * Passes a native-ad load result on to a NativeAdCallback. On success the loaded ad is handed over
 * while the shared lock is held. On failure the error is reported to analytics and the app log
 * before the callback's onFailure runs.
 */
package unnamed;

public final class NativeAdLoadCallback implements ResultCallback14 {
    public final LoadLock loadLock;
    public final NativeAdCallback callback;
    public final AnalyticsLogger2 analyticsLogger;

    public NativeAdLoadCallback(LoadLock loadLock, NativeAdCallback here, AnalyticsLogger2 analyticsLogger2) {
        this.loadLock = loadLock;
        this.callback = here;
        this.analyticsLogger = analyticsLogger2;
    }

    @Override
    public final void onSuccess(Object value) {
        // The value must be a NativeAdResult; any other type throws ClassCastException before the
        // lock is taken.
        NativeAdResult nativeAd = (NativeAdResult)value;
        LoadLock loadLock = this.loadLock;
        synchronized (loadLock) {
            NativeAdCallback nativeAdCallback = this.callback;
            nativeAdCallback.onSuccess(nativeAd);
        }
    }

    @Override
    public final void onError(Throwable e) {
        Throwable error = e;
        this.analyticsLogger.getErrorHandler().handleError(NamedEnum.fromThrowable(error));
        AppLogger2.reportError(error, "NativeAdLoader.onFailure");
        this.callback.onFailure();
    }
}
