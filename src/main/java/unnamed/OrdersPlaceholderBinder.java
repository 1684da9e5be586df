/*
 * Kotlin function object that shows an error placeholder in the orders fragment, built from the
 * throwable of a stored failure result. It returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrdersPlaceholderBinder extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrdersFragment fragment;
    public final Result2<Object> result;

    @Override
    public Unit invoke(View value) {
        View view = value;
        FragmentOrdersBinding binding = this.fragment.binding;
        Placeholder placeholder;
        // While the fragment's binding is still null, the call throws
        // UninitializedPropertyAccessException naming "binding" instead of returning.
        if(binding != null) {
            placeholder = binding.placeholder;
            Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
            // The cast requires result to be a Result2.Failure; any other result throws
            // ClassCastException. The two trailing nulls are passed to showErrorPlaceholder as
            // given.
            AppUtilsKt.showErrorPlaceholder(placeholder, ((Result2.Failure) this.result).throwable, null, null);
            return Unit.INSTANCE;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // This line is never reached, because the previous call always throws; the throw satisfies
        // the compiler.
        throw null;
    }

    public OrdersPlaceholderBinder(OrdersFragment fragment, Result2<Object> result) {
        super(1);
        this.fragment = fragment;
        this.result = result;
    }
}
