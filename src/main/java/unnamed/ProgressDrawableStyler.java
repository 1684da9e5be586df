/*
 * Reads a ProgressBar's indeterminate and progress drawables from styled attributes and replaces
 * every bitmap inside them with a horizontally repeating rounded-rectangle shape. applyStyle
 * fetches both attributes and hands each one to tileDrawable. tileDrawable walks wrappers and
 * layer lists recursively, replacing the bitmap leaves. Where the progress level should reveal a
 * leaf, it also wraps it in a left-anchored ClipDrawable. The first bitmap found is kept in
 * firstBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Replaces the bitmap drawables of a {@link ProgressBar} with tiled versions.
 */
public class ProgressDrawableStyler {

	/**
	 * Order matters, because the two index constants below read these entries by position.
	 */
	public static final int[] PROGRESS_ATTRS = {
			android.R.attr.indeterminateDrawable,
			android.R.attr.progressDrawable
	};

	private static final int INDETERMINATE_DRAWABLE = 0;
	private static final int PROGRESS_DRAWABLE = 1;

	public final ProgressBar progressBar;
	public Bitmap firstBitmap;

	public ProgressDrawableStyler(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public void applyStyle(AttributeSet attrs, int defStyleAttrs) {
		// The typed array must be recycled after the last read, which happens at the end of this
		// method.
		TypedArrayWrapper typedArray = TypedArrayWrapper.obtain(progressBar.getContext(), attrs, PROGRESS_ATTRS,
				defStyleAttrs,0);

		// Process the indeterminate drawable attribute.
		Drawable drawable = typedArray.getDrawableAttr(INDETERMINATE_DRAWABLE);
		if (drawable != null) {
			// Each frame is rebuilt into a new AnimationDrawable that keeps the one-shot mode and
			// the frame's duration.
			if (drawable instanceof AnimationDrawable) {
				// Convert non-tiled bitmap frames in AnimationDrawable to tiled bitmap frames.
				AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
				int numFrames = animationDrawable.getNumberOfFrames();
				AnimationDrawable newAnimationDrawable = new AnimationDrawable();
				newAnimationDrawable.setOneShot(animationDrawable.isOneShot());
				for (int i = 0; i < numFrames; i++) {
					// Frames are clipped. Level 10000 is the top of the Drawable level range, so
					// each ClipDrawable shows at full width.
					drawable = tileDrawable(animationDrawable.getFrame(i), true);
					drawable.setLevel(10000);
					newAnimationDrawable.addFrame(drawable, animationDrawable.getDuration(i));
				}
				newAnimationDrawable.setLevel(10000);
				drawable = newAnimationDrawable;
			}

			progressBar.setIndeterminateDrawable(drawable);
		}

		// Process the progress drawable attribute.
		drawable = typedArray.getDrawableAttr(PROGRESS_DRAWABLE);
		if (drawable != null) {
			// The top-level progress drawable is not clipped itself. Inside a layer list, only the
			// progress and secondaryProgress layers get clipped.
			progressBar.setProgressDrawable(tileDrawable(drawable, false));
		}

		typedArray.typedArray.recycle();
	}

	/**
	 * Convert bitmap drawables in the given {@link Drawable} to tiled rounded-rectangle versions.
	 *
	 * @param drawable The Drawable to convert.
	 * @param clip     If the tiled Drawable should be clipped.
	 * @return A {@link Drawable}
	 */
	public final Drawable tileDrawable(Drawable drawable, boolean clip) {
		// A wrapper is updated in place, and the same object is returned at the end.
		if (drawable instanceof DrawableWrapper) {
			DrawableWrapper dw = (DrawableWrapper) drawable;
			Drawable d = dw.getWrappedDrawable();
			if (d != null) {
				dw.setWrappedDrawable(tileDrawable(d, clip));
			}
		} else if (drawable instanceof LayerDrawable) {
			LayerDrawable layerDrawable = (LayerDrawable) drawable;
			int layerCount = layerDrawable.getNumberOfLayers();
			Drawable[] outDrawables = new Drawable[layerCount];
			for (int i = 0; i < layerCount; i++) {
				int id = layerDrawable.getId(i);
				// Layers tagged progress or secondaryProgress are clipped so the ProgressBar level
				// can reveal them. Other layers stay whole.
				outDrawables[i] = tileDrawable(layerDrawable.getDrawable(i),
						id == android.R.id.progress || id == android.R.id.secondaryProgress);
			}
			LayerDrawable newLayerDrawable = new LayerDrawable(outDrawables);
			// The array constructor does not carry ids, so they are copied so that layers can
			// still be found by id.
			for (int i = 0; i < layerCount; i++) {
				newLayerDrawable.setId(i, layerDrawable.getId(i));
			}
			return newLayerDrawable;
		} else if (drawable instanceof BitmapDrawable) {
			final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			final Bitmap tileBitmap = bitmapDrawable.getBitmap();
			// Remember the first bitmap seen.
			if (firstBitmap == null) {
				firstBitmap = tileBitmap;
			}
			// The eight values give x and y radii of 5 for each of the four corners.
			float[] outerRadii = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
			RoundRectShape shape = new RoundRectShape(outerRadii, null, null);
			ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
			Drawable tiled = shapeDrawable;
			// Repeats the bitmap along x and stretches its edge pixels along y.
			Shader shader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
			shapeDrawable.getPaint().setShader(shader);
			shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
			// Left gravity with horizontal clipping shows a share of the width equal to the
			// level's share of 10000. Example: level 5000 shows half.
			return clip ?
					new ClipDrawable(tiled, Gravity.LEFT, ClipDrawable.HORIZONTAL) :
					tiled;
		}
		// Other drawable types are returned unchanged.
		return drawable;
	}
}
