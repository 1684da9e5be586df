/*
 * Collects bidding signals from one named adapter. It asks the registry's creator for a fresh
 * adapter, stores it under the name, then looks it up again and requests signals with the context,
 * extras and first config bundle. The future is returned at once; the callback is handed that
 * future.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class RtbSignalCollector implements SignalCollector {
    public final ConfigLoader loader;
    public final String adapterName;
    public final List configs;
    public final Bundle extras;

    public RtbSignalCollector(ConfigLoader baseRtbAdapter, String str, List list, Bundle bundle) {
        this.loader = baseRtbAdapter;
        this.adapterName = str;
        this.configs = list;
        this.extras = bundle;
    }

    @Override
    public final ListenableFuture2 collectSignals() {
        ConfigLoader loader = this.loader;
        String adapterName = this.adapterName;
        List configs = this.configs;
        Bundle extras = this.extras;
        Objects.requireNonNull(loader);
        SettableSignalFuture<JSONObject> future = new SettableSignalFuture<>();
        RtbAdapterRegistry registry = loader.adapterRegistry;
        Objects.requireNonNull(registry);
        try {
            RtbAdapter adapter = registry.adapterCreator.createRtbAdapter(adapterName);
            registry.adapters.put(adapterName, adapter);
        } catch (RemoteException e) {
            GmsUtils.logError("Couldn't create RTB adapter : ", e);
        }
        RtbAdapter adapter = loader.adapterRegistry.getAdapter(adapterName);
        Objects.requireNonNull(adapter);
        RtbSignalCallback callback = new RtbSignalCallback(adapterName, adapter, future);
        Context context = loader.context;
        // Only element 0 of configs is sent, so an empty list throws IndexOutOfBoundsException.
        adapter.requestSignals(new RemoteObjectWrapper<>(context), loader.requestParameter, extras, (Bundle) configs.get(0),
                loader.requestParameters.adSize, callback);
        return future;
    }
}
