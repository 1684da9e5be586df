/*
 * Android binder interface whose callback receives an AdManagerService and an ObjectWrapper2.
 */
package unnamed;

import android.os.IInterface;

public interface ResponseListener extends IInterface {
  void onResponse(AdManagerService adManagerService, ObjectWrapper2 objectWrapper2);
}
