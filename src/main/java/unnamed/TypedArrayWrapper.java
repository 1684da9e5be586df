/*
 * Reads styled attributes through a TypedArray. Most values come straight from it, but color state
 * lists, drawables and fonts are first resolved by resource id through helper loaders. Instances
 * come from the constructor or the obtain methods. Font lookups share one TypedValue, created on
 * first use and reused after that.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Wrapper around {@link TypedArray} that resolves color state lists, drawables and fonts
 * through the app's resource helpers.
 */
public class TypedArrayWrapper {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Scratch value for font loading; it stays null until getFontAttr first needs it.
     */
    public TypedValue typedValue;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * @see #TypedArrayWrapper(Context, TypedArray)
     */
    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs) {
        // The attribute set is resolved against the context's current theme.
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * @see #TypedArrayWrapper(Context, TypedArray)
     */
    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs,
                                           int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes supply defaults for attributes the set does not specify.
        return new TypedArrayWrapper(context,
                context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * @see TypedArray#getBoolean(int, boolean)
     */
    public boolean getBoolean(int index, boolean defValue) {
        return this.typedArray.getBoolean(index, defValue);
    }

    /**
     * @see TypedArray#getColor(int, int)
     */
    public int getColor(int index, int defValue) {
        return this.typedArray.getColor(index, defValue);
    }

    /**
     * @see TypedArray#getColorStateList(int)
     */
    public ColorStateList getColorStateList(int index) {
        // Only a present attribute with a non-zero resource id goes through the helper. A raw
        // color value, or a null result from the helper, falls back to the TypedArray's own
        // parsing.
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = ColorStateListResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Returns null when the attribute is undefined.
        return typedArray.getColorStateList(index);
    }

    /**
     * @see TypedArray#getDimension(int, float)
     */
    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    /**
     * @see TypedArray#getDimensionPixelOffset(int, int)
     */
    public int getDimensionPixelOffset(int index, int defValue) {
        // This truncates, while getDimensionPixelSize rounds: 1.6px gives 1 here and 2 there.
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    /**
     * @see TypedArray#getDimensionPixelSize(int, int)
     */
    public int getDimensionPixelSize(int index, int defValue) {
        // Rounds to whole pixels, and a non-zero dimension yields at least one pixel.
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * @see TypedArray#getDrawable(int)
     */
    public Drawable getDrawable(int index) {
        // A non-zero resource id is always loaded through the helper, and that result is returned
        // even when it is null. Only without such an id does the TypedArray build the drawable.
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ColorStateListResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * @see TypedArray#getDrawable(int)
     */
    public Drawable getDrawableAttr(int index) {
        // Unlike getDrawable, a missing attribute or a zero resource id returns null, with no
        // fallback to the TypedArray.
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.getInstance();
                Drawable drawable;
                // The load runs while holding the manager's lock, so loads through that manager
                // from different threads run one at a time.
                synchronized (manager) {
                    drawable = manager.resourceLoader.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }

        return null;
    }

    /**
     * Loads the font referenced at the given index, or returns null when there is none
     * or the context is restricted.
     */
    public Typeface getFontAttr(int index, int style,
                                FontCallback callback) {
        final int resourceId = typedArray.getResourceId(index, 0);

        // A zero id means the attribute is absent or not a reference, so no font is loaded.
        if (resourceId == 0) {
            return null;
        }
        // Created once and kept, so later font lookups reuse the same scratch object.
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        // A restricted context cannot load font resources, so this returns null instead.
        if (context.isRestricted()) {
            return null;
        }

        return FontResourceLoader.load(context, resourceId, typedValue, style, callback, null, true);
    }

    /**
     * @see TypedArray#getInt(int, int)
     */
    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /**
     * @see TypedArray#getLayoutDimension(int, int)
     */
    public int getLayoutDimension(int index, int defValue) {
        // Unlike the pixel getters, this also accepts the layout constants for match_parent and
        // wrap_content.
        return typedArray.getLayoutDimension(index, defValue);
    }

    /**
     * @see TypedArray#getResourceId(int, int)
     */
    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    /**
     * @see TypedArray#getString(int)
     */
    public String getString(int index) {
        // Returns null when the attribute is undefined.
        return typedArray.getString(index);
    }

    /**
     * @see TypedArray#getText(int)
     */
    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    /**
     * @see TypedArray#hasValue(int)
     */
    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }
}
