/*
 * Contract that turns a Context into a zt8 wrapping a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface BundleProvider2 {
    zt8<Bundle> loadBundle(Context context);
}
