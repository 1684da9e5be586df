package unnamed;

import io.reactivex.Scheduler;

/** The app's schedulers (AppSchedulers) under the name the navigation menu's view model reads them by. */
public final class RxSchedulers {
    public static final Scheduler IO = AppSchedulers.io;
    public static final Scheduler MAIN_THREAD = AppSchedulers.main;

    private RxSchedulers() {
    }
}
