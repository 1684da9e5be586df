/*
 * Turns each ad-event method call into a small action object and hands it to F0 of the base class,
 * which was built from the set of listener wrappers given to the constructor. No method here calls
 * a listener directly.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzb;

import java.util.Set;

public final class AdEventDispatcher extends bj7<yi7> implements yi7 {
    public AdEventDispatcher(Set<rk7<yi7>> set) {
        super(set);
    }

    @Override
    public final void A(zztf$zzb event) {
        F0(new vi7(event));
    }

    @Override
    public final void V(zztf$zzb event) {
        F0(new ti7(event));
    }

    @Override
    public final void h(boolean z) {
        F0(new ui7(z));
    }

    @Override
    public final void i(zztf$zzb event) {
        F0(new ri7(event));
    }

    @Override
    public final void z(boolean z) {
        F0(new xi7(z));
    }

    @Override
    public final void z0() {
        // The method reference sends the no-argument z0 call through the same F0 path as the other
        // events.
        F0(yi7::z0);
    }
}
