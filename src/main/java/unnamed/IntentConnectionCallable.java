/*
 * When called, looks up the connection whose id is in the intent's connection_id extra and wraps
 * the result in a BundleWrapper.
 */
package unnamed;

import android.content.Intent;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class IntentConnectionCallable implements Callable {

    public final AppDatabase database;
    public final Intent intent;

    @Override
    public final Object call() {
        String connectionId;
        AppDatabase database = this.database;
        Intent intent = this.intent;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // A missing extra becomes the empty string, so the lookup still runs and its result for
        // that id is wrapped as it comes back.
        return new BundleWrapper<>(database.getDaoFactory().getConnectionRepository().getConnectionById((connectionId = intent.getStringExtra("connection_id")) == null ? "" : connectionId));
    }

    public IntentConnectionCallable(AppDatabase database, Intent intent) {
        this.database = database;
        this.intent = intent;
    }
}
