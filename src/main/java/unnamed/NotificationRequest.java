package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The database query behind a pushed store event: the settings of the app connection the event belongs
 * to (empty wrapper when that connection is no longer in the app).
 */
public final class NotificationRequest extends Lambda implements Function1 {
    public final BaseNotification notification;

    public NotificationRequest(BaseNotification notification) {
        super(1);
        this.notification = notification;
    }

    @Override
    public final Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$query");
        return Single.fromCallable(() -> new BundleWrapper<DbConnectionSettings>(appDatabase.connectionSettingsDao().findById(this.notification.connectionId)));
    }
}
