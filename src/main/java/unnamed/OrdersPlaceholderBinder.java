package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrdersPlaceholderBinder extends Lambda implements Function1 {
    public final OrdersFragment fragment;
    public final Result2<Object> result;

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        FragmentOrdersBinding binding = this.fragment.binding;
        Placeholder placeholder;
        if(binding != null) {
            placeholder = binding.placeholder;
            Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) this.result).throwable, null, null, 6);
            return Unit.INSTANCE;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public OrdersPlaceholderBinder(OrdersFragment fragment, Result2<Object> result) {
        super(1);
        this.fragment = fragment;
        this.result = result;
    }
}
