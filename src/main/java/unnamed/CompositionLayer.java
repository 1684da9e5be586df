/*
 * Builds and draws a layer whose children are created from a list of layer models, with optional
 * time remapping. The constructor walks the models from last to first and creates a child for each
 * known type. A child whose model's u has ordinal 1 or 2 takes the next built layer as its r. The
 * constructor then links each child to its parent through a map keyed by id. Drawing, progress,
 * bounds and key path lookups all loop over the children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends yo {
  public final List<yo> layers = new ArrayList<>();
  public final RectF newClipRect = new RectF();
  public final RectF rect = new RectF();
  public Paint layerPaint = new Paint();
  public ym<Float, Float> timeRemapping;

  public CompositionLayer(rl lottieDrawable, Layer layerModel, List<Layer> layerModels, ll cacheValue) {
    super(lottieDrawable, layerModel);

    // When the model supplies s, an animation is built from it, passed to e, and this layer is
    // added to its a list.
    zn timeRemap = layerModel.s;
    if (timeRemap != null) {
      timeRemapping = timeRemap.l();
      e(timeRemapping);
      timeRemapping.a.add(this);
    } else {
      timeRemapping = null;
    }

    // Keyed by each child's o.d, so the second pass can find a parent by the id in o.f.
    e6<yo> layerMap =
        new e6<>(cacheValue.i.size());

    yo mattedLayer = null;
    // Walking backwards and inserting at index 0 keeps model order. For example, models A, B, C
    // with C's matte ordinal 1 are visited C, B, A. B becomes C's r, so layers ends as [A, C].
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      Layer lm = layerModels.get(i);
      yo layer;
      // Creates the child layer matching the layer type of the model
      switch (lm.e.ordinal()) {
        case 0:
          layer = new CompositionLayer(lottieDrawable, lm, cacheValue.c.get(lm.g), cacheValue);
          break;
        case 1:
          layer = new dp(lottieDrawable, lm);
          break;
        case 2:
          layer = new ap(lottieDrawable, lm);
          break;
        case 3:
          layer = new bp(lottieDrawable, lm);
          break;
        case 4:
          layer = new cp(lottieDrawable, lm);
          break;
        case 5:
          layer = new ep(lottieDrawable, lm);
          break;
        default:
          // An unknown type is logged and skipped, and it leaves a pending mattedLayer waiting for
          // the next built layer.
          tq.b(StringUtils2.newBuilder("Unknown layer type ").append(lm.e).toString());
          layer = null;
          break;
      }
      if (layer != null) {
        layerMap.k(layer.o.d, layer);

        // A layer built right after a matted one is stored only as its r and is not added to
        // layers.
        if (mattedLayer != null) {
          mattedLayer.r = layer;
          mattedLayer = null;
        } else {
          layers.add(0, layer);
          int matteOrdinal = lm.u.ordinal();
          if (matteOrdinal == 1 || matteOrdinal == 2) {
            mattedLayer = layer;
          }
        }
      }
    }

    // This runs after every child is in the map. It sets s on each child whose o.f matches a key,
    // and a child without a match keeps s as it was.
    for (int i = 0; i < layerMap.m(); i++) {
      long keyAt = layerMap.j(i);
      yo layerView = (yo) layerMap.g(keyAt);

      if (layerView == null) {
        continue;
      }

      yo parentLayer = (yo) layerMap.g(layerView.o.f);
      if (parentLayer != null) {
        layerView.s = parentLayer;
      }
    }
  }

  @Override public <T> void h(T property, ar<T> callback) {
    v.c(property, callback);

    // Besides passing the callback on to v, the time remap property is handled here. A null
    // callback calls i(null) on the current animation, and otherwise a new nn animation is built
    // from the callback and registered as in the constructor.
    if (property == wl.A) {
      if (callback == null) {
        if (timeRemapping != null) {
          timeRemapping.i(null);
        }
      } else {
        timeRemapping = new nn<>((ar<Float>) callback, null);
        timeRemapping.a.add(this);
        e(timeRemapping);
      }
    }
  }

  @Override public void k(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    rect.set(0, 0, o.o, o.p);
    parentMatrix.mapRect(rect);

    // The offscreen path needs n.G set, more than one child and an alpha below 255. Then the alpha
    // goes onto layerPaint once for the whole group.
    boolean isDrawingWithOffscreenLayer = n.G && layers.size() > 1 && parentAlpha != 255;

    if (isDrawingWithOffscreenLayer) {
      layerPaint.setAlpha(parentAlpha);
      xq.f(canvas, rect, layerPaint, 31);
    } else {
      canvas.save();
    }

    if (isDrawingWithOffscreenLayer) {
      // The alpha already went to the layer paint above
      parentAlpha = 255;
    }

    // If rect is non-empty, the canvas is clipped to it before each child. A clip that leaves
    // nothing skips that child.
    for (int i = layers.size() - 1; i >= 0; i--) {
      boolean nonEmptyClip = true;
      if (!rect.isEmpty()) {
        nonEmptyClip = canvas.clipRect(rect);
      }
      if (nonEmptyClip) {
        yo layer = layers.get(i);
        layer.f(canvas, parentMatrix, parentAlpha);
      }
    }

    canvas.restore();

    kl.a("CompositionLayer#draw");
  }

  @Override public void p(float progress) {
    super.p(progress);
    float progressInFrames;
    if (timeRemapping != null) {
      // Example: remap value 2, o.b.m 30, start frame 0 and n.q.c() 59.99 give (60 - 0) / 60 =
      // 1.0. The added 0.01 keeps the divisor above zero when c() returns 0.
      float durationFrames = n.q.c() + 0.01f;
      float startFrame = o.b.k;
      progressInFrames = (timeRemapping.e().floatValue() * o.b.m - startFrame) / durationFrames;
    } else {
      progressInFrames = progress;
    }

    if (timeRemapping == null) {
      progressInFrames -= o.n / o.b.c();
    }

    // A zero o.m skips the division, and otherwise, for example, 0.5 with o.m 2 becomes 0.25.
    if (o.m != 0) {
      progressInFrames /= o.m;
    }

    for (int i = layers.size() - 1; i >= 0; i--) {
      layers.get(i).p(progressInFrames);
    }
  }

  @Override public void d(RectF outBounds, Matrix parentMatrix,
      boolean applyParentTransformation) {
    super.d(outBounds, parentMatrix, applyParentTransformation);

    for (int i = layers.size() - 1; i >= 0; i--) {
      // Resetting per child makes each child report its own bounds, computed with this layer's m,
      // before they are merged.
      newClipRect.set(0, 0, 0, 0);

      layers.get(i).d(newClipRect, m, true);
      outBounds.union(newClipRect);
    }
  }

  @Override
  public void o(tn keyPath,
      int depth,
      List<tn> accumulator,
      tn currentPartialKeyPath) {
    for (int i = 0; i < layers.size(); i++) {
      layers.get(i).c(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }
}
