/*
 * Returns left when it is non-null, otherwise right, so two nulls give null.
 */
package unnamed;

public final class StringFirstNonNull extends StringCombiner {
    @Override
    public final String firstNonNull(String left, String right) {
        if (left != null) {
        } else {
            left = right;
        }
        return left;
    }
}
