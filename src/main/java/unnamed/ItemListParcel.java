/*
 * Parcelable holder for a list of ItemParcel, written in the SafeParcelWriter format with the list
 * as field 2 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListParcel extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator();
    public List<ItemParcel> items;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ItemListParcel() {
        this.items = new ArrayList<>();
    }

    public ItemListParcel(List<ItemParcel> list) {
        // Null or empty input becomes the shared immutable empty list. Any other list is wrapped
        // read-only, so later changes to the caller's list still show through.
        this.items = list == null || list.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
