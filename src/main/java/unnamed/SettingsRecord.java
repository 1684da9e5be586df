/*
 * Immutable parcelable record of strings, times, flags and a tag list. It is written to a Parcel
 * in the safe-parcelable layout, where each value is tagged with a numeric field id. writeToParcel
 * opens an object header, writes every field under its id, and closes the header with the value it
 * was given. One constructor checks id and normalises displayName, while the other assigns every
 * argument as given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class SettingsRecord extends AbstractSafeParcelable {
    /**
     * Paired reader for the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<SettingsRecord> CREATOR = new SettingsRecordCreator();
    public final String id;
    public final String displayName;
    public final String title;
    public final long timestamp;
    public final String subtitle;
    public final long startTime;
    public final long endTime;
    public final String url;
    public final boolean enabled;
    public final boolean visible;
    public final String description;
    public final long createdAt;
    public final long updatedAt;
    public final int level;
    public final boolean muted;
    public final boolean locked;
    public final String label;
    public final Boolean flag;
    public final long sequence;
    public final List<String> tags;
    public final String region;
    public final String locale;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is what finishObjectHeader receives at the end, so every field
        // must be written between these two calls.
        int header = PlayServicesUtils.beginObjectHeader(parcel, 20293);
        PlayServicesUtils.writeString(parcel, 2, id, false);
        PlayServicesUtils.writeString(parcel, 3, displayName, false);
        PlayServicesUtils.writeString(parcel, 4, title, false);
        PlayServicesUtils.writeString(parcel, 5, subtitle, false);
        // Primitives are written as a size header holding the field id and byte count, followed by
        // the raw value. The byte count is 8 for a long and 4 for an int.
        long startTime = this.startTime;
        PlayServicesUtils.writeSizeHeader(parcel, 6, 8);
        parcel.writeLong(startTime);
        long endTime = this.endTime;
        PlayServicesUtils.writeSizeHeader(parcel, 7, 8);
        parcel.writeLong(endTime);
        PlayServicesUtils.writeString(parcel, 8, url, false);
        // Booleans go out as ints: an enabled of true gives header (9, 4) then 1, and false gives
        // 0.
        int enabled = this.enabled ? 1 : 0;
        PlayServicesUtils.writeSizeHeader(parcel, 9, 4);
        parcel.writeInt(enabled);
        int visible = this.visible ? 1 : 0;
        PlayServicesUtils.writeSizeHeader(parcel, 10, 4);
        parcel.writeInt(visible);
        // timestamp is written under id 11, after the flags and not next to the other times. Ids
        // follow this write order, not the order of the field declarations.
        long timestamp = this.timestamp;
        PlayServicesUtils.writeSizeHeader(parcel, 11, 8);
        parcel.writeLong(timestamp);
        PlayServicesUtils.writeString(parcel, 12, description, false);
        long createdAt = this.createdAt;
        PlayServicesUtils.writeSizeHeader(parcel, 13, 8);
        parcel.writeLong(createdAt);
        long updatedAt = this.updatedAt;
        PlayServicesUtils.writeSizeHeader(parcel, 14, 8);
        parcel.writeLong(updatedAt);
        int level = this.level;
        PlayServicesUtils.writeSizeHeader(parcel, 15, 4);
        parcel.writeInt(level);
        int muted = this.muted ? 1 : 0;
        PlayServicesUtils.writeSizeHeader(parcel, 16, 4);
        parcel.writeInt(muted);
        int locked = this.locked ? 1 : 0;
        // Ids jump from 16 to 18 and from 19 to 21, so no field is written under 17 or 20.
        PlayServicesUtils.writeSizeHeader(parcel, 18, 4);
        parcel.writeInt(locked);
        PlayServicesUtils.writeString(parcel, 19, label, false);
        // flag is a nullable Boolean, so it uses the object writer rather than the int form used
        // for the primitive booleans.
        PlayServicesUtils.writeBooleanObject(parcel, 21, flag, false);
        long sequence = this.sequence;
        PlayServicesUtils.writeSizeHeader(parcel, 22, 8);
        parcel.writeLong(sequence);
        PlayServicesUtils.writeStringList(parcel, 23, tags, false);
        PlayServicesUtils.writeString(parcel, 24, region, false);
        PlayServicesUtils.writeString(parcel, 25, locale, false);
        PlayServicesUtils.finishObjectHeader(parcel, header);
    }

    public SettingsRecord(String id, String displayName, String title, long timestamp, String subtitle, long startTime, long endTime, String url, boolean enabled, boolean visible, String description, long createdAt, long updatedAt, int level, boolean muted, boolean locked, String label, Boolean flag, long sequence, List<String> tags, String region, String locale) {
        // id is required. An empty or null displayName is stored as null, so the field never holds
        // an empty string from this constructor.
        PlayServicesUtils.checkNotNull(id);
        this.id = id;
        this.displayName = true != TextUtils.isEmpty(displayName) ? displayName : null;
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.url = url;
        this.enabled = enabled;
        this.visible = visible;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.level = level;
        this.muted = muted;
        this.locked = locked;
        this.label = label;
        this.flag = flag;
        this.sequence = sequence;
        this.tags = tags;
        this.region = region;
        this.locale = locale;
    }

    /**
     * Unlike the other constructor, this one does no checks and takes timestamp after visible
     * instead of after title. Positional arguments are therefore not interchangeable between the
     * two.
     */
    public SettingsRecord(String id, String displayName, String title, String subtitle, long startTime, long endTime, String url, boolean enabled, boolean visible, long timestamp, String description, long createdAt, long updatedAt, int level, boolean muted, boolean locked, String label, Boolean flag, long sequence, List<String> tags, String region, String locale) {
        this.id = id;
        this.displayName = displayName;
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.url = url;
        this.enabled = enabled;
        this.visible = visible;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.level = level;
        this.muted = muted;
        this.locked = locked;
        this.label = label;
        this.flag = flag;
        this.sequence = sequence;
        this.tags = tags;
        this.region = region;
        this.locale = locale;
    }
}
