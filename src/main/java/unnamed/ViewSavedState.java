/*
 * Saved state for a View that keeps three ints, position, offset and total, beyond the base state.
 * CREATOR rebuilds it from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ViewSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<ViewSavedState> CREATOR = new Parcelable.Creator<ViewSavedState>() {
      @Override
      public ViewSavedState createFromParcel(Parcel parcel) {
         return new ViewSavedState(parcel);
      }

      @Override
      public ViewSavedState[] newArray(int size) {
         return new ViewSavedState[size];
      }
   };
   public int offset;
   public int position;
   public int total;

   /**
    * The fields are read in the order writeToParcel writes them after the base state: position,
    * offset, total. Changing one order without the other swaps the values.
    */
   public ViewSavedState(Parcel in) {
      super(in);
      this.position = in.readInt();
      this.offset = in.readInt();
      this.total = in.readInt();
   }

   /**
    * This constructor is used when saving, and the three ints stay 0 until the caller sets them.
    */
   public ViewSavedState(Parcelable state) {
      super(state);
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(this.position);
      out.writeInt(this.offset);
      out.writeInt(this.total);
   }
}
