/*
 * A chart description defaulting to the text "Description Label", right alignment, and field c set
 * from dv5.d(8.0f).
 */
package unnamed;

import android.graphics.Paint;

public class ChartDescription extends et5 {

    public String text = "Description Label";
    public Paint.Align textAlign = Paint.Align.RIGHT;
    public av5 valueFormatter;

    public ChartDescription() {
        this.c = dv5.d(8.0f);
    }
}
