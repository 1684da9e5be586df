/*
 * Client-side Binder interface for asking a remote service for install-referrer details as a
 * Bundle. Stub.Proxy wraps an IBinder and turns requestReferrer into one transact call,
 * marshalling the request bundle and unmarshalling the optional reply bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface 
{
   public abstract class Stub extends Binder implements InstallReferrerService
   {
      public static final int DEFAULT_CODE;

      static
      {
         DEFAULT_CODE = 0;
      }
      
      public static class Proxy implements InstallReferrerService
      {
         public IBinder remote;
         public Proxy(IBinder obj) 
         {
            remote = obj;
         }
         @Override public IBinder asBinder() 
         {
            return remote;
         }
         @Override public Bundle requestReferrer(Bundle bundle) throws RemoteException 
         {
            // send request to this server using Binder.transact and get the result in reply parcel
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            Bundle res = null;
            try
            {
               // The interface token must match the one the remote side checks, or the call is
               // rejected.
               data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
               // Writes 1 as the present-flag before the bundle, so bundle must be non-null; a
               // null bundle fails on the next line.
               data.writeInt(1);
               bundle.writeToParcel(data, 0);
               // Transaction code 1 with flags 0 makes a blocking call that waits for the reply.
               remote.transact(1, data, reply, 0);
               // Rethrows any exception the remote side wrote into the reply before the result is
               // read.
               reply.readException();
               // A zero flag means no bundle was returned, and the method then returns null.
               if(reply.readInt() != 0)
               {
                  res = Bundle.CREATOR.createFromParcel(reply);
               }
            } 
            finally 
            {
               // Both parcels go back to the pool even when transact or readException throws.
               reply.recycle();
               data.recycle();
            }
            return res;
         }
      }
   }
   
   public Bundle requestReferrer(Bundle bundle) throws RemoteException;
}
