package unnamed;

import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;
import io.reactivex.Flowable;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * A product's SEO fields (product editing). Components builds it once (a kotlin Lazy); ProductEditSeoViewModel reads it from Components.productSeoRepository.
 */
public final class ProductSeoRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ProductSeoRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * The product's SEO fields (meta title, meta description, friendly URL) for one shop and language, as
     * stored with the product being edited; read again after every change of the product or its language
     * values.
     */
    public final Flowable<BundleWrapper<ProductEditMetaData>> observeProductEditSeo(String connectionId, long productId, long shopId, long languageId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.<BundleWrapper<ProductEditMetaData>>observeMapped(
                SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbProductEdit.class), Reflection.getOrCreateKotlinClass(DbProductEditLanguageValues.class)),
                true, new SeoSettingsFunction(connectionId, productId, shopId, languageId));
    }
}
