/*
 * Writes a ServiceEvent to a Parcel as a tagged-field object and reads it back. write emits an
 * object header, then fields 2 to 5 (name, params, origin and time), then closes the object from
 * its start position. createFromParcel reads headers until the recorded end and dispatches on each
 * header's low 16 bits. Field order therefore does not matter, and unknown field ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceEventCreator implements Parcelable.Creator {
    public static void write(ServiceEvent serviceEvent, Parcel parcel, int flags) {
        int start = ParcelCodec.beginObject(parcel, 20293);
        ParcelCodec.writeString(parcel, 2, serviceEvent.name, false);
        ParcelCodec.writeParcelable(parcel, 3, serviceEvent.params, flags, false);
        ParcelCodec.writeString(parcel, 4, serviceEvent.origin, false);
        long j = serviceEvent.timeMillis;
        // The time field gets a header declaring 8 bytes, followed by the raw long.
        ParcelCodec.writeHeader(parcel, 5, 8);
        parcel.writeLong(j);
        ParcelCodec.finishObject(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelCodec.validateHeader(parcel);
        // Any field missing from the parcel keeps these defaults: null strings, null params and
        // time 0.
        long j = 0;
        EventParams params = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the field id; the full header is passed on so the readers
            // can use the rest of it.
            switch (65535 & readInt) {
                case 2:
                    str2 = ParcelCodec.readString(parcel, readInt);
                    break;
                case 3:
                    params = ParcelCodec.readParcelable(parcel, readInt, EventParams.CREATOR);
                    break;
                case 4:
                    str = ParcelCodec.readString(parcel, readInt);
                    break;
                case 5:
                    j = ParcelCodec.readLong(parcel, readInt);
                    break;
                default:
                    ParcelCodec.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelCodec.ensureAtEnd(parcel, end);
        // Arguments follow the field ids 2, 3, 4 and 5 in the same order write uses.
        return new ServiceEvent(str2, params, str, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceEvent[i];
    }
}
