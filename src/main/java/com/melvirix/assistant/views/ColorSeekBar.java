/*
 * Draws and drives a two-bar color picker: a horizontal color bar built from interpolated seed
 * colors and, below it, an alpha bar shaded in the current color. onSizeChanged lays out both
 * bars, precomputes one color per position and replays any color set before layout; onDraw paints
 * bars and thumbs; onTouchEvent turns drags into bar positions. Alpha is stored inverted as a
 * position, with alphaValue = 255 - alphaPosition, so the left end of the alpha bar is opaque.
 * Changes go to OnColorChangeListener, and the first draw also reports the initial color and fires
 * OnInitDoneListener.
 */
package com.melvirix.assistant.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import unnamed.MiscUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ColorSeekBar extends View {
	/**
	 * Set on ACTION_DOWN according to which bar was hit and cleared on up or cancel; ACTION_MOVE
	 * only updates the bar whose flag is set.
	 */
	public boolean draggingColor;
	public boolean draggingAlpha;
	public boolean initialized;
	/**
	 * Makes the first onDraw report the initial color and init-done; cleared there so later draws
	 * do not repeat it.
	 */
	public boolean needsInit;

	// gradient for drawing
	public Rect colorRect;
	public Paint colorRectPaint;
	public int colorPosition;
	public int colorMaxPosition;
	public int colorBarStart;
	public int colorBarEnd;
	public int colorBarWidth;

	public final Lazy<List<String>> colorSeedsRaw = LazyKt.lazy(DefaultColorSeeds.INSTANCE);
	/**
	 * Seeds are parsed into color ints once, on first access; Color.parseColor throws for a string
	 * it cannot read.
	 */
	public final Lazy<List<Integer>> colorSeeds = LazyKt.lazy(new Function0<List<Integer>>() {
		@Override
		public List<Integer> invoke() {
			List<Integer> temp = new ArrayList<>();
			for (String s: getColorSeedsRaw()) {
				temp.add(Color.parseColor(s));
			}
			return temp;
		}
	});

	// alpha values
	public int alphaPosition;
	/**
	 * After a drag alphaPosition stays within alphaMinPosition..alphaMaxPosition; the thumb sits
	 * at the left end when it equals alphaMinPosition.
	 */
	public int alphaMinPosition;
	public int alphaMaxPosition;
	/**
	 * Derived as 255 - alphaPosition by updateAlphaValue; this is the alpha byte put into reported
	 * colors.
	 */
	public int alphaValue;

	// measurements
	public int barThickness;
	public float thumbRadius;
	public final int barLength;
	public final int touchPadding;
	/**
	 * Created on first access; onSizeChanged updates its left and right to the current bar ends.
	 * Its top is thumbRadius*2 + barThickness + barLength down.
	 */
	public final Lazy<Rect> alphaBarRect = LazyKt.lazy(new Function0<Rect>() {
		@Override
		public Rect invoke() {
			// With 6dp thumbs, 2dp bars and 95dp bar length the alpha bar starts 12 + 2 + 95 =
			// 109dp down; top padding is not included.
			int alphaStartYPos = (int) (thumbRadius * 2 + barThickness + barLength);
			return new Rect(
					colorBarStart,
					alphaStartYPos,
					colorBarEnd,
					alphaStartYPos + barThickness);
		}
	});

	public final Paint colorPaint;
	public final Paint alphaPaint;

	/**
	 * One RGB color per color position, 101 entries for the default max of 100; not rebuilt while
	 * the bar is under 1px wide.
	 */
	public final List<Integer> colorStops = new ArrayList<>();
	public Bitmap transparentBitmap;

	// color selected for pre-initialization
	public int pendingColor;

	public OnColorChangeListener onColorChangeListener;
	public OnInitDoneListener onInitDoneListener;

	public ColorSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		colorMaxPosition = 100;
		alphaMaxPosition = 255;
		pendingColor = -1;
		needsInit = true;

		thumbRadius = MiscUtils.dpToPx(6.0F, context);
		barThickness = MiscUtils.dpToPx(2.0F, context);
		barLength = MiscUtils.dpToPx(95.0F, context);
		touchPadding = MiscUtils.dpToPx(16.0F, context);

		colorPaint = new Paint();
		alphaPaint = new Paint();
	}

	private Rect getAlphaBarRect() {
		return alphaBarRect.getValue();
	}

	private List<Integer> getColorSeeds() {
		return colorSeeds.getValue();
	}

	private List<String> getColorSeedsRaw() {
		return colorSeedsRaw.getValue();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		transparentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
		transparentBitmap.eraseColor(Color.TRANSPARENT);

		int yPosition = (int) thumbRadius;
		// The bar is inset by thumbRadius on both sides so the thumb circle fits at the ends; e.g.
		// width 300px, no padding, thumbRadius 18px gives a bar from 18 to 282, 264px wide.
		int width = getWidth() - getPaddingRight() - yPosition;
		int endX = width;
		int startX = getPaddingLeft() + yPosition;
		colorBarStart = startX;
		colorBarEnd = width;
		yPosition += getPaddingTop();

		colorBarWidth = colorBarEnd - colorBarStart;
		// The first access creates alphaBarRect from colorBarStart and colorBarEnd as just set;
		// later size changes only move left and right, so its top is never recomputed.
		getAlphaBarRect().left = colorBarStart;
		getAlphaBarRect().right = colorBarEnd;

		colorRect = new Rect(startX, yPosition, endX,
				yPosition + barThickness);
		// The gradient spans the bar from its left to its right edge; CLAMP extends the end colors
		// outside that span.
		Shader shader = new LinearGradient((float) colorRect.left, 0f, (float) colorRect.right,
				0f, CollectionsKt.toIntArray(getColorSeeds()),
				null, Shader.TileMode.CLAMP);
		colorRectPaint = new Paint();
		colorRectPaint.setShader(shader);
		colorRectPaint.setAntiAlias(true);

		// A zero-width bar leaves colorStops untouched; getCurrentColor then falls back to
		// colorForPosition.
		if (colorBarWidth >= 1) {
			colorStops.clear();
			for (int pos = 0; pos <= colorMaxPosition; pos++) {
				colorStops.add(colorForPosition(pos));
			}
		}

		updateAlphaValue();

		initialized = true;
		if (pendingColor != -1) {
			setColor(pendingColor);
		}
	}

	@SuppressWarnings("SuspiciousNameCombination")
	@Override
	public void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		int color = getCurrentColor(false);

		// Maps colorPosition to pixels along the bar, e.g. 50 of 100 on a 264px bar puts the thumb
		// 132px right of colorBarStart.
		float colorBarPos = (float) colorPosition / colorMaxPosition * colorBarWidth;

		colorPaint.setAntiAlias(true);
		colorPaint.setColor(color);

		canvas.drawBitmap(transparentBitmap, 0, 0, null);
		canvas.drawRect(colorRect, colorRectPaint);
		canvas.drawCircle(colorBarPos + colorBarStart, colorRect.height() / 2 + colorRect.top,
				thumbRadius, colorPaint);

		// The left end takes alphaMaxPosition as alpha and the right end alphaMinPosition, so by
		// default the bar fades from opaque to transparent, matching alphaValue = 255 -
		// alphaPosition.
		int[] colors = new int[2];
		colors[0] = Color.argb(alphaMaxPosition, Color.red(color), Color.green(color),
				Color.blue(color));
		colors[1] = Color.argb(alphaMinPosition, Color.red(color), Color.green(color),
				Color.blue(color));

		alphaPaint.setAntiAlias(true);
		Shader shader = new LinearGradient((float) getAlphaBarRect().left, 0, (float) getAlphaBarRect().right, 0,
				colors, null, Shader.TileMode.CLAMP);
		alphaPaint.setShader(shader);
		canvas.drawRect(getAlphaBarRect(), alphaPaint);

		// The thumb offset is the alpha position's share of its range; position 0 of 0..255 sits
		// at the left, opaque end.
		float position = ((float) (alphaPosition - alphaMinPosition) /
				(alphaMaxPosition - alphaMinPosition)) * colorBarWidth;
		canvas.drawCircle(
				colorBarStart + position,
				getAlphaBarRect().height() / 2 + getAlphaBarRect().top,
				thumbRadius, colorPaint);

		// color setting below doesn't need to run after the initial call
		if (needsInit) {
			// Runs only on the first draw, so a listener learns the initial color even before any
			// touch.
			if (onColorChangeListener != null) {
				onColorChangeListener.onColorChanged(
						colorPosition, alphaPosition, getCurrentColor(true));
			}
			needsInit = false;

			if (onInitDoneListener != null) {
				onInitDoneListener.onInitDone();
			}
		}

		super.onDraw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// With the default dp values the wrapped height is 4*6 + 2*2 + 95 = 123dp; an EXACTLY
		// height spec keeps the size from super.onMeasure.
		if (heightMode == MeasureSpec.UNSPECIFIED
				|| heightMode == MeasureSpec.AT_MOST)
			setMeasuredDimension(widthMeasureSpec, (int) (thumbRadius * 4 + barThickness * 2 + barLength));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		float pressedX = event.getX();
		float pressedY = event.getY();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A press on the color bar moves the thumb at once; a press on the alpha bar only
				// starts a drag, and the alpha thumb moves on the next ACTION_MOVE.
				if (isTouchInside(colorRect, pressedX, pressedY)) {
					draggingColor = true;
					setColorBarPosition((int) ((pressedX - colorBarStart) / colorBarWidth * colorMaxPosition));
				} else if (isTouchInside(getAlphaBarRect(), pressedX, pressedY)) {
					draggingAlpha = true;
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				draggingColor = false;
				draggingAlpha = false;
				break;

			case MotionEvent.ACTION_MOVE:
				getParent().requestDisallowInterceptTouchEvent(true);
				if (draggingColor) {
					int colorBarPosition = (int) ((pressedX - colorBarStart) / colorBarWidth * colorMaxPosition);
					setColorBarPosition(colorBarPosition);
				} else if (draggingAlpha) {
					// Maps x to an alpha position, e.g. 75% along the bar with range 0..255 gives
					// 191.25, truncated to 191; values past either end are clamped just below.
					float position = ((pressedX - colorBarStart) / colorBarWidth) * (alphaMaxPosition - alphaMinPosition) + alphaMinPosition;
					setAlphaBarPosition((int) position);

					if (alphaPosition < alphaMinPosition)
						setAlphaBarPosition(alphaMinPosition);
					else if (alphaPosition > alphaMaxPosition)
						setAlphaBarPosition(alphaMaxPosition);

					updateAlphaValue();
				}

				if (onColorChangeListener != null && (draggingAlpha || draggingColor))
					onColorChangeListener.onColorChanged(colorPosition, alphaPosition, getCurrentColor(true));

				invalidate();
				break;
		}

		// Every event is consumed, even outside both bars, so the view keeps receiving the rest of
		// the gesture.
		return true;
	}

	/**
	 * Interpolates the seed colors for the given position on the color bar.
	 *
	 * @param position position on the color bar
	 * @return an RGB color value
	 */
	public int colorForPosition(int position) {
		// The width factors cancel, leaving position / colorMaxPosition; a fraction at or beyond
		// either end returns the first or last seed.
		float fraction = (float) position / colorMaxPosition * colorBarWidth / colorBarWidth;
		if (fraction <= 0.0)
			return getColorSeeds().get(0);

		if (fraction >= 1.0)
			return getColorSeeds().get(getColorSeeds().size() - 1);

		// Position 30 gives fraction 0.3 and, with nine seeds, unit 2.4: index 2 and step 0.4, so
		// the result lies 40% of the way from seed 2 to seed 3. Seed alpha is dropped.
		float unit = fraction * (getColorSeeds().size() - 1);
		int index = (int) unit;
		float step = unit - index;

		int startColor = getColorSeeds().get(index);
		int endColor = getColorSeeds().get(index + 1);

		return Color.rgb(
				interpolate(Color.red(startColor), Color.red(endColor), step),
				interpolate(Color.green(startColor), Color.green(endColor), step),
				interpolate(Color.blue(startColor), Color.blue(endColor), step)
		);
	}

	/**
	 * @param color Android color int (returned by Android APIs)
	 */
	public void setColor(int color) {
		int rgbColor = Color.rgb(Color.red(color), Color.green(color),
				Color.blue(color));
		// An opaque color (alpha 255) puts the alpha thumb at position 0.
		setAlphaBarPosition(255 - Color.alpha(color));
		if (initialized) {
			// Only an exact match with a precomputed stop is found; indexOf otherwise returns -1,
			// which setColorBarPosition clamps to position 0.
			setColorBarPosition(colorStops.indexOf(rgbColor));
		} else {
			pendingColor = color;
		}
	}

	private void setColorBarPosition(int position) {
		colorPosition = position;
		if (colorPosition > colorMaxPosition)
			colorPosition = colorMaxPosition;
		colorPosition = Math.max(colorPosition, 0);

		invalidate();
		if (onColorChangeListener != null) {
			onColorChangeListener.onColorChanged(colorPosition, alphaPosition, getCurrentColor(true));
		}
	}

	private void setAlphaBarPosition(int position) {
		alphaPosition = position;
		updateAlphaValue();
		invalidate();
	}

	private void setAlphaMaxPosition(int position) {
		alphaMaxPosition = position;
		// Keeps the max at or below 255 and above alphaMinPosition; a thumb above the min jumps to
		// the new max.
		if (position > 255) {
			alphaMaxPosition = 255;
		} else if (position <= alphaMinPosition) {
			alphaMaxPosition = alphaMinPosition + 1;
		}

		if (alphaPosition > alphaMinPosition)
			setAlphaBarPosition(alphaMaxPosition);

		invalidate();
	}

	private void setAlphaMinPosition(int position) {
		alphaMinPosition = position;
		// Keeps the min at least 0 and below alphaMaxPosition, pulling the thumb up if it falls
		// under the new min.
		if (position >= alphaMaxPosition) {
			alphaMinPosition = alphaMaxPosition - 1;
		} else if (position < 0) {
			alphaMinPosition = 0;
		}

		if (alphaPosition < alphaMinPosition)
			setAlphaBarPosition(alphaMinPosition);

		invalidate();
	}

	public int getCurrentColor(boolean includeAlpha) {
		// colorStops is empty before layout or for a zero-width bar, so the color is then
		// interpolated directly.
		if (colorPosition >= colorStops.size()) {
			int color = colorForPosition(colorPosition);
			if (!includeAlpha) {
				return color;
			} else {
				return Color.argb(alphaValue, Color.red(color), Color.green(color),
						Color.blue(color));
			}
		} else {
			int color = colorStops.get(colorPosition);
			if (includeAlpha) {
				return Color.argb(alphaValue, Color.red(color), Color.green(color),
						Color.blue(color));
			} else {
				return color;
			}
		}
	}

	public int interpolate(int start, int end, float proportion) {
		// Rounds the step, e.g. 0 to 255 at 0.4 gives 0 + round(102.0) = 102.
		return start + Math.round(proportion * (end - start));
	}

	public boolean isTouchInside(Rect rect, float touchX, float touchY) {
		// The hit area extends thumbRadius past each end, and touchPadding plus thumbRadius above
		// and below, by default 16dp + 6dp on each vertical side.
		return rect.left - thumbRadius < touchX
				&& touchX < rect.right + thumbRadius
				&& rect.top - touchPadding - thumbRadius < touchY
				&& touchY < rect.bottom + touchPadding + thumbRadius;
	}

	public void updateAlphaValue() {
		alphaValue = 255 - alphaPosition;
	}

	public OnColorChangeListener getOnColorChangeListener() {
		return onColorChangeListener;
	}

	public void setOnColorChangeListener(OnColorChangeListener listener) {
		onColorChangeListener = listener;
	}

	public OnInitDoneListener getOnInitDoneListener() {
		return onInitDoneListener;
	}

	public void setOnInitDoneListener(OnInitDoneListener onInitDoneListener) {
		this.onInitDoneListener = onInitDoneListener;
	}

	public interface OnInitDoneListener {
		void onInitDone();
	}

	public interface OnColorChangeListener {

		/**
		 * @param colorPosition: position on the color bar
		 * @param alphaPosition: position on the alpha bar
		 * @param color:         Integer representing the Alpha, Red, Green, and Blue
		 *                       components of the color
		 */
		void onColorChanged(int colorPosition, int alphaPosition, int color);
	}
}
