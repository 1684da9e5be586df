/*
 * Runs on the owner's executor and performs one pending callback for a given state. Once the owner
 * holds no more callbacks, it shuts that executor down and clears the reference.
 */
package unnamed;

public class CompletionTask implements Runnable
{
    public final mac owner;
    public final mac.b state;
    public final mac.c callback;
    public final Object argument;

    public CompletionTask(final mac owner, final mac.b state, final mac.c callback, final Object argument) {
        this.owner = owner;
        this.state = state;
        this.callback = callback;
        this.argument = argument;
    }
    
    @Override
    public void run() {
        // Holding the owner's monitor keeps the count check, the removal and the executor teardown
        // together as one step against other code that locks the same owner.
        synchronized (this.owner) {
            // Only release when the count is still zero; stop the executor once nothing is left.
            if (this.state.b == 0) {
                this.callback.b(this.argument);
                this.owner.b.remove(this.callback);
                if (this.owner.b.isEmpty()) {
                    this.owner.d.shutdown();
                    // Clearing the field after shutdown leaves the owner with no reference to the
                    // stopped executor.
                    this.owner.d = null;
                }
            }
        }
    }
}
