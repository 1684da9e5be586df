/*
 * Turns a TransformModel's optional anchor, position, scale, rotation, skew, skew angle and
 * opacity values into keyframe animations, then composes their current values into one shared
 * Matrix. The constructor creates an animation only for each value the model supplies and leaves
 * the others null, and every later method checks for null before using one. getMatrix and
 * getMatrixAtProgress both reset and refill the same matrix field, so whatever either returns is
 * overwritten by the next call to either. addListener and addAnimationsToLayer pass these
 * animations outward, and setValueCallback can later swap in caller-supplied values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Combines all of the animatable properties of a transform.
 */
public class AnimatableTransform {

  public BaseKeyframeAnimation<PointF, PointF> anchor;
  public BaseKeyframeAnimation<?, PointF> position;
  public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
  public BaseKeyframeAnimation<Float, Float> rotation;
  @Nullable
  public FloatKeyframeAnimation skew;
  @Nullable
  public FloatKeyframeAnimation skewAngle;

  /**
   * Reused as the result of both matrix methods, so a caller that keeps the returned instance sees
   * it change on the next call.
   */
  public final Matrix matrix = new Matrix();

  // These are pre-allocated objects for calculating skew.
  @Nullable public final Matrix skewMatrix1;
  @Nullable public final Matrix skewMatrix2;
  @Nullable public final Matrix skewMatrix3;
  /**
   * Scratch buffer for the nine values Matrix.setValues reads in row-major order; it is non-null
   * exactly when skew was non-null at construction.
   */
  @Nullable public final float[] matrixValues;

  /**
   * A null model value leaves its animation null; the two skew casts assume createAnimation
   * returns a FloatKeyframeAnimation for those values.
   */
  public AnimatableTransform(TransformModel transform) {
    @Nullable AnimatablePointValue anchorPoint = transform.anchorPoint;
    anchor = anchorPoint == null ? null : anchorPoint.createAnimation();
    @Nullable AnimatableValue<PointF, PointF> position = transform.position;
    this.position = position == null ? null : position.createAnimation();
    @Nullable AnimatableScaleValue scale = transform.scale;
    this.scale = scale == null ? null : scale.createAnimation();
    @Nullable AnimatableFloatValue rotation = transform.rotation;
    this.rotation = rotation == null ? null : rotation.createAnimation();
    @Nullable AnimatableFloatValue skew = transform.skew;
    this.skew = skew == null ? null : (FloatKeyframeAnimation) skew.createAnimation();
    // The scratch matrices are allocated only when a skew animation exists, because getMatrix
    // touches them only inside its skew branch.
    if (this.skew != null) {
      skewMatrix1 = new Matrix();
      skewMatrix2 = new Matrix();
      skewMatrix3 = new Matrix();
      matrixValues = new float[9];
    } else{
      skewMatrix1 = null;
      skewMatrix2 = null;
      skewMatrix3 = null;
      matrixValues = null;
    }

    @Nullable AnimatableFloatValue skewAngle = transform.skewAngle;
    this.skewAngle = skewAngle == null ? null : (FloatKeyframeAnimation) skewAngle.createAnimation();

    // Unlike the start and end opacity, opacity has no else branch; it keeps the field default of
    // null when the model has none.
    if (transform.opacity != null) {
      opacity = transform.opacity.createAnimation();
    }
    if (transform.startOpacity != null) {
      startOpacity = transform.startOpacity.createAnimation();
    } else {
      startOpacity = null;
    }
    if (transform.endOpacity != null) {
      endOpacity = transform.endOpacity.createAnimation();
    } else {
      endOpacity = null;
    }
  }

  public BaseKeyframeAnimation<Integer, Integer> opacity;

  public BaseKeyframeAnimation<?, Float> startOpacity;
  public BaseKeyframeAnimation<?, Float> endOpacity;

