package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import com.melvirix.databaseSchema.entities.DbShop;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * ImageSaveFunction's step when no shop is given: the connection's default shop, paired with the set as
 * (set, shop id).
 */
public final class ImageSaveFlatMapper implements Function<BundleWrapper<DbShop>, Single<Pair<ConnectionSet, Long>>> {
    public final EditImageViewModel viewModel;
    public final ConnectionSet set;

    public ImageSaveFlatMapper(EditImageViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public Single<Pair<ConnectionSet, Long>> apply(BundleWrapper<DbShop> wrapper) {
        DbShop shop = wrapper.value;
        Intrinsics.checkNotNull(shop);
        return Single.just(new Pair<>(set, shop.shopId));
    }
}
