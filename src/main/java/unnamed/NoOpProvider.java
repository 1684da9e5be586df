/*
 * Holds shared singleton instances of an empty q10 implementation and an empty r10 consumer.
 */
package unnamed;

public class NoOpProvider<R> implements q10<R> {

    public static final NoOpProvider<?> INSTANCE = new NoOpProvider();

    public static final NoOpConsumer<?> NO_OP_CONSUMER = new NoOpConsumer();

    public static class NoOpConsumer<R> implements r10<R> {

    }
}
