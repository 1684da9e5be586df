/*
 * Writes the held memory-info bundle under 'android_mem_info' inside the 'device' sub-bundle of
 * the bundle it is given.
 */
package unnamed;

import android.os.Bundle;

public final class MemInfoBundleWriter implements BundleSetter {

  public final Bundle memInfo;

  public MemInfoBundleWriter(Bundle memInfo) {
    this.memInfo = memInfo;
  }

  @Override
  public final void set(Object obj) {
    Bundle bundle = (Bundle)obj;
    Bundle device = SafeParcelHelpers.getOrCreateBundle(bundle, "device");
    device.putBundle("android_mem_info", this.memInfo);
    // Storing the sub-bundle back attaches it to the outer bundle even when the helper returned a
    // new one.
    bundle.putBundle("device", device);
  }
}
