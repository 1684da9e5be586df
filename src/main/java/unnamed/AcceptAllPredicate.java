/*
 * Function that casts its single argument to Name and answers Boolean.TRUE for every input, shared
 * through INSTANCE.
 */
package unnamed;

public final class AcceptAllPredicate extends LambdaBase implements Function1 {
    public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

    public AcceptAllPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Name argument fails here with ClassCastException before any result is returned.
        Name it = (Name) obj;
        Intrinsics.f(it, "");
        return Boolean.TRUE;
    }
}
