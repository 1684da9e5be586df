/*
 * A shared, stateless one-argument predicate that returns true while the given task is not done.
 * The result is boxed as a Boolean.
 */
package unnamed;

public final class NotDoneFilter extends LambdaBase implements SingleArgFunction {
    public static final NotDoneFilter instance;

    static {
        NotDoneFilter filter = new NotDoneFilter();
        instance = filter;
    }

    public NotDoneFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException for any other type, and a null argument is reported
        // under the parameter name "it".
        CompletableTask task = (CompletableTaskNode) value;
        NullChecks.checkArgument(task, "it");
        return !task.isDone();
    }
}
