/*
 * Supplies the fixed BANNER constant from zztf$zza.zza through get, throwing NullPointerException
 * with a message if it were ever null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zza;

import java.util.Objects;

/** Provides the banner ad format. */
public final class BannerAdTypeProvider implements Provider2 {

    @Override
    public final Object get() {
        zztf$zza.zza adType = zztf$zza.zza.BANNER;
        Objects.requireNonNull(adType, "Cannot return null from a non-@Nullable @Provides method");
        return adType;
    }
}
