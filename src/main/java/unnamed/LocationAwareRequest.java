/*
 * Subclass of BaseAdRequest with no behaviour of its own; its constructor hands the context,
 * strings, bundles, flag, location and ints straight to the base constructor.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class LocationAwareRequest extends BaseAdRequest {
    public LocationAwareRequest(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, ExtraRequestInfo extraRequestInfo, String str3) {
        super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
    }
}
