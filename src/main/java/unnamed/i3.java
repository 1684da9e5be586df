/*
 * Keeps the background tint state of one View and reapplies it to the background drawable after
 * each change. Tints come from up to three places: an explicit list and mode from the setters, an
 * internal tint looked up through DrawableTintManager for the background resource, and, on some
 * API levels, the view's own framework tint. applyBackgroundTint chooses among them, and each
 * setter ends by calling it, so callers need no separate refresh.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public class i3 {
    /**
     * Tint set explicitly through setBackgroundTintList and setBackgroundTintMode; null until
     * either is called, and it outranks internalTint.
     */
    public TintState backgroundTint;
    public final DrawableTintManager drawableManager;
    public int backgroundResId = -1;
    /**
     * Tint looked up for the background resource; null when none has been set or the resource has
     * no tint list.
     */
    public TintState internalTint;
    public TintState tmpTint;
    public final View view;

    public i3(View view) {
        this.view = view;
        this.drawableManager = DrawableTintManager.get();
    }

    public void applyBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            boolean applied = true;
            // Prefer the view's own framework tint on API 21, or above it when an internal tint is set
            if (sdkInt <= 21 ? sdkInt == 21 : this.internalTint != null) {
                // The reused scratch state is cleared first so a tint list or mode read on an
                // earlier call can't leak into this one.
                if (this.tmpTint == null) {
                    this.tmpTint = new TintState();
                }
                TintState tmp = this.tmpTint;
                tmp.tintList = null;
                tmp.hasTintList = false;
                tmp.tintMode = null;
                tmp.hasTintMode = false;
                View view = this.view;
                WeakHashMap<View, ViewAnimatorRef> animators = ma.a;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    tmp.hasTintList = true;
                    tmp.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = this.view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tmp.hasTintMode = true;
                    tmp.tintMode = backgroundTintMode;
                }
                // Example: on API 30 with internalTint set but no framework tint list or mode on
                // the view, applied turns false and the stored tints below are used instead.
                if (tmp.hasTintList || tmp.hasTintMode) {
                    DrawableTintManager.tintDrawable(background, tmp, this.view.getDrawableState());
                } else {
                    applied = false;
                }
                if (applied) {
                    return;
                }
            }
            // The explicit tint wins; the internal tint is used only when no explicit tint has
            // been set.
            TintState tint = this.backgroundTint;
            if (tint != null) {
                DrawableTintManager.tintDrawable(background, tint, this.view.getDrawableState());
            } else {
                TintState internal = this.internalTint;
                if (internal != null) {
                    DrawableTintManager.tintDrawable(background, internal, this.view.getDrawableState());
                }
            }
        }
    }

    public ColorStateList getBackgroundTintList() {
        TintState tint = this.backgroundTint;
        if (tint != null) {
            return tint.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        TintState tint = this.backgroundTint;
        if (tint != null) {
            return tint.tintMode;
        }
        return null;
    }

    public void clearBackgroundTint() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArrayWrapper attributes = TypedArrayWrapper.obtainStyledAttributes(this.view.getContext(), attributeSet, StyleableIds3.styleableAttrsDivider, defStyleAttr, 0);
        View view = this.view;
        ma.o(view, view.getContext(), StyleableIds3.styleableAttrsDivider, attributeSet, attributes.typedArray, defStyleAttr, 0);
        try {
            // Attribute 0 holds the background resource; when its tint lookup gives null, any
            // internal tint already held is kept.
            if (attributes.hasValue(0)) {
                this.backgroundResId = attributes.getResourceId(0, -1);
                ColorStateList tintList = this.drawableManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (attributes.hasValue(1)) {
                ma.q(this.view, attributes.getColorStateList(1));
            }
            View view3 = this.view;
            if (attributes.hasValue(2)) {
                PorterDuff.Mode mode = TintModes.parseTintMode(attributes.getInt(2, -1), null);
                int sdkInt = Build.VERSION.SDK_INT;
                view3.setBackgroundTintMode(mode);
                // Only on API 21, when the view has a background and a tint list or mode, the
                // drawable gets the current state and is set again as the background.
                if (sdkInt == 21) {
                    Drawable background = view3.getBackground();
                    boolean hasTint = (view3.getBackgroundTintList() == null && view3.getBackgroundTintMode() == null) ? false : true;
                    if ((background != null) && hasTint) {
                        if (background.isStateful()) {
                            background.setState(view3.getDrawableState());
                        }
                        view3.setBackground(background);
                    }
                }
            }
        } finally {
            // Recycled in finally so the typed array is returned even if a read throws; attributes
            // must not be used after this.
            attributes.typedArray.recycle();
        }
    }

    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableTintManager manager = this.drawableManager;
        // The resource's tint list from the manager becomes the internal tint; no list, or no
        // manager, clears it.
        setInternalBackgroundTint(manager != null ? manager.getTintList(this.view.getContext(), resId) : null);
        applyBackgroundTint();
    }

    /**
     * A non-null list reuses the existing internal TintState and keeps any mode on it; null
     * removes the internal tint, so only explicit or framework tints can apply.
     */
    public void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalTint == null) {
                this.internalTint = new TintState();
            }
            TintState internal = this.internalTint;
            internal.tintList = colorStateList;
            internal.hasTintList = true;
        } else {
            this.internalTint = null;
        }
        applyBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintState();
        }
        TintState tint = this.backgroundTint;
        tint.tintList = colorStateList;
        // hasTintList is set even for a null list, so an explicit null still counts as set; any
        // existing mode is kept.
        tint.hasTintList = true;
        applyBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintState();
        }
        TintState tint = this.backgroundTint;
        tint.tintMode = mode;
        tint.hasTintMode = true;
        applyBackgroundTint();
    }
}
