package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultConsumer implements rfc {
    public final be result;

    public SettingsResultConsumer(be liveData) {
        this.result = liveData;
    }

    @Override
    public final void accept(Object o) {
        be liveData = this.result;
        DbConnectionSettings dbConnectionSettings = (DbConnectionSettings) o;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Intrinsics.checkNotNullExpressionValue(dbConnectionSettings, "it");
        liveData.k(new Result2.Success<>(dbConnectionSettings, null, 2));
    }
}
