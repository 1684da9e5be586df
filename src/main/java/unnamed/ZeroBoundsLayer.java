/*
 * Lottie layer that draws nothing and reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

public class ZeroBoundsLayer extends BaseLayer {

    public ZeroBoundsLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int i) {
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // The base class still runs, but the rectangle is then set to all zeros, so its result is
        // discarded and callers always see zero bounds.
        super.getBounds(rectF, matrix, z);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
