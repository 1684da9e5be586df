/*
 * When run, removes the entry stored under the captured key from the owner's callbacks, so the
 * removal can be handed around as a task.
 */
package unnamed;

public final class CallbackRemovalRunnable implements Runnable {
  public final CallbackHost owner;
  public final String key;

  @Override
  public final void run() {
    CallbackHost owner = this.owner;
    String key = this.key;
    owner.callbacks.remove(key);
  }

  public CallbackRemovalRunnable(CallbackHost owner, String key) {
    this.owner = owner;
    this.key = key;
  }
}
