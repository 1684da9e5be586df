package unnamed;

/**
 * Continuation that ignores both its constructor argument and its input, and always returns a task
 * completed with Boolean.TRUE.
 */
public class VoidToTrueContinuation implements Continuation3 {
    public VoidToTrueContinuation(ConnectionShutdownHelper shutdownHelper) {

    }

    @Override
    public Task2 then(Object th) {
        return TaskUtils.forResult(Boolean.TRUE);
    }
}
