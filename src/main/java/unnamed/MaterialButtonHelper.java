/*
 * Holds a MaterialButton's styling values and locates the drawables inside its layered background
 * by index. Layer 0 of layerDrawable is expected to be an InsetDrawable wrapping a LayerDrawable.
 * In that inner drawable, layer 1 is the background eva and layer 0 the ripple-side eva. The shape
 * drawable is layer 2 when there are more than two layers, else layer 1. updateShapeAppearance and
 * updateTint push the current values onto whichever of these drawables exist.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import com.melvirix.assistant.prestashop.R;
import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {

    public hva shapeAppearance;

    public final MaterialButton button;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    /**
     * While this is null, every drawable getter returns null and both update methods only store
     * values.
     */
    public LayerDrawable layerDrawable;

    public Drawable rippleDrawable;

    public boolean checkable;
    public boolean checked = false;
    public boolean toggledOn = false;

    public boolean pressed = false;

    public MaterialButtonHelper(MaterialButton button, hva shapeAppearanceModel) {
        this.button = button;
        shapeAppearance = shapeAppearanceModel;
    }

    public void updateShapeAppearance(hva shapeAppearance) {
        this.shapeAppearance = shapeAppearance;

        // Each getter walks the layers again, so a missing layer is skipped rather than causing a
        // failure. The same model goes into each eva's r.a, followed by invalidateSelf so it
        // redraws.
        if (getBackgroundDrawable() != null) {
            eva backgroundDrawable = getBackgroundDrawable();
            backgroundDrawable.r.a = shapeAppearance;
            backgroundDrawable.invalidateSelf();
        }
        if (getRippleDrawable() != null) {
            eva rippleLayer = getRippleDrawable();
            rippleLayer.r.a = shapeAppearance;
            rippleLayer.invalidateSelf();
        }
        if (getButtonShapeDrawable() != null) {
            getButtonShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public lva getButtonShapeDrawable() {
        // Needs at least two layers. With exactly two, index 1 is used, with three or more, index
        // 2. A layer of another type throws ClassCastException.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (lva)
                    (layerDrawable.getNumberOfLayers() > 2
                            ? layerDrawable.getDrawable(2)
                            : layerDrawable.getDrawable(1));
        }
        return null;
    }

    public eva getBackgroundDrawable() {
        return getDrawable2(false);
    }

    public final eva getRippleDrawable() {
        return getDrawable2(true);
    }

    public final eva getDrawable2(boolean forRippleDrawable) {
        // Returns null until layerDrawable is set or while it has no layers. Otherwise the casts
        // assume the nested InsetDrawable and LayerDrawable layout, and throw ClassCastException
        // if the layout differs.
        return layerDrawable != null && layerDrawable.getNumberOfLayers() > 0
                ? ((eva)
                ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!forRippleDrawable ? 1 : 0))
                : null;
    }

    public final void updateTint() {
        eva material = getBackgroundDrawable();
        eva ripple = getRippleDrawable();
        if (material != null) {
            material.s(strokeWidth, strokeColor);
            // The ripple layer is updated only when the background layer exists too. When checked,
            // its second argument is the theme's colorSurface resolved through wqa.S against the
            // button, otherwise 0.
            if (ripple != null) {
                ripple.r(strokeWidth, checked ? wqa.S(button, R.attr.colorSurface) : 0);
            }
        }
    }
}
