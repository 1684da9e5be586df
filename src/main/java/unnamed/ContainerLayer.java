/*
 * Lottie layer whose drawing, bounds and key-path resolution all go to a single ContentGroup. The
 * constructor builds that group around a ShapeGroup named "__container" that takes layerModel.a.
 * The group's contents are set from two empty lists, so this layer adds no content of its own to
 * it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseLayer {

  public final ContentGroup shapeGroup;

  public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);

    ShapeGroup containerShapeGroup =
        new ShapeGroup("__container", layerModel.a, false);
    shapeGroup = new ContentGroup(lottieDrawable, this,
        containerShapeGroup);
    this.shapeGroup.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    this.shapeGroup.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // BaseLayer fills outBounds first; the group then computes into the same rectangle using the
    // layer's matrix m rather than parentMatrix.
    this.shapeGroup.getBounds(outBounds, this.m, applyParents);
  }

  @Override
  public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    this.shapeGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
