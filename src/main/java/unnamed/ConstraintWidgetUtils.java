/*
 * Helpers for resolving constraint widgets directly. One pins both anchors of a widget along an
 * axis, using the parent's left anchor plus an offset and the widget's length. The other reports
 * whether a dimension is match-constraint with no ratio, a default mode of zero and no min or max.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class ConstraintWidgetUtils {

    public static boolean[] flags = new boolean[3];

    // Resolves both anchors of the given orientation directly against the parent.
    public static void setOptimizedWidget(ConstraintWidget constraintWidget, int i, int i2) {
        // Anchors come in pairs per orientation, so i = 0 uses indices 0 and 1, and i = 1 uses
        // indices 2 and 3.
        int i3 = i * 2;
        int i4 = i3 + 1;
        ConstraintAnchor[] constraintAnchorArr = constraintWidget.mListAnchors;
        // The start anchor resolves to the parent's mLeft resolution anchor at offset i2,
        // whichever orientation is passed.
        constraintAnchorArr[i3].mResolutionAnchor.resolvedTarget = constraintWidget.mParent.mLeft.mResolutionAnchor;
        constraintAnchorArr[i3].mResolutionAnchor.resolvedOffset = i2;
        constraintAnchorArr[i3].mResolutionAnchor.state = 1;
        // The end anchor is chained off the start anchor at the widget's length along i. With i2 =
        // 10 and a length of 50, the end sits 60 from the parent's left anchor.
        constraintAnchorArr[i4].mResolutionAnchor.resolvedTarget = constraintAnchorArr[i3].mResolutionAnchor;
        constraintAnchorArr[i4].mResolutionAnchor.resolvedOffset = constraintWidget.getLength(i);
        constraintWidget.mListAnchors[i4].mResolutionAnchor.state = 1;
    }

    public static boolean isOptimizableMatchConstraint(ConstraintWidget constraintWidget, int i) {
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.mListDimensionBehaviors;
        if (dimensionBehaviourArr[i] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return false;
        }
        float f = constraintWidget.mDimensionRatio;
        int i2 = 1;
        // Any non-zero dimension ratio makes the result false.
        if (f != 0.0f) {
            ConstraintWidget.DimensionBehaviour dimensionBehaviour = dimensionBehaviourArr[i != 0 ? 0 : i2];
            return false;
        }
        // Index 0 checks the width settings and any other index checks the height settings. A
        // default mode other than 0, or a non-zero min or max, returns false.
        if (i == 0) {
            if (constraintWidget.mMatchConstraintDefaultWidth != 0) {
                return false;
            }
            if (constraintWidget.mMatchConstraintMinWidth != 0 || constraintWidget.mMatchConstraintMaxWidth != 0) {
                return false;
            }
        } else {
            if (constraintWidget.mMatchConstraintDefaultHeight != 0) {
                return false;
            }
            if (constraintWidget.mMatchConstraintMinHeight != 0 || constraintWidget.mMatchConstraintMaxHeight != 0) {
                return false;
            }
        }
        return true;
    }
}
