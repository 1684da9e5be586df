/*
 * Holds one a5a<Boolean> built once at class load by y4a.b from the measurement URI, a key string
 * and true. a() unboxes what flag.b() returns, while zza() returns true regardless.
 */
package unnamed;

import android.net.Uri;

public final class ServicePackageSideScreenFlag implements dca {
    public static final a5a<Boolean> flag;

    static {
        Uri uri = s4a.a("com.google.android.gms.measurement");
        flag = new y4a(null, uri, true).b("measurement.service.refactor.package_side_screen", true);
    }

    @Override
    public final boolean a() {
        return flag.b().booleanValue();
    }

    @Override
    public final boolean zza() {
        return true;
    }
}
