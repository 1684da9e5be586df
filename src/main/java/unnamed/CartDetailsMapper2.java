/*
 * An RxJava Function that, given a connection set, loads one abandoned cart's products and the
 * shops for that connection, and combines them. The view model, whose repositories supply both
 * requests, and the cart id are captured at construction. apply casts its input to ConnectionSet
 * and reads the connection as a DbConnection, so any other input type fails with
 * ClassCastException.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class CartDetailsMapper2 implements Function {
  public final AbandonedCartDetailsProductsViewModel viewModel;
  public final long cartId;

  public CartDetailsMapper2(AbandonedCartDetailsProductsViewModel viewModel, long cartId) {
    this.viewModel = viewModel;
    this.cartId = cartId;
  }

  @Override
  public final Object apply(Object o) {
    AbandonedCartDetailsProductsViewModel viewModel = this.viewModel;
    long cartId = this.cartId;
    ConnectionSet set = (ConnectionSet) o;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(set, "set");
    AbandonedCartProductsRepository repository = viewModel.productsRepository;
    String connectionId = ((DbConnection) set.connection).id;
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(connectionId, "connectionId");
    // Single.zip emits only after both requests succeed and passes both results to
    // ConnectionCartsMapper; an error in either request fails the whole Single.
    return Single.zip(repository.source.fetch(new CartProductsRequest(connectionId, cartId)),
        viewModel.shopsRepository.getShops(((DbConnection) set.connection).id), new ConnectionCartsMapper(set));
  }
}
