package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.reactivestreams.Publisher;

/**
 * For a new selection of the connection: the stored details of the view model's cart on that
 * connection, read again after every change of the carts table, as notifications (a failure ends
 * only this selection's stream).
 */
public final class CartDetailsSwitchMapper implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Publisher<Notification<BundleWrapper<AbandonedCartDetails>>>> {
    public final AbandonedCartDetailsViewModel viewModel;

    public CartDetailsSwitchMapper(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Publisher<Notification<BundleWrapper<AbandonedCartDetails>>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> selected) {
        long cartId = viewModel.selectedId;
        DatabaseMediator databaseMediator = viewModel.cartDetailsRepository.databaseMediator;
        return AppUtils.checkConnectionSingle(selected.value).toFlowable()
                .<BundleWrapper<AbandonedCartDetails>>flatMap(set -> databaseMediator.<BundleWrapper<AbandonedCartDetails>>observeMapped(
                        SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbAbandonedCart.class)), true,
                        new AbandonedCartObservable(set.first.id, cartId)))
                .materialize();
    }
}
