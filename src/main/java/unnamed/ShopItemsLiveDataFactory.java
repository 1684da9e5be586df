/*
 * Supplies a new, empty MutableLiveData on each call, through one shared instance, wherever a
 * no-argument factory function is expected.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopItemsLiveDataFactory extends Lambda implements Function0 {
    public static final ShopItemsLiveDataFactory INSTANCE = new ShopItemsLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public ShopItemsLiveDataFactory() {
        super(0);
    }
}
