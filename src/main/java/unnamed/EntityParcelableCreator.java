/*
 * Rebuilds an EntityParcelable from a tagged-field parcel. The object header gives the end
 * position. Each field header is then read and dispatched on its field number, and the collected
 * values go to the constructor in field-number order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntityParcelableCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        // Despite the name, this holds the data position where the object ends; the loop reads
        // fields until the parcel position reaches it.
        int validateObjectHeader = GmsUtils.readHeader(parcel);
        String str = null;
        UserAttributeParcel userAttributeParcel = null;
        String str2 = null;
        String str3 = null;
        ServiceEvent serviceEvent = null;
        ServiceEvent serviceEvent2 = null;
        ServiceEvent serviceEvent3 = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field number is the low 16 bits of the field header. For example, 0x00080005 &
            // 0xFFFF gives 5, which is read as a long. If a field number appears twice, the later
            // value overwrites the earlier one.
            switch (65535 & readHeader) {
                case 2:
                    str = GmsUtils.readString(parcel, readHeader);
                    break;
                case 3:
                    str2 = GmsUtils.readString(parcel, readHeader);
                    break;
                case 4:
                    userAttributeParcel = (UserAttributeParcel) GmsUtils.readParcelable(parcel, readHeader, UserAttributeParcel.CREATOR);
                    break;
                case 5:
                    j = GmsUtils.readLong(parcel, readHeader);
                    break;
                case 6:
                    z = GmsUtils.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    str3 = GmsUtils.readString(parcel, readHeader);
                    break;
                case 8:
                    serviceEvent = (ServiceEvent) GmsUtils.readParcelable(parcel, readHeader, ServiceEvent.CREATOR);
                    break;
                case 9:
                    j2 = GmsUtils.readLong(parcel, readHeader);
                    break;
                case 10:
                    serviceEvent2 = (ServiceEvent) GmsUtils.readParcelable(parcel, readHeader, ServiceEvent.CREATOR);
                    break;
                case 11:
                    j3 = GmsUtils.readLong(parcel, readHeader);
                    break;
                case 12:
                    serviceEvent3 = (ServiceEvent) GmsUtils.readParcelable(parcel, readHeader, ServiceEvent.CREATOR);
                    break;
                // Unknown field numbers are skipped rather than rejected, so parcels with extra
                // fields still parse.
                default:
                    GmsUtils.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        GmsUtils.finishHeader(parcel, validateObjectHeader);
        // Fields absent from the parcel keep their defaults: null for the objects, 0 for the longs
        // and false for the flag.
        return new EntityParcelable(str, str2, userAttributeParcel, j, z, str3, serviceEvent, j2, serviceEvent2, j3, serviceEvent3);
    }

    public Object[] newArray(int i) {
        return new EntityParcelable[i];
    }
}
