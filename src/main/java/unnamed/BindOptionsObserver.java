/*
 * Reacts to each new options result. On a Success whose wrapper holds a non-null value, it binds
 * the options to the fragment's views and then shows the content manager's content. Other states
 * change nothing here.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the options the screen holds: its content with the options bound to the views. */
public final class BindOptionsObserver extends Lambda<Unit> implements Function1<Result2<BundleWrapper<ProductEditOptions>>, Unit> {
    public final ProductOptionsEditFragment fragment;

    public BindOptionsObserver(ProductOptionsEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<BundleWrapper<ProductEditOptions>> state) {
        // A Failure or any state other than Success leaves the views as they are.
        if (state instanceof Result2.Success) {
            BundleWrapper<ProductEditOptions> data = state.getData();
            // If either the wrapper or its value is null, nothing is bound and showContent is not
            // called.
            if (data != null && data.value != null) {
                fragment.bindOptions(data.value);
                if (fragment.getContentManager() != null) {
                    com.melvirix.extensions_android.components.ui.ContentManager.showContent(fragment.getContentManager(), null, null, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
