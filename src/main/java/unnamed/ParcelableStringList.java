/*
 * Holds a version number and a string list for writing to a Parcel. The versioned constructor
 * rewrites empty strings as null inside the given list and keeps it read-only. The list-only
 * constructor copies entries into a new mutable list with version 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableStringList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringList> CREATOR = new ParcelableIntListCreator();
    public final int version;
    public List<String> values;

    public ParcelableStringList(int version, List<String> list) {
        List<String> result;
        this.version = version;
        if (list == null || list.isEmpty()) {
            result = Collections.emptyList();
        } else {
            // empty entries are stored as null
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                int marker = StringUtil.marker;
                // Writes back into the caller's list, which must support set: ["a", ""] becomes
                // ["a", null].
                list.set(i, TextUtils.isEmpty(str) ? null : str);
            }
            result = Collections.unmodifiableList(list);
        }
        this.values = result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The first call's result goes to the last call, so both field writes must stay between
        // them.
        int start = SafeParcelWriter.r0(parcel, 20293);
        SafeParcelWriter.n2(parcel, 1, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.writeStringList(parcel, 2, this.values, false);
        SafeParcelWriter.m2(parcel, start);
    }

    public ParcelableStringList() {
        this((List) null);
    }

    public ParcelableStringList(List<String> list) {
        this.version = 1;
        this.values = new ArrayList();
        if (list != null && !list.isEmpty()) {
            this.values.addAll(list);
        }
    }
}
