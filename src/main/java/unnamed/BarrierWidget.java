/*
 * Places a barrier relative to the widgets it references (i0 entries 0 to j0-1), either by adding
 * solver rows in a() or by resolving positions through anchor nodes. For resolution, c() gathers
 * each referenced widget's node on the barrier's side into resolutionNodes and links them to the
 * barrier's node. u() then reduces those nodes to one value, a minimum for types 0 and 2 or a
 * maximum for types 1 and 3. s() empties resolutionNodes, so u() sees no nodes until c() runs
 * again.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * Implements a barrier. The barrier type identifies at which edge it is put.
 */
public class BarrierWidget extends HelperWidget {

    /**
     * Used as an index from 0 to 3. Any other value makes a() return right after registering the A
     * variables, and makes c() and u() return without changing anything.
     */
    public int barrierType = 0;

    public ArrayList<AnchorNode> resolutionNodes = new ArrayList<>(4);
    public boolean allowsGoneWidgets = true;

    @Override
    public void a(LinearSystem container) {
        // The order s, t, u, v goes into indices 0, 2, 1, 3, so type 0 uses s, 1 uses u, 2 uses t
        // and 3 uses v. The switches in c() and u() use this same mapping.
        A[0] = s;
        A[2] = t;
        A[1] = u;
        A[3] = v;
        for (int i = 0; i < A.length; i++) {
            A[i].i = container.l(A[i]);
        }
        if (barrierType < 0 || barrierType >= 4) {
            return;
        }
        ConstraintAnchor anchorToUse = A[barrierType];

        // before we connect, let's check if we have any unresolved width...
        boolean skip = false;
        // Sets skip on the first included widget reporting MATCH_CONSTRAINT, read from i() for
        // types 0 and 1 or from m() for types 2 and 3, and stops looking there.
        for (int i = 0; i < j0; i++) {
            ConstraintWidget widget = i0[i];
            // When allowsGoneWidgets is false, widgets whose b() is false are left out. The same
            // filter appears in the row loop below and in c(), so every pass sees the same
            // widgets.
            if (!allowsGoneWidgets && !widget.b()) {
                continue;
            }

            if (barrierType == 0 || barrierType == 1) {
                if (widget.i() == DimensionBehaviour.MATCH_CONSTRAINT) {
                    skip = true;
                    break;
                }
            } else {
                if (barrierType == 2 || barrierType == 3) {
                    if (widget.m() == DimensionBehaviour.MATCH_CONSTRAINT) {
                        skip = true;
                        break;
                    }
                }
            }
        }
        // Types 0 and 1 read D.i(), types 2 and 3 read D.m(). WRAP_CONTENT there clears skip, so
        // the ties to D below are still added even when a referenced widget is MATCH_CONSTRAINT.
        boolean parentWrapsContent = !(barrierType == 0 || barrierType == 1)
                ? D.m() == DimensionBehaviour.WRAP_CONTENT
                : D.i() == DimensionBehaviour.WRAP_CONTENT;
        if (parentWrapsContent) {
            skip = false;
        }
        for (int i = 0; i < j0; i++) {
            ConstraintWidget widget = i0[i];
            if (!allowsGoneWidgets && !widget.b()) {
                continue;
            }
            SolverVariable variable = container.l(widget.A[barrierType]);
            widget.A[barrierType].i = variable;
            SolverRow row = container.m();
            SolverVariable slack = container.n();
            slack.d = 0;
            // Each row gets its own fresh slack with d set to 0 and a margin of 0. Types 0 and 2
            // build it with row.e, types 1 and 3 with row.d.
            if (barrierType == 0 || barrierType == 2) {
                row.e(anchorToUse.i, variable, slack, 0);
            } else {
                row.d(anchorToUse.i, variable, slack, 0);
            }
            if (skip) {
                // Negates the slack's coefficient in row.c and truncates it to int; a coefficient
                // of 1.0 gives -1. That number is passed to h together with a new variable from
                // k(1, null).
                int strength = (int) (row.c.c(slack) * -1.0F);
                SolverVariable error = container.k(1, null);
                row.c.h(error, strength);
            }
            container.c(row);
        }
        // Each branch first ties the barrier's own anchor pair with a final argument of 6. Only
        // when skip is false does it add a second tie to the matching anchor of D, with 5.
        if (barrierType == 0) {
            container.d(u.i, s.i, 0, 6);
            if (!skip) {
                container.d(s.i, D.u.i, 0, 5);
            }
        } else if (barrierType == 1) {
            container.d(s.i, u.i, 0, 6);
            if (!skip) {
                container.d(s.i, D.s.i, 0, 5);
            }
        } else if (barrierType == 2) {
            container.d(v.i, t.i, 0, 6);
            if (!skip) {
                container.d(t.i, D.v.i, 0, 5);
            }
        } else if (barrierType == 3) {
            container.d(t.i, v.i, 0, 6);
            if (!skip) {
                container.d(t.i, D.t.i, 0, 5);
            }
        }
    }

