/*
 * An RxJava mapper that takes a ConnectionSet, copies its DbConnectionState through
 * DbConnectionState.copy with the fixed arguments shown, and returns what
 * connectionsRepository.update gives back for that copy.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class DbConnectionStateMapper implements Function {
    public final ProductEditViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        ProductEditViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) o;
        // Both the captured view model and the incoming set are checked first, so a null fails
        // before any copy or update happens.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        return viewModel.connectionsRepository.update(DbConnectionState.copy((DbConnectionState) set.state, null, null, 0L, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, 66060287));
    }

    public DbConnectionStateMapper(ProductEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
