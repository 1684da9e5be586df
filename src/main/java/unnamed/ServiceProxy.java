/*
 * Base for Binder client proxies: callers get a request Parcel already stamped with the interface
 * descriptor, write their arguments, and pass it with a transaction code to one of the two
 * transact methods. Both methods take ownership of the request and recycle it, so it must not be
 * used afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ServiceProxy implements IInterface {
   public final IBinder remote;
   public final String descriptor;

   public ServiceProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   public final Parcel obtainRequestParcel() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   /**
    * Returns the reply positioned after the exception header, and the caller must read and recycle
    * it. If transact or readException fails, the reply is recycled before the error, including
    * RemoteException, propagates unchecked.
    */
   public final Parcel transactForReply(int code, Parcel request) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
         } catch (Throwable e) {
            reply.recycle();
            throw e;
         } finally {
            request.recycle();
         }
         return reply;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Waits for the remote call like transactForReply and still rethrows a remote exception, but
    * recycles the reply itself and returns nothing.
    */
   public final void transactOneway(int code, Parcel request) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
         } finally {
            request.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as RemoteException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
