/*
 * Handles a click event by taking the "asset" entry from the event map and passing it to a
 * callback, together with the target from assetProvider. The callback is resolved once, in the
 * constructor, from the registry entry named by the ad response.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Map;

public final class AssetClickHandler implements ContextMapConsumer<Object> {
    public final ContentCallback clickHandler;
    public final NonNullValue assetSource;
    public final AssetProvider<CustomClickTarget> assetProvider;

    public AssetClickHandler(ComponentRegistry componentRegistry, AdResponse adResponse, NonNullValue assetSource, AssetProvider<CustomClickTarget> assetProvider) {
        // Looked up here and stored in a final field, so each later send() uses this same
        // callback.
        this.clickHandler = componentRegistry.getEntryByName(adResponse.getEntryName());
        this.assetSource = assetSource;
        this.assetProvider = assetProvider;
    }

    @Override
    public final void send(Object obj, Map<String, String> map) {
        String str = map.get("asset");
        try {
            this.clickHandler.notifyEvent(this.assetProvider.get(), str);
        } catch (RemoteException e) {
            String value = String.valueOf(str);
            AdsLog.warn("Failed to call onCustomClick for asset " + value + ".", e);
        }
    }
}
