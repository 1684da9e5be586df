/*
 * Forwards start and stop to a wrapped listener and then resumes or pauses the host's ad; pause
 * and resume events are ignored.
 */
package unnamed;

public final class LifecycleDelegatePair implements LifecycleListener {

    public LifecycleDelegatePair(WebViewHost adBottomBanner, LifecycleListener fragmentLifecycleListener) {
        this.listener = adBottomBanner;
        this.delegate = fragmentLifecycleListener;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
        // The delegate runs first, so the ad is resumed only after delegate.onStart has returned.
        this.delegate.onStart();
        this.listener.resumeAd();
    }

    @Override
    public final void onStop() {
        this.delegate.onStop();
        this.listener.pauseAd();
    }

    public LifecycleListener delegate;
    public WebViewHost listener;
}
