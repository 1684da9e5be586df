/*
 * Runnable that calls K1(1) on the is6 listener held in p.q, if one is set.
 */
package unnamed;

import android.os.RemoteException;

public final class vr9 implements Runnable {
  public final ur9 p;

  public vr9(ur9 owner) {
    this.p = owner;
  }

  @Override
  public final void run() {
    is6 listener = p.q;
    if (listener != null) {
      try {
        listener.K1(1);
      } catch (RemoteException e) {
        // A RemoteException goes to o16.O2 together with the message and is not rethrown.
        o16.O2("Could not notify onRewardedVideoAdFailedToLoad event.", e);
      }
    }
  }
}
