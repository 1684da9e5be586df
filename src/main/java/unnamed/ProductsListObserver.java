/*
 * RxJava consumer that receives a Triple and publishes it to the order-details view model as a
 * successful shops state. The triple's first, second and third values are copied in that order
 * into a ConnectionSet, which is wrapped in Result2.Success and set on getShopsState(). Because
 * LiveData.setValue must run on the main thread, the stream feeding this consumer has to deliver
 * on it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Triple;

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
        final Triple shops = (Triple) o;
        // Order is kept: the first element becomes the list, the second the long and the third the
        // connection state, as the shopsState type declares.
        final ConnectionSet connectionSet = new ConnectionSet<>(shops.getFirst(), shops.getSecond(), shops.getThird());
        Intrinsics.checkNotNullParameter(viewModel, "");
        final MutableLiveData<Result2<ConnectionSet<List<Long>, Long, DbConnectionState>>> shopsState = viewModel.getShopsState();
        Intrinsics.checkNotNullExpressionValue(connectionSet, "");
        // setValue replaces the previous state at once and notifies active observers.
        shopsState.setValue(new Result2.Success<>(connectionSet, null, 2));
    }
}
