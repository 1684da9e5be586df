/*
 * Immutable options object that writes itself to a Parcel in the tagged ParcelUtils layout. It
 * writes an object header, then each value under a field id from 2 to 9, then finishes the header.
 * Each boolean becomes a 4-byte int, 1 or 0, after an explicit field header. Strings and string
 * lists go through the ParcelUtils writers, and reading back is done by the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableOptions extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ParcelableOptionsCreator();

    public final String stringOne;
    public final String stringTwo;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final List<String> listOne;

    public final boolean flagThree;
    public final boolean flagFour;
    public final List<String> listTwo;

    public ParcelableOptions(final String stringOne,
                             final String stringTwo,
                             final boolean flagOne,
                             final boolean flagTwo,
                             final List<String> listOne,
                             final boolean flagThree,
                             final boolean flagFour,
                             final List<String> listTwo) {
        this.stringOne = stringOne;
        this.stringTwo = stringTwo;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.listOne = listOne;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        // A null second list is replaced by an empty one, so listTwo is never null, while listOne
        // keeps null as given.
        this.listTwo = listTwo == null ? new ArrayList<>() : listTwo;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The returned position marks where the header starts, and finishObjectHeader needs it at
        // the end to close the object.
        int position = ParcelUtils.beginObjectHeader(dest, 20293);
        ParcelUtils.writeString(dest, 2, stringOne, false);
        ParcelUtils.writeString(dest, 3, stringTwo, false);

        int iflagOne = flagOne ? 1 : 0;
        ParcelUtils.writeFieldHeader(dest, 4, 4);
        dest.writeInt(iflagOne);

        int iflagTwo = flagTwo ? 1 : 0;
        ParcelUtils.writeFieldHeader(dest, 5, 4);
        dest.writeInt(iflagTwo);

        ParcelUtils.writeStringList(dest, 6, listOne, false);

        int iflagThree = flagThree ? 1 : 0;
        ParcelUtils.writeFieldHeader(dest, 7, 4);
        dest.writeInt(iflagThree);

        int iflagFour = flagFour ? 1 : 0;
        ParcelUtils.writeFieldHeader(dest, 8, 4);
        dest.writeInt(iflagFour);

        ParcelUtils.writeStringList(dest, 9, listTwo, false);

        ParcelUtils.finishObjectHeader(dest, position);
    }
}
