/*
 * Holds app-wide components built from a Context. A single NotificationHelper is created eagerly,
 * logged, and stored in both helper fields. The widget data loader is created lazily by the
 * factory on first access. Because a Kotlin lazy caches its value, getDefaultModel and
 * getUpdateHandler return that one shared loader on every call after the first.
 */
package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppPermanentComponents implements PermanentComponents {

    public final NotificationHelper helper;
    /** The helper under the name the push service reads. */
    public final NotificationHelper notificationHelper;

    public final Lazy defaultModel;

    public AppPermanentComponents(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationHelper notificationHelper = new NotificationHelper(context);
        Timber.d(Intrinsics.stringPlus(NotificationHelper.class.getSimpleName(), " is created"));
        this.helper = notificationHelper;
        this.notificationHelper = notificationHelper;
        this.defaultModel = LazyKt.lazy(DefaultModelFactory.INSTANCE);
    }

    public final WidgetDataLoader getDefaultModel() {
        return (WidgetDataLoader) defaultModel.getValue();
    }

    /** The widget's update handler: the widget data loader. */
    @Override
    public WidgetDataLoader getUpdateHandler() {
        return getDefaultModel();
    }
}
