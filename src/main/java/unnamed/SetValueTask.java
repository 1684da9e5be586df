/*
 * Stores value in the owner's value store when run. With a null tag it goes through setValue; with
 * a tag it checks the store's state and then replaces currentValue.
 */
package unnamed;

public final class SetValueTask implements Runnable {
    public final ValueReporter owner;
    public final String tag;
    public final String value;
    public final String extra;
    public final long timestamp;

    @Override
    public final void run() {
        if (tag == null) {
            owner.service.components.valueStore().setValue(value, null);
            return;
        }
        ValueStore store = owner.service.components.valueStore();
        String key = value;
        // The state check runs before the lock is taken; the assignment happens under the store's
        // monitor, so code that synchronizes on the store sees a whole update.
        store.checkState();
        synchronized (store) {
            String current = store.currentValue;
            if (current != null) {
                current.equals(key);
            }
            store.currentValue = key;
        }
    }

    public SetValueTask(ValueReporter owner, String key, String value, String extra, long timestamp) {
        this.owner = owner;
        this.tag = key;
        this.value = value;
        this.extra = extra;
        this.timestamp = timestamp;
    }

}
