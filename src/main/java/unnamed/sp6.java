/*
 * Turns an IBinder into a vp6: null yields null, a same-process object already registered under
 * the descriptor string is returned as it is, and any other binder is wrapped in yp6.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class sp6 extends yb6 {
    public sp6() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface =
                iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (queryLocalInterface instanceof vp6) {
            return (vp6) queryLocalInterface;
        }

        return new yp6(iBinder);
    }
}
