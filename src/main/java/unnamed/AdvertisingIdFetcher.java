/*
 * Fetches the device's advertising ID info on whichever thread runs it and hands the outcome to a
 * SettableResult: the info on success, or the caught exception, which is also logged.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdvertisingIdFetcher implements Runnable {
    public final Context context;
    public final SettableResult callback;

    public AdvertisingIdFetcher(Context context, SettableResult settableResult) {
        this.context = context;
        this.callback = settableResult;
    }

    @Override
    public final void run() {
        try {
            // Lets the checked exception be named in the catch clause
            if (false) {
                throw (AdIdException) null;
            }
            // getAdvertisingIdInfo blocks and is meant to be called off the main thread.
            this.callback.setValue(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | AdIdServiceException | AdIdException e) {
            this.callback.setException(e);
            ParcelUtils.logError("Exception while getting advertising Id info", e);
        }
    }
}