    @Override
    public void c(int orientation) {
        // Returns without changes when there is no parent or when root.I(2) is false. The cast
        // requires the parent to be a RootWidget.
        if (D == null) {
            return;
        }
        RootWidget root = (RootWidget) D;
        if (!root.I(2)) {
            return;
        }
        ConstraintAnchor anchor = null;

        if (barrierType == 0) {
            anchor = s;
        } else if (barrierType == 1) {
            anchor = u;
        } else if (barrierType == 2) {
            anchor = t;
        } else if (barrierType == 3) {
            anchor = v;
        } else {
            return;
        }

        anchor.a.h = 5;

        ActivatableNode current = null;
        // Types 0 and 1 reset the t and v nodes with j(null, 0f), while types 2 and 3 reset s and
        // u instead.
        if (barrierType == 0 || barrierType == 1) {
            t.a.j(null, 0f);
            v.a.j(null, 0f);
        } else {
            s.a.j(null, 0f);
            u.a.j(null, 0f);
        }

        // The list is rebuilt from scratch, so repeated calls do not pile up entries. Each node
        // added also gets the barrier's node appended to its a list.
        resolutionNodes.clear();
        for (int i = 0; i < j0; i++) {
            ConstraintWidget widget = i0[i];
            if (!allowsGoneWidgets && !widget.b()) {
                continue;
            }
            switch (barrierType) {
                case 0:
                    current = widget.s.a;
                    break;
                case 1:
                    current = widget.u.a;
                    break;
                case 2:
                    current = widget.t.a;
                    break;
                case 3:
                    current = widget.v.a;
                    break;
                default:
                    current = null;
            }
            if (current != null) {
                ((ArrayList) resolutionNodes).add(current);
                current.a.add(anchor.a);
            }
        }
    }

    @Override
    public void u() {
        // The starting value is Float.MAX_VALUE for types 0 and 2, which take the smallest g, and
        // 0 for types 1 and 3, which take the largest. With g values 10, 4 and 7, type 0 yields 4
        // and type 1 yields 10. If every g is negative, type 1 keeps 0 and a null end node.
        float value = Float.MAX_VALUE;
        AnchorNode resultingNode = null;
        ConstraintAnchor resultingAnchor = null;

        switch (barrierType) {
            case 0:
                resultingAnchor = s;
                break;
            case 1:
                resultingAnchor = u;
                value = 0;
                break;
            case 2:
                resultingAnchor = t;
                break;
            case 3:
                resultingAnchor = v;
                value = 0;
                break;
            default:
                return;
        }
        resultingNode = resultingAnchor.a;

        int count = resolutionNodes.size();
        AnchorNode endNode = null;
        for (int i = 0; i < count; i++) {
            AnchorNode node = resolutionNodes.get(i);
            // If any gathered node has b other than 1, the method returns early and leaves the
            // barrier's nodes as they were.
            if (node.b != 1) {
                return;
            }
            if ((barrierType == 0 || barrierType == 2)) {
                if (node.g < value) {
                    value = node.g;
                    endNode = node.f;
                }
            } else {
                if (node.g > value) {
                    value = node.g;
                    endNode = node.f;
                }
            }
        }
        // With an empty list, f becomes null and g stays Float.MAX_VALUE or 0, depending on the
        // type.
        resultingNode.f = endNode;
        resultingNode.g = value;

        resultingNode.a();

        // Picks the partner of the first anchor (0 gives u, 1 gives s, 2 gives v, 3 gives t) and
        // gives it the same end node and value.
        switch (barrierType) {
            case 0:
                resultingAnchor = u;
                break;
            case 1:
                resultingAnchor = s;
                break;
            case 2:
                resultingAnchor = v;
                break;
            case 3:
                resultingAnchor = t;
                break;
            default:
                return;
        }

        resultingAnchor.a.j(endNode, value);
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void s() {
        // After the parent reset, the list is cleared so that nothing stale from the last c() call
        // reaches u().
        super.s();
        resolutionNodes.clear();
    }
}
