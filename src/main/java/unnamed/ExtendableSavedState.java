package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that keeps a map of named {@link Bundle} states besides the superclass state.
 */
public class ExtendableSavedState extends SavedStateBase {

  /**
   * A ClassLoaderCreator, so the parcel constructor gets a loader for the superclass state. The
   * plain overload passes a null loader.
   */
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new ExtendableSavedState(in, loader, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
          return new ExtendableSavedState(in, null, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };
  public final SmallArrayMap<String, Bundle> states;

  /**
   * Called to create a new state instance from a parcel.
   *
   * @param source  the parcel to create from
   * @param loader  the ClassLoader to use for restoring the superclass state
   * @param wrapper not used
   */
  public ExtendableSavedState(Parcel source, ClassLoader loader, ExtendableSavedStateMarker wrapper) {
    super(source, loader);
    // Read order must mirror writeToParcel: superclass state, count, keys, then bundles.
    int size = source.readInt();
    String[] keys = new String[size];
    source.readStringArray(keys);
    Bundle[] states = new Bundle[size];
    source.readTypedArray(states, Bundle.CREATOR);
    // Keys and bundles pair up by index. A count of zero yields an empty map.
    this.states = new SmallArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      this.states.put(keys[i], states[i]);
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The superclass state is written first because the parcel constructor reads it before the
    // count.
    parcel.writeParcelable(superState, flags);
    final int size = states.size;
    parcel.writeInt(size);
    String[] keys = new String[size];
    Bundle[] states = new Bundle[size];
    // keyAt and valueAt share an index, so keys[i] and states[i] always come from the same entry.
    for (int i = 0; i < size; i++) {
      keys[i] = this.states.keyAt(i);
      states[i] = this.states.valueAt(i);
    }
    parcel.writeStringArray(keys);
    parcel.writeTypedArray(states, 0);
  }

  /**
   * Constructor called by derived classes when creating their ExtendableSavedState objects
   *
   * @param superState The state of the superclass of this view, to be saved
   */
  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    this.states = new SmallArrayMap<>();
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }
}
