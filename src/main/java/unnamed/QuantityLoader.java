package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Feeds the shared model's quantity data with the picked and the ordered quantity of its orders
 * (summed over the stored picking products), again after every change of those products.
 */
public final class QuantityLoader extends Lambda<Disposable> implements Function0<Disposable> {
    public final SharedOrderPickingViewModel model;

    public QuantityLoader(SharedOrderPickingViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Disposable invoke() {
        final SharedOrderPickingViewModel model = this.model;
        final MutableLiveData<Result2<ValuePair<Integer, Integer>>> quantityData = model.getQuantityData();
        final DatabaseMediator mediator = model.repository.databaseMediator;
        return AppUtils.checkConnectionSingle(model.connectionManager.getConnection())
                .toFlowable()
                .switchMap(set -> {
                    final String connectionId = ((DbConnection) set.first).id;
                    final List<Long> orderIds = model.getOrderIds();
                    // startWith: the counts are read once at once, then after each change.
                    return mediator.observeChanges2((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrderPickingProduct.class)), true)
                            .map(tables -> new ValuePair<>(
                                    mediator.database.getOrderPickingProductDao().countByIds(connectionId, orderIds),
                                    mediator.database.getOrderPickingProductDao().countPicked(connectionId, orderIds)));
                })
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(counts -> quantityData.setValue(new Result2.Success<>((ValuePair<Integer, Integer>) counts)), error -> {
                    Logger2.logger.error((Throwable) error);
                    quantityData.setValue(new Result2.Failure<ValuePair<Integer, Integer>>((Throwable) error));
                });
    }
}
