/*
 * Callable that applies a product quantity settings change. It unpacks the settings, a list of ids
 * and a list of values from a ConnectionSet and runs UpdateQuantitySettingsTask inside a database
 * transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettings;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSettingsUpdater implements Callable {
    public final /* synthetic */ AppDatabase $this_modify;
    public final /* synthetic */ ConnectionSet $settings;

    public ProductSettingsUpdater(AppDatabase appDatabase, ConnectionSet connectionSet) {
        this.$this_modify = appDatabase;
        this.$settings = connectionSet;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.$this_modify;
        ConnectionSet connectionSet = this.$settings;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionSet, "$settings");
        // The state is the LiveData's current value. If none has been set yet, requireNonNull
        // throws NullPointerException before anything is written.
        ProductSettingsState productSettingsState = (ProductSettingsState) appDatabase.getDaoFactory().productSettingsLiveData.getValue();
        Objects.requireNonNull(productSettingsState);
        Intrinsics.checkNotNullParameter(connectionSet, "item");
        // first, second and third are cast to the settings entity and two lists, and a value of
        // another type throws ClassCastException here.
        DbProductQuantitySettings quantitySettings = (DbProductQuantitySettings) connectionSet.first;
        List ids = (List) connectionSet.second;
        List values = (List) connectionSet.third;
        AppDatabase database = productSettingsState.database;
        // The transaction runs on the database held by the state, not directly on $this_modify. An
        // exception thrown by the task leaves the transaction uncommitted.
        database.runInTransaction(new UpdateQuantitySettingsTask(database, quantitySettings, ids, values));
        return Unit.INSTANCE;
    }
}
