/*
 * Reads visibility and center values stored under the keys in a from TransitionValues.
 */
package unnamed;

public abstract class VisibilityPropagation extends TransitionPropagation {
    public static final String[] a = {"android:visibilityPropagation:visibility", "android:visibilityPropagation:center"};

    public static int b(TransitionValues transitionValues, int i) {
        if (transitionValues == null) {
            return -1;
        }
        int[] center = (int[]) transitionValues.values.get("android:visibilityPropagation:center");
        // Returns element i of the stored center array, or -1 when the values or the center are
        // absent.
        return center == null ? -1 : center[i];
    }

    public int c(TransitionValues transitionValues) {
        Integer visibility;
        // Missing values give 8, the value of View.GONE.
        return (transitionValues == null || (visibility = (Integer) transitionValues.values.get("android:visibilityPropagation:visibility")) == null) ? 8 : visibility;
    }
}
