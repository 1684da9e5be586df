/*
 * Parcelable record of ids, a status, a timestamp, a flag, counters and three eea items, written
 * in a header-framed layout where each field carries its own number from 2 to 12. writeToParcel
 * opens the frame, writes every field in number order and closes the frame with the position the
 * opening call returned. Reading back is left to the oda CREATOR. The copy constructor copies
 * references, so a copy shares its status and item objects with the source.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntityParcelable extends l96 {
    public static final Parcelable.Creator<EntityParcelable> CREATOR = new oda();
    public String id;
    public String name;
    public boa status;
    public long timestamp;
    public boolean enabled;
    public String label;
    public final eea primaryItem;
    public long count;
    public eea secondaryItem;
    public final long total;
    public final eea tertiaryItem;

    public EntityParcelable(EntityParcelable other) {
        this.id = other.id;
        this.name = other.name;
        this.status = other.status;
        this.timestamp = other.timestamp;
        this.enabled = other.enabled;
        this.label = other.label;
        this.primaryItem = other.primaryItem;
        this.count = other.count;
        this.secondaryItem = other.secondaryItem;
        this.total = other.total;
        this.tertiaryItem = other.tertiaryItem;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must be kept for the closing m2 call, and every field write has to
        // happen between the two calls.
        int headerStart = o16.r0(out, 20293);
        o16.f0(out, 2, this.id, false);
        o16.f0(out, 3, this.name, false);
        o16.e0(out, 4, this.status, flags, false);
        long j = this.timestamp;
        // Each primitive is preceded by an n2 call giving its field number and a size that matches
        // what is written next: 8 before each long and 4 before the boolean, which is written as
        // an int 1 or 0.
        o16.n2(out, 5, 8);
        out.writeLong(j);
        boolean z = this.enabled;
        o16.n2(out, 6, 4);
        out.writeInt(z ? 1 : 0);
        o16.f0(out, 7, this.label, false);
        o16.e0(out, 8, this.primaryItem, flags, false);
        long j2 = this.count;
        o16.n2(out, 9, 8);
        out.writeLong(j2);
        o16.e0(out, 10, this.secondaryItem, flags, false);
        long j3 = this.total;
        o16.n2(out, 11, 8);
        out.writeLong(j3);
        o16.e0(out, 12, this.tertiaryItem, flags, false);
        // Closes the frame opened by r0 using its saved start position.
        o16.m2(out, headerStart);
    }

    public EntityParcelable(String id, String name, boa status, long timestamp, boolean enabled, String label, eea primaryItem, long count, eea secondaryItem, long total, eea tertiaryItem) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.label = label;
        this.primaryItem = primaryItem;
        this.count = count;
        this.secondaryItem = secondaryItem;
        this.total = total;
        this.tertiaryItem = tertiaryItem;
    }
}
