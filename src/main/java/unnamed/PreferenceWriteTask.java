/*
 * Runnable that stores one string key/value pair in f85.b, calling f85.a() first when f85.c reads
 * false. It does nothing when mb5.b(this) is true, and any thrown error goes to mb5.a instead of
 * propagating.
 */
package unnamed;

public final class PreferenceWriteTask implements Runnable {
    public final String key;
    public final String value;

    @Override // java.lang.Runnable
    public void run() {
        if (mb5.b(this)) {
            return;
        }
        try {
            if (!f85.c.get()) {
                f85.a();
            }
            f85.b.edit().putString(this.key, this.value).apply();
        } catch (Throwable throwable) {
            mb5.a(throwable, this);
        }
    }

    public PreferenceWriteTask(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
}
