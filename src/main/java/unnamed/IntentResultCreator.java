/*
 * Rebuilds a SignInResult from a parcel written as tagged fields. It reads headers until the end
 * position from o16.Y and uses the low 16 bits of each header as the field id. It stores fields 1
 * and 2 from o16.S, reads field 3 as an Intent and passes any other id to o16.W.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final SignInResult[] newArray(int size) {
        return new SignInResult[size];
    }

    @Override
    public final SignInResult createFromParcel(Parcel parcel) {
        int end = o16.Y(parcel);

        int first = 0;
        Intent intent = null;
        int second = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields absent from the parcel keep their defaults, 0 for the two ints and null for
            // the intent.
            switch(65535 & header) {
                case 1:
                    first = o16.S(parcel, header);
                    break;
                case 2:
                    second = o16.S(parcel, header);
                    break;
                case 3:
                    intent = (Intent) o16.t(parcel, header, Intent.CREATOR);
                    break;
                default:
                    o16.W(parcel, header);
            }
        }

        o16.B(parcel, end);
        SignInResult result = new SignInResult(first, second, intent);
        return result;
    }
}
