/*
 * Guideline widget for the constraint solver: a line placed by one of three modes, with -1 meaning
 * a mode is unset. a adds solver equations that tie the guideline's single anchor to the parent's
 * matching pair of anchors. c connects anchors directly, without the solver, and E copies the
 * solved value back into position and size. setOrientation switches which anchor is exposed and
 * rewrites both anchor collections B and A to hold only that anchor.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class GuidelineWidget extends ConstraintWidget {
    /**
     * Each -1 marks a mode unset. Both a and c take the first mode that is set, checking begin
     * offset, then end offset, then percent.
     */
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;
    /**
     * The only anchor the guideline exposes. It starts as t, matching the default orientation 0,
     * and setOrientation replaces it.
     */
    public ConstraintAnchor anchor = this.t;
    public int orientation = 0;
    
    @Override
    public void a(LinearSolver linearSolver) {
        // With no parent there is nothing to measure against, so no equations are added.
        ContainerWidget containerWidget = (ContainerWidget) D;
        if (containerWidget == null) {
            return;
        }
        ConstraintAnchor beginAnchor = containerWidget.f(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = containerWidget.f(ConstraintAnchor.Type.RIGHT);
        // The defaults serve orientation 1, using LEFT/RIGHT and index 0 of D.C. Orientation 0
        // switches to TOP/BOTTOM and index 1.
        boolean parentWrapsContent = D != null && D.C[0] == DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            beginAnchor = containerWidget.f(ConstraintAnchor.Type.TOP);
            endAnchor = containerWidget.f(ConstraintAnchor.Type.BOTTOM);
            parentWrapsContent = D != null && D.C[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        if (this.beginOffset != -1) {
            SolverVariable guideVariable = linearSolver.createObjectVariable(this.anchor);
            linearSolver.addEquality(guideVariable, linearSolver.createObjectVariable(beginAnchor), this.beginOffset, 6);
            // When the flag is set, this adds end >= guide, so the far edge of a wrapping parent
            // cannot fall before the guideline.
            if (parentWrapsContent) {
                linearSolver.addGreaterThan(linearSolver.createObjectVariable(endAnchor), guideVariable, 0, 5);
            }
        } else if (this.endOffset != -1) {
            SolverVariable guideVariable = linearSolver.createObjectVariable(this.anchor);
            SolverVariable endVariable = linearSolver.createObjectVariable(endAnchor);
            // The offset is negated, so an endOffset of 20 places the guideline 20 before the end
            // anchor.
            linearSolver.addEquality(guideVariable, endVariable, -this.endOffset, 6);
            if (parentWrapsContent) {
                linearSolver.addGreaterThan(guideVariable, linearSolver.createObjectVariable(beginAnchor), 0, 5);
                linearSolver.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable guideVariable = linearSolver.createObjectVariable(this.anchor);
            SolverVariable beginVariable = linearSolver.createObjectVariable(beginAnchor);
            SolverVariable endVariable = linearSolver.createObjectVariable(endAnchor);
            float ratio = this.percent;
            LinearEquationRow row = linearSolver.createRow();
            row.rowData.addCoefficient(guideVariable, -1.0f);
            // The row encodes guide = (1 - ratio) * begin + ratio * end. For example, percent 0.25
            // with begin 0 and end 400 puts the guideline at 100.
            row.rowData.addCoefficient(beginVariable, 1.0f - ratio);
            row.rowData.addCoefficient(endVariable, ratio);
            linearSolver.addConstraint(row);
        }
    }
    
    // Resolves the guideline position directly against the parent's anchors.
    @Override
    public void c(int n) {
        ConstraintWidget parent = D;
        if (parent == null) {
            return;
        }
        if (orientation == 1) {
            this.t.a.connect(1, parent.t.a, 0);
            this.v.a.connect(1, parent.t.a, 0);
            if (beginOffset != -1) {
                this.s.a.connect(1, parent.s.a, beginOffset);
                this.u.a.connect(1, parent.s.a, beginOffset);
            } else if (endOffset != -1) {
                this.s.a.connect(1, parent.u.a, -endOffset);
                this.u.a.connect(1, parent.u.a, -endOffset);
            } else if (percent != -1.0f && parent.i() == DimensionBehaviour.FIXED) {
                // The cast truncates, so parent.E of 333 at percent 0.5 gives 166.
                int width = (int) (parent.E * percent);
                this.s.a.connect(1, parent.s.a, width);
                this.u.a.connect(1, parent.s.a, width);
            }
        } else {
            this.s.a.connect(1, parent.s.a, 0);
            this.u.a.connect(1, parent.s.a, 0);
            if (beginOffset != -1) {
                this.t.a.connect(1, parent.t.a, beginOffset);
                this.v.a.connect(1, parent.t.a, beginOffset);
            } else if (endOffset != -1) {
                this.t.a.connect(1, parent.v.a, -endOffset);
                this.v.a.connect(1, parent.v.a, -endOffset);
            } else if (percent != -1.0f && parent.m() == DimensionBehaviour.FIXED) {
                int height = (int) (parent.F * percent);
                this.t.a.connect(1, parent.t.a, height);
                this.v.a.connect(1, parent.t.a, height);
            }
        }
    }
    
    public GuidelineWidget() {
        this.orientation = 0;
        // The inherited list B is cleared down to the guideline anchor, and every slot of A is
        // filled with that same anchor, so a lookup through either collection reaches it.
        this.B.clear();
        this.B.add(this.anchor);
        int length = this.A.length;
        for (int i = 0; i < length; i++) {
            this.A[i] = this.anchor;
        }
    }
    
    public void setOrientation(int orientation) {
        // An unchanged orientation returns early and leaves the anchor collections as they are.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.B.clear();
        ConstraintAnchor anchor;
        if (this.orientation == 1) {
            anchor = this.s;
        } else {
            anchor = this.t;
        }
        this.anchor = anchor;
        this.B.add(this.anchor);
        int length = this.A.length;
        for (int i = 0; i < length; i++) {
            this.A[i] = this.anchor;
        }
    }
    
    @Override
    public boolean b() {
        return true;
    }
    
    // Only the anchor on the axis matching the orientation is exposed.
    @Override
    public ConstraintAnchor f(ConstraintAnchor.Type type) {
        // Ordinals 0 and 5 to 8 yield null. Ordinals 1 and 3 return the anchor only for
        // orientation 1, and 2 and 4 only for orientation 0. A mismatch, or any other ordinal,
        // throws AssertionError.
        switch (type.ordinal()) {
            default:
                throw new AssertionError(type.name());
            case 5:
            case 6:
            case 7:
            case 8:
            case 0: {
                return null;
            }
            case 1:
            case 3: {
                if (orientation == 1) {
                    return anchor;
                }
                throw new AssertionError(type.name());
            }
            case 2:
            case 4: {
                if (orientation == 0) {
                    return anchor;
                }
                throw new AssertionError(type.name());
            }
        }
    }
    
    // Positions the guideline at the solved anchor value, spanning the parent.
    @Override
    public void E(LinearSolver linearSolver) {
        if (D == null) {
            return;
        }
        int anchorValue = linearSolver.getAnchorValue(anchor);
        if (orientation == 1) {
            I = anchorValue;
            J = 0;
            w(D.h());
            C(0);
        } else {
            I = 0;
            J = anchorValue;
            C(D.n());
            w(0);
        }
    }
}
