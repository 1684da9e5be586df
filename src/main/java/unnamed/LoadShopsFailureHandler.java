/*
 * Failure callback for loading shops in the shop selector dialog. It dismisses the dialog and then
 * shows an error toast for the throwable when a context is available.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadShopsFailureHandler extends FunctionReferenceImpl implements Function1 {

    public final ShopSelectorDialogFragment dialog;

    public LoadShopsFailureHandler(ShopSelectorDialogFragment shopSelectorDialogFragment) {
        // The name and signature strings describe the referenced function to Kotlin's function
        // reference support, and invoke below does the actual work.
        super(1, Intrinsics.Kotlin.class, "onFailure", "loadShops$onFailure(Lcom/melvirix/assistant/ui/common/shopSelectorDialog/view/ShopSelectorDialog;Ljava/lang/Throwable;)V", 0);
        this.dialog = shopSelectorDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable p0 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ShopSelectorDialogFragment this$0 = this.dialog;
        // Dismissal happens first. The toast needs the context and is skipped when getContext
        // returns null.
        this$0.dismiss();
        Context context = this$0.getContext();
        if (context != null) {
            UiMessages.showErrorToast(context, p0, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
