package unnamed;

import com.google.common.collect.MapMakerInternalMap;

public abstract class MapEntryBase {
  /**
   * Any subclass other than MapMakerInternalMap.b fails this cast with ClassCastException.
   */
  @Override
  public String toString() {
    // Uses the string form of the wrapped object.
    return ((MapMakerInternalMap.b) this).t.toString();
  }
}
