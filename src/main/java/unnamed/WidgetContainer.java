/*
 * ConstraintWidget subclass with a children array of four initial slots and a childCount that
 * starts at zero.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;
}
