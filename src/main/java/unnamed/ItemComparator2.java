/*
 * BiPredicate that unwraps the ConnectionSet held by each of two BundleWrapper items and reports
 * whether SimpleDataProvider.areSetsEqual considers them equal. The null checks throw with the
 * quoted names if the provider or either item is null. The casts throw ClassCastException if an
 * item is not a BundleWrapper or its value is not a ConnectionSet.
 */
package unnamed;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ItemComparator2 implements BiPredicate {
	public final SimpleDataProvider provider;

	public ItemComparator2(final SimpleDataProvider provider) {
		this.provider = provider;
	}

	@Override
	public final boolean test(final Object p0, final Object p1) {
		final SimpleDataProvider provider = this.provider;
		final BundleWrapper bundleWrapper = (BundleWrapper)p0;
		final BundleWrapper bundleWrapper2 = (BundleWrapper)p1;
		Intrinsics.checkNotNullParameter(provider, "this$0");
		Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$previous");
		Intrinsics.checkNotNullParameter(bundleWrapper2, "$dstr$current");
		return provider.areSetsEqual((ConnectionSet)bundleWrapper.value, (ConnectionSet)bundleWrapper2.value);
	}
}
