package unnamed;

import io.reactivex.Scheduler;

/**
 * The app's schedulers under their obfuscated names (same instances as AppSchedulers): a = io, b = SINGLE
 * (the main thread), c = main.
 */
public final class d15 {
    public static final Scheduler a = AppSchedulers.io;
    public static final Scheduler IO = AppSchedulers.io;
    public static final Scheduler b = AppSchedulers.main;
    public static final Scheduler c = AppSchedulers.main;

    private d15() {
    }
}
