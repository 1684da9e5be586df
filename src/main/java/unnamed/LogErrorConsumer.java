package unnamed;

import io.reactivex.functions.Consumer;

/** An error that is only logged. */
public final class LogErrorConsumer implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Logger2.INSTANCE.error(throwable);
    }
}
