/*
 * Tracks, per holder key, an appearing mark and the info objects recorded before and after a
 * layout pass. Each holder maps to a pooled InfoRecord whose flags use bit 1 for appearing, bit 4
 * for pre info and bit 8 for post info. The setters create records on demand. popInfo hands info
 * out and returns a record to the pool once both info bits are clear. removeHolder drops a holder
 * from both the record map and changedHolders.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewInfoStore {
    public final SmallArrayMap<RecyclerView.d0, InfoRecord> infoMap = new SmallArrayMap<>();
    public final LongSparseArray<RecyclerView.d0> changedHolders = new LongSparseArray<>(10);

    public static class InfoRecord {
        /**
         * Shared pool, created with a size argument of 20, so records are reused instead of
         * allocated for each holder.
         */
        public static ListPool<InfoRecord> sPool = new SimpleObjectPool<>(20);
        public int flags;
        public RecyclerView.l.c postInfo;
        public RecyclerView.l.c preInfo;

        public static InfoRecord obtain() {
            InfoRecord record = sPool.acquire();
            // An empty pool yields null, in which case a fresh record is allocated.
            return record == null ? new InfoRecord() : record;
        }

        public static void recycle(InfoRecord infoRecord) {
            // Reset before release so a pooled record carries no stale flags or info references to
            // its next owner.
            infoRecord.flags = 0;
            infoRecord.preInfo = null;
            infoRecord.postInfo = null;
            sPool.release(infoRecord);
        }
    }

    public interface ViewInfoListener {
    }

    public void markAppearing(RecyclerView.d0 holder) {
        InfoRecord orDefault = this.infoMap.getOrDefault(holder, null);
        if (orDefault == null) {
            orDefault = InfoRecord.obtain();
            this.infoMap.put(holder, orDefault);
        }
        // Only bit 1 is set; any pre or post bits already present stay.
        orDefault.flags |= 1;
    }

    public void setPostInfo(RecyclerView.d0 holder, RecyclerView.l.c info) {
        InfoRecord orDefault = this.infoMap.getOrDefault(holder, null);
        if (orDefault == null) {
            orDefault = InfoRecord.obtain();
            this.infoMap.put(holder, orDefault);
        }
        orDefault.postInfo = info;
        orDefault.flags |= 8;
    }

    public void setPreInfo(RecyclerView.d0 holder, RecyclerView.l.c info) {
        InfoRecord orDefault = this.infoMap.getOrDefault(holder, null);
        if (orDefault == null) {
            orDefault = InfoRecord.obtain();
            this.infoMap.put(holder, orDefault);
        }
        orDefault.preInfo = info;
        orDefault.flags |= 4;
    }

    public boolean isAppearing(RecyclerView.d0 holder) {
        InfoRecord orDefault = this.infoMap.getOrDefault(holder, null);
        return orDefault != null && (orDefault.flags & 1) != 0;
    }

    public void clearAppearing(RecyclerView.d0 holder) {
        InfoRecord orDefault = this.infoMap.getOrDefault(holder, null);
        if (orDefault != null) {
            // -2 has every bit set except bit 1, so only the appearing mark is cleared.
            orDefault.flags &= -2;
        }
    }

    public void removeHolder(RecyclerView.d0 holder) {
        // Scans changedHolders from the end for the first value identical to holder. That slot is
        // marked deleted in place and the array is flagged for later compaction, so at most one
        // entry is removed.
        int size = this.changedHolders.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            } else if (holder == this.changedHolders.valueAt(size)) {
                LongSparseArray<RecyclerView.d0> holders = this.changedHolders;
                Object[] values = holders.mValues;
                Object value = values[size];
                Object deleted = LongSparseArray.DELETED;
                if (value != deleted) {
                    values[size] = deleted;
                    holders.mGarbage = true;
                }
                break;
            } else {
                size--;
            }
        }
        // The removed record goes back to the pool for a later obtain.
        InfoRecord remove = this.infoMap.remove(holder);
        if (remove != null) {
            InfoRecord.recycle(remove);
        }
    }

    /**
     * Returns the pre info for flag 4 or the post info for flag 8 and clears that bit. Example:
     * flags 12 popped with 4 leave 8, so the record stays; popping 8 next leaves 0, and the record
     * is removed and recycled. A flag whose bits are all unset in the record returns null. Any
     * other flag sharing a bit with the record throws, after its bits have already been cleared.
     */
    public final RecyclerView.l.c popInfo(RecyclerView.d0 holder, int flag) {
        int index = this.infoMap.indexOf(holder);
        if (index < 0) {
            return null;
        }
        InfoRecord record = this.infoMap.valueAt(index);
        if (record == null || (record.flags & flag) == 0) {
            return null;
        }
        int remaining = (~flag) & record.flags;
        record.flags = remaining;
        RecyclerView.l.c info;
        if (flag == 4) {
            info = record.preInfo;
        } else if (flag == 8) {
            info = record.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Drop the record once neither pre nor post info remains
        if ((remaining & 12) == 0) {
            this.infoMap.removeAt(index);
            InfoRecord.recycle(record);
        }
        return info;
    }
}
