package unnamed;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Drives the edit screen from a load state. Loading shows progress, Failure shows an error
 * placeholder, and Success shows the reloaded product; both end the editor's saving.
 */
public final class ProductReloadStateObserver extends Lambda implements Function1 {
        public final ProductEditFragment fragment;

        @Override
        public Object invoke(Object obj) {
                Result2 state = (Result2) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                if (state instanceof Result2.Loading) {
                        ProductEditFragment fragment = this.fragment;
                        ContentManager contentManager = fragment.getContentManager();
                        // getContentManager can return null, and then the progress is not shown.
                        if (contentManager != null) {
                                ContentManager.showProgress(contentManager, null, null, 3);
                        }
                } else if (state instanceof Result2.Success) {
                        ProductEditFragment fragment = this.fragment;
                        // Success and Failure both set isSaving to false, while Loading
                        // leaves it unchanged.
                        fragment.getViewModel().isSaving = false;
                        // The reloaded product is shown: the pager takes the progress view's place.
                        ContentManager contentManager = fragment.getContentManager();
                        if (contentManager != null) {
                                ContentManager.showContent(contentManager, null, null, 3);
                        }
                } else if (state instanceof Result2.Failure) {
                        ProductEditFragment fragment = this.fragment;
                        Throwable error = ((Result2.Failure) state).throwable;
                        fragment.getViewModel().isSaving = false;
                        ContentManager contentManager = fragment.getContentManager();
                        if (contentManager != null) {
                                ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(error), 1);
                        }
                }
                // Any other state is ignored, and the unit value is always returned.
                return Unit.INSTANCE;
        }

        public ProductReloadStateObserver(ProductEditFragment fragment) {
                super(1);
                this.fragment = fragment;
        }
}
