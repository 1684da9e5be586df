/*
 * Reads the device advertising id through AdvertisingIdClient and, when the request's config is
 * enabled, puts it into a zzbv$zza builder along with the limit-ad-tracking value and the ad-id
 * identifier type. The client is created, started, queried and finished within a single call.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.zzbv$zza;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AdIdCallable implements Callable {
    /**
     * Supplies both the enable switch and the Context used to create the AdvertisingIdClient.
     */
    public final AdRequestParams2 request;

    public AdIdCallable(AdRequestParams2 adRequestParams) {
        this.request = adRequestParams;
    }

    @Override
    public final Object call() throws IOException, ErrorCodeException2 {
        AdRequestParams2 adRequestParams = this.request;
        // When the config is disabled, no client is created and the result comes from zzbv$zza.V()
        // instead of the builder.
        if (adRequestParams.config.isEnabled()) {
            Context context = adRequestParams.context;
            zzbv$zza.a builder = zzbv$zza.U();
            AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context);
            try {
            advertisingIdClient.start();
            AdvertisingIdClient.Info info = advertisingIdClient.getInfo();
            String id = info.getId();
            // A UUID-shaped id is sent as its 16 raw bytes in URL-safe Base64 without padding or line wrapping
            if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                // The two UUID halves are written most significant first, since ByteBuffer is
                // big-endian by default, so a 36-character id becomes 16 bytes and then 22 Base64
                // characters.
                UUID uuid = UUID.fromString(id);
                byte[] bytes = new byte[16];
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                buffer.putLong(uuid.getMostSignificantBits());
                buffer.putLong(uuid.getLeastSignificantBits());
                id = Base64.encodeToString(bytes, 11);
            }
            // A null id means nothing is set on the builder before it is built; a non-UUID id is
            // passed on unchanged.
            if (id != null) {
                builder.s(id);
                boolean isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled();
                if (builder.r) {
                    builder.q();
                    builder.r = false;
                }
                zzbv$zza.F((zzbv$zza) builder.q, isLimitAdTrackingEnabled);
                zzbv$zza.zzc identifierType = zzbv$zza.zzc.DEVICE_IDENTIFIER_ANDROID_AD_ID;
                if (builder.r) {
                    builder.q();
                    builder.r = false;
                }
                zzbv$zza.A((zzbv$zza) builder.q, identifierType);
            }
            return (zzbv$zza) builder.c();
            } finally {
                // Runs even when start or getInfo throws, so finish is called on every client this
                // call creates.
                advertisingIdClient.finish();
            }
        }
        return zzbv$zza.V();
    }
}
