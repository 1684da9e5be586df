/*
 * A drawable that forwards calls to the wrapped drawable p when one is set, and also implements
 * y8. When p is null, most overrides fall back to Drawable's own behaviour. The exceptions are
 * applyTheme, jumpToCurrentState, setHotspot, setHotspotBounds and setFilterBitmap, which do
 * nothing in that case. Each override reads p into a local once, so the null check and the call
 * use the same reference.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class bl extends Drawable implements y8 {

    /**
     * The wrapped drawable. While it is null, each method either uses Drawable's default or
     * ignores the call, as described above.
     */
    public Drawable p;

    @Override
    public void applyTheme(Resources.Theme t) {
        Drawable p = this.p;
        if (p != null) {
            p.applyTheme(t);
        }
    }

    @Override
    public void jumpToCurrentState() {
        Drawable p = this.p;
        if (p != null) {
            p.jumpToCurrentState();
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        Drawable p = this.p;
        if (p != null) {
            p.setHotspot(x, y);
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        Drawable p = this.p;
        if (p != null) {
            p.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public void clearColorFilter() {
        Drawable p = this.p;
        if (p != null) {
            p.clearColorFilter();
        } else {
            super.clearColorFilter();
        }
    }

    /**
     * With a wrapped drawable, this returns p's own current drawable, such as the active child
     * when p has several states.
     */
    @Override
    public Drawable getCurrent() {
        Drawable p = this.p;
        if (p != null) {
            return p.getCurrent();
        }
        return super.getCurrent();
    }

    @Override
    public int getMinimumHeight() {
        Drawable p = this.p;
        if (p != null) {
            return p.getMinimumHeight();
        }
        return super.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        Drawable p = this.p;
        if (p != null) {
            return p.getMinimumWidth();
        }
        return super.getMinimumWidth();
    }

    /**
     * Fills padding from p when p is set; the result tells whether p reports any padding.
     */
    @Override
    public boolean getPadding(Rect padding) {
        Drawable p = this.p;
        if (p != null) {
            return p.getPadding(padding);
        }
        return super.getPadding(padding);
    }

    @Override
    public int[] getState() {
        Drawable p = this.p;
        if (p != null) {
            return p.getState();
        }
        return super.getState();
    }

    @Override
    public Region getTransparentRegion() {
        Drawable p = this.p;
        if (p != null) {
            return p.getTransparentRegion();
        }
        return super.getTransparentRegion();
    }

    /**
     * Routes the level through p.setLevel, so p runs its own level handling. The result is p's
     * answer on whether the change altered its look.
     */
    @Override
    public boolean onLevelChange(int level) {
        Drawable p = this.p;
        if (p != null) {
            return p.setLevel(level);
        }
        return super.onLevelChange(level);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        Drawable p = this.p;
        if (p != null) {
            p.setChangingConfigurations(configs);
        } else {
            super.setChangingConfigurations(configs);
        }
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        Drawable p = this.p;
        if (p != null) {
            p.setColorFilter(color, mode);
        } else {
            super.setColorFilter(color, mode);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        Drawable p = this.p;
        if (p != null) {
            p.setFilterBitmap(filter);
        }
    }

    /**
     * Returns p's answer on whether the new state set changed its appearance.
     */
    @Override
    public boolean setState(int[] stateSet) {
        Drawable p = this.p;
        if (p != null) {
            return p.setState(stateSet);
        }
        return super.setState(stateSet);
    }
}
