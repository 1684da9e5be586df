/*
 * The client side of a Binder interface. Each method writes its arguments into a Parcel from
 * obtainParcel and sends it with a transaction code through BinderProxy2. getVersion (code 2)
 * reads an int from the reply, while notifyEvent (code 1) reads nothing back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxy2 implements EventHandler {
   public EventHandlerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   public final int getVersion() {
      Parcel reply = this.sendForReply(2, this.obtainParcel());
      int version = reply.readInt();
      // The reply is recycled only after its int has been read.
      reply.recycle();
      return version;
   }

   @Override
   public final void notifyEvent(String source, String event, Bundle params, long timestamp) {
      // The receiving side must read the fields in this same order: source, event, params,
      // timestamp.
      Parcel data = this.obtainParcel();
      data.writeString(source);
      data.writeString(event);
      ParcelHelper.writeParcelable(data, params);
      data.writeLong(timestamp);
      this.send(1, data);
   }
}
