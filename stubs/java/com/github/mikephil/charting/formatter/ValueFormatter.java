// Stand-in for MPAndroidChart (not the real library): turns an axis value into its label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    /** Label for a value; subclasses override this or getAxisLabel. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Label drawn on an axis; by default the formatted value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
