/*
 * Binder-style interface, since it extends IInterface, whose single method takes a wb6 and returns
 * a boolean.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
  boolean notifyResult(wb6 wrappedResult);
}
