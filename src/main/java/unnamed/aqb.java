/*
 * a passes the reply's nested data Bundle to c, or Bundle.EMPTY when that entry is absent, so c
 * never receives null from here.
 */
package unnamed;

import android.os.Bundle;

public final class aqb extends ypb<Bundle> {
    public aqb(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final void a(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        if (data == null) {
            data = Bundle.EMPTY;
        }
        c(data);
    }

    @Override
    public final boolean d() {
        return false;
    }
}
