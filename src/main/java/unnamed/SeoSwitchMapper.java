package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel.ProductEditSeoViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * For each selected connection set: checks the set, takes the given shop or, without one, the
 * connection's default shop, and streams the product's SEO fields stored for that shop and language.
 * A missing row becomes a FAILED_TO_LOAD_DATA error (SeoDataToSingle). Errors arrive as notifications
 * (materialize), so a failing set does not end the stream of later sets.
 */
public final class SeoSwitchMapper implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Publisher<Notification<ProductEditMetaData>>> {

    public final Long shopId;
    public final ProductEditSeoViewModel viewModel;
    public final long languageId;

    public SeoSwitchMapper(Long shopId, ProductEditSeoViewModel viewModel, long languageId) {
        this.shopId = shopId;
        this.viewModel = viewModel;
        this.languageId = languageId;
    }

    @Override
    public Publisher<Notification<ProductEditMetaData>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> wrapper) {
        ProductEditSeoViewModel viewModel = this.viewModel;
        Long shopId = this.shopId;
        long languageId = this.languageId;
        Flowable<ProductEditMetaData> data = AppUtils.checkConnectionSingle(wrapper.value)
                .toFlowable()
                .flatMap(set -> {
                    Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>> withShop;
                    if (shopId == null) {
                        withShop = viewModel.shopsRepository.getDefaultShop(set.getConnection().id)
                                .map(shop -> new Pair<>(set, ((DbShop) shop.value).shopId));
                    } else {
                        withShop = Single.just(new Pair<>(set, shopId));
                    }
                    return withShop.toFlowable();
                })
                .flatMap(pair -> viewModel.repository.observeProductEditSeo(
                        pair.getFirst().getConnection().id, viewModel.productId, pair.getSecond(), languageId))
                .flatMap(wrapped -> (Flowable<ProductEditMetaData>) SeoDataToSingle.INSTANCE.apply(wrapped));
        return data.materialize();
    }
}
