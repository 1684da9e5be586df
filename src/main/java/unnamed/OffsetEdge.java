/*
 * CornerSize decorator that adds a fixed offset to another CornerSize and never returns less than
 * zero. The constructor folds chains of OffsetEdge into one, so the wrapped size is never itself
 * an OffsetEdge, and equals and hashCode compare the wrapped size and the offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdge implements CornerSize {
  public final float offset;
  public final CornerSize internalCornerSize;

  public OffsetEdge(float offset, CornerSize internalCornerSize) {
    // flatten nested offsets into a single wrapper
    while (internalCornerSize instanceof OffsetEdge) {
      // Example: new OffsetEdge(2, new OffsetEdge(3, base)) stores offset 5 around base.
      offset += ((OffsetEdge) internalCornerSize).offset;
      internalCornerSize = ((OffsetEdge) internalCornerSize).internalCornerSize;
    }
    this.internalCornerSize = internalCornerSize;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // A base of 4 with offset -6 gives 0, not -2.
    return Math.max(0, internalCornerSize.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OffsetEdge)) {
      return false;
    }
    OffsetEdge offsetEdge = (OffsetEdge) other;
    return internalCornerSize.equals(offsetEdge.internalCornerSize) && offset == offsetEdge.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {internalCornerSize, Float.valueOf(offset)});
  }
}
