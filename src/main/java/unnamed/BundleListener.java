/*
 * Fixes the Signal type parameter to an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener extends Signal<Bundle> {

}
