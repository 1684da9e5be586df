// Stand-in for MPAndroidChart (not the real library): legend settings; the chart draws one entry per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, LINE
    }

    private LegendForm mShape = LegendForm.SQUARE;
    private boolean mWordWrapEnabled;
    private final float mFormSize = dp(8f);
    private final float mFormToTextSpace = dp(5f);
    private final float mXEntrySpace = dp(6f);

    public Legend() {
        mTextSize = dp(10f);
        mXOffset = dp(5f);
        mYOffset = dp(3f);
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    /** When on, entries that do not fit the width continue on a new line. */
    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    private static float dp(float value) {
        return com.github.mikephil.charting.utils.Utils.convertDpToPixel(value);
    }
}
