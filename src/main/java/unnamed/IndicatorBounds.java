/*
 * Integer bounds extended with four margins, one for each side, for an indicator position.
 */
package unnamed;

public class IndicatorBounds extends IntBounds implements IndicatorPosition {
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
}
