/*
 * Holds the shape of a rectangle's four corners, each described by a corner object, a corner size
 * and an edge object, and builds that shape from theme attributes. fromAttributeSet reads a style
 * id and an overlay id. fromAttributes resolves the corner family and size attributes, with
 * per-corner values falling back to shared ones, and returns a Builder. build copies every field
 * into a new model. withCornerSize derives a copy with one absolute size on all corners, and
 * isRoundRect reports whether the shape reduces to a plain rounded rectangle for given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import java.util.Objects;

public class ShapeAppearanceModel {

    /**
     * A relative size of 0.5; the defaults built in this class use absolute zero sizes instead.
     */
    public static final CornerSize DEFAULT_CORNER_SIZE = new RelativeCornerSize(0.5f);
    /**
     * Each corner has three parts: a BaseDrawer, a CornerTreatment and a CornerSize. All twelve
     * fields are public and mutable.
     */
    public BaseDrawer bottomLeftCorner;
    public CornerTreatment bottomLeftEdge;
    public CornerSize bottomLeftCornerSize;
    public BaseDrawer bottomRightCorner;
    public CornerTreatment bottomRightEdge;
    public CornerSize bottomRightCornerSize;
    public BaseDrawer topLeftCorner;
    public CornerTreatment topLeftEdge;
    public CornerSize topLeftCornerSize;
    public BaseDrawer topRightCorner;
    public CornerTreatment topRightEdge;
    public CornerSize topRightCornerSize;

    /**
     * Mutable staging area. fromAttributes assigns its public fields directly, and build copies
     * them by reference into a new model.
     */
    public static final class Builder {

        public BaseDrawer bottomLeftCorner;
        public CornerTreatment bottomLeftEdge;
        public CornerSize bottomLeftCornerSize;
        public BaseDrawer bottomRightCorner;
        public CornerTreatment bottomRightEdge;
        public CornerSize bottomRightCornerSize;
        public BaseDrawer topRightCorner;
        public BaseDrawer topLeftCorner;
        public CornerTreatment topLeftEdge;
        public CornerSize topLeftCornerSize;
        public CornerTreatment topRightEdge;
        public CornerSize topRightCornerSize;

        /**
         * Every corner starts with the default drawer, an absolute size of 0 and a plain
         * CornerTreatment.
         */
        public Builder() {
            this.topLeftCorner = new EdgeTreatmentDefault();
            this.topRightCorner = new EdgeTreatmentDefault();
            this.bottomRightCorner = new EdgeTreatmentDefault();
            this.bottomLeftCorner = new EdgeTreatmentDefault();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topLeftEdge = new CornerTreatment();
            this.topRightEdge = new CornerTreatment();
            this.bottomRightEdge = new CornerTreatment();
            this.bottomLeftEdge = new CornerTreatment();
        }

        /**
         * Fills in defaults first, then overwrites all twelve fields with the model's objects,
         * which are shared rather than copied.
         */
        public Builder(ShapeAppearanceModel shapeAppearanceModel) {
            this.topLeftCorner = new EdgeTreatmentDefault();
            this.topRightCorner = new EdgeTreatmentDefault();
            this.bottomRightCorner = new EdgeTreatmentDefault();
            this.bottomLeftCorner = new EdgeTreatmentDefault();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topLeftEdge = new CornerTreatment();
            this.topRightEdge = new CornerTreatment();
            this.bottomRightEdge = new CornerTreatment();
            this.bottomLeftEdge = new CornerTreatment();
            this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
            this.topRightCorner = shapeAppearanceModel.topRightCorner;
            this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
            this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
            this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
            this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
            this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
            this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            this.topLeftEdge = shapeAppearanceModel.topLeftEdge;
            this.topRightEdge = shapeAppearanceModel.topRightEdge;
            this.bottomRightEdge = shapeAppearanceModel.bottomRightEdge;
            this.bottomLeftEdge = shapeAppearanceModel.bottomLeftEdge;
        }

        // Neither known corner type reports a size, so this always yields -1.
        public static float sideLengthOf(BaseDrawer baseDrawer) {
            BaseDrawer treatment;
            if (baseDrawer instanceof EdgeTreatmentDefault) {
                treatment = (EdgeTreatmentDefault) baseDrawer;
            } else if (!(baseDrawer instanceof ArcSegmentDrawer)) {
                return -1.0f;
            } else {
                treatment = (ArcSegmentDrawer) baseDrawer;
            }
            // A null input takes the early -1 return, so requireNonNull here cannot throw.
            Objects.requireNonNull(treatment);
            return -1.0f;
        }

        /**
         * The new model holds the same objects as the builder; reassigning a builder field
         * afterwards does not reach a model already built.
         */
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }

        /**
         * Replaces only this corner's size; its drawer and edge stay as they were, and the builder
         * is returned so setters chain.
         */
        public Builder setBottomLeftCornerSize(float f) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        public Builder setBottomRightCornerSize(float f) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        public Builder setTopLeftCornerSize(float f) {
            this.topLeftCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        public Builder setTopRightCornerSize(float f) {
            this.topRightCornerSize = new AbsoluteCornerSize(f);
            return this;
        }
    }

    /**
     * Same defaults as the no-argument Builder: default drawers, zero absolute sizes and plain
     * CornerTreatments.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new EdgeTreatmentDefault();
        this.topRightCorner = new EdgeTreatmentDefault();
        this.bottomRightCorner = new EdgeTreatmentDefault();
        this.bottomLeftCorner = new EdgeTreatmentDefault();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topLeftEdge = new CornerTreatment();
        this.topRightEdge = new CornerTreatment();
        this.bottomRightEdge = new CornerTreatment();
        this.bottomLeftEdge = new CornerTreatment();
    }

    /**
     * i and i2 are passed as the default style attribute and default style resource. The first two
     * entries of the attribute array are read as resource ids, 0 when unset. The array is recycled
     * before those ids are resolved.
     */
    public static Builder fromAttributeSet(Context context, AttributeSet attributeSet, int i, int i2, CornerSize cornerSize) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CalendarConstants.MATERIAL_SHAPE, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int overlayResourceId = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return fromAttributes(context, resourceId, overlayResourceId, cornerSize);
    }

    /**
     * Turns one attribute into a CornerSize: a dimension gives an absolute pixel size, a fraction
     * gives a relative size, and a missing or otherwise typed value gives the fallback.
     */
    public static CornerSize cornerSizeAttr(TypedArray typedArray, int i, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue == null) {
            return cornerSize;
        }
        int i2 = peekValue.type;
        // Type 5 is TypedValue.TYPE_DIMENSION; complexToDimensionPixelSize converts it to whole
        // pixels for the display, e.g. 4dp at density 2.0 gives 8.
        if (i2 == 5) {
            return new AbsoluteCornerSize((float) TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (i2 == 6) {
            // Type 6 is TYPE_FRACTION; with both bases at 1, a value of 50% or 50%p yields 0.5.
            return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
        }
        return cornerSize;
    }

    /**
     * With a non-zero overlay, the first id wraps the context as a theme and the overlay's
     * attributes are read against it. With overlay 0, the first id itself is the style that is
     * read.
     */
    public static Builder fromAttributes(Context context, int i, int i2, CornerSize cornerSize) {
        int i3 = i2;
        if (i3 != 0) {
            context = new ContextThemeWrapper(context, i);
        } else {
            i3 = i;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i3, CalendarConstants.SHAPE_APPEARANCE);
        try {
            // The shared family value is read first, and each of the four per-corner families
            // defaults to it, so if only the shared one is set, all corners use it.
            int i4 = obtainStyledAttributes.getInt(0, 0);
            int i5 = obtainStyledAttributes.getInt(3, i4);
            int i6 = obtainStyledAttributes.getInt(4, i4);
            int i7 = obtainStyledAttributes.getInt(2, i4);
            int i8 = obtainStyledAttributes.getInt(1, i4);
            // The shared size defaults to the caller's cornerSize, and each per-corner size
            // defaults to the shared one. A per-corner value therefore wins over the shared value,
            // which wins over the argument.
            CornerSize cornerSizeAttr = cornerSizeAttr(obtainStyledAttributes, 5, cornerSize);
            CornerSize cornerSizeAttr2 = cornerSizeAttr(obtainStyledAttributes, 8, cornerSizeAttr);
            CornerSize cornerSizeAttr3 = cornerSizeAttr(obtainStyledAttributes, 9, cornerSizeAttr);
            CornerSize cornerSizeAttr4 = cornerSizeAttr(obtainStyledAttributes, 7, cornerSizeAttr);
            CornerSize cornerSizeAttr5 = cornerSizeAttr(obtainStyledAttributes, 6, cornerSizeAttr);
            Builder builder = new Builder();
            // Each corner gets its own object from its own family value; its size is assigned
            // separately and does not depend on the family.
            builder.topLeftCorner = Preconditions2.createCorner(i5);
            Builder.sideLengthOf(builder.topLeftCorner);
            builder.topLeftCornerSize = cornerSizeAttr2;
            builder.topRightCorner = Preconditions2.createCorner(i6);
            Builder.sideLengthOf(builder.topRightCorner);
            builder.topRightCornerSize = cornerSizeAttr3;
            builder.bottomRightCorner = Preconditions2.createCorner(i7);
            Builder.sideLengthOf(builder.bottomRightCorner);
            builder.bottomRightCornerSize = cornerSizeAttr4;
            builder.bottomLeftCorner = Preconditions2.createCorner(i8);
            Builder.sideLengthOf(builder.bottomLeftCorner);
            builder.bottomLeftCornerSize = cornerSizeAttr5;
            return builder;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Keeps every drawer and edge of this model and replaces only the four sizes; e.g.
     * withCornerSize(8f) gives an absolute size of 8 on every corner.
     */
    public ShapeAppearanceModel withCornerSize(float f) {
        Builder builder = new Builder(this);
        builder.topLeftCornerSize = new AbsoluteCornerSize(f);
        builder.topRightCornerSize = new AbsoluteCornerSize(f);
        builder.bottomRightCornerSize = new AbsoluteCornerSize(f);
        builder.bottomLeftCornerSize = new AbsoluteCornerSize(f);
        return builder.build();
    }

    /**
     * Reached through Builder.build. It copies references, so the model and the builder share the
     * same corner, size and edge objects.
     */
    private ShapeAppearanceModel(Builder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topLeftEdge = builder.topLeftEdge;
        this.topRightEdge = builder.topRightEdge;
        this.bottomRightEdge = builder.bottomRightEdge;
        this.bottomLeftEdge = builder.bottomLeftEdge;
    }

    /**
     * True only when all three checks hold. Every edge must be exactly CornerTreatment, and a
     * subclass fails because classes are compared. All four sizes must resolve equal for these
     * bounds. Every corner must be an EdgeTreatmentDefault, and a subclass passes because
     * instanceof is used.
     */
    public boolean isRoundRect(RectF rectF) {
        boolean equals = this.bottomLeftEdge.getClass().equals(CornerTreatment.class) && this.topRightEdge.getClass().equals(CornerTreatment.class) && this.topLeftEdge.getClass().equals(CornerTreatment.class) && this.bottomRightEdge.getClass().equals(CornerTreatment.class);
        float a2 = this.topLeftCornerSize.getCornerSize(rectF);
        // Sizes are compared with float equality after each is resolved against rectF, so a mix of
        // size kinds can match for some bounds and not for others.
        boolean z = this.topRightCornerSize.getCornerSize(rectF) == a2 && this.bottomLeftCornerSize.getCornerSize(rectF) == a2 && this.bottomRightCornerSize.getCornerSize(rectF) == a2;
        boolean z2 = (this.topRightCorner instanceof EdgeTreatmentDefault) && (this.topLeftCorner instanceof EdgeTreatmentDefault) && (this.bottomRightCorner instanceof EdgeTreatmentDefault) && (this.bottomLeftCorner instanceof EdgeTreatmentDefault);
        if (!equals || !z || !z2) {
            return false;
        }
        return true;
    }
}
