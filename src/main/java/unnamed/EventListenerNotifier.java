/*
 * Passes its stored message to every object it is applied to, by casting that object to yi7 and
 * calling i.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzb;

public final class EventListenerNotifier implements dj7 {
    public final zztf$zzb message;

    public EventListenerNotifier(zztf$zzb message) {
        this.message = message;
    }

    @Override
    public final void a(Object obj) {
        ((yi7) obj).i(this.message);
    }
}
