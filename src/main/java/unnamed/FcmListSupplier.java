package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts the list that collects the connection states after the new FCM token was pushed (FcmSetMapper).
 */
public final class FcmListSupplier implements Callable<List<DbConnectionState>> {
    public static final FcmListSupplier INSTANCE = new FcmListSupplier();

    @Override
    public final List<DbConnectionState> call() {
        // A new list for every collection.
        return new ArrayList<>();
    }
}
