/*
 * A Binder interface through which a listener stub is registered and an integer mode is set.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
  void addListener(ListenerStub slistener);
  
  void setMode(int mode);
}
