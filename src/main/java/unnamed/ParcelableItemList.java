/*
 * Parcelable holder for a fixed array of Item parcelables. It writes the item count followed by
 * each item. The Parcel constructor reads the count and the items back in that order with Item's
 * class loader. Equality and hash code compare array contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ParcelableItemList implements Parcelable {

    public interface Item extends Parcelable { }

    public final Item[] items;

    public ParcelableItemList(List<? extends Item> list) {
        items = new Item[list.size()];
        // The array is sized to the list, so toArray fills it in place rather than returning a new
        // one.
        list.toArray(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(items.length);
        for (Item item : items) {
            dest.writeParcelable(item, 0);
        }
    }

    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableItemListCreator();

    public ParcelableItemList(Parcel source) {
        int size = source.readInt();
        items = new Item[size];
        for (int i = 0; i < items.length; i++) {
            items[i] = (Item) source.readParcelable(Item.class.getClassLoader());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ParcelableItemList that = (ParcelableItemList) o;

        return Arrays.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(items);
    }
}
