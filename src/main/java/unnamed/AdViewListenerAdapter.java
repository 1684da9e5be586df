/*
 * Receives a loaded native ad, wraps it in a NativeAdWrapper and then in an
 * AbstractAdViewAdapter.b, and passes it to the events object held by the stored callback,
 * together with that callback's adapter.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewListenerAdapter extends UnifiedAdListenerStub
{
    public final DeprecatedMetric.Callback listener;

    public AdViewListenerAdapter(final DeprecatedMetric.Callback listener) {
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAdApi nativeAdApi) {
        final DeprecatedMetric.Callback listener = this.listener;
        final NativeAdWrapper wrapper = new NativeAdWrapper(nativeAdApi);
        // The stored callback must be an AbstractAdViewAdapter.e, and any other Callback
        // implementation fails here with ClassCastException.
        final AbstractAdViewAdapter.e adapterListener = (AbstractAdViewAdapter.e)listener;
        final NativeAdEvents events = adapterListener.q;
        final AbstractAdViewAdapter adapter = adapterListener.p;
        final AbstractAdViewAdapter.b adapterAd = new AbstractAdViewAdapter.b(wrapper);
        ((NativeAdEventsImpl)events).onAdLoaded(adapter, adapterAd);
    }
}
