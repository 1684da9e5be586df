/*
 * A ConstraintWidget that owns a list of child widgets and passes its overridden calls on to them.
 * z, D and t each run on the group and then on every child, and the offsets children receive
 * include the group's own I, J, O and P. r empties the child list before calling super.r.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintWidgetGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void z(int offsetX, int offsetY) {
        this.O = offsetX;
        this.P = offsetY;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).z(this.I + this.O, this.J + this.P);
        }
    }

    public void updateRecursively() {
        // D on this group already repositions every child; the loop below also descends into
        // nested groups.
        D();
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = this.children.get(i);
            if (widget instanceof ConstraintWidgetGroup) {
                ((ConstraintWidgetGroup) widget).updateRecursively();
            }
        }
    }

    @Override
    public void t(SolverCache cache) {
        super.t(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).t(cache);
        }
    }

    @Override
    public void D() {
        int offsetX = this.I;
        int offsetY = this.J;
        this.M = offsetX;
        this.N = offsetY;
        if (this.children == null) {
            return;
        }
        int widgetCount = this.children.size();
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = this.children.get(i);
            widget.z(this.M + this.O, this.N + this.P);
            // Children that are BarrierWidget instances get the new offsets through z but skip
            // their own D call.
            if (!(widget instanceof BarrierWidget)) {
                widget.D();
            }
        }
    }

    @Override
    public void r() {
        this.children.clear();
        super.r();
    }
}
