package unnamed;

import io.reactivex.functions.Consumer;

/** Consumer that does nothing with the value it is given. */
public final class IgnoreResult implements Consumer<Object> {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    @Override
    public void accept(Object value) {
    }
}
