/*
 * A shared handler that answers every task with the same value, 403.
 */
package unnamed;

public final class ConstantStatusHandler implements qpa {
    public static final qpa INSTANCE = new ConstantStatusHandler();

    @Override
    public final Object a(Task2 task) {
        Object ignored = kpb.a;

        return 403;
    }
}
