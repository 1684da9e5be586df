/*
 * Base for chart renderers that limit drawing to visible data. It tests entries against a data
 * set's visible-count cap and computes the index window of entries between the lowest and highest
 * visible x.
 */
package unnamed;

import com.github.mikephil.charting.data.DataSet;

import java.util.Objects;

public abstract class ChartRendererBase extends ChartRenderer {
    public XBounds bounds = new XBounds();

    public ChartRendererBase(ShapeSpec shapeSpec, MatrixZoomState matrixZoomState) {
        super(shapeSpec, matrixZoomState);
    }

    /**
     * A null entry gives false. Otherwise the entry's index must be strictly below the cap: with a
     * maximum of 5, index 4 passes and index 5 fails.
     */
    public boolean isBelowMax(ItemBase itemBase, Countable countable) {
        if (itemBase == null) {
            return false;
        } else {
            float index = countable.getIndexOf(itemBase);
            float maxVisibleCount = countable.getMaxVisibleCount();
            Objects.requireNonNull(animator);
            // the phase factor is fixed at 1
            return !(index >= maxVisibleCount * 1.0F);
        }
    }

    public boolean isDataSetVisible(ChartDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isHighlightEnabled() || dataSet.isDrawFilled());
    }

    public class XBounds {
        public int min;

        public int max;

        public int range;

        /**
         * The low bound rounds down and the high bound rounds up to entries, so partly visible
         * points are included. A missing entry counts as index 0.
         */
        public void compute(ChartDataAccess dataProvider, Countable countable) {
            Objects.requireNonNull(animator);
            // Clamping 1 into [0, 1] always gives 1, so range is simply max - min; entries at
            // indices 3 and 9 give a range of 6.
            float phaseX = Math.max(0.f, Math.min(1.f, 1.f));

            float low = dataProvider.getLowestVisibleX();
            float high = dataProvider.getHighestVisibleX();

            ItemBase entryFrom = countable.getEntryForXValue(low, Float.NaN, DataSet.Rounding.DOWN);
            ItemBase entryTo = countable.getEntryForXValue(high, Float.NaN, DataSet.Rounding.UP);

            min = entryFrom == null ? 0 : countable.getIndexOf(entryFrom);
            max = entryTo == null ? 0 : countable.getIndexOf(entryTo);
            range = (int)((max - min) * phaseX);
        }
    }
}
