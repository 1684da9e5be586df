/*
 * When c() fires, calls i0() on a remote service, but only while the controller's t field is set;
 * a RemoteException is logged, not thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteServiceCallback
  extends l46
{
  public final pp9 remoteService;
  public final ok8 controller;
  
  public RemoteServiceCallback(ok8 controller, pp9 remoteService)
  {
    this.controller = controller;
    this.remoteService = remoteService;
  }
  
  @Override
  public final void c()
  {
    // With t null, nothing happens.
    if (controller.t != null)
    {
      try
      {
        remoteService.i0();
        return;
      }
      catch (RemoteException error)
      {
        o16.a3("#007 Could not call remote method.", error);
        return;
      }
    }
  }
}
