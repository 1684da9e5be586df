package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's Rx schedulers: io for disk and network work, main for the UI thread. The fields stand under every
 * name the code uses; SINGLE is the main thread too (its users observe on it to touch views).
 */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;
    public static final Scheduler ioScheduler = io;
    public static final Scheduler background = io;
    public static final Scheduler subscribeScheduler = io;
    public static final Scheduler DEFAULT = io;

    public static final Scheduler main = AndroidSchedulers.mainThread();
    public static final Scheduler MAIN = main;
    public static final Scheduler mainThread = main;
    public static final Scheduler MAIN_THREAD = main;
    public static final Scheduler ui = main;
    public static final Scheduler observeScheduler = main;

    public static final Scheduler SINGLE = main;
    public static final Scheduler computation = Schedulers.computation();

    private AppSchedulers() {
    }
}
