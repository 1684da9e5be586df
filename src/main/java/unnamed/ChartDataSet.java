/*
 * Declares what a chart data set offers MPAndroidChart renderers. It gives read access to its
 * entries of type T by index or x value, the x and y bounds of those entries, and its drawing
 * style such as colors, value text, icons, legend form and axis side. The value formatter can be
 * both read and replaced.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public interface ChartDataSet<T extends nt5> {
    float getFormLineWidth();

    int getColor(int index);

    Typeface getValueTypeface();

    boolean isHighlightEnabled();

    void setValueFormatter(vt5 formatter);

    /**
     * The Rounding argument chooses which neighbouring entry is taken when none sits exactly at
     * xValue.
     */
    T findEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    int getValueTextColor(int index);

    List<Integer> getColors();

    void calcMinMaxY(float fromX, float toX);

    List<T> getEntriesForXValue(float xValue);

    float getValueTextSize();

    boolean isDrawValuesEnabled();

    YAxis.AxisDependency getAxisDependency();

    int getBaseColor();

    av5 getIconsOffset();

    int getEntryCount();

    boolean needsFormatter();

    float getYMin();

    float getXMin();

    int getEntryIndex(T entry);

    DashPathEffect getFormLineDashEffect();

    boolean isVisible();

    T getEntryForXValue(float xValue, float closestToY);

    boolean isDrawIconsEnabled();

    Legend.LegendForm getForm();

    String getLabel();

    float getYMax();

    float getFormSize();

    vt5 getValueFormatter();

    float getXMax();

    T getEntryForIndex(int index);
}
