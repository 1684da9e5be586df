/*
 * Client proxy for a remote measurement service, built on a binder. Each method takes a parcel
 * from the base class, writes its arguments in a fixed order and sends them under its own
 * transaction code. One-way calls return without a reply. Result calls read a string, a byte array
 * or a typed list from the reply and then recycle the reply. The order and types of the writes
 * must match what the remote side reads for that code; reordering them would corrupt the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy2 implements MeasurementService2 {
    @Override
    public final List<UserAttributeParcel> queryProperties(String packageName, String eventName, boolean includePrivate, AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        data.writeString(packageName);
        data.writeString(eventName);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean is sent as an int, 1 for true and 0 for false.
        data.writeInt(includePrivate ? 1 : 0);
        ParcelUtils.writeParcelable(data, adRequestParcel);
        Parcel reply = this.transactForResult(14, data);
        // The list is built through UserAttributeParcel.CREATOR before the reply is recycled,
        // since reading after recycle is not allowed.
        ArrayList list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<UserAttributeParcel> queryPropertiesFiltered(String first, String second, String third, boolean includePrivate) {
        Parcel data = this.obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = ParcelUtils.classLoader;
        data.writeInt(includePrivate ? 1 : 0);
        Parcel reply = this.transactForResult(15, data);
        ArrayList list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string passed to the base class identifies the remote interface this
        // proxy speaks to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void deliverPayload(ServiceEvent event, AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, adRequestParcel);
        // One-way call: no reply parcel is read, so the caller gets no result and is not told of
        // remote failures.
        this.transactOneWay(1, data);
    }

    @Override
    public final void resetSession(AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, adRequestParcel);
        this.transactOneWay(20, data);
    }

    @Override
    public final void logEvent(long time, String first, String second, String third) {
        Parcel data = this.obtainParcel();
        // The long timestamp goes first, ahead of the three strings.
        data.writeLong(time);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        this.transactOneWay(10, data);
    }

    @Override
    public final void startSession(AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, adRequestParcel);
        this.transactOneWay(4, data);
    }

    @Override
    public final void logBundle(Bundle bundle, AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, adRequestParcel);
        this.transactOneWay(19, data);
    }

    @Override
    public final String getAppInstanceId(AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, adRequestParcel);
        // The reply holds a single string, which is read and returned before the reply is
        // recycled.
        Parcel reply = this.transactForResult(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List<EntityParcelable> queryEvents(String first, String second, AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, adRequestParcel);
        // Returns a list of EntityParcelable items built through that type's CREATOR.
        Parcel reply = this.transactForResult(16, data);
        ArrayList list = reply.createTypedArrayList(EntityParcelable.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setUserAttribute(EntityParcelable entity, AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, entity);
        ParcelUtils.writeParcelable(data, adRequestParcel);
        this.transactOneWay(12, data);
    }

    @Override
    public final void endSession(AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, adRequestParcel);
        this.transactOneWay(6, data);
    }

    @Override
    public final List<EntityParcelable> queryEventsFiltered(String first, String second, String third) {
        Parcel data = this.obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = this.transactForResult(17, data);
        ArrayList list = reply.createTypedArrayList(EntityParcelable.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] exportPayload(ServiceEvent event, String name) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, event);
        data.writeString(name);
        Parcel reply = this.transactForResult(9, data);
        // Returns the raw bytes from the reply, which may be null if the remote side wrote a null
        // array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void clearData(AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, adRequestParcel);
        this.transactOneWay(18, data);
    }


    @Override
    public final void setConditionalProperty(UserAttributeParcel attribute, AdRequestParcel2 adRequestParcel) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, attribute);
        ParcelUtils.writeParcelable(data, adRequestParcel);
        this.transactOneWay(2, data);
    }

}
