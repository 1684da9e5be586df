/*
 * Receives loaded DbConnectionSettings from an RxJava stream and publishes them to the captured
 * MutableLiveData, wrapped as a Result2.Success.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class SettingsResultConsumer implements Consumer {
    public final MutableLiveData result;

    public SettingsResultConsumer(MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override
    public final void accept(Object o) {
        MutableLiveData liveData = this.result;
        DbConnectionSettings dbConnectionSettings = (DbConnectionSettings) o;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Intrinsics.checkNotNullExpressionValue(dbConnectionSettings, "it");
        // setValue must be called on the main thread, so the stream that delivers here has to be
        // observed on that thread.
        liveData.setValue(new Result2.Success<>(dbConnectionSettings, null, 2));
    }
}
