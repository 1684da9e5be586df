/*
 * Mutable description of a path shape: a start point, a closed flag and an ordered list of curve
 * segments.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {
  public PointF initialPoint;
  public boolean closed;
  public final List<PointTriple> curves = new ArrayList<>();

  public ShapeData() {
  }

  /**
   * Copies the given curves into this object's own list, so later changes to the caller's list do
   * not appear here. Passing null curves throws.
   */
  public ShapeData(PointF initialPoint, boolean closed, List<PointTriple> curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    this.curves.addAll(curves);
  }

  @Override public String toString() {
    return "ShapeData{" +
        "numCurves=" + curves.size() +
        "closed=" + closed +
        '}';
  }
}
