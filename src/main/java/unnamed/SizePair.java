/*
 * A Parcelable pair of ints. writeToParcel writes width as field 1 and height as field 2 between a
 * header opened by o16.r0 and closed with o16.m2 at the position r0 returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizePair extends ParcelableBase {
  public static final Parcelable.Creator<SizePair> CREATOR = new SizePairCreator();
  
  public final int width;
  
  public final int height;
  
  public SizePair(int width, int height) {
    
    this.width = width;
    
    this.height = height;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerStart = o16.r0(dest, 20293);
    int width = this.width;
    o16.n2(dest, 1, 4);
    dest.writeInt(width);
    int height = this.height;
    o16.n2(dest, 2, 4);
    dest.writeInt(height);
    o16.m2(dest, headerStart);
  }
}
