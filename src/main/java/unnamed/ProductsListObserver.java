package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ProductsListObserver implements Consumer
{
    public final OrderDetailsProductsViewModel viewModel;

    public ProductsListObserver(final OrderDetailsProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final OrderDetailsProductsViewModel viewModel = this.viewModel;
        final ConnectionSet connectionSet = (ConnectionSet) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        final LiveValue<Result2<ConnectionSet<List<Long>, Long, DbConnectionState>>> shopsState = viewModel.getShopsState();
        Intrinsics.checkNotNullExpressionValue(connectionSet, "");
        shopsState.update(new Result2.Success<>(connectionSet, null, 2));
    }
}
