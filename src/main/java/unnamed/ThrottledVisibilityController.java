package unnamed;

/**
 * Calls notifier.b with false from K and with true from n, but only while the vs9.Z2 flag is on
 * and a shared count stays below the limit read for vs9.a3. Each such call raises the count.
 */
public final class ThrottledVisibilityController implements tf7, dh7 {

    public final u18 notifier;

    public ThrottledVisibilityController(u18 notifier) {
        this.notifier = notifier;
    }

    public static final Object LOCK = new Object();

    /**
     * The count is static, so all instances share the same limit.
     */
    public static int shownCount;

    public static boolean isWithinLimit() {
        synchronized (LOCK) {
            return shownCount < xo9.a.g.a(vs9.a3);
        }
    }

    @Override
    public final void K(int ignored) {
        if (xo9.a.g.a(vs9.Z2) && isWithinLimit()) {
            notifier.b(false);
            synchronized (LOCK) {
                shownCount++;
            }
        }
    }

    @Override
    public final void n() {
        if (xo9.a.g.a(vs9.Z2) && isWithinLimit()) {
            notifier.b(true);
            synchronized (LOCK) {
                shownCount++;
            }
        }
    }
}
