/*
 * Runnable that, when owner.j holds a value, passes it to the callback. If the callback throws, it
 * calls owner.g with the key and false. With j empty it does nothing.
 */
package unnamed;

public final class ConfigLoadTask implements Runnable {

    public final bu6 owner;

    public final qu6 callback;

    public final String key;

    @Override
    public final void run() {
        bu6 owner = this.owner;
        qu6 callback = this.callback;
        String key = this.key;
        if (owner.j.get() != null) {
            try {
                callback.a(owner.j.get());
            } catch (Exception e) {
                owner.g(key, false);
            }
        }
    }

    public ConfigLoadTask(bu6 owner, qu6 callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
