/*
 * Function1 over AppDatabase that captures a connection, shop, product and category id plus a
 * selection flag. Each invoke returns a fresh Completable wrapping a ConnectionModifier built from
 * them. CompletableFromCallable defers its callable until subscription, so invoke itself does no
 * database work, and nothing happens unless the caller subscribes.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class SetCategorySelectionAction extends Lambda implements Function1 {
    /**
     * These five values are fixed at construction and passed unchanged, after the database, to
     * every ConnectionModifier.
     */
    public final long categoryId;
    public final String connectionId;
    public final boolean isSelected;
    public final long productId;
    public final long shopId;


    @Override
    public Object invoke(Object obj) {
        AppDatabase $this$modify = (AppDatabase) obj;
        // A null receiver throws here, before any object is created.
        Intrinsics.checkNotNullParameter($this$modify, "$this$modify");
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        long categoryId = this.categoryId;
        boolean isSelected = this.isSelected;
        // Each subscription to the returned Completable makes a new call on this modifier, because
        // CompletableFromCallable calls its callable once per subscriber.
        ConnectionModifier modifier = new ConnectionModifier($this$modify, connectionId, shopId, productId, categoryId, isSelected);
        CompletableFromCallable fromCallable = new CompletableFromCallable(modifier);
        // The wrapper was just constructed, so it is never null and this check always passes. The
        // long message only quotes a source expression for the error text.
        Intrinsics.checkNotNullExpressionValue(fromCallable,
                "fromCallable {\n                runInTransaction {\n                    productCategoryDao().updateCategorySelection(\n                        connectionId,\n                        shopId,\n                        productId,\n                        categoryId,\n                        if (isSelected) 1 else 0\n                    )\n\n                    if (!isSelected) {\n                        productCategoryDao().selectMainCategoryId(connectionId, shopId, productId)\n                            ?.let { mainCategoryId ->\n                                if (mainCategoryId == categoryId) {\n                                    val categories = productCategoryDao().selectSelectedCategories(\n                                        connectionId,\n                                        shopId,\n                                        productId,\n                                        1,\n                                        0\n                                    )\n\n                                    if (categories.isNotEmpty()) {\n                                        productCategoryDao().removeMainCategory(connectionId, shopId, productId)\n                                        productCategoryDao().updateMainCategory(\n                                            connectionId,\n                                            shopId,\n                                            productId,\n                                            categories[0].categoryId\n                                        )\n                                    }\n                                }\n                            }\n                    }\n                }\n            }");
        return fromCallable;
    }


    public SetCategorySelectionAction(String connectionId, long shopId, long productId, long categoryId, boolean isSelected) {
        // An arity of 1 matches the single parameter of Function1.
        super(1);

        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.categoryId = categoryId;
        this.isSelected = isSelected;
    }
}
