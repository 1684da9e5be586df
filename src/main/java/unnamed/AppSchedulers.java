package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's Rx schedulers: io for disk and network work, main for the UI thread.
 */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();

    public static final Scheduler main = AndroidSchedulers.mainThread();

    public static final Scheduler computation = Schedulers.computation();

    private AppSchedulers() {
    }
}
