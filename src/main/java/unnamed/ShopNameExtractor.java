/*
 * Stateless function, shared through INSTANCE, that takes the DbShop out of a BundleWrapper and
 * returns its shopId. A null wrapper or a null shop makes it throw.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.jvm.internal.Intrinsics;

public final class ShopNameExtractor implements ThrowingFunction {
	public static final ShopNameExtractor INSTANCE;

	@Override
	public final Object apply(final Object o) {
		final BundleWrapper bundleWrapper = (BundleWrapper)o;
		Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$shop");
		final DbShop dbShop = (DbShop)bundleWrapper.value;
		Intrinsics.checkNotNull(dbShop);
		return dbShop.shopId;
	}

	static {
		INSTANCE = new ShopNameExtractor();
	}
}
