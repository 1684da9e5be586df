/*
 * Holds RxJava schedulers that are looked up once during class initialization and shared as
 * constants. If any lookup yields null, the checks throw and the class fails to initialize.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class SchedulerProvider {
    public static final Scheduler IO;
    public static final Scheduler MAIN_THREAD;
    public static final Scheduler TRAMPOLINE;

    static {
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "io()");
        IO = io;
        // computation and single schedulers are only checked, not exposed
        Intrinsics.checkNotNullExpressionValue(Schedulers.computation(), "computation()");
        Intrinsics.checkNotNullExpressionValue(Schedulers.single(), "single()");
        // Trampoline queues work on the calling thread, which lets streams run synchronously.
        Scheduler trampoline = Schedulers.trampoline();
        Intrinsics.checkNotNullExpressionValue(trampoline, "trampoline()");
        TRAMPOLINE = trampoline;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // The main-thread scheduler is checked twice: requireNonNull gives a readable message and
        // the Kotlin check names the initializer.
        Objects.requireNonNull(mainThread, "scheduler == null");
        Intrinsics.checkNotNullExpressionValue(mainThread, "<clinit>");
        MAIN_THREAD = mainThread;
    }
}
