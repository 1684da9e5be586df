/*
 * Each get call returns a new AdRequestHolder tagged "ttc" with the zzdkr SIGNALS and RENDERER
 * values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

public final class SignalsProvider implements Provider2 {
    @Override
    public final Object get() {
        return new AdRequestHolder("ttc", zzdkr.SIGNALS, zzdkr.RENDERER);
    }
}
