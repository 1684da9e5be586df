/*
 * Parcelable creator that rebuilds an AdRequestParcel from a parcel laid out as a header-delimited
 * object of numbered fields. createFromParcel reads field records up to the end position taken
 * from the object header. It stores each value in a local chosen by field id, then passes all 22
 * locals to the AdRequestParcel constructor. newArray supplies typed arrays.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Declared raw, so both methods return Object-typed results whose runtime type is AdRequestParcel.
 */
public final class RequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts at 0, false or null and keeps that value when its field id never
        // appears in the parcel.
        int intField1 = 0;
        boolean flagField6 = false;
        Bundle bundleField3 = null;
        int intField4 = 0;
        String stringField12 = null;
        int intField7 = 0;
        Location location = null;
        Bundle bundleField13 = null;
        Bundle bundleField14 = null;
        ArrayList<String> listField15 = null;
        String stringField16 = null;
        String stringField17 = null;
        boolean flagField18 = false;
        RequestExtrasParcel extrasField19 = null;
        int intField20 = 0;
        String stringField21 = null;
        ArrayList<String> listField22 = null;
        // end is the parcel position where this object's fields stop, and the loop reads field
        // records until dataPosition reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        long longField2 = 0;
        boolean flagField8 = false;
        ArrayList<String> listField5 = null;
        TextPayload textPayload = null;
        String stringField9 = null;
        while (parcel.dataPosition() < end) {
            // Each record starts with an int header, which is also passed to the ParcelReader call
            // that reads its value.
            int header = parcel.readInt();
            // The low 16 bits select the field; e.g. a header of 0x00080005 masks to 5 and is read
            // as a string list. A repeated id overwrites the earlier value.
            switch (0xFFFF & header) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longField2 = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    bundleField3 = ParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    intField4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    listField5 = ParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    flagField6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    intField7 = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flagField8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    // Nested parcelables are decoded with their own CREATOR: TextPayload's here,
                    // and Location's at id 11.
                    textPayload = ParcelReader.createParcelable(parcel, header, TextPayload.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    stringField12 = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    bundleField13 = ParcelReader.createBundle(parcel, header);
                    break;
                case 14:
                    bundleField14 = ParcelReader.createBundle(parcel, header);
                    break;
                case 15:
                    listField15 = ParcelReader.createStringList(parcel, header);
                    break;
                case 16:
                    stringField16 = ParcelReader.createString(parcel, header);
                    break;
                case 17:
                    stringField17 = ParcelReader.createString(parcel, header);
                    break;
                case 18:
                    flagField18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    extrasField19 = ParcelReader.createParcelable(parcel, header, RequestExtrasParcel.CREATOR);
                    break;
                case 20:
                    intField20 = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    stringField21 = ParcelReader.createString(parcel, header);
                    break;
                case 22:
                    listField22 = ParcelReader.createStringList(parcel, header);
                    break;
                // Ids outside 1 to 22 go to skipUnknownField, and decoding carries on with the
                // next record.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs with the same end value once the loop has reached it.
        ParcelReader.ensureAtEnd(parcel, end);

        // Arguments follow field ids 1 through 22 in order. Adding a field means a new case, a new
        // local and an argument at the matching position.
        AdRequestParcel request
                = new AdRequestParcel(
                intField1,
                longField2,
                bundleField3,
                intField4,
                listField5,
                flagField6,
                intField7,
                flagField8,
                stringField9,
                textPayload,
                location,
                stringField12,
                bundleField13,
                bundleField14,
                listField15,
                stringField16,
                stringField17,
                flagField18,
                extrasField19,
                intField20,
                stringField21,
                listField22);
        return request;

    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an AdRequestParcel array of the requested length, as Parcelable.Creator requires
        // when unmarshalling arrays.
        return new AdRequestParcel[i];
    }
}
