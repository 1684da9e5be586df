/*
 * Reads a calendar item style resource into insets, colors, a stroke and a shape, then applies
 * them to a TextView as an inset ripple background. create() reads the attributes by their
 * position in Styleables.calendarItem. applyTo() builds two shape drawables from the shared model:
 * a filled and stroked background, and a mask with the same outline. Both are wrapped in a ripple
 * drawable inside an inset drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {

    public final ShapeAppearanceModel shapeAppearanceModel;
    public final ColorStateList rangeFillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final Rect insets;

    public static CalendarItemStyle create(
            Context context, int itemStyle) {
        // A style id of 0 names no resource, so it is rejected before any attributes are read.
        if (itemStyle == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }

        // The numeric indices read below are positions in Styleables.calendarItem. Reordering that
        // array changes which attribute each read returns.
        TypedArray calendarItemAttributes =
                context.obtainStyledAttributes(itemStyle, Styleables.calendarItem);

        // The indices are not in left-to-right order: 0 is left, 2 is top, 1 is right and 3 is
        // bottom. Any unset inset defaults to 0 pixels.
        int insetLeft =
                calendarItemAttributes.getDimensionPixelOffset(
                        0, 0);
        int insetTop =
                calendarItemAttributes.getDimensionPixelOffset(
                        2, 0);
        int insetRight =
                calendarItemAttributes.getDimensionPixelOffset(
                        1, 0);
        int insetBottom =
                calendarItemAttributes.getDimensionPixelOffset(
                        3, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        ColorStateList rangeFillColor =
                Preconditions2.getColorStateList(
                        context,
                        calendarItemAttributes,
                        4);
        ColorStateList textColor =
                Preconditions2.getColorStateList(
                        context,
                        calendarItemAttributes,
                        9);
        ColorStateList strokeColor =
                Preconditions2.getColorStateList(
                        context,
                        calendarItemAttributes,
                        7);
        int strokeWidth =
                calendarItemAttributes.getDimensionPixelSize(
                        8, 0);
        // An unset shape or overlay style yields id 0. Any corner size not given by the styles
        // falls back to an absolute size of 0.
        int shapeAppearanceStyleId =
                calendarItemAttributes.getResourceId(5, 0);
        int shapeAppearanceOverlayStyleId =
                calendarItemAttributes.getResourceId(6, 0);

        ShapeAppearanceModel shapeAppearanceModel =
                ShapeAppearanceModel.builder(context, shapeAppearanceStyleId, shapeAppearanceOverlayStyleId, new AbsoluteCornerSize(0))
                        .build();

        // Recycled only after the last read, because the TypedArray must not be used once it is
        // recycled.
        calendarItemAttributes.recycle();

        return new CalendarItemStyle(rangeFillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
    }

    public CalendarItemStyle(
            ColorStateList rangeFillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeAppearanceModel,
            Rect insets) {

        // Each inset is checked to be non-negative, because they become the margins of the
        // InsetDrawable in applyTo().
        ArgumentChecks.checkNonNegative(insets.left);
        ArgumentChecks.checkNonNegative(insets.top);
        ArgumentChecks.checkNonNegative(insets.right);
        ArgumentChecks.checkNonNegative(insets.bottom);

        this.insets = insets;
        this.textColor = textColor;
        this.rangeFillColor = rangeFillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Creates new drawables on every call, so each TextView gets its own background instance.
     */
    public void applyTo(TextView textView) {
        OffsetCallback background = new OffsetCallback();
        OffsetCallback backgroundMask = new OffsetCallback();
        background.setShapeAppearanceModel(shapeAppearanceModel);
        // In a RippleDrawable the mask bounds the ripple, so giving the mask the same shape keeps
        // the ripple inside the item's outline.
        backgroundMask.setShapeAppearanceModel(shapeAppearanceModel);
        background.setFillColor(rangeFillColor);
        background.setStroke(strokeWidth, strokeColor);
        textView.setTextColor(textColor);
        // Keeps the text color's state mapping but sets alpha to 30 of 255, so the ripple is a
        // faint tint of the text color.
        ColorStateList rippleColor = textColor.withAlpha(30);
        RippleDrawable rippleDrawable =
                new RippleDrawable(rippleColor, background, backgroundMask);
        InsetDrawable insetDrawable =
                new InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom);
        textView.setBackground(insetDrawable);
    }
}
