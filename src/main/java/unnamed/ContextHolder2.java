package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder2 {

    public final NotificationHelper helper;

    public final Lazy defaultModel;

    public ContextHolder2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationHelper notificationHelper = new NotificationHelper(context);
        // Logs the helper's class name once per holder.
        Logger2.tree.log(Intrinsics.stringPlus(NotificationHelper.class.getSimpleName(), " is created"), new Object[0]);
        this.helper = notificationHelper;
        // The default model is not built here. It is created only when getDefaultModel is first
        // called.
        this.defaultModel = LazyKt.lazy(DefaultModelFactory.INSTANCE);
    }

    public final WidgetDataLoader getDefaultModel() {
        // Creation goes through DefaultModelFactory.
        return (WidgetDataLoader) defaultModel.getValue();
    }

}
