/*
 * A two-argument function over Declaration values that answers Boolean.FALSE for every pair. The
 * shared FALSE_COMPARATOR instance can be reused wherever one is needed.
 */
package unnamed;

public final class AlwaysFalseComparator extends LambdaBase implements TwoArgFunction {
    public static final AlwaysFalseComparator FALSE_COMPARATOR = new AlwaysFalseComparator();

    public AlwaysFalseComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The casts throw ClassCastException when either argument is not a Declaration, so such
        // input fails instead of returning false.
        Declaration firstDeclaration = (Declaration) first;
        Declaration secondDeclaration = (Declaration) second;
        return Boolean.FALSE;
    }
}
