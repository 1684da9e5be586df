/*
 * Provider that returns the holder's current value on each get call, so later changes to it are
 * visible.
 */
package unnamed;

public final class ValueProvider2 implements Provider2 {

    public final ValueHolder source;

    public ValueProvider2(ValueHolder holder) {
        source = holder;
    }

    @Override
    public final Object get() {
        return source.value;
    }
}
