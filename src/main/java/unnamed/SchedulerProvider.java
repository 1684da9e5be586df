package unnamed;

import java.util.Objects;

/**
 * Schedulers are resolved once at class load. A null here fails class initialisation.
 */
public final class SchedulerProvider {
    public static final Scheduler IO;
    public static final Scheduler MAIN_THREAD;
    public static final Scheduler TRAMPOLINE;

    static {
        Scheduler io = Schedulers.IO;
        Intrinsics.checkNotNullExpressionValue(io, "io()");
        IO = io;
        // computation and single schedulers are only checked, not exposed
        Intrinsics.checkNotNullExpressionValue(Schedulers.COMPUTATION, "computation()");
        Intrinsics.checkNotNullExpressionValue(Schedulers.SINGLE, "single()");
        Scheduler trampoline = Schedulers.TRAMPOLINE;
        Intrinsics.checkNotNullExpressionValue(trampoline, "trampoline()");
        TRAMPOLINE = trampoline;
        Scheduler mainThread = AndroidSchedulers.MAIN_THREAD;
        // The requireNonNull check runs first, so a missing main-thread scheduler fails with
        // "scheduler == null".
        Objects.requireNonNull(mainThread, "scheduler == null");
        Intrinsics.checkNotNullExpressionValue(mainThread, "<clinit>");
        MAIN_THREAD = mainThread;
    }
}
