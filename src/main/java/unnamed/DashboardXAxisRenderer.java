package unnamed;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis renderer of the dashboard sales chart; draws the axis with the left-axis transformer the
 * customers line uses.
 */
public final class DashboardXAxisRenderer extends XAxisRenderer {
    public DashboardXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, xAxis, transformer);
    }
}
