/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel written as a sequence of tagged fields.
 * createFromParcel reads a header that marks where this object's data ends. It then loops, reading
 * one field header at a time and passing it to a ParcelReadHelper reader chosen by the field id,
 * until the data position reaches that end. Each value lands in a local that starts as null, false
 * or 0, so a field absent from the parcel reaches the constructor with that default. ensureAtEnd
 * runs after the loop, and only then is the object built.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // size is the end position of this object's data, not a field count, and the loop compares
        // dataPosition against it.
        int size = ParcelReadHelper.readHeader(parcel);
        LauncherIntentInfo launcherIntentInfo = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        String str = null;
        String str2 = null;
        IBinder iBinder5 = null;
        String str3 = null;
        SdkVersionInfo sdkVersionInfo = null;
        String str4 = null;
        OverlayOptions overlayOptions = null;
        IBinder iBinder6 = null;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        // If an id appears twice, the later read overwrites the earlier value.
        while (parcel.dataPosition() < size) {
            // For example, a header of 65543 (65536 + 7) has low 16 bits 7 and goes to the string
            // case; each reader is given the whole header, not just the id.
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 2:
                    launcherIntentInfo = ParcelReadHelper.createParcelable(parcel, readInt, LauncherIntentInfo.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReadHelper.readBinder(parcel, readInt);
                    break;
                case 4:
                    iBinder2 = ParcelReadHelper.readBinder(parcel, readInt);
                    break;
                case 5:
                    iBinder3 = ParcelReadHelper.readBinder(parcel, readInt);
                    break;
                case 6:
                    iBinder4 = ParcelReadHelper.readBinder(parcel, readInt);
                    break;
                case 7:
                    str = ParcelReadHelper.readString(parcel, readInt);
                    break;
                case 8:
                    z = ParcelReadHelper.readBoolean(parcel, readInt);
                    break;
                case 9:
                    str2 = ParcelReadHelper.readString(parcel, readInt);
                    break;
                case 10:
                    iBinder5 = ParcelReadHelper.readBinder(parcel, readInt);
                    break;
                case 11:
                    i = ParcelReadHelper.readInt(parcel, readInt);
                    break;
                case 12:
                    i2 = ParcelReadHelper.readInt(parcel, readInt);
                    break;
                case 13:
                    str3 = ParcelReadHelper.readString(parcel, readInt);
                    break;
                case 14:
                    sdkVersionInfo = ParcelReadHelper.createParcelable(parcel, readInt, SdkVersionInfo.CREATOR);
                    break;
                case 16:
                    str4 = ParcelReadHelper.readString(parcel, readInt);
                    break;
                case 17:
                    overlayOptions = ParcelReadHelper.createParcelable(parcel, readInt, OverlayOptions.CREATOR);
                    break;
                case 18:
                    iBinder6 = ParcelReadHelper.readBinder(parcel, readInt);
                    break;
                // Ids without a case, such as 1 or 15, are skipped, so an unknown field does not
                // stop the parse.
                default:
                    ParcelReadHelper.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReadHelper.ensureAtEnd(parcel, size);
        // Arguments follow field id order 2 through 18, so the boolean from id 8 sits between the
        // strings from ids 7 and 9.
        return new AdOverlayInfoParcel(launcherIntentInfo, iBinder, iBinder2, iBinder3, iBinder4, str, z, str2, iBinder5, i, i2, str3, sdkVersionInfo, str4, overlayOptions, iBinder6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdOverlayInfoParcel[size];
    }
}
