/*
 * Applies its stored callback to whatever AdEventListener it is given by calling that listener's
 * handleEvent. A non-listener argument fails the cast.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzb;

public final class ForwardingConsumer2 implements ListenerCallback {
    public final zztf$zzb callback;

    public ForwardingConsumer2(final zztf$zzb callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        final zztf$zzb callback = this.callback;
        ((AdEventListener)o).handleEvent(callback);
    }
}