  /**
   * Registers the same listener on each animation that is non-null at call time; an animation
   * created later by setValueCallback does not receive it.
   */
  public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    if (opacity != null) {
      opacity.listeners.add(listener);
    }
    if (startOpacity != null) {
      startOpacity.listeners.add(listener);
    }
    if (endOpacity != null) {
      endOpacity.listeners.add(listener);
    }
    if (anchor != null) {
      anchor.listeners.add(listener);
    }
    if (position != null) {
      position.listeners.add(listener);
    }
    if (scale != null) {
      scale.listeners.add(listener);
    }
    if (rotation != null) {
      rotation.listeners.add(listener);
    }
    if (skew != null) {
      skew.listeners.add(listener);
    }
    if (skewAngle != null) {
      skewAngle.listeners.add(listener);
    }
  }

  /**
   * Matches property by reference against the AnimationProperty constants. When anchor, position,
   * scale, rotation or opacity is absent, it is given a ConstantKeyframe with a default (a new
   * PointF, a new ScaleXY, rotation 0, opacity 100); when present, only its valueCallback is
   * replaced. Start and end opacity, skew and skew angle are accepted only when their animation
   * already exists. Every unmatched case returns false, and true means the callback was attached.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> boolean setValueCallback(T property, @Nullable ValueHolder<T> callback) {
    if (property == AnimationProperty.TRANSFORM_ANCHOR_POINT) {
      if (anchor == null) {
        anchor = new ConstantKeyframe<PointF>((ValueHolder<PointF>) callback, new PointF());
      } else {
        anchor.valueCallback = (ValueHolder<PointF>) callback;
      }
    } else if (property == AnimationProperty.TRANSFORM_POSITION) {
      if (position == null) {
        position = new ConstantKeyframe<PointF>((ValueHolder<PointF>) callback, new PointF());
      } else {
        position.valueCallback = (ValueHolder<PointF>) callback;
      }
    } else if (property == AnimationProperty.TRANSFORM_SCALE) {
      if (scale == null) {
        scale = new ConstantKeyframe<ScaleXY>((ValueHolder<ScaleXY>) callback, new ScaleXY());
      } else {
        scale.valueCallback = (ValueHolder<ScaleXY>) callback;
      }
    } else if (property == AnimationProperty.TRANSFORM_ROTATION) {
      if (rotation == null) {
        rotation = new ConstantKeyframe<Float>((ValueHolder<Float>) callback, 0f);
      } else {
        rotation.valueCallback = (ValueHolder<Float>) callback;
      }
    } else if (property == AnimationProperty.TRANSFORM_OPACITY) {
      if (opacity == null) {
        opacity = new ConstantKeyframe<Integer>((ValueHolder<Integer>) callback, 100);
      } else {
        opacity.valueCallback = (ValueHolder<Integer>) callback;
      }
    } else if (property == AnimationProperty.TRANSFORM_START_OPACITY && startOpacity != null) {
      if (startOpacity == null) {
        startOpacity = new ConstantKeyframe(callback, 100);
      } else {
        startOpacity.valueCallback = (ValueHolder<Float>) callback;
      }
    } else if (property == AnimationProperty.TRANSFORM_END_OPACITY && endOpacity != null) {
      if (endOpacity == null) {
        endOpacity = new ConstantKeyframe(callback, 100);
      } else {
        endOpacity.valueCallback = (ValueHolder<Float>) callback;
      }
    } else if (property == AnimationProperty.TRANSFORM_SKEW && skew != null) {
      if (skew == null) {
        skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<Float>(0f)));
      }
      skew.valueCallback = (ValueHolder<Float>) callback;
    } else if (property == AnimationProperty.TRANSFORM_SKEW_ANGLE && skewAngle != null) {
      if (skewAngle == null) {
        skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<Float>(0f)));
      }
      skewAngle.valueCallback = (ValueHolder<Float>) callback;
    } else {
      return false;
    }
    return true;
  }

  /**
   * Builds the matrix with pre-operations, so the last one added acts on a point first: the point
   * is moved by minus the anchor, then scaled, skewed, rotated, and finally translated by
   * position. Steps whose value would leave the point unchanged (zero offset, zero rotation, unit
   * scale) are skipped.
   */
  public Matrix getMatrix() {
    // Clears the previous call's result, since the field is reused.
    matrix.reset();

    if (position != null) {
      PointF position = this.position.getValue();
      if (position.x != 0 || position.y != 0) {
        matrix.preTranslate(position.x, position.y);
      }
    }

    if (rotation != null) {
      float rotation;
      // A ConstantKeyframe set through setValueCallback is read with getValue; any other rotation
      // animation is read through the FloatKeyframeAnimation cast, which throws if the animation
      // is of another type.
      if (this.rotation instanceof ConstantKeyframe) {
        rotation = this.rotation.getValue();
      } else {
        rotation = ((FloatKeyframeAnimation) this.rotation).getFloatValue();
      }

      if (rotation != 0f) {
        matrix.preRotate(rotation);
      }
    }

    // Skew shears along an axis set by skewAngle: rotate by R1, shear y by tan(skew) times x, then
    // rotate back by R3, the transpose of R1. cos and sin are taken of (90 minus skewAngle)
    // degrees, so a missing skew angle gives cos 0 and sin 1, the same as an angle of 0.
    if (skew != null) {
      float cosAngle =
          skewAngle == null ? 0 : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
      float sinAngle =
          skewAngle == null ? 1 : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
      float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

      // Each of the three matrices starts from a zeroed buffer so that entries left by the
      // previous one do not carry over; index 8 is the bottom-right 1.
      clearMatrixValues();
      matrixValues[0] = cosAngle;
      matrixValues[1] = sinAngle;
      matrixValues[3] = -sinAngle;
      matrixValues[4] = cosAngle;
      matrixValues[8] = 1;
      skewMatrix1.setValues(matrixValues);

      clearMatrixValues();
      matrixValues[0] = 1;
      matrixValues[3] = tan;
      matrixValues[4] = 1;
      matrixValues[8] = 1;
      skewMatrix2.setValues(matrixValues);

      clearMatrixValues();
      matrixValues[0] = cosAngle;
      matrixValues[1] = -sinAngle;
      matrixValues[3] = sinAngle;
      matrixValues[4] = cosAngle;
      matrixValues[8] = 1;
      skewMatrix3.setValues(matrixValues);

      // Chains the three as R3·S·R1. Example: with no skew angle and a skew of 45, cos is 0, sin
      // is 1 and tan is 1; S·R1 = [0 1; −1 1], and R3 times that gives [1 −1; 0 1], so x' = x − y
      // and y' = y.
      skewMatrix2.preConcat(skewMatrix1);
      skewMatrix3.preConcat(skewMatrix2);
      matrix.preConcat(skewMatrix3);
    }

    if (scale != null) {
      ScaleXY scale = this.scale.getValue();
      if (scale.scaleX != 1 || scale.scaleY != 1) {
        matrix.preScale(scale.scaleX, scale.scaleY);
      }
    }

    if (anchor != null) {
      PointF anchor = this.anchor.getValue();
      if (anchor.x != 0 || anchor.y != 0) {
        matrix.preTranslate(-anchor.x, -anchor.y);
      }
    }

    return matrix;
  }

  /**
   * Moves from identity toward the full transform by progressFraction and ignores skew and the
   * anchor offset. Position scales linearly, scale is raised to the fraction's power (so 0 gives 1
   * and 1 gives the full value), and rotation scales linearly about the anchor point. Example:
   * scaleX 4 at 0.5 gives 4^0.5 = 2, and a position of (100, 0) gives a 50 px shift.
   */
  public Matrix getMatrixAtProgress(float progressFraction) {
    PointF position = this.position == null ? null : this.position.getValue();
    ScaleXY scale = this.scale == null ? null : this.scale.getValue();
    matrix.reset();
    if (position != null) {
      matrix.preTranslate(position.x * progressFraction, position.y * progressFraction);
    }
    if (scale != null) {
      matrix
          .preScale((float) Math.pow(scale.scaleX, (double)progressFraction), (float) Math.pow(scale.scaleY, (double)progressFraction));
    }
    if (rotation != null) {
      float rotation = this.rotation.getValue();
      PointF anchorPoint = anchor == null ? null : anchor.getValue();
      // With no anchor animation, the rotation pivots on the origin.
      float px = anchorPoint == null ? 0 : anchorPoint.x;
      float py = anchorPoint == null ? 0 : anchorPoint.y;
      matrix.preRotate(rotation * progressFraction, px, py);
    }
    return matrix;
  }

  /**
   * Needs matrixValues, which exists only when skew was present at construction; getMatrix calls
   * it only inside its skew branch.
   */
  public final void clearMatrixValues() {
    for (int i = 0; i < 9; i++) {
      matrixValues[i] = 0;
    }
  }

  /**
   * Passes all nine animation fields in a fixed order, each as it stands, including any that are
   * null.
   */
  public void addAnimationsToLayer(BaseLayer layer) {
    layer.addAnimation(opacity);
    layer.addAnimation(startOpacity);
    layer.addAnimation(endOpacity);
    layer.addAnimation(anchor);
    layer.addAnimation(position);
    layer.addAnimation(scale);
    layer.addAnimation(rotation);
    layer.addAnimation(skew);
    layer.addAnimation(skewAngle);
  }
}
