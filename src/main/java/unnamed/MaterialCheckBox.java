/*
 * Checkbox that can tint its button with colors derived from the theme. The constructor reads an
 * explicit tint from attribute index 0 and the theme-colors flag from index 1. onAttachedToWindow
 * applies the theme tint only when the flag is set and no tint exists. The theme-derived
 * ColorStateList is built on first use and then cached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.melvirix.assistant.prestashop.R;

public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Four state sets. The row at each index is matched with the entry at the same index in
     * colorsList.
     */
    public static final int[][] CHECKBOX_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList defaultTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(Inventory.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        // The parameter is replaced with the view's own context, so that attributes and theme
        // colors resolve against the context passed to super.
        context = getContext();
        TypedArray a = AttributeUtils.obtainStyledAttributes(context, attrs, CalendarConstants.MATERIAL_CHECK_BOX, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // A tint is set only when the attribute is present. Otherwise the button keeps whatever
        // tint it already has.
        if (a.hasValue(0)) {
            setButtonTintList(Preconditions2.resolveTintList(context, a, 0));
        }
        this.useMaterialThemeColors = a.getBoolean(1, false);
        // The TypedArray is recycled only after its last read.
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, whether from attribute 0 or a setter, wins over theme colors, which
        // fill in only when no tint exists.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null rather than restoring an earlier one.
        setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once, so a later theme change is not reflected until defaultTintList
        // is reset.
        if (this.defaultTintList == null) {
            int[][] iArr = CHECKBOX_STATES;
            int[] colorsList = new int[iArr.length];
            int colorControlActivated = Preconditions2.resolveThemeColor(this, R.attr.colorControlActivated);
            int colorSurface = Preconditions2.resolveThemeColor(this, R.attr.colorSurface);
            int colorOnSurface = Preconditions2.resolveThemeColor(this, R.attr.colorOnSurface);
            // Each color is composited with colorSurface. Row 0 uses colorControlActivated at 1.0,
            // row 1 uses colorOnSurface at 0.54, and rows 2 and 3 use colorOnSurface at 0.38.
            colorsList[0] = Preconditions2.compositeColor(colorSurface, colorControlActivated, 1.0f);
            colorsList[1] = Preconditions2.compositeColor(colorSurface, colorOnSurface, 0.54f);
            colorsList[2] = Preconditions2.compositeColor(colorSurface, colorOnSurface, 0.38f);
            colorsList[3] = Preconditions2.compositeColor(colorSurface, colorOnSurface, 0.38f);
            this.defaultTintList = new ColorStateList(iArr, colorsList);
        }
        return this.defaultTintList;
    }
}
