/*
 * Abstract chart data set that adds a fixed style on top of the entries and label passed to its
 * base.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class StyledLineDataSet<T extends ItemBase> extends AbstractDataSet<T> implements ItemStyle<T>
{
    public int color;
    public int alpha;
    public float lineWidth;

    public StyledLineDataSet(List<T> yVals, String label) {
        super(yVals, label);

        // Defaults are a light cyan color, alpha 85 and a line width of 2.5; the fields are public
        // and can be changed after construction.
        this.color = Color.rgb(140, 234, 255);
        this.alpha = 85;
        this.lineWidth = 2.5f;
    }

    @Override
    public int getBackgroundColor(){ return this.color; }

    @Override
    public int getTextColor() { return this.alpha; }

    @Override
    public float getAlpha() { return lineWidth; }

    /**
     * No data set of this kind has an icon or reports itself selected.
     */
    @Override
    public Drawable getIcon() { return null; }

    @Override
    public boolean isSelected() { return false; }
}
