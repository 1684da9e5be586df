/*
 * Turns materialized RxJava notifications about the connection set into the product details view
 * model's connections state. A value becomes a Success holding the set, while an error is logged
 * as a warning and becomes a Failure. Completion notifications match neither branch and leave the
 * state unchanged.
 */
package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import io.reactivex.Notification;
import timber.log.Timber;

public final class ConnectionStateHandler implements Consumer {
    public final ProductDetailsViewModel viewModel;

    public ConnectionStateHandler(ProductDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ProductDetailsViewModel viewModel = this.viewModel;
        Notification asyncResult = (Notification) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (asyncResult.isOnNext()) {
            MutableLiveData<Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> connectionsState = viewModel.getConnectionsState();
            Object value = asyncResult.getValue();
            // A value notification must carry a value; the check throws if it does not.
            Intrinsics.checkNotNull(value);
            connectionsState.setValue(new Result2.Success<>((ConnectionSet) value, null, 2));
        } else if (asyncResult.isOnError()) {
            Throwable failure = asyncResult.getError();
            Timber.w(failure);
            MutableLiveData<Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> connectionsState = viewModel.getConnectionsState();
            Throwable error = asyncResult.getError();
            Intrinsics.checkNotNull(error);
            // The Failure keeps the data of the state it replaces, so the last known set stays
            // available; if the state was still unset, the Failure carries null data.
            Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> current = viewModel.getConnectionsState().getValue();
            connectionsState.setValue(new Result2.Failure<>(error, current == null ? null : current.getData(), null, 4));
        }
    }
}
