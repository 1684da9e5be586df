/*
 * Gives chart code read access to the plot data, the visible X range and a mapper for each Y axis.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;

public interface ChartDataAccess extends ChartProvider {
    PlotData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

    AxisMapper forAxis(YAxis.AxisDependency axisDependency);
}
