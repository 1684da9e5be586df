package unnamed;

import com.melvirix.assistant.notification.service.FirebaseCloudMessagingService;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FcmSetMapper implements tfc {

    public final FirebaseCloudMessagingService service;

    @Override
    public final Object apply(Object obj) {
        FirebaseCloudMessagingService service = this.service;
        List list = (List) obj;
        int defaultPriority = FirebaseCloudMessagingService.defaultPriority;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(list, "sets");
        int bufferSize = lec.p;
        // Each set goes through FcmSettingsFunction with true and 16 and buffer size lec.p.
        lec settings = new dic<>(list).i(new FcmSettingsFunction(service), true, 16, lec.p);
        FcmListSupplier supplier = FcmListSupplier.INSTANCE;
        FcmListCollector collector = FcmListCollector.INSTANCE;
        // Results are gathered by the supplier and collector into one value, then mapped by
        // FcmResultMapper.
        return new mhc<>(settings, supplier, collector).g(FcmResultMapper.INSTANCE);
    }

    public FcmSetMapper(FirebaseCloudMessagingService service) {
        this.service = service;
    }
}
