/*
 * RxJava mapping function that turns a list of sets into a Completable. Each element is mapped
 * through FcmSettingsFunction, the results are gathered into one container, and that container is
 * handed to FcmResultMapper.
 */
package unnamed;

import com.melvirix.assistant.notification.service.FirebaseCloudMessagingService;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;

public final class FcmSetMapper implements Function {

    public final FirebaseCloudMessagingService service;

    @Override
    public final Object apply(Object obj) {
        FirebaseCloudMessagingService service = this.service;
        List list = (List) obj;
        int defaultPriority = FirebaseCloudMessagingService.defaultPriority;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(list, "sets");
        int bufferSize = Flowable.bufferSize();
        // Up to 16 inner sources run at once, and errors are delayed until all have finished, so
        // one failing set does not cut the others short.
        Flowable settings = Flowable.fromIterable(list).flatMap(new FcmSettingsFunction(service), true, 16, Flowable.bufferSize());
        FcmListSupplier supplier = FcmListSupplier.INSTANCE;
        FcmListCollector collector = FcmListCollector.INSTANCE;
        // collect starts from FcmListSupplier's container and adds each result with
        // FcmListCollector, emitting once the flow completes; an empty list yields the container
        // untouched.
        return settings.collect(supplier, collector).flatMapCompletable(FcmResultMapper.INSTANCE);
    }

    public FcmSetMapper(FirebaseCloudMessagingService service) {
        this.service = service;
    }
}
