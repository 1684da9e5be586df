/*
 * Parcelable settings record holding a name, description, two flags, link data and a tag list,
 * written in SafeParcel form with one numbered field for each value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SettingsParcelable extends ParcelableBase {
  public static final Parcelable.Creator<SettingsParcelable> CREATOR = new ParcelableCreator2();
  public boolean enabled;
  public ParcelableStringList linkData;
  public String description;
  public String name;
  public boolean verified;
  public List<String> tags;

  public SettingsParcelable() {
    this.linkData = new ParcelableStringList(null);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Returns where the header starts, so finishObjectHeader can fill in the total length once
    // every field is written.
    int headerStart = SafeParcelWriter.beginHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 2, this.name, false);
    boolean enabledValue = this.enabled;
    // Each boolean is written as a 4-byte int field, 1 for true and 0 for false.
    SafeParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(enabledValue ? 1 : 0);
    SafeParcelWriter.writeString(parcel, 4, this.description, false);
    boolean verifiedValue = this.verified;
    SafeParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeInt(verifiedValue ? 1 : 0);
    SafeParcelWriter.writeParcelable(parcel, 6, this.linkData, flags, false);
    SafeParcelWriter.writeStringList(parcel, 7, this.tags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public SettingsParcelable(String name, boolean enabled, String description, boolean verified, ParcelableStringList parcelableStringList, List<String> list) {
    this.name = name;
    this.enabled = enabled;
    this.description = description;
    this.verified = verified;
    // Link data is rebuilt from the given holder's values, and a null argument gives an empty
    // holder, so both constructors set linkData to a non-null value.
    this.linkData = parcelableStringList == null ? new ParcelableStringList(null) : new ParcelableStringList(parcelableStringList.values);
    this.tags = list;
  }
}
