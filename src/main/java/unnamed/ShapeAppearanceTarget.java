/*
 * Single-method interface for types that accept an hva through setShapeAppearanceModel.
 */
package unnamed;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(hva shapeAppearanceModel);
  }
