/*
 * Reacts to each Result2 state of the add-product request by updating the dialog of
 * AddingProductToPackFragment. Loading locks the dialog while the request runs. Success hands the
 * view model's added product to the listener and closes the dialog. Failure shows the error and
 * unlocks the dialog so the user can retry or leave. The fragment's binding must already be set,
 * or a Kotlin uninitialized-property exception is thrown.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingStateHandler extends Lambda implements Function1 {
    /**
     * The fragment whose binding, listener and view model every state reads; held for the
     * handler's whole life.
     */
    public final AddingProductToPackFragment fragment;

    public BindingStateHandler(AddingProductToPackFragment addingProductToPackFragment) {
        super(1);
        this.fragment = addingProductToPackFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 state = (Result2) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        AddingProductToPackFragment addingProductToPackFragment = this.fragment;
        // Loading disables Cancel and Add and makes the dialog non-cancelable, so back or an
        // outside touch can't abandon the request midway.
        if (state instanceof Result2.Loading) {
            AddProductInPackDialogBinding addProductInPackDialogBinding = addingProductToPackFragment.binding;
            if (addProductInPackDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addProductInPackDialogBinding.negativeButton.setEnabled(false);
            addingProductToPackFragment.setCancelable(false);
            AddProductInPackDialogBinding addProductInPackDialogBinding2 = addingProductToPackFragment.binding;
            if (addProductInPackDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button addButton = addProductInPackDialogBinding2.positiveButton;
            addButton.setEnabled(false);
            // The Add button shows the adding-in-progress string until Failure restores its label
            // or Success dismisses the dialog.
            addButton.setText(addingProductToPackFragment.getString(com.melvirix.assistant.prestashop.R.string.adding_with_ellipsis));
        } else if (state instanceof Result2.Success) {
            AddingProductToPackFragment.OnProductAddedListener onProductAddedListener = addingProductToPackFragment.listener;
            if (onProductAddedListener != null) {
                // The listener is optional; with none set, the added product is not passed on but
                // the dialog still closes.
                onProductAddedListener.onProductAdded(addingProductToPackFragment.getViewModel().getAddedProduct());
            }
            addingProductToPackFragment.dismiss();
        } else if (state instanceof Result2.Failure) {
            // Failure undoes each Loading change so the user can retry or close: cancelable again,
            // both buttons enabled and the Add label restored.
            addingProductToPackFragment.setCancelable(true);
            Context context = addingProductToPackFragment.getContext();
            // A detached fragment gives a null context, so the toast is skipped but the buttons
            // are still restored.
            if (context != null) {
                UiMessages.showErrorToast(context, ((Result2.Failure) state).throwable, 0, 4);
            }
            AddProductInPackDialogBinding addProductInPackDialogBinding4 = addingProductToPackFragment.binding;
            if (addProductInPackDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addProductInPackDialogBinding4.negativeButton.setEnabled(true);
            AddProductInPackDialogBinding addProductInPackDialogBinding5 = addingProductToPackFragment.binding;
            if (addProductInPackDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button addButton = addProductInPackDialogBinding5.positiveButton;
            addButton.setEnabled(true);
            addButton.setText(addingProductToPackFragment.getString(com.melvirix.assistant.prestashop.R.string.add));
        }
        return Unit.INSTANCE;
    }
}
