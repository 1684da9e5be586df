package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps loaded SEO data to a stream of it, or to a failed-to-load error when it is missing
 */
public final class SeoDataToSingle implements tfc {
    public static final SeoDataToSingle INSTANCE = new SeoDataToSingle();

    public SeoDataToSingle() {
    }

    /**
     * A null SEO value is never passed on: it becomes a failure carrying FAILED_TO_LOAD_DATA, so
     * this mapper emits only non-null data.
     */
    @Override
    public final Object apply(Object obj) {
        BundleWrapper bundle = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(bundle, "$dstr$productEditSeo");
        ProductEditSeo seo = (ProductEditSeo) bundle.value;
        lec result;
        if (seo != null) {
            int ignored = lec.p;
            result = new hic<>(seo);
        } else {
            ExpectedException e = new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, null, 2);
            int ignored = lec.p;
            Functions.i errorSupplier = new Functions.i<>(e);
            result = new whc<>(errorSupplier);
        }
        return result;
    }
}
