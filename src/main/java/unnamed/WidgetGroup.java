/*
 * Holds a list of constraint widgets and groups them for layout. collectConnectedWidgets walks
 * widgets through container children and anchor targets, using each widget's c0 flag as a visited
 * mark so each is added once. resolveWidget positions a widget horizontally, then vertically, from
 * the anchor it is attached to, resolving that anchor's owner first if its b0 flag is unset.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WidgetGroup {
    public boolean skipDependencies = false;
    public List<ConstraintWidget> widgets;
    public List<ConstraintWidget> horizontalWidgets = new ArrayList();
    public List<ConstraintWidget> verticalWidgets = new ArrayList();
    public final int[] groupIndices = {-1, -1};
    public HashSet<ConstraintWidget> horizontalDependents = new HashSet<>();
    public HashSet<ConstraintWidget> verticalDependents = new HashSet<>();
    public List<ConstraintWidget> horizontalSorted = new ArrayList();
    public List<ConstraintWidget> verticalSorted = new ArrayList();

    public WidgetGroup(List<ConstraintWidget> list) {
        this.widgets = list;
    }

    // Adds the widget and, recursively, every widget reachable through its anchors except the parent
    public final void collectConnectedWidgets(ArrayList<ConstraintWidget> list, ConstraintWidget constraintWidget) {
        // c0 is set before recursing, so cycles through anchors stop here instead of looping.
        if (constraintWidget.c0) {
            return;
        }
        list.add(constraintWidget);
        constraintWidget.c0 = true;
        // When q() is true, the widget is added but its children and anchors are not followed.
        if (constraintWidget.q()) {
            return;
        }
        if (constraintWidget instanceof WidgetContainer) {
            WidgetContainer container = (WidgetContainer) constraintWidget;
            int count = container.widgetCount;
            for (int j = 0; j < count; j++) {
                collectConnectedWidgets(list, container.widgets[j]);
            }
        }
        int length = constraintWidget.A.length;
        for (int j = 0; j < length; j++) {
            ConstraintAnchor target = constraintWidget.A[j].d;
            if (target != null) {
                ConstraintWidget owner = target.b;
                if (owner != constraintWidget.D) {
                    collectConnectedWidgets(list, owner);
                }
            }
        }
    }

    /**
     * Orientation 0 goes to the horizontal set and 1 to the vertical set; any other value is
     * ignored. Duplicates collapse in the HashSet.
     */
    public void addDependent(ConstraintWidget constraintWidget, int i) {
        if (i == 0) {
            this.horizontalDependents.add(constraintWidget);
        } else if (i == 1) {
            this.verticalDependents.add(constraintWidget);
        }
    }

    public final void resolveWidget(ConstraintWidget constraintWidget) {
        // Only widgets with a0 set and q() false are positioned.
        if (!constraintWidget.a0 || constraintWidget.q()) {
            return;
        }
        // Uses the u anchor's target if there is one and falls back to s otherwise; z records
        // which was used.
        ConstraintAnchor constraintAnchor = constraintWidget.u.d;
        boolean z = constraintAnchor != null;
        if (!z) {
            constraintAnchor = constraintWidget.s.d;
        }
        int i = 0;
        if (constraintAnchor != null) {
            ConstraintWidget constraintWidget2 = constraintAnchor.b;
            if (!constraintWidget2.b0) {
                resolveWidget(constraintWidget2);
            }
            ConstraintAnchor.Type type = constraintAnchor.c;
            if (type == ConstraintAnchor.Type.RIGHT) {
                ConstraintWidget constraintWidget3 = constraintAnchor.b;
                i = constraintWidget3.I + constraintWidget3.n();
            } else if (type == ConstraintAnchor.Type.LEFT) {
                i = constraintAnchor.b.I;
            }
        }
        // From u, i becomes the target edge minus u's margin. From s, i becomes the target edge
        // plus n() plus s's margin. Either way i ends as the widget's far edge. For example, an s
        // target at 60 with margin 8 and n() 30 gives 98, which places the widget at 68..98.
        if (z) {
            i -= constraintWidget.u.b();
        } else {
            int margin = constraintWidget.s.b();
            i += constraintWidget.n() + margin;
        }
        constraintWidget.x(i - constraintWidget.n(), i);
        ConstraintAnchor constraintAnchor2 = constraintWidget.w.d;
        // With a w target, the vertical position copies that owner's J plus Q, shifted by this
        // widget's own Q, and F sets the end. The v and t anchors are then not consulted.
        if (constraintAnchor2 != null) {
            ConstraintWidget constraintWidget4 = constraintAnchor2.b;
            if (!constraintWidget4.b0) {
                resolveWidget(constraintWidget4);
            }
            ConstraintWidget constraintWidget5 = constraintAnchor2.b;
            int i2 = (constraintWidget5.J + constraintWidget5.Q) - constraintWidget.Q;
            constraintWidget.A(i2, constraintWidget.F + i2);
            constraintWidget.b0 = true;
            return;
        }
        // The vertical pass mirrors the horizontal one, using v and t, BOTTOM and TOP, J and h().
        ConstraintAnchor constraintAnchor3 = constraintWidget.v.d;
        // i is reset so that a missing vertical anchor starts from 0 rather than from the
        // horizontal result.
        i = 0;
        boolean z2 = constraintAnchor3 != null;
        if (!z2) {
            constraintAnchor3 = constraintWidget.t.d;
        }
        if (constraintAnchor3 != null) {
            ConstraintWidget constraintWidget6 = constraintAnchor3.b;
            if (!constraintWidget6.b0) {
                resolveWidget(constraintWidget6);
            }
            ConstraintAnchor.Type type2 = constraintAnchor3.c;
            if (type2 == ConstraintAnchor.Type.BOTTOM) {
                ConstraintWidget constraintWidget7 = constraintAnchor3.b;
                i = constraintWidget7.J + constraintWidget7.h();
            } else if (type2 == ConstraintAnchor.Type.TOP) {
                i = constraintAnchor3.b.J;
            }
        }
        if (z2) {
            i -= constraintWidget.v.b();
        } else {
            int margin = constraintWidget.t.b();
            i += constraintWidget.h() + margin;
        }
        constraintWidget.A(i - constraintWidget.h(), i);
        constraintWidget.b0 = true;
    }

    /**
     * Also sets skipDependencies, which otherwise defaults to false.
     */
    public WidgetGroup(List<ConstraintWidget> list, boolean z) {
        this.widgets = list;
        this.skipDependencies = z;
    }
}
