/*
 * Loads an ad through an adapter instance and builds the future that delivers the loaded result.
 * create passes a load request and a callback chain to the request factory. It attaches a response
 * listener that runs on the given executor, points the synchronized forwarding callback at the new
 * future's delegate, and returns the result future. load calls either the alternate-format or the
 * regular load method on the adapter's delegate, chosen by the request's format value, and logs
 * any failure instead of throwing it.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AdapterAdLoader implements AdResponseLoader {
  public final Context context;
  public final Executor executor;
  public final AdRequestFactory adRequestFactory;

  public AdapterAdLoader(Context context, Executor executor, AdRequestFactory adRequestFactory) {
    this.context = context;
    this.executor = executor;
    this.adRequestFactory = adRequestFactory;
  }
    @Override
    public final Object create(RequestPair requestPair, AdResponse2 adResponse, AdLoadParams loadParams) {
		// The listener built from loadParams is wrapped in a callback, so load outcomes reported
		// by the factory's future reach the caller's parameters.
		AdLoadFuture future = adRequestFactory.newLoadFuture(new AdLoadRequest(requestPair, adResponse, loadParams.adapterName), new AdLoadCallback(new AdLoadListener(loadParams)));
		// The response listener runs on the injected executor, not on whatever thread completes
		// the load future.
		future.loadFuture().addListener(new AdResponseListener((AdapterInstance) loadParams.adapter), executor);
		((SynchronizedForwardingCallback) loadParams.callback).setDelegate(future.delegate());

		return future.resultFuture();
	}
    @Override
    public final void load(RequestPair requestPair, AdResponse2 adResponse, AdLoadParams loadParams) {
        try {
            Clock clock = requestPair.first.clock;
            // Format value 3 sends the request to loadAlternateFormatAd; every other value uses
            // loadAd with the same arguments.
            if (clock.format.value == 3) {
                AdapterInstance adapterInstance = (AdapterInstance) loadParams.adapter;
                Context context = this.context;
                AdRequestParcel adRequestParcel = clock.adRequest;
                String jSONObject = adResponse.json.toString();
                ErrorListener errorListener = (ErrorListener) loadParams.callback;
                // A null adapter throws NullPointerException here, which the outer catch turns
                // into a log entry.
                Objects.requireNonNull(adapterInstance);
                try {
                    adapterInstance.delegate.loadAlternateFormatAd(new ObjectWrapper3<>(context), adRequestParcel, jSONObject, errorListener);
                } catch (Throwable th) {
                    throw new AdLoadException(th);
                }
            } else {
                AdapterInstance adapterInstance2 = (AdapterInstance) loadParams.adapter;
                Context context2 = this.context;
                AdRequestParcel adRequestParcel2 = clock.adRequest;
                String jSONObject2 = adResponse.json.toString();
                ErrorListener errorListener2 = (ErrorListener) loadParams.callback;
                Objects.requireNonNull(adapterInstance2);
                try {
                    adapterInstance2.delegate.loadAd(new ObjectWrapper3<>(context2), adRequestParcel2, jSONObject2, errorListener2);
                } catch (Throwable th2) {
                    throw new AdLoadException(th2);
                }
            }
        } catch (Exception e) {
            // String.valueOf keeps a null adapter name from throwing, so the message reads "...
            // adapter null".
            StringBuilder sb = new StringBuilder(String.valueOf(loadParams.adapterName).length() + 33);
            sb.append("Fail to load ad from adapter ");
            sb.append(loadParams.adapterName);
            AdLog.error(sb.toString(), e);
        }
    }
}
