/*
 * Parcelable wrapper around a list of ParcelItem, recreated from a parcel through the shared
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ItemListParcelableCreator();

    public final List<ParcelItem> items;

    public ItemListParcelable(List<ParcelItem> items) {
        // A null list is replaced with FixedList.EMPTY, so the items field is never null.
        if (items == null) {
            FixedListCursor<Object> cursor = FixedListBase.EMPTY_CURSOR;
            items = (List<ParcelItem>) (List) FixedList.EMPTY;
        }
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by the opening call is handed to the closing call, pairing the two
        // around the single list field written as field 1.
        int header = o16.r0(dest, 20293);
        o16.j0(dest, 1, this.items, false);
        o16.m2(dest, header);
    }
}
